/*
 * Runs a five-step profile registration wizard. The five step fragments sit in a ViewPager, and
 * the toolbar buttons move between them. Each time Next passes a step's validation, that step's
 * fields are copied into one shared RegisterInfoDTO, and the draft is stored through
 * userCtrl.saveDataRegister. The last step sends the DTO to viewModel.registerInfo. The
 * onRegisterInfoSuccess observer then stores the new token and user, opens the main tab host and
 * clears the draft. When isResumeRegister is set, init loads the stored draft, and onPageCreated
 * pushes it into each step page as that page reports it was created and moves the pager to the
 * saved step. onCreateView must inject before anything reads userCtrl, fragmentAggregator or
 * viewModelFactory.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.VpAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ProfileRegisterLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.views.StepTabLayout

class ProfileRegisterFragment : BaseMVVMFragment<UserModelView>(),PageCreationListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Nearly every use goes through binding?, so
     * a button or pager callback that fires after the view is destroyed does nothing.
     */
    private var binding: ProfileRegisterLayoutBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by bindComponent<FragmentComponent>(this)
    /**
     * Written by newInstance through the argument delegate, then passed to the first step page in
     * iniViewPager.
     */
    private var mRoomNumber: String by argument(this)
    private var divisionKanjiName: String by argument(this)

    /**
     * When true, onPageCreated restores the stored draft into the pages. When false, every page
     * starts empty.
     */
    private var isResumeRegister: Boolean by argument(this)

    /**
     * The list index is the step number and also the ViewPager page index. Every when(currentItem)
     * branch in this class depends on this match.
     */
    private val mChildFragments = ArrayList<Fragment>()
    private var mAdapter: VpAdapter? = null
    /**
     * Builds up the whole registration. Each step writes only its own fields here, so values from
     * earlier steps stay in place until the final submit.
     */
    private var mData = RegisterInfoDTO()

    /**
     * The header views in step order, so index i belongs to page i in processTabView.
     */
    private val mListStepTabLayout = ArrayList<StepTabLayout>()

    /**
     * The draft that gets persisted. init replaces it with the stored copy when one exists, and
     * saveLocalData writes it back each time.
     */
    private var localData = LocalRegisterData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first, because the next line reads the injected viewModelFactory.
        component.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)[UserModelView::class.java])
        binding = ProfileRegisterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * On success the old access token is removed before the new one is saved. After the user is
     * saved and the main screen is opened, the draft is cleared, so a later start does not offer
     * to resume this registration.
     */
    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        viewModel?.apply {
            onRegisterInfoSuccess?.observe(this@ProfileRegisterFragment) {
                this@ProfileRegisterFragment.userCtrl.removeAccessToken()
                this@ProfileRegisterFragment.userCtrl.saveUserLogin(it.token)
                this@ProfileRegisterFragment.userCtrl.saveUser(it.data)
                fragmentAggregator.openMainTabHost()
                this@ProfileRegisterFragment.userCtrl.saveDataRegister(null)
            }

        }
    }

    /**
     * If no draft is stored, localData stays a new empty LocalRegisterData. The tab headers are
     * set up before the pager, so processTabView already has headers to draw when pages start
     * selecting.
     */
    override fun init(view: View) {

        userCtrl.getDataRegister()?.let {
            localData = it
        }
        iniTopBar()
        iniTabView()
        iniViewPager()
    }

    /**
     * Each step page calls this with its own index when it is created. The work is posted to
     * viewPager so it runs after the current layout pass. The isAdded and view checks stop it from
     * touching a view that was torn down in the meantime.
     */
    override fun onPageCreated(pageNumber: Int) {
        Log.d("onPageCreated","$pageNumber$isResumeRegister")
        if(isResumeRegister) {
            binding?.run {
                viewPager.post {
                    if (isAdded && view != null) {
                        Log.d("data",localData.toString())
                    localData.apply {
                        // mData is pointed at the stored DTO object itself, so later step edits go
                        // straight into the draft's registerInfo.
                        if(registerInfo != null) {
                            registerInfo!!.let {
                                mData = it
                                // Next saves before it advances the pager, so the stored step is
                                // the page that was just completed. Example: finishing step 0
                                // stores 0, and a resume reopens page 0. Every page that reports
                                // creation sets the pager to this same step again.
                                viewPager.currentItem = getStepNumber()
                                processTabView(getStepNumber())
                                // Only the page that just reported gets the draft. Its cast fails
                                // silently if the list order does not match.
                                when (pageNumber) {
                                    0 -> {
                                        (mChildFragments.get(0) as? RegisterProfileStep1Fragment)?.fillData(
                                            localData
                                        )
                                    }
                                    1 -> {
                                        (mChildFragments.get(1) as? RegisterProfileStep2Fragment)?.fillData(
                                            localData
                                        )
                                    }
                                    2 -> {
                                        (mChildFragments.get(2) as? RegisterProfileStep3Fragment)?.fillData(
                                            localData
                                        )
                                    }
                                    3 -> {
                                        (mChildFragments.get(3) as? RegisterProfileStep4Fragment)?.fillData(
                                            localData
                                        )
                                    }
                                    4 -> {
                                        (mChildFragments.get(4) as? RegisterProfileStep5Fragment)?.fillData(
                                            localData
                                        )
                                    }
                                }
                            }
                        }
                    } }
                }
            }
        }
    }

    /**
     * Wires the toolbar to the wizard. Next validates the current page, reads its data, copies it
     * into mData, saves the draft and then advances. Back only moves the pager.
     */
    private fun iniTopBar() {
        binding?.run {
            setToolbarBinding(toolbarView)

            toolbarView.run {
                setTitleScreen(R.string.label_profile_register)
                setRightText(R.string.label_next,R.color.dodgerBlue)

                // The branch runs on the page the user is looking at. If validateData fails or
                // getData returns null, nothing is copied, saved or advanced.
                tvRight.reactiveClick{
                    when(viewPager.currentItem) {
                        0 -> {
                            (mChildFragments.get(0) as? RegisterProfileStep1Fragment)?.let {
                                if(it.validateData()) {
                                    it.getData()?.run {
                                        mData.name = name
                                        mData.furigana = furigana
                                        mData.gender = gender
                                        mData.password = password
                                        mData.phoneNumber = phoneNumber
                                        mData.birthday = birthday
                                        mData.bloodType = bloodType
                                        mData.employmentStatus = employmentStatus
                                        mData.majorOrDepartment = majorOrDepartment
                                        mData.employmentName = employmentName
                                        saveLocalData(viewPager.currentItem)
                                        // The keyboard is hidden only after the two text-entry
                                        // steps, pages 0 and 1.
                                        hideKeyboard(activity)
                                        viewPager.setCurrentItem(1,true)
                                        processTabView(1)
                                    }
                                }
                            }
                        }
                        1 -> {
                            (mChildFragments.get(1) as? RegisterProfileStep2Fragment)?.let {
                                if(it.validateData()) {

                                    it.getData()?.run {
                                        mData.infecriousDisease = infecriousDisease
                                        mData.tuberculosisConfirmation = tuberculosisConfirmation
                                        mData.allergiesEtc = allergiesEtc
                                        mData.specialItemsDaily = specialItemsDaily
                                        mData.emergencyContactName = emergencyContactName
                                        mData.emergencyContactRelationship = emergencyContactRelationship
                                        mData.emergencyContactPhoneNumber = emergencyContactPhoneNumber
                                        mData.emergencyContactAddress = emergencyContactAddress
                                        mData.emergencyContactJob = emergencyContactJob
                                        mData.emergencyContactWorkplace = emergencyContactWorkplace
                                        saveLocalData(viewPager.currentItem)
                                        hideKeyboard(activity)
                                        viewPager.setCurrentItem(2,true)
                                        processTabView(2)
                                    }
                                }
                            }
                        }

                        2 -> {
                            (mChildFragments.get(2) as? RegisterProfileStep3Fragment)?.let {it1->
                                if(it1.validateData()) {
                                    it1.getData()?.apply {
                                        mData.avatarPath = avatarPath
                                        saveLocalData(viewPager.currentItem)
                                        viewPager.setCurrentItem(3,true)
                                        processTabView(3)
                                    }
                                }
                            }
                        }

                        3 -> {
                            (mChildFragments.get(3) as? RegisterProfileStep4Fragment)?.let {
                                if(it.validateData()) {

                                    it.getData()?.run {
                                        mData.moveinDate = moveinDate
                                        mData.moveinTime = moveinTime
                                        saveLocalData(viewPager.currentItem)
                                        viewPager.setCurrentItem(4,true)
                                        processTabView(4)
                                    }
                                }
                            }


                        }

                        // The last page does not advance. It saves the draft and submits the full
                        // mData, and the result comes back through the onRegisterInfoSuccess
                        // observer.
                        4 -> {
                            (mChildFragments.get(4) as? RegisterProfileStep5Fragment)?.let {
                                if(it.validateData()) {

                                    it.getData()?.run {
                                        mData.postCode = postCode
                                        mData.address = address
                                        mData.buildingName = buildingName
                                        mData.packageArrivalDate =packageArrivalDate
                                        mData.packageArrivalTime = packageArrivalTime
                                        mData.userShippingCompany = userShippingCompany
                                        mData.shippingCompanyName = shippingCompanyName
                                        mData.companionCount = companionCount
                                        mData.useLuggageDelivery = useLuggageDelivery

                                        saveLocalData(viewPager.currentItem)
                                        viewModel?.registerInfo(mData)
                                    }
                                }
                            }

                        }
                    }
                }
                // The back action starts hidden because the wizard opens on page 0. setTitleByStep
                // shows it again for later pages.
                setLeftText(R.string.label_action_go_back,R.color.dodgerBlue)
            }
            toolbarView.tvLeft.setVisibility(View.GONE)
            toolbarView.tvLeft.reactiveClick{
                // Back skips validation and saving, so anything typed on the current page stays
                // only in that page's fragment. Example: from page 3 it moves to page 2 and
                // redraws the headers for 2.
                if(viewPager.currentItem == 0) {
                    return@reactiveClick
                }
                 var index = viewPager.currentItem - 1
                 viewPager.setCurrentItem(index,true)
                 processTabView(index)
            }

            btnSaveDraft.reactiveClick {
                saveLocalDraftData()
            }


        }
    }

    /**
     * Unlike Next, this skips the validation gate. It copies whatever the current page returns,
     * then stores the draft under the current step and shows a toast.
     */
    private fun saveLocalDraftData() {
        if(binding?.viewPager == null) return
        // The null check just above makes the !! uses in this method non-null at the time it runs.
        when(binding!!.viewPager.currentItem) {
            0 -> {
                (mChildFragments.get(0) as? RegisterProfileStep1Fragment)?.let {
                    it.getData()?.run {
                        Log.d("saveLocalDraftData","step1")
                        mData.name = name
                        mData.furigana = furigana
                        mData.gender = gender
                        mData.password = password
                        mData.phoneNumber = phoneNumber
                        mData.birthday = birthday
                        mData.bloodType = bloodType
                        mData.employmentStatus = employmentStatus
                        mData.majorOrDepartment = majorOrDepartment
                        mData.employmentName = employmentName
                    }

                }
            }
            1 -> {
                (mChildFragments.get(1) as? RegisterProfileStep2Fragment)?.let {
                    it.getData()?.run {
                        Log.d("saveLocalDraftData","step2")
                        mData.infecriousDisease = infecriousDisease
                        mData.tuberculosisConfirmation = tuberculosisConfirmation
                        mData.allergiesEtc = allergiesEtc
                        mData.specialItemsDaily = specialItemsDaily
                        mData.emergencyContactName = emergencyContactName
                        mData.emergencyContactRelationship = emergencyContactRelationship
                        mData.emergencyContactPhoneNumber = emergencyContactPhoneNumber
                        mData.emergencyContactAddress = emergencyContactAddress
                        mData.emergencyContactJob = emergencyContactJob
                        mData.emergencyContactWorkplace = emergencyContactWorkplace
                    }

                }

            }
            2 -> {
                (mChildFragments.get(2) as? RegisterProfileStep3Fragment)?.let {
                    it.validateData()
                    it.getData()?.let {
                        Log.d("saveLocalDraftData","step3 ${it.avatarPath}")
                        mData.avatarPath = it.avatarPath
                    }
                }
            }
            3-> {
                (mChildFragments.get(3) as? RegisterProfileStep4Fragment)?.let {
                    it.getData()?.run {
                        Log.d("saveLocalDraftData","step4")
                        mData.moveinDate = moveinDate
                        mData.moveinTime = moveinTime
                    }
                }
            }
            4 -> {
                (mChildFragments.get(4) as? RegisterProfileStep5Fragment)?.let {
                    it.getData()?.run {
                        Log.d("saveLocalDraftData","step5")
                        mData.postCode = postCode
                        mData.address = address
                        mData.buildingName = buildingName
                        mData.packageArrivalDate =packageArrivalDate
                        mData.packageArrivalTime = packageArrivalTime
                        mData.userShippingCompany = userShippingCompany
                        mData.shippingCompanyName = shippingCompanyName
                        mData.companionCount = companionCount
                        mData.useLuggageDelivery = useLuggageDelivery
                    }
                }
            }
        }
        // This runs even when getData returned null. In that case the draft is stored with mData
        // unchanged and the current step number.
        saveLocalData(binding!!.viewPager.currentItem)
        Toast.makeText(context,context?.getString(R.string.label_save_draft_success), Toast.LENGTH_LONG).show()
    }

    /**
     * Assigns mData itself, not a copy, as the draft's registerInfo. It records the step and
     * persists the whole LocalRegisterData through userCtrl.
     */
    private fun saveLocalData(step: Int) {
        localData.registerInfo = mData
        localData.setStepNumber(step)
        userCtrl.saveDataRegister(localData)
    }



    /**
     * The list is cleared first so that running this again for a recreated view does not add the
     * headers twice. processTabView(0) then draws the starting state.
     */
    private fun iniTabView() {
        binding?.run {
            mListStepTabLayout.clear()
            mListStepTabLayout.add(step1)
            mListStepTabLayout.add(step2)
            mListStepTabLayout.add(step3)
            mListStepTabLayout.add(step4)
            mListStepTabLayout.add(step5)
            processTabView(0)
        }

    }

    private fun iniViewPager() {
        binding?.run {
            // The order in which pages are added defines their indices. Every `as?` cast elsewhere
            // relies on this order, and a mismatch would turn that step's handling into a silent
            // no-op. They are built once, as the pager restores these same pages with the view.
            if (mChildFragments.isEmpty()) {
                mChildFragments.add(RegisterProfileStep1Fragment.newInstance(mRoomNumber,divisionKanjiName))
                // The checkbox callback changes the Next button only while page 1 is showing, so
                // an event from an off-screen page cannot disable Next on another step.
                mChildFragments.add(RegisterProfileStep2Fragment.newInstance(object : RegisterProfileStep2Fragment.CallBackCheckbox{
                    override fun isChecked(value: Boolean) {
                        if(viewPager.currentItem==1)
                        updateActionNextTab2(value)
                    }
                }))
                mChildFragments.add(RegisterProfileStep3Fragment())
                mChildFragments.add(RegisterProfileStep4Fragment())
                mChildFragments.add(RegisterProfileStep5Fragment())
            }
            // A new adapter is built on childFragmentManager each time the view is created. It
            // always uses the same mChildFragments list.
            mAdapter = VpAdapter(childFragmentManager).apply {
                setData(mChildFragments)
            }
            // A limit of 5 is more than the four neighbours any page can have, so the pager keeps
            // all five step fragments alive once they are created.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = mAdapter
            // Page changes in this class go through setCurrentItem, from the toolbar buttons and
            // from the resume logic.
            viewPager.setEnableScrolling(false)
            viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // On page 1 the Next button follows the privacy checkbox state. On every other
                    // page it is forced back on. The save-draft button's bottom margin is set to
                    // 76 on page 2 and 24 elsewhere, both converted with toPx.
                    override fun onPageSelected(position: Int) {
                       if(position == 1) {
                           (mChildFragments.get(1) as? RegisterProfileStep2Fragment)?.let {
                               updateActionNextTab2(it.isCheckedPrivacy())
                       } }else {
                           updateActionNextTab2(true)
                       }

                        if(position==2) {
                            val params = btnSaveDraft.layoutParams as FrameLayout.LayoutParams
                            params.bottomMargin =  76.toPx()
                            btnSaveDraft.layoutParams = params

                        } else {
                            val params = btnSaveDraft.layoutParams as FrameLayout.LayoutParams
                            params.bottomMargin =  24.toPx()
                            btnSaveDraft.layoutParams = params
                        }
                        Log.d("onPageSelected",position.toString())
                    }
                }
            )
        }

    }

    /**
     * Switches the Next action between enabled and blue, or disabled and greyish brown. It is
     * called from the pager listener and from the step 2 checkbox callback.
     */
    fun updateActionNextTab2(isEnable: Boolean) {
        binding?.run {
            toolbarView.run {
                if(isEnable) {
                    tvRight.run {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.dodgerBlue))
                        setEnabled(true)
                    }

                } else {
                    tvRight.run {
                        setTextColor(ContextCompat.getColor(requireContext(),R.color.greyishBrown))
                        setEnabled(false)
                    }

                }
            }

        }
    }

    /**
     * Resets the defaults first: back visible and the Next label. Each case then overrides them,
     * and an index outside 0 to 4 keeps the defaults.
     */
    private fun setTitleByStep(positionSelected: Int) {
        binding?.toolbarView?.run {
            tvLeft.setVisibility(View.VISIBLE)
            tvRight.text = getString(R.string.label_next)
            when(positionSelected) {
                0 -> {
                    tvLeft.setVisibility(View.GONE)
                    setTitleScreen(R.string.label_profile_register)

                }
                1 -> {
                    setTitleScreen(R.string.label_profile_register)
                }
                2 -> {
                    setTitleScreen(R.string.label_profile_step3)

                }
                3 -> {
                    setTitleScreen(R.string.label_select_movein)
                }
                4 -> {
                    // The last page submits rather than advancing, so its right action shows the
                    // OK label.
                    tvRight.text = getString(R.string.label_action_ok)
                    setTitleScreen(R.string.label_profile_step5)
                }
            }
        }
    }

    /**
     * Redraws the title and all five headers for the selected step. Example with 2 selected:
     * header 2 gets (true, true, white, whiteThree), header 3 gets (false, true, white, yellow),
     * header 0 gets (false, false, white, yellow), and headers 1 and 4 get (false, true, white,
     * whiteThree). With 0 selected, header 0 gets false for its second flag.
     */
    private fun processTabView(positionSelected: Int) {
        setTitleByStep(positionSelected)
        mListStepTabLayout.forEachIndexed { index, stepTabLayout ->
            if (index == positionSelected) {
                stepTabLayout.invalidateSeparator(true,positionSelected != 0,R.color.white,R.color.whiteThree)
            } else if (index == positionSelected + 1){
                stepTabLayout.invalidateSeparator(false,true,R.color.white,R.color.yellow)
            } else {
                stepTabLayout.invalidateSeparator(false, index != 0,R.color.white,if(index==0) R.color.yellow else R.color.whiteThree)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so this fragment does not hold the destroyed view. Later callbacks
        // then find null and do nothing.
        binding = null
    }


    companion object {
        /**
         * Stores all three values through the argument delegates before the fragment is attached,
         * so init and onPageCreated can read them later.
         */
        fun newInstance(
            room: String,
            divisionKanjiName: String,
            isResumeRegister: Boolean
        ) : ProfileRegisterFragment {
            val fragment = ProfileRegisterFragment()
            fragment.mRoomNumber = room
            fragment.divisionKanjiName = divisionKanjiName
            fragment.isResumeRegister = isResumeRegister
            return fragment
        }

    }



}
