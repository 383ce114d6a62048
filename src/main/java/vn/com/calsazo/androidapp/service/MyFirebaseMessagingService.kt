/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens MainActivity. onCreate injects userCtrl before any callback uses it, and onNewToken only
 * records through userCtrl that a new device token exists. For each message, the data "type"
 * selects the notification channel and the extras placed on the launch intent. The service then
 * creates the channel, posts a badge event on EventBus, and shows the notification.
 */
package vn.com.calsazo.androidapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.di.ServiceComponent
import vn.com.calsazo.androidapp.event.CheckBadgePushEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.helper.UserCtrl

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component by bindComponent<ServiceComponent>(this)

    override fun onCreate() {
        super.onCreate()
        // Must run before onNewToken reads userCtrl; reading a lateinit property that was never
        // set throws.
        component.inject(this)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        logi("firebase token refreshed")
        // Only a flag is set; the token string itself is not stored here.
        userCtrl.setNewTokenDevice(true)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Null when the data has no "type" key, which sends it to the else branches below.
        val type = remoteMessage.data["type"]
        remoteMessage.notification?.let {
            Log.d("FCM", "Notification Title: ${it.title}")
            Log.d("FCM", "Notification Body: ${it.body}")
        }

        if (remoteMessage.data.isNotEmpty()) {
            Log.d("FCM", "Data Payload:")
            remoteMessage.data.forEach {
                Log.d("FCM", "${it.key}: ${it.value}")
            }
        }

        // Types "4" and "5" share a channel; any other value, including a missing type, goes to
        // the message channel.
        val channelId = when (type) {
            "2" -> {
                getString(R.string.notice_notification_channel_id)
            }
            "3" -> {
                getString(R.string.survey_notification_channel_id)
            }
            "4" -> {
                getString(R.string.wait_cancel_notification_channel_id)
            }
            "5" -> {
                getString(R.string.wait_cancel_notification_channel_id)
            }
            else -> {
                getString(R.string.message_notification_channel_id)
            }
        }

        // Seconds since the epoch, cut to Int, serve as both the notification id and the
        // PendingIntent request code. Example: messages at 5001 ms and 5999 ms both get 5, so the
        // later one replaces the earlier notification.
        val uniqueId = (System.currentTimeMillis() / 1000).toInt()
        // Title and body are null for data-only messages, and the builder receives those nulls.
        val title = remoteMessage.notification?.title
        val content = remoteMessage.notification?.body
        val intent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are removed rather
            // than a new copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        when (type) {
            "2" -> {
                intent.putExtra("type", type)
                intent.putExtra("id", remoteMessage.data["id"])
            }
            "3" -> {
                intent.putExtra("type", type)
                intent.putExtra("id", remoteMessage.data["id"])
            }
            "4" -> {
                intent.putExtra("type", type)
            }
            "5" -> {
                intent.putExtra("type", type)
            }
            else -> {
                // Reached for any unlisted or missing type; the extra type becomes "push_message",
                // and dormitory_code may be null if the payload lacks it.
                val dormitoryCode = remoteMessage.data["dormitory_code"]
                intent.putExtra("type", "push_message")
                intent.putExtra("dormitory_code", dormitoryCode)
            }
        }

        // With FLAG_ONE_SHOT the intent can be sent only once, and FLAG_UPDATE_CURRENT replaces
        // the extras of a matching pending intent with this message's.
        val pendingIntent = PendingIntent.getActivity(this,
            uniqueId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val mBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not change its importance, so this is
        // safe to repeat for every message; every channel is named with the app name.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        // Posted before the notification is shown, on the thread that delivered the message.
        EventBus.getDefault().post(CheckBadgePushEvent(true))
        notificationManager.notify(uniqueId, mBuilder.build())
    }
}
