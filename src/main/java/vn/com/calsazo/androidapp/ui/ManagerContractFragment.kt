/*
 * Shows the user's contracts in a list, lets them activate one or add a new one, and reloads the
 * list after each change. onCreateView injects dependencies, gets the view model and inflates the
 * binding. init then sets up the toolbar, which also requests the first load, and then the list.
 * The view model's list, activation and unlink results are observed here: a loaded list builds a
 * new adapter, and a successful activation copies the chosen contract's dormitory and room into
 * the saved user before reloading. contractActive carries the tapped contract from the adapter
 * callback to that success handler.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.ContractsAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ManagerContractLayoutBinding
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.ContractDTO
import vn.com.calsazo.androidapp.modelview.ContractModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.di.FragmentComponent

class ManagerContractFragment: BaseMVVMFragment<ContractModelView>() {

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()

    private var binding: ManagerContractLayoutBinding? = null

    private var contractAdapter: ContractsAdapter? = null

    private var contractActive: ContractDTO? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run first, because viewModelFactory on the next line is a lateinit field
        // and would throw if it were still unset.
        component.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)[ContractModelView::class.java])
        binding = ManagerContractLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        initToolbar()
        // setup list contract
        setUpListContract()
    }

    private fun setUpListContract() {
        binding?.rcvContracts?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
        }
    }

    private fun initToolbar() {
        binding?.apply {
            setToolbarBinding(toolBarView)
            setTitleScreen(R.string.label_manager_contract_title)
            setRightText(getString(R.string.label_add_new_contract))
            context?.apply {
                mainContainer.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
                toolBarView.tvRight.setTextColor(ContextCompat.getColor(this, R.color.dodgerBlue))
            }
            // The add-new flow reports a boolean, and the list is reloaded only when it is true.
            toolBarView.tvRight.reactiveClick {
                fragmentAggregator.addNewContract {
                    if (it) reloadContractList()
                }
            }
            showBackButton()

            // get list contract
            getViewModel()?.getListContract()
        }
    }

    override fun setupObserveModelView(mvvmModelView: ContractModelView?) {
        mvvmModelView?.apply {
            onGetListContractSuccess?.observe(this@ManagerContractFragment) {
                // display list contract
                displayContract(it)
            }
            // On activation success the stored user is updated from contractActive first, then the
            // list is reloaded so it shows the new active contract.
            onActiveContractSuccess?.observe(this@ManagerContractFragment) {
                displayActiveSuccess()
                reloadContractList()
            }
            onUnlinkContractSuccess?.observe(this@ManagerContractFragment) {
                reloadContractList()
            }
        }
    }

    private fun displayActiveSuccess() {
        // If contractActive is null, nothing is saved and no toast is shown. Inside apply,
        // dormitoryName and roomNumber are the contract's own properties, and they overwrite the
        // user's division name and room number.
        contractActive?.apply {
            val user = userCtrl.user
            user.divisionKanjiName = dormitoryName
            user.roomNumber = roomNumber
            userCtrl.saveUser(user)
            val msg = getString(R.string.msg_active_contract_success, dormitoryName, roomNumber)
            AlertUtils.displayToastContract(mMainActivity, msg)
        }
    }

    private fun displayContract(list: List<ContractDTO>) {
        // A new adapter is built on every load. Contracts without an id are ignored, and only a
        // selection, not a deselection, starts activation. contractActive is set before the
        // request so the success observer can read it.
        contractAdapter = ContractsAdapter(list) { contract, isSelected ->
            contract.id?.let {
                if (isSelected) {
                    contractActive = contract
                    // active contract
                    getViewModel()?.activeContract(it)
                }
            }
        }
        binding?.rcvContracts?.apply {
            adapter = contractAdapter
        }
    }

    /**
     * Called after adding, activating or unlinking a contract. The result comes back through
     * onGetListContractSuccess, which replaces the adapter.
     */
    private fun reloadContractList() {
        // get list contract
        getViewModel()?.getListContract()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is destroyed. Every binding access uses a safe call, so
        // later calls do nothing.
        binding = null
    }

    companion object {
        fun newInstance() = ManagerContractFragment()
    }
}
