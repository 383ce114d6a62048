/*
 * Shows a screen offering two creation options, an overnight report and a friend accommodation
 * entry, and opens the matching form through the injected aggregator on click. onCreate injects
 * dependencies before building the AppModelView, so the factory exists when the view model is
 * requested. Each onResume requests dorm settings, and the observer shows or hides each option and
 * the surrounding container from the result. The binding lives only between onCreateView and
 * onDestroyView, so every view access goes through the nullable binding.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.NewNotificationSelectionLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.utils.ThemeUtils

class NewNotificationSelectionFragment : BaseMVVMFragment<AppModelView>() {

    companion object {
        fun newInstance(): NewNotificationSelectionFragment {
            return NewNotificationSelectionFragment()
        }
    }

    private var binding: NewNotificationSelectionLayoutBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line, because viewModelFactory is lateinit and
        // reading it uninjected throws.
        component.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)[AppModelView::class.java])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // framework.
        binding = NewNotificationSelectionLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {

        binding?.let {
            setToolbarBinding(it.toolbarView)
            val title = getString(R.string.label_new_notification_selection)
            setTitleScreen(title)
            it.containerTop.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
            showBackButton()
            it.textViewCreateNewOverNightReport.reactiveClick {
                fragmentAggregator.openCreateNewOverNightReport()
            }
            it.textViewCreateFriendAccommodation.reactiveClick {
                fragmentAggregator.openCreateFriendAccommodation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings are requested again on every resume, so the options follow changes made while
        // the screen was away.
        getViewModel()?.getDormSetting()
    }

    override fun setupObserveModelView(mvvmModelView: AppModelView?) {
        // A null payload is ignored, so the options keep whatever visibility they already had.
        mvvmModelView?.onGetDormSettingSuccess?.observe(this) { data ->
            data?.let { setting ->
                binding?.let {
                    // Only an explicit 0 hides an entry; a missing value keeps it shown
                    if (setting.overnightReport == 0){
                        it.textViewCreateNewOverNightReport.makeGone()
                    }else{
                        it.textViewCreateNewOverNightReport.makeVisible()
                    }

                    if (setting.guestReport == 0){
                        // The divider line1 is hidden together with the friend accommodation
                        // entry.
                        it.textViewCreateFriendAccommodation.makeGone()
                        it.line1.makeGone()
                    }else{
                        it.textViewCreateFriendAccommodation.makeVisible()
                        it.line1.makeVisible()
                    }

                    if (setting.isEnableReport()){
                        it.viewContainer.makeVisible()
                    }else{
                        // Invisible rather than gone, so the container keeps its space in the
                        // layout while hidden.
                        it.viewContainer.makeInVisible()
                    }
                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not held; later observer callbacks then skip their
        // work through binding?.let.
        binding = null
    }

}
