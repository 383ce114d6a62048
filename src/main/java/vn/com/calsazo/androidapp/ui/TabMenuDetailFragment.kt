/*
 * Shows the detail of one menu item for a meal and a date. The MenuDetailDialogDTO argument gives
 * init the meal type, food type and date to pass to HomeModelView.getMenuDetail. Each value that
 * onGetMenuDetailSuccess emits is drawn into the layout by setUpData. viewModel is only set in
 * onCreateView; until then the request and the observer are skipped through the safe calls.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.TabMenuDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.toFormatENFull
import vn.com.calsazo.androidapp.ext.toFormatJPFull
import vn.com.calsazo.androidapp.model.MenuDetailDTO
import vn.com.calsazo.androidapp.model.MenuDetailDialogDTO
import vn.com.calsazo.androidapp.modelview.HomeModelView

class TabMenuDetailFragment : BaseMVVMFragment<HomeModelView>() {
    /**
     * Set by newInstance; when it is null, init sends no request and nothing is loaded.
     */
    var dataArgument: MenuDetailDialogDTO? by argumentNullable()
    override fun init(view: View) {
        dataArgument?.let {
            viewModel?.getMenuDetail(
                it.type_of_meal,
                it.type_of_food,
                it.date
            )
        }
    }

    private var binding: TabMenuDetailLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        // Keyed to this fragment, so each instance gets its own HomeModelView rather than sharing
        // one with the activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeModelView::class.java]
        binding = TabMenuDetailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: HomeModelView?) {
        viewModel?.onGetMenuDetailSuccess?.observe(this) {
            setUpData(it)
        }
    }

    private fun setUpData(data: MenuDetailDTO) {
        binding?.let { binding ->
            binding.content.makeVisible()
            binding.textViewDesc.makeVisible()
            // Only the Japanese locale gets the yyyy年MM月dd日 pattern; every other language gets
            // yyyy/MM/dd (EEE). With no date argument the text is set to null.
            binding.tvTime.text = if (Locale.getDefault().language == "ja") {
                dataArgument?.date?.toFormatJPFull("yyyy年MM月dd日 (EEE)")
            } else {
                dataArgument?.date?.toFormatENFull("yyyy/MM/dd (EEE)")
            }

            // The name view is hidden first, so a null menuName leaves it gone instead of showing
            // text from an earlier result.
            binding.tvMenuName.makeGone()
            data.menuName?.let {
                binding.tvMenuName.makeVisible()
                binding.tvMenuName.text = it
            }

            // A null field keeps whatever text the view already had; it is not cleared.
            data.menuDescription?.let {
                binding.tvMenuDetail.text = it
            }
            data.kcal?.let {
                binding.tvIngredientKlo.text = it
            }
            data.energyDescription?.let {
                binding.tvIngredientDetail.text = it
            }

            data.image?.let {
                // The view shows white until the image has loaded.
                binding.imgMeal.load(it, placeholder = R.color.white)
            }
        }
    }

    private val component by bindComponent<FragmentComponent>()
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setUpData does nothing, because binding?.let skips its block when binding is
        // null.
        binding = null
    }

    companion object {
        fun newInstance(data: MenuDetailDialogDTO?): TabMenuDetailFragment {
            return TabMenuDetailFragment().apply {
                dataArgument = data
            }
        }
    }
}
