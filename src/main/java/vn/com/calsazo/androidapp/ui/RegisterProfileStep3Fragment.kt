/*
 * Lets the user pick an avatar from the camera or the gallery, shows it in a zoomable view under a
 * fixed square crop window, and saves the cropped area to a file when the step is validated. A
 * button click goes through a permission check and then opens the camera or gallery. The result
 * callback passes a Uri to the view model, and the observed fetch result is shown by dataSet. The
 * crop window lives in the shared Edge coordinates set in init, which dataSet and getCroppedImage
 * both read, so init must run before any image is shown or cropped. mPhotoDir holds the saved file
 * path that validateData writes, getData reports and fillData restores.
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
import androidx.lifecycle.ViewModelProvider

import com.albinmathew.photocrop.cropoverlay.edge.Edge
import com.albinmathew.photocrop.cropoverlay.utils.ImageViewUtil
import com.nabinbhandari.android.permissions.PermissionHandler

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep3LayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.getScreenWidth
import vn.com.calsazo.androidapp.ext.deleteFile
import vn.com.calsazo.androidapp.ext.saveImageToExternalStorage
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.FileUtils

class RegisterProfileStep3Fragment : BaseMVVMFragment<UserModelView>() {
    /**
     * Set to null in onDestroyView; every access uses binding?, so calls made after the view is
     * destroyed do nothing.
     */
    private var binding: RegisterProfileStep3LayoutBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()
    /**
     * Path of the last saved cropped avatar. It stays empty until validateData saves an image or
     * fillData restores one, and getData returns it unchanged.
     */
    private var mPhotoDir = ""
    /**
     * Lowest zoom computed by dataSet; the medium and maximum zoom are 2 and 3 times this value.
     */
    private var mMinScale = 1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before viewModelFactory is read on the next line.
        component.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
        binding = RegisterProfileStep3LayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun init(view: View) {
        binding?.run {
            btnPhoto.reactiveClick {
                checkPermission(false)
            }
            btnCamera.reactiveClick {
                checkPermission(true)
            }
            // Square crop area spanning the screen width minus the side margins
            context?.let {
                // For example, a 1080 px wide screen and a 50 px margin give limitValue 980, so
                // the crop square runs from (0,0) to (980,980).
                val margin = resources.getDimension(R.dimen._17sdp).toInt()
                val screenWith = getScreenWidth(it)
                val limitValue = screenWith - margin * 2
                Edge.TOP.coordinate = 0f
                Edge.BOTTOM.coordinate = 0f + limitValue
                Edge.LEFT.coordinate = 0f
                Edge.RIGHT.coordinate = 0f + limitValue
            }
            // The listener builds a Rect from the Edge coordinates each time it is called, so it
            // follows their current values.
            binding?.avatar?.addListener {
                Rect(
                    Edge.LEFT.coordinate.toInt(),
                    Edge.TOP.coordinate.toInt(),
                    Edge.RIGHT.coordinate.toInt(),
                    Edge.BOTTOM.coordinate.toInt()
                )
            }
            (parentFragment as PageCreationListener).onPageCreated(2)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        viewModel?.onFetchImageFromUri?.observe(this) {
            // Emissions are ignored when the fragment is detached or when neither a bitmap nor a
            // non-empty path arrived. Only the bitmap is displayed, so a result that has only a
            // path passes this check but is dropped by dataSet.
            if (isAdded && (it.bmp != null || (it.path != null && !it.path!!.isEmpty()))) {
                context?.let { ctx ->
                    if (FileUtils.checkFileOverSize(ctx, it.path ?: "")) return@observe
                    binding?.run {
                        avatarDefault.visibility = View.GONE
                        avatar.visibility = View.VISIBLE
                        dataSet(it.bmp)
                    }
                }
            }

        }
        viewModel?.onErrorSizeImageLarge?.observe(this) {
            context?.let {
                val msg = it.getString(R.string.msg_file_over_size)
                AlertUtils.showAlert(context = it, message = msg)
            }
        }
        viewModel?.onErrorDenyGifFile?.observe(this) {
            if (isAdded) {
                context?.let {
                    val msg = it.getString(R.string.msg_select_image_jpg_or_png)
                    AlertUtils.showAlert(context = it, message = msg)
                }
            }
        }
    }//setupObserveModelView

    fun validateData(): Boolean {
        binding?.run {
            // A hidden default avatar means an image was picked or restored. The method returns
            // true even when no crop is made, and mPhotoDir then keeps its earlier value.
            if (avatarDefault != null && avatarDefault.visibility == View.GONE) {
                context?.let { ctx ->
                    getCroppedImage()?.let {
                        if (mPhotoDir.isNotEmpty()) {
                            // The previous saved file is deleted first, so validating again does
                            // not leave old copies behind.
                            deleteFile(mPhotoDir, ctx)
                        }
                        mPhotoDir = saveImageToExternalStorage(it, ctx, null)
                    }
                }
                return true
            }
        }
        return false
    }

    fun getData(): RegisterInfoDTO {
        return RegisterInfoDTO(avatarPath = mPhotoDir)
    }

    private fun fetchImageFromUri(uri: Uri) {
        context?.let { viewModel?.fetchImageFromUri(it, uri) }
    }

    private fun checkPermission(isCamera: Boolean) {
        val permission = if (isCamera) {
            Manifest.permission.CAMERA
        } else {
            // On Android 13 (TIRAMISU) and later, reading images needs READ_MEDIA_IMAGES instead
            // of READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }
        val desc = if (isCamera) {
            getString(R.string.warning_allow_permission_camera, getString(R.string.app_name))
        } else {
            getString(R.string.warning_allow_permission_gallery, getString(R.string.app_name))
        }
        checkSinglePermission(permission, desc = desc, permissionHandler = object :
            PermissionHandler() {
            override fun onGranted() {
                // 1990: camera request, 1989: gallery request
                if (isCamera) {
                    openIntent(1990)
                } else {
                    openIntent(1989)
                }
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                logd("-- Access Denide")
            }
        })
    }

    override fun onCameraResult(data: Intent?) {
        // The photo is read from the path returned by getAvatarPathFromCamera, not from the
        // intent, and nothing happens when that path is null.
        getAvatarPathFromCamera()?.let {
            val uri = Uri.fromFile(File(it))
            fetchImageFromUri(uri)
        }
    }

    override fun onGalleryResult(data: Intent?) {
        val uri = data?.data
        logi("Image from gallery $uri")
        uri?.let {
            fetchImageFromUri(it)
        }
    }

    private fun getCroppedImage(): Bitmap? {
        val bmp = getCurrentDisplayedImage() ?: return null
        // r is where the snapshot sits inside the avatar view when it is scaled to fit, in view
        // coordinates.
        val r = ImageViewUtil.getBitmapRectCenterInside(bmp, binding?.avatar)

        val width = r.width()
        val height = r.height()

        val bmpWidth = bmp.width
        val bmpHeight = bmp.height

        // Both operands are Ints, so each ratio is a whole number. For example, a 1000 px bitmap
        // shown 500 px wide gives 2, and a crop 400 px wide in the view then maps to 800 bitmap
        // pixels.
        val widthRatio = bmpWidth / width
        val heightRatio = bmpHeight / height

        val left = ((Edge.LEFT.coordinate - r.left) * widthRatio).toInt()
        val top = ((Edge.TOP.coordinate - r.top) * heightRatio).toInt()
        val croppedWidth = (Edge.getWidth() * widthRatio).toInt()
        val croppedHeight = (Edge.getHeight() * heightRatio).toInt()

        // Bitmap.createBitmap throws unless left + croppedWidth and top + croppedHeight stay
        // inside bmp.
        return Bitmap.createBitmap(bmp, left, top, croppedWidth, croppedHeight)

    }

    private fun getCurrentDisplayedImage(): Bitmap? {
        return binding?.avatar?.run {
            val result =
                Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
            val c = Canvas(result)
            this.draw(c)
            result
        }
    }

    private fun dataSet(bmp: Bitmap?) {
        // Null or recycled bitmaps are ignored, so the view keeps whatever it showed before.
        if (bmp == null || bmp.isRecycled) return

        val drawable = BitmapDrawable(resources, bmp)
        val h = drawable.intrinsicHeight
        val w = drawable.intrinsicWidth

        val cropWidth = Edge.getWidth().toFloat()
        val cropHeight = Edge.getHeight().toFloat()

        // Minimum scale makes the image's shorter side cover the crop area
        when {
            // For example, an 800x600 image and a 980 px crop take this branch: 981 / 600 ≈ 1.635,
            // so the scaled short side is 981 px, one pixel more than the crop.
            h <= w -> {
                mMinScale = (cropHeight + 1) / h
            }

            w < h -> {
                mMinScale = (cropWidth + 1) / w
            }
        }

        binding?.run {
            avatar.maximumScale = mMinScale * 3
            avatar.mediumScale = mMinScale * 2
            // The three zoom limits are set before the drawable is assigned, and the view then
            // starts at the minimum scale.
            avatar.minimumScale = mMinScale

            avatar.setImageDrawable(drawable)
            avatar.setScale(mMinScale)
        }
    }

    fun fillData(localRegisterData: LocalRegisterData) {
        // Restores a previously saved avatar, but only while the fragment is attached and has a
        // view.
        if (!isAdded || view == null) return
        binding?.run {
            localRegisterData.registerInfo?.let {
                val file = File(it.avatarPath)
                // If the saved file is gone, the default avatar stays visible and mPhotoDir is
                // left unchanged.
                if (file.exists()) {
                    avatarDefault.visibility = View.GONE
                    avatar.visibility = View.VISIBLE
                    // The restored image is loaded directly rather than through dataSet, so
                    // mMinScale and the zoom limits are not recalculated for it.
                    avatar.load(file.path)
                    mPhotoDir = it.avatarPath
                }
            }
        }
    }
}
