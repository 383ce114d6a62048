/*
 * Injects itself through the fragment component, gets a UserModelView from the factory and
 * inflates its layout in onCreateView, then init wires the toolbar, refresh and print and starts
 * both loads. The view model answers on two LiveData streams: one fills the text fields from the
 * residence data and the other sets the stamp bitmap. Both observers use viewLifecycleOwner and
 * write through a nullable binding, so nothing touches views after onDestroyView clears it.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.print.PrintHelper
import javax.inject.Inject
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CertificateOfResidenceLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView

/**
 * The certificate of residence with the office stamp; pull to reload, print sends the certificate
 * as shown to the system print service.
 */
class CertificateOfResidenceFragment : BaseMVVMFragment<UserModelView>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: CertificateOfResidenceLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before the next line, because viewModelFactory is only set by it.
        // The lazy component also needs the activity, which is there once onCreateView runs.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        binding = CertificateOfResidenceLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val binding = binding ?: return
        setToolbarBinding(binding.toolbarView)
        showBackButton()
        binding.refreshTrigger.setOnRefreshListener {
            // The spinner is stopped at once rather than when data arrives, so it never waits on
            // either request.
            binding.refreshTrigger.isRefreshing = false
            loadCertificate()
        }
        binding.btnPrint.reactiveClick {
            val content = binding.refreshTrigger.getChildAt(0) ?: return@reactiveClick
            // drawToBitmap needs a view that has been laid out, and a zero-size view has nothing
            // to print, so the click does nothing until the content has a size.
            if (content.width == 0 || content.height == 0) return@reactiveClick
            // SCALE_MODE_FIT fits the whole snapshot on the page without cropping; the class's
            // simple name is used as the print job name.
            PrintHelper(requireContext()).apply { scaleMode = PrintHelper.SCALE_MODE_FIT }
                .printBitmap(javaClass.simpleName, content.drawToBitmap())
        }
        loadCertificate()
    }

    private fun loadCertificate() {
        // Two separate requests, so the text and the stamp can arrive in either order and each
        // updates only its own views.
        viewModel?.getCertificateOfResidence()
        viewModel?.getIconStamp()
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        mvvmModelView.onGetResidenceSuccess.observe(viewLifecycleOwner) {
            binding?.apply {
                tvCertificateIssuance.text = it.kanjiName
                tvName.text = it.name
                tvPersonID.text = it.personalCode
                tvHallName.text = it.hallName
                tvLocation.text = it.location
                tvContractStart.text = it.contractStart
                tvContractEnd.text = it.contractEnd
                tvDateOfIssue.text = it.createdAt
            }
        }
        mvvmModelView.onGetIconStampSuccess.observe(viewLifecycleOwner) {
            binding?.icStamp?.setImageBitmap(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
