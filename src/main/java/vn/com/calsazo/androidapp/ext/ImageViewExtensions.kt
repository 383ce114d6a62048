/*
 * Wraps Glide so image views load from URLs, resource ids or any model, each variant building its
 * own request options for placeholders, error images, disk caching and crops before handing the
 * request to Glide bound to the view's context. Most loaders first check that the context is not a
 * finishing or destroyed Activity and otherwise return silently, since Glide refuses to start
 * loads for destroyed activities. loadImage passes the decoded bitmap to a callback instead of the
 * view. ratioImageMessage sizes a message image view from the screen's display metrics.
 */
package vn.com.calsazo.androidapp.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.event.CallbackBitmap

/**
 * Both branches use the placeholder color resource as a ColorDrawable and cache source and
 * transformed data on disk; only the error image differs.
 */
fun ImageView.load(url: String?, errorImg: Int? = null, placeholder: Int = R.color.athens_gray) {
  if (!isValidContextForGlide(context)) return
  val options = if (errorImg != null) {
    RequestOptions().placeholder(ColorDrawable((ContextCompat.getColor(context, placeholder)))).diskCacheStrategy(
      DiskCacheStrategy.ALL
    ).error(errorImg)
  } else {
    RequestOptions().placeholder(ColorDrawable((ContextCompat.getColor(context, placeholder)))).diskCacheStrategy(DiskCacheStrategy.ALL)
  }
  Glide.with(context).load(url).apply(options).into(this)
}

/**
 * The Int argument becomes the placeholder color, not an error image, so errorImg stays null.
 */
fun ImageView.load(url: String?, defaultRes: Int) = load(url, null, defaultRes)

/**
 * Loads a drawable resource id with Glide's default options, without a placeholder or cache
 * setting.
 */
fun ImageView.load(url: Int?) {
  if (!isValidContextForGlide(context)) return
  Glide.with(context).load(url).into(this)
}

/**
 * corners is the rounding radius in pixels, 8 by default, applied as a bitmap transform.
 */
fun ImageView.loadRounded(url: String?, corners: Int = 8, errorImg: Int? = null) {
  if (!isValidContextForGlide(context)) return
  val options = if (errorImg != null) {
    RequestOptions.bitmapTransform(RoundedCorners(corners)).error(errorImg)
  } else {
    RequestOptions.bitmapTransform(RoundedCorners(corners))
  }
  Glide.with(context).load(url).apply(options).into(this)
}

fun ImageView.loadImageMessage(url: String?) {
  if (!isValidContextForGlide(context)) return
  Glide.with(context)
    .load(url)
    .placeholder(R.drawable.img_default_message)
    .into(this)
}

fun ImageView.loadCircleCrop(url: String?) {
  if (!isValidContextForGlide(context)) return
  Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(this)
}

/**
 * Both ids are drawable resources; unlike the color-placeholder overload, no disk cache strategy
 * is set.
 */
fun ImageView.load(url: String?, placeHolder: Int, errorDrawable: Int) {
  if (!isValidContextForGlide(context)) return
  Glide.with(context).load(url).placeholder(placeHolder).error(errorDrawable).into(this)
}

/**
 * Same options as the color-placeholder load, plus center cropping and a fixed whiteEight color
 * placeholder.
 */
fun ImageView.loadByCenterCrop(url: String?, errorImg: Int? = null) {
  if (!isValidContextForGlide(context)) return
  val options = if (errorImg != null) {
    RequestOptions()
      .centerCrop()
      .placeholder(ColorDrawable((ContextCompat.getColor(context, R.color.whiteEight))))
      .diskCacheStrategy(
        DiskCacheStrategy.ALL
      ).error(errorImg)
  } else {
    RequestOptions()
      .centerCrop()
      .placeholder(ColorDrawable((ContextCompat.getColor(context, R.color.whiteEight))))
      .diskCacheStrategy(DiskCacheStrategy.ALL)
  }
  Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Cancels any pending load for this view and releases its image, so a reused view does not show a
 * stale result.
 */
fun ImageView.clear() {
  if (!isValidContextForGlide(context)) return
  Glide.with(context).clear(this)
}

/**
 * isRounded selects a circle crop, where errorImg also serves as the placeholder; otherwise the
 * placeholder is explicitly null, so the view stays empty until the load finishes.
 */
fun <T> ImageView.load(resource: T, isRounded: Boolean = false, errorImg: Int? = null) {
  val options = if (isRounded) {
    if (errorImg != null) {
      RequestOptions.circleCropTransform().placeholder(errorImg).diskCacheStrategy(DiskCacheStrategy.ALL).error(errorImg)
    } else {
      RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
    }
  } else {
    if (errorImg != null) {
      RequestOptions().placeholder(null).diskCacheStrategy(
        DiskCacheStrategy.ALL
      ).error(errorImg)
    } else {
      RequestOptions().placeholder(null).diskCacheStrategy(DiskCacheStrategy.ALL)
    }
  }
  Glide.with(context)
    .load(resource)
    .apply(options)
    .into(this)
}

/**
 * The CustomTarget is not tied to the view, so the bitmap reaches only the listener; onLoadCleared
 * is empty, so the listener is not told when Glide reclaims it.
 */
fun ImageView.loadImage(url: String, listener: CallbackBitmap) {
  val context = this.context
  if (!isValidContextForGlide(context)) return
  val options: BaseRequestOptions<*> = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.ALL)
  Glide.with(context)
    .asBitmap()
    .load(url)
    .apply(options as RequestOptions)
    .into(object : CustomTarget<Bitmap>() {
      override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
      ) {
        listener.onResourceReady(resource)
      }

      override fun onLoadCleared(placeholder: Drawable?) {}
      override fun onLoadFailed(errorDrawable: Drawable?) {
        listener.onLoadFailed()
      }
    })
}

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/**
 * Wide or square images take 70% of the screen width minus 24.toPx() and keep their aspect ratio;
 * with a 1000 px screen and 24.toPx() of 60, an 800x400 image becomes 640x320. Tall images take a
 * third of the screen height: on a 1800 px screen, a 300x600 image becomes 300x600. Two zero sizes
 * give a NaN ratio, which toInt turns into 0. The view must already have layout params.
 */
fun ratioImageMessage(imageWidth: Int, imageHeight: Int, imageView: ImageView) {
  val width: Int
  val height: Int
  if (imageWidth >= imageHeight) {
    width = (getScreenWidth(imageView.context) * 0.7f - 24.toPx()).toInt()
    val ratio: Float = imageHeight.toFloat() / imageWidth.toFloat()
    height = (width * ratio).toInt()
  } else {
    height = (getScreenHeight(imageView.context) / 3)
    val ratio = imageWidth.toFloat() / imageHeight.toFloat()
    width = (height * ratio).toInt()
  }
  imageView.apply {
    layoutParams = layoutParams.apply {
      this.width = width
      this.height = height
    }
    requestLayout()
  }
}

/**
 * Non-Activity contexts, such as the application context, always pass.
 */
private fun isValidContextForGlide(context: Context): Boolean {
  if (context is Activity) {
    val destroyed = context.isDestroyed
    if (destroyed || context.isFinishing) {
      return false
    }
  }
  return true
}
