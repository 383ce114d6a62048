/*
 * Runs a message search screen: it starts with the keyword passed to newInstance, asks
 * MessageModelView to search, and replaces the RecyclerView adapter's rows whenever
 * onSearchMessageSuccess emits data. Submitting the keyboard's next or done action stores the
 * edited text as the new keyword and searches again. Tapping a result or the close icon pops back;
 * a result tap also posts a SearchMessageEventBus with the message id. A global layout listener
 * shows or hides the clear icon based on estimated keyboard height, and onDestroyView removes it
 * and drops the binding.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.adapter.SearchMessageAdapter
import vn.com.calsazo.androidapp.adapter.SearchMessageResultListener
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.SearchMessageLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.SearchMessageEventBus
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toEditable
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MessageDetailDTO
import vn.com.calsazo.androidapp.modelview.MessageModelView

class SearchMessageFragment : BaseMVVMFragment<MessageModelView>(), SearchMessageResultListener {

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()
    private var binding: SearchMessageLayoutBinding? = null
    private var mAdapter: SearchMessageAdapter? = null
    private val message = arrayListOf<MessageDetailDTO>()
    /**
     * Set by newInstance right after construction and overwritten on each submitted search, so the
     * adapter highlight and later searches use the latest term.
     */
    private var keyWord: String by argument()

    companion object {
        fun newInstance(keyword: String): SearchMessageFragment {
            val fragment = SearchMessageFragment()
            fragment.keyWord = keyword
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come first because viewModelFactory is lateinit and is read on the next
        // line.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MessageModelView::class.java)
        binding = SearchMessageLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupObserveModelView(mvvmModelView: MessageModelView) {
        viewModel?.let { viewModel ->
            viewModel.onSearchMessageSuccess?.observe(this, { response ->
                response.data?.let {
                    // Each response replaces the list instead of appending; if the adapter has not
                    // been created yet, the response is skipped.
                    mAdapter?.data?.clear()
                    mAdapter?.data?.addAll(it.arrayMessage)
                    // The keyword and user name are set before notifyDataSetChanged so the rebound
                    // rows see them.
                    mAdapter?.searchKeyWord = keyWord
                    mAdapter?.userName = userCtrl.user.name
                    mAdapter?.notifyDataSetChanged()
                }
            })
        }
    }

    override fun init(view: View) {
        binding?.let { binding ->
            binding.editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
                {
                }

                // The clear icon tracks the text: visible for any non-empty text, hidden once the
                // field is emptied.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            binding.ivClearText.makeVisible()
                        } else {
                            binding.ivClearText.makeInVisible()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
            binding.editTextSearch.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_DONE -> {
                            binding.ivClearText.makeInVisible()
                            // Whitespace-only input does not search, but the stored keyword keeps
                            // its spaces, so "  hi " is searched as "  hi ".
                            if (v.text.toString().trim().isNotEmpty()) {
                                keyWord = v.text.toString()
                                viewModel?.searchMessage(keyWord)
                            }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
            binding.ivClearText.reactiveClick {
                binding.editTextSearch.text.clear()
            }
            binding.ivClose.reactiveClick {
                hideKeyboard(mMainActivity)
                hideLoading()
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
            binding.editTextSearch.setText(keyWord.toEditable())
            // The first search uses the keyword as passed in, even when it is empty.
            viewModel?.searchMessage(keyWord)

            mAdapter = SearchMessageAdapter().also {
                it.mListener = this
                it.data.addAll(message)
                it.notifyDataSetChanged()
            }

            binding.rcvMessageSearchResult.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
            binding.ivClearText.makeInVisible()
            // Any touch down or up shows the clear icon even for empty text; returning false lets
            // the editor still handle the touch for focus and cursor.
            binding.editTextSearch.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                    binding.ivClearText.makeVisible()
                }
                false
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    override fun onSearchMessageResultClick(data: MessageDetailDTO) {
        super.onSearchMessageResultClick(data)
        hideKeyboard(mMainActivity)
        // The screen is popped before the event is posted; results without an id only close the
        // screen.
        mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        data.id?.let { EventBus.getDefault().post(SearchMessageEventBus(it)) }
    }

    // Shows the clear button while the soft keyboard is open, hides it and drops focus otherwise
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The binding is null after onDestroyView, so a late layout pass does nothing.
        binding?.let { binding ->
            val heightDiff = view?.let { v -> v.rootView?.let { it.height - v.height } } ?: 0
            // The difference is root view height minus fragment view height in pixels; with a root
            // of 2000 and a view of 1400 it is 600, which counts as an open keyboard, while 200
            // hides the icon and clears focus.
            if (heightDiff > 300) {
                binding.ivClearText.makeVisible()
            } else {
                binding.ivClearText.makeInVisible()
                binding.editTextSearch.clearFocus()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same listener instance added in init must be passed here for the removal to match.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        hideKeyboard(mMainActivity)
        // Nulling the binding releases the view hierarchy while the fragment instance may live on.
        binding = null
    }
}
