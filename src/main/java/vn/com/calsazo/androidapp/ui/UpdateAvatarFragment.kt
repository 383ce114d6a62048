/*
 * Lets the user pick an avatar from the camera or gallery, frame it under a square crop box, and
 * upload the cropped part. A button tap checks the permission, the base class's result callbacks
 * pass a URI to the view model, and its LiveData drives the screen: a loaded bitmap is shown and
 * scaled by dataSet, size or GIF errors disable the save button, and a finished update posts a
 * sticky event and goes back. The crop box is kept in the library's shared Edge coordinates, set
 * in initBody and read by both the image view listener and getCroppedImage. Saving crops what the
 * image view currently draws, writes it to storage and sends that path to updateAvatar.
 */
package vn.com.calsazo.androidapp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.albinmathew.photocrop.cropoverlay.edge.Edge
import com.albinmathew.photocrop.cropoverlay.utils.ImageViewUtil
import com.nabinbhandari.android.permissions.PermissionHandler

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.UpdateAvatarLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.UpdateAvatarEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.getScreenWidth
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.saveImageToExternalStorage
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.FileUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class UpdateAvatarFragment : BaseMVVMFragment<UserModelView>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through ?. or
     * let and does nothing once the view is gone.
     */
    private var binding: UpdateAvatarLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()
    /**
     * Path returned by saveImageToExternalStorage; an empty value means nothing was written and
     * the upload is skipped.
     */
    private var mPhotoDir = ""

    /**
     * Smallest zoom at which the image covers the crop square; dataSet derives it and sets medium
     * and maximum zoom to 2x and 3x of it.
     */
    private var mMinScale = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, because the next statement reads the lateinit
        // viewModelFactory.
        component.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        binding = UpdateAvatarLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun init(view: View) {
        initTopBar()
        initBody()
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // Posting the event as sticky lets subscribers that register later still receive it, after
        // which the screen closes.
        viewModel?.onUpdateAvatar?.observe(this) {
            EventBus.getDefault().postSticky(UpdateAvatarEvent())
            mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel?.onFetchImageFromUri?.observe(this) {
            if (isAdded) {
                // A result counts when either a bitmap or a path is present; a missing path is
                // checked for size as an empty string.
                if (it.bmp != null || !it.path.isNullOrEmpty()) {
                    context?.let { cxt ->
                        if (!FileUtils.checkFileOverSize(cxt, it.path ?: "")) {
                            binding?.let { bnd ->
                                bnd.avatarDefault.visibility = View.GONE
                                bnd.ivPhoto.visibility = View.VISIBLE
                                dataSet(it.bmp)
                            }
                        }
                    }
                }
            }
        }
        viewModel?.onErrorSizeImageLarge?.observe(this) {
            context?.let {
                val msg = it.getString(R.string.msg_file_over_size)
                AlertUtils.showAlert(
                    it,
                    false,
                    msg
                )
                // Disables and dims the save button; dataSet enables it again and restores
                // dodgerBlue once a valid image is shown.
                binding?.tvChangeProfile?.isEnabled = false
                binding?.tvChangeProfile?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.dodgerBlue30
                    )
                )
            }
        }
        viewModel?.onErrorDenyGifFile?.observe(this) {
            context?.let {
                val msg = it.getString(R.string.msg_select_image_jpg_or_png)
                AlertUtils.showAlert(
                    it,
                    false,
                    msg
                )
                binding?.tvChangeProfile?.isEnabled = false
                binding?.tvChangeProfile?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.dodgerBlue30
                    )
                )
            }
        }
    }

    private fun initTopBar() {
        binding?.let {
            it.tvCancel.reactiveClick {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
            it.tvChangeProfile.reactiveClick {
                context?.let { cxt ->
                    val croppedImage = getCroppedImage() ?: return@reactiveClick
                    mPhotoDir = croppedImage.saveImageToExternalStorage(cxt, null)
                    if (mPhotoDir.isNotEmpty()) {
                        viewModel?.updateAvatar(
                            mPhotoDir
                        )
                    }
                }
            }
        }
    }

    private fun initBody() {
        binding?.let {
            it.buttonContain.setBackgroundColor(ThemeUtils.getColor(requireContext()))
            it.btnPhoto.reactiveClick {
                checkPermission(false)
            }
            it.btnCamera.reactiveClick {
                checkPermission(true)
            }

            context?.let { cxt ->
                val paddingLeft = resources.getDimension(R.dimen._17sdp).toInt()
                // The crop box is the screen width minus the padding on both sides, so a 1080 px
                // screen with 40 px padding gives a 1000 px square.
                val widthCrop = getScreenWidth(cxt) - (paddingLeft * 2)
                // Both axes use widthCrop, so the box is square from (0,0); Edge is shared, and
                // these values are what Edge.getWidth and getHeight return later.
                Edge.TOP.coordinate = 0f
                Edge.BOTTOM.coordinate = widthCrop.toFloat() + 0f
                Edge.LEFT.coordinate = 0f
                Edge.RIGHT.coordinate = widthCrop.toFloat() + 0f
            }

            // A new Rect is built from the current Edge coordinates each time the listener is
            // called.
            it.ivPhoto.addListener {
                Rect(
                    Edge.LEFT.coordinate.toInt(),
                    Edge.TOP.coordinate.toInt(),
                    Edge.RIGHT.coordinate.toInt(),
                    Edge.BOTTOM.coordinate.toInt()
                )
            }
        }
    }

    private fun checkPermission(isCamera: Boolean) {
        val permission = if (isCamera) {
            Manifest.permission.CAMERA
        } else {
            // From Android 13 (TIRAMISU) gallery access needs READ_MEDIA_IMAGES; older versions
            // need READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }

        val rationale = if (isCamera) {
            getString(R.string.warning_allow_permission_camera, getString(R.string.app_name))
        } else {
            getString(R.string.warning_allow_permission_gallery, getString(R.string.app_name))
        }

        checkSinglePermission(permission, rationale = rationale, handler = object : PermissionHandler() {
            override fun onGranted() {
                // request codes: 1990 opens the camera, 1989 the gallery
                if (isCamera) {
                    openIntent(1990)
                } else {
                    openIntent(1989)
                }
            }

            // A denial is only logged, so the user gets no message and no picker opens.
            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                logd("-- Access Denide")
            }
        }
        )
    }

    override fun onCameraResult(data: Intent?) {
        // The returned intent is ignored; the photo is read from avatarPathFromCamera, and nothing
        // happens when that is null.
        avatarPathFromCamera?.let {
            val uri = Uri.fromFile(File(it))
            fetchImageFromUri(uri)
        }
    }

    override fun onGalleryResult(data: Intent?) {
        // A null intent or an intent without data loads nothing.
        val uri: Uri? = data?.data
        logi("Image from gallery $uri")
        uri?.let {
            fetchImageFromUri(uri)
        }
    }

    private fun fetchImageFromUri(uri: Uri) {
        // The view model needs a Context to read the URI, so nothing is fetched while the fragment
        // is detached.
        context?.let {
            viewModel?.fetchImageFromUri(it, uri)
        }
    }

    private fun getCroppedImage(): Bitmap? {
        val currentDisplayedBitmap = getCurrentDisplayedImage() ?: return null
        val bnd = binding ?: return null
        val imageRect = ImageViewUtil.getBitmapRectCenterInside(
            currentDisplayedBitmap, bnd.ivPhoto
        )
        // These heights and widths may be different. However, they will be proportional
        val actualImageWidth = imageRect.width()
        val actualImageHeight = imageRect.height()

        // Get the scale. Again, this is proportional.
        val widthScale = currentDisplayedBitmap.width / actualImageWidth
        val heightScale = currentDisplayedBitmap.height / actualImageHeight

        // Now get the corner coordinates of the actual bitmap inside the image view
        val actualImageLeft = imageRect.left
        val actualImageTop = imageRect.top

        // Now calculate the four coordinate points
        // Get the difference
        val toLeftOfCropBox: Float = Edge.LEFT.coordinate - actualImageLeft
        val toTopOfCropBox: Float = Edge.TOP.coordinate - actualImageTop
        val newWidth: Float = Edge.getWidth()
        val newHeight: Float = Edge.getHeight()

        // Scale to the proper coordinates
        val actualCropX = (toLeftOfCropBox * widthScale).toInt()
        val actualCropY = (toTopOfCropBox * heightScale).toInt()
        val actualCropWidth = (newWidth * widthScale).toInt()
        val actualCropHeight = (newHeight * heightScale).toInt()
        // Bitmap.createBitmap throws IllegalArgumentException unless x plus width and y plus
        // height fit inside the snapshot.
        return Bitmap.createBitmap(
            currentDisplayedBitmap, actualCropX, actualCropY,
            actualCropWidth, actualCropHeight
        )
    }

    /**
     * Draws ivPhoto into a new bitmap of the view's size, so the crop reflects the current zoom
     * and pan; RGB_565 keeps no alpha, and a zero width or height makes createBitmap throw.
     */
    private fun getCurrentDisplayedImage(): Bitmap? {
        binding?.let { bnd ->
            val result =
                Bitmap.createBitmap(bnd.ivPhoto.width, bnd.ivPhoto.height, Bitmap.Config.RGB_565)
            val c = Canvas(result)
            bnd.ivPhoto.draw(c)
            return result
        }
        return null
    }

    private fun dataSet(bmp: Bitmap?) {
        if (bmp == null || bmp.isRecycled) {
            return
        }
        val bitmapDrawable = BitmapDrawable(resources, bmp)
        val height = bitmapDrawable.intrinsicHeight
        val width = bitmapDrawable.intrinsicWidth
        val widthHeight = Edge.getWidth()
        val heightHeight = Edge.getHeight()
        // Zoom is chosen so the shorter side just exceeds the crop side: a 500x800 image with a
        // 1000 px box has width < height, giving (1000 + 1) / 500 = 2.002.
        if (height <= width) {
            mMinScale = (heightHeight + 1.0f) / height
        } else if (width < height) {
            mMinScale = (widthHeight + 1.0f) / width
        }
        binding?.let {
            it.ivPhoto.maximumScale = mMinScale * 3
            it.ivPhoto.mediumScale = mMinScale * 2
            it.ivPhoto.minimumScale = mMinScale
            it.ivPhoto.setImageDrawable(bitmapDrawable)
            // The starting zoom is set only after the scale limits and the drawable, so the image
            // opens at the minimum zoom.
            it.ivPhoto.scale = mMinScale
            context?.let { cxt ->
                it.tvChangeProfile.isEnabled = true
                it.tvChangeProfile.setTextColor(
                    ContextCompat.getColor(
                        cxt,
                        R.color.dodgerBlue
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding onto the destroyed view hierarchy.
        binding = null
    }
}
