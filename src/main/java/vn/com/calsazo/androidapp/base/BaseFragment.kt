package vn.com.calsazo.androidapp.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.databinding.ToolbarLayoutBinding
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.views.FrameLayoutLoading

/**
 * Subclasses inflate their own layout; init runs once the view exists. The toolbar helpers act on
 * the binding passed to setToolbarBinding and do nothing before that.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set while attached to MainActivity, null otherwise.
     */
    var mMainActivity: MainActivity? = null

    @JvmField
    var toolbarBinding: ToolbarLayoutBinding? = null

    /**
     * Laid over the whole activity content the first time loading is shown, and removed with
     * this fragment's view.
     */
    private var loadingView: FrameLayoutLoading? = null

    abstract fun init(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast. Any other host leaves this null, so every MainActivity call must tolerate
        // null.
        mMainActivity = context as? MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onDestroyView() {
        // Posted: a pager can destroy a page's view in the middle of laying out the content.
        loadingView?.let { view -> (view.parent as? ViewGroup)?.let { it.post { it.removeView(view) } } }
        // Cleared so the next view gets a fresh overlay instead of one tied to the destroyed
        // content.
        loadingView = null
        // The binding belongs to the destroyed view. Keeping it would hold that view and update
        // views no longer shown.
        toolbarBinding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropped here as well as in onDestroyView, so no activity is held after detach.
        mMainActivity = null
        super.onDetach()
    }

    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        // Falls back to the decor view when nothing has focus. With neither, there is no window
        // token and the method returns.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setToolbarBinding(toolbar: ToolbarLayoutBinding?) {
        toolbarBinding = toolbar
    }

    /**
     * The last title set by resource, also settable as a property (`titleScreen = R.string.x`).
     */
    @StringRes
    var titleScreen: Int = 0
        /**
         * Renamed on the JVM, because the plain accessors would have the same signature as
         * setTitleScreen(Int) below.
         */
        @JvmName("getTitleScreenRes") get
        @JvmName("setTitleScreenRes") set(value) {
            field = value
            setTitleScreen(value)
        }

    /**
     * Does not update titleScreen; only the property setter records the resource. getString throws
     * when the fragment is not attached.
     */
    fun setTitleScreen(@StringRes res: Int) {
        setTitleScreen(getString(res))
    }

    fun setTitleScreen(title: String) {
        toolbarBinding?.tvCenter?.text = title
    }

    /**
     * The left icon goes back through the activity's dispatcher, so it follows the same rules as
     * the system back key.
     */
    fun showBackButton() {
        toolbarBinding?.ibLeft?.apply {
            visibility = View.VISIBLE
            // The keyboard is hidden first, so it does not stay open over the previous screen.
            reactiveClick {
                hideKeyboard(mMainActivity)
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun setRightText(text: String) {
        toolbarBinding?.tvRight?.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    fun setRightText(@StringRes text: Int, @ColorRes color: Int) {
        toolbarBinding?.tvRight?.apply {
            visibility = View.VISIBLE
            setText(text)
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setLeftText(@StringRes text: Int, @ColorRes color: Int) {
        toolbarBinding?.tvLeft?.apply {
            visibility = View.VISIBLE
            setText(text)
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun showLoading() {
        val act = activity ?: return
        // The overlay is created on the first call for this view and reused by later calls.
        val view = loadingView ?: run {
            // With no content view yet, nothing is shown and nothing is cached, so a later call
            // tries again.
            val content = act.findViewById<ViewGroup>(android.R.id.content) ?: return
            FrameLayoutLoading(act).also {
                // Only the spinner overlay inside takes touches while shown; the transparent root
                // lets them through while hidden.
                it.setBackgroundColor(Color.TRANSPARENT)
                it.isClickable = false
                content.addView(
                    it,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                loadingView = it
            }
        }
        view.showLoading()
    }

    fun hideLoading() {
        // Does nothing when loading was never shown for this view.
        loadingView?.hideLoading()
    }

    /**
     * Asks for one permission; the handler is called at once when it is already granted.
     */
    fun checkSinglePermission(
        permission: String,
        rationale: String?,
        options: Permissions.Options? = null,
        handler: PermissionHandler
    ) {
        // requireContext throws when the fragment is not attached.
        Permissions.check(requireContext(), permission, rationale, options, handler)
    }

    fun checkSinglePermission(permission: String, desc: String?, permissionHandler: PermissionHandler) {
        checkSinglePermission(permission, desc, null, permissionHandler)
    }
}
