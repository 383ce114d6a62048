package vn.com.calsazo.androidapp.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The subclass sets viewModel before its view is created; init runs first, then the observers
 * are set up when a view model is present.
 */
abstract class BaseMVVMDialogFragment<T : BaseModelView> : DialogFragment() {

    var viewModel: T? = null

    abstract fun setupObserveModelView(mvvmModelView: T)

    abstract fun init(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        // A view model set after the view exists is not observed until a view is created again.
        viewModel?.let { setupObserveModelView(it) }
    }
}
