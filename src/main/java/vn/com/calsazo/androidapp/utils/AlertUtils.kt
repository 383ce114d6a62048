/*
 * Builds and shows the app's styled dialogs, plus a toast-like popup at the bottom of the screen.
 * Each entry point takes the caller's context and casts it to Activity, either to check
 * isFinishing or to read strings. The Dialog-based builders inflate a layout, colour their buttons
 * through ThemeUtils and wire them to a CallbackDialog or CallbackAlertDialog. They also keep the
 * dialog in customDialog until it is dismissed. The AlertDialog-based builders share mAlertDialog
 * instead, which lets them skip a new alert while one is on screen. All state lives in this
 * singleton, and the calls create windows, so they belong on the main thread.
 */
package vn.com.calsazo.androidapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.views.IconButton

@SuppressLint("StaticFieldLeak")
object AlertUtils {

    /**
     * Holds the alert shown by showAlert or showAlertDialogCancel, or null. It is set when an
     * alert is shown and cleared on dismiss or on a caught exception. While it holds a showing
     * alert, new alerts are not displayed.
     */
    @SuppressLint("StaticFieldLeak")
    var mAlertDialog: AlertDialog? = null
    /**
     * Holds the latest dialog from the Dialog-based builders. Each dismiss listener sets it to
     * null, whichever dialog the field holds at that moment.
     */
    var customDialog: Dialog? = null

    /**
     * Two-button confirm dialog. action1 and action2 replace the confirm and close labels when
     * non-null; otherwise the layout's text stays. Cancel behaviour is left at Dialog's default,
     * so closing it without a button calls no listener method.
     */
    fun showDialogConfirm(
        context: Context?, message: String,
        action1: String? = null,
        action2: String? = null,
        listener: CallbackDialog? = null
    ) {
        if (context != null) {
            // The cast throws ClassCastException for a non-Activity context. A finishing Activity
            // gets no dialog, since adding a window to it can fail.
            if (!(context as Activity).isFinishing) {
                val dialog = Dialog(context)
                customDialog = dialog
                // Must come before setContentView, because window features cannot be requested
                // once content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_confirm_two_action)
                // The width fills the screen and the height wraps the content. The transparent
                // background lets the layout's own shape show instead of the default dialog frame.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The !! makes a view missing from the layout fail at once with
                // NullPointerException.
                val btnConfirm: IconButton = dialog.findViewById(R.id.btnConfirm)!!
                btnConfirm.apply {
                    backgroundTintList = ThemeUtils.buttonBgColor(this.context)
                    setTextColor(ThemeUtils.buttonTextColor(this.context))
                }
                val btnClose: IconButton = dialog.findViewById(R.id.btnClose)!!
                action1?.let {
                    btnConfirm.text = it
                }
                action2?.let {
                    btnClose.text = it
                }
                // Each button calls the listener first and then dismisses, so the dismiss listener
                // clears customDialog after the callback has run.
                btnClose.reactiveClick {
                    listener?.onCancel()
                    dialog.dismiss()
                }
                btnConfirm.reactiveClick {
                    listener?.onDone()
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.message)!!.text = message
                // Registered through customDialog, which still holds this dialog at this point.
                customDialog?.setOnDismissListener {
                    customDialog = null
                }
                customDialog?.show()
            }
        }
    }

    /**
     * Follows the same steps as showDialogConfirm but with a title and TextView buttons. It is not
     * cancelable, so only one of the two buttons can close it.
     */
    fun showDialogTwoAction(
        context: Context?, title: String?, message: String,
        action1: String? = null,
        action2: String? = null,
        listener: CallbackDialog? = null
    ) {
        if (context != null) {
            if (!(context as Activity).isFinishing) {
                val dialog = Dialog(context)
                customDialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_two_action_custom)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val btnConfirm: TextView = dialog.findViewById(R.id.btnConfirm)!!
                btnConfirm.apply {
                    backgroundTintList = ThemeUtils.buttonBgColor(this.context)
                    setTextColor(ThemeUtils.buttonTextColor(this.context))
                }
                val btnClose: TextView = dialog.findViewById(R.id.btnClose)!!
                action1?.let {
                    btnConfirm.text = it
                }
                action2?.let {
                    btnClose.text = it
                }
                btnClose.reactiveClick {
                    listener?.onCancel()
                    dialog.dismiss()
                }
                btnConfirm.reactiveClick {
                    listener?.onDone()
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.message)!!.text = message
                // A null title leaves the title view with empty text.
                dialog.findViewById<TextView>(R.id.title)!!.text = title
                customDialog?.setOnDismissListener {
                    customDialog = null
                }
                customDialog?.show()
            }
        }
    }

    /**
     * Reuses the image-notify layout with the icon hidden. The dialog is not cancelable, so the
     * single button, which calls onDone, is the only way to close it.
     */
    fun showDialogOneAction(
        context: Context?, message: String,
        action: String? = null,
        listener: CallbackDialog? = null
    ) {
        if (context != null) {
            if (!(context as Activity).isFinishing) {
                val dialog = Dialog(context)
                customDialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_notify_with_image)
                val window = dialog.window
                // Views are bound only when the window exists. With a null window the dialog still
                // shows, but with the layout's defaults and no button handler.
                if (window != null) {
                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                            .LayoutParams.WRAP_CONTENT
                    )
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.findViewById<View>(R.id.icon)!!.makeGone()
                    val btnClose: IconButton = window.findViewById(R.id.btnClose)!!
                    action?.let {
                        btnClose.text = it
                    }
                    btnClose.apply {
                        backgroundTintList = ThemeUtils.buttonBgColor(this.context)
                        setTextColor(ThemeUtils.buttonTextColor(this.context))
                    }
                    btnClose.reactiveClick {
                        listener?.onDone()
                        dialog.dismiss()
                    }
                    window.findViewById<TextView>(R.id.message)!!.text = message
                }
                customDialog?.setOnDismissListener {
                    customDialog = null
                }
                customDialog?.show()
            }
        }
    }

    /**
     * Informational variant: cancelable and without a listener. icon replaces the layout's image
     * only when a drawable resource id is passed.
     */
    fun showDialogMessage(
        context: Context?, message: String,
        action: String? = null,
        icon: Int? = null,
    ) {
        if (context != null) {
            if (!(context as Activity).isFinishing) {
                val dialog = Dialog(context)
                customDialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_notify_with_image)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val btnClose: IconButton = dialog.findViewById(R.id.btnClose)!!
                action?.let {
                    btnClose.text = it
                }
                icon?.let {
                    dialog.findViewById<ImageView>(R.id.icon)!!.setImageResource(it)
                }
                btnClose.apply {
                    backgroundTintList = ThemeUtils.buttonBgColor(this.context)
                    setTextColor(ThemeUtils.buttonTextColor(this.context))
                }
                btnClose.reactiveClick {
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.message)!!.text = message
                customDialog?.setOnDismissListener {
                    customDialog = null
                }
                customDialog?.show()
            }
        }
    }

    /**
     * Any exception while building or showing is swallowed and clears mAlertDialog. A title of
     * null, empty or "0" means no title. A new alert is dropped while another is still showing.
     */
    fun showAlert(
        context: Context?, isCancelable: Boolean = false, message: String, action: String? = null,
        title: String? = "", listener: CallbackAlertDialog? = null, gravityTitle: Int = Gravity.CENTER_HORIZONTAL
    ) {
        if (context != null) {
            try {
                if (!(context as Activity).isFinishing) {
                    // Built with create() rather than shown at once, so that the message, button,
                    // title and listeners are set before the check below decides whether to
                    // display it.
                    val dialog = AlertDialog.Builder(context).create()
                    dialog.setMessage(message)
                    dialog.setCancelable(isCancelable)
                    // The label falls back to the platform OK string. The handler runs
                    // actionDoneClick before dismissing.
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, action
                            ?: (context as Activity).getString(android.R.string.ok)
                    )
                    { dialogInterface, i ->
                        run {
                            listener?.actionDoneClick()
                            dialogInterface.dismiss()
                        }
                    }
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setOnDismissListener { mAlertDialog = null }
                    if (!title.isNullOrEmpty() && title != "0") {
                        val textTitle = TextView(context)
                        textTitle.text = title
                        textTitle.gravity = gravityTitle
                        textTitle.setTypeface(null, Typeface.BOLD)
                        // getDimensionPixelSize already returns pixels, so the unit is PX; SP here
                        // would scale the size a second time.
                        textTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R
                                .dimen._14sdp).toFloat()
                        )
                        textTitle.setTextColor(ContextCompat.getColor(context, R.color.blackWood))

                        val padding = context.resources.getDimensionPixelSize(R.dimen._16sdp)
                        // Bottom padding is 0 so the message sits directly under the title.
                        textTitle.setPadding(padding, padding, padding, 0)
                        dialog.setCustomTitle(textTitle)
                    }
                    // True when no alert is held or the held one is no longer showing.
                    if (mAlertDialog == null || (mAlertDialog != null && mAlertDialog!!.isShowing == false)) {
                        mAlertDialog = dialog
                        mAlertDialog?.show()
                        // getButton only returns the button after show() has built the dialog's
                        // views, so the colouring has to follow show.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(
                                context, R.color
                                    .brightBlue
                            )
                        )
                    }
                    // Sets the listener on whichever alert is held, the new one or the one still
                    // showing. Either way it only clears mAlertDialog.
                    mAlertDialog?.setOnDismissListener {
                        mAlertDialog = null
                    }
                }
            } catch (e: Exception) {
                // Clearing the field lets the next call show an alert even after this one failed
                // part-way.
                mAlertDialog = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Works like showAlert, with a negative button that only dismisses, labelled cancelAction or
     * R.string.label_button_cancel. The title uses the platform title view, and listener is called
     * only from the positive button.
     */
    fun showAlertDialogCancel(
        context: Context?, isCancelable: Boolean = false, message: String, action: String? = null,
        cancelAction: String? = null,
        title: String? = "", listener: CallbackAlertDialog? = null
    ) {
        if (context != null) {
            try {
                if (!(context as Activity).isFinishing) {
                    val dialog = AlertDialog.Builder(context).create()
                    dialog.setMessage(message)
                    dialog.setCancelable(isCancelable)
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, action
                            ?: (context as Activity).getString(android.R.string.ok)
                    ) { dialogInterface, i ->
                        run {
                            listener?.actionDoneClick()
                            dialogInterface.dismiss()
                        }
                    }
                    // The cancel label is read through the Activity cast, so a non-Activity
                    // context throws here and the catch below handles it.
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, cancelAction
                            ?: (context as Activity).getString(R.string.label_button_cancel)
                    )
                    { dialogInterface, i -> run { dialogInterface.dismiss() } }
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setOnDismissListener { mAlertDialog = null }
                    if (!title.isNullOrEmpty() && title != "0") {
                        dialog.setTitle(title)
                    }
                    if (mAlertDialog == null || (mAlertDialog != null && mAlertDialog!!.isShowing == false)) {
                        mAlertDialog = dialog
                        mAlertDialog?.show()
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(
                                context, R.color
                                    .brightBlue
                            )
                        )
                        // Both buttons get the same colour, again only after show().
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                context, R.color
                                    .brightBlue
                            )
                        )
                    }
                    mAlertDialog?.setOnDismissListener {
                        mAlertDialog = null
                    }
                }
            } catch (e: Exception) {
                mAlertDialog = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Withdrawal confirmation whose action button is gated by a checkbox. It takes a non-null
     * Context and skips the isFinishing check. Any exception while building or showing is printed
     * and clears customDialog.
     */
    fun showCustomWithdrawalDialog(
        context: Context, isCancelable: Boolean = false, message: String, action: String? = null,
        cancelAction: String? = null,
        title: String = "", listener: CallbackAlertDialog? = null
    ) {

        try {
            val dialog = Dialog(context)
            customDialog = dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_withdrawal)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Here btnWithdrawal is the action that calls listener, and btnClose only dismisses.
            val btnClose: TextView = dialog.findViewById(R.id.btnClose)!!
            val btnWithdrawal: TextView = dialog.findViewById(R.id.btnWithdrawal)!!
            val checkBox: CheckBox = dialog.findViewById(R.id.checkbox)!!

            action?.let {
                btnWithdrawal.text = it
            }

            cancelAction?.let {
                btnClose.text = it
            }
            btnClose.reactiveClick {
                dialog.dismiss()
            }
            btnWithdrawal.reactiveClick {
                listener?.actionDoneClick()
                dialog.dismiss()
            }
            // From the first toggle on, the withdrawal button is enabled exactly while the box is
            // checked. Before any toggle it keeps the state set in the layout.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    btnWithdrawal.isEnabled = true
                    btnWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    btnWithdrawal.isEnabled = false
                    btnWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.white))
                }

            }
            dialog.findViewById<TextView>(R.id.message)!!.text = message
            // title defaults to "", which shows an empty title view.
            dialog.findViewById<TextView>(R.id.textViewTitle)!!.text = title
            customDialog?.setOnDismissListener {
                customDialog = null
            }
            customDialog?.show()


        } catch (e: Exception) {
            customDialog = null
            e.printStackTrace()
        }
    }

    /**
     * Shows msg in a bottom-anchored, non-dimming, non-cancelable dialog that closes itself. It is
     * not stored in customDialog, so the other builders' state is untouched. A null activity shows
     * nothing.
     */
    fun displayToastContract(activity: Activity?, msg: String) {
        if (activity == null) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            // Bottom gravity and no dim behind make it look like a toast rather than a modal
            // dialog.
            attributes.gravity = Gravity.BOTTOM
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Not cancelable, so the back key cannot close it; only the delayed dismiss does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_toast_layout)
        dialog.findViewById<TextView>(R.id.text)!!.text = msg
        dialog.show()
        // Dismiss automatically after two seconds, like a toast
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // The delayed task may run after the dialog was closed or the screen was left.
                // These checks and the catch keep a late dismiss from crashing.
                if (dialog.isShowing && !activity.isFinishing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 2000L)
    }
}
