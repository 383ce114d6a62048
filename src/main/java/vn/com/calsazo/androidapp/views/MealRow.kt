/*
 * A compound row view that shows one meal's thumbnail and description, plus one of three action
 * states: order or cancel order, wait for a meal, or cancel the wait. setupIconFood fills in the
 * content, packs the flags into a MealRowDTO and hands it to setStatus, which styles and shows or
 * hides btnConfirm. displayUIWaitForMeal and displayUICancelWait each hide btnConfirm and show
 * their own controls, so whichever of these three paths runs last decides what the row shows.
 * setIcon works on its own, and click handling for btnConfirm is left to callers through
 * getBtnConfirm.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.MealRowBinding
import vn.com.calsazo.androidapp.ext.loadRounded
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.FoodDTO
import vn.com.calsazo.androidapp.model.MealRowDTO
import vn.com.calsazo.androidapp.utils.ThemeUtils

class MealRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this
     * LinearLayout, so no addView call is needed.
     */
    private val binding: MealRowBinding =
        MealRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(isWestern: Boolean?) {
        with(binding) {
            // The icon is hidden first and shown again only by the true or false branches, so a
            // null flag means the row has no icon.
            ivIcon.makeGone()
            when (isWestern) {
                true -> {
                    ivIcon.makeVisible()
                    ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_western_food,
                        )
                    )
                    ivIcon.setBackgroundResource(R.drawable.bg_img_western_food)
                }

                false -> {
                    ivIcon.makeVisible()
                    ivIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_rice
                        )
                    )
                    ivIcon.setBackgroundResource(R.drawable.bg_img_japanese_food)
                }

                null -> ivIcon.makeGone()
            }
        }
    }

    /**
     * isWestern describes this row, while isWesternFoodOrder and isJapanFoodOrder describe the
     * guest's existing order; setStatus compares them to pick the breakfast label.
     */
    fun setupIconFood(
        data: FoodDTO,
        isBreakfast: Boolean,
        isWestern: Boolean,
        isWesternFoodOrder: Boolean = false,
        isJapanFoodOrder: Boolean = false,
        isCheckIn: Boolean = false,
    ) {
        with(binding) {
            ivThumbnail.loadRounded(data.image, context.resources.getDimension(R.dimen._16sdp).toInt())
            binding.tvMealDesc.text = data.description
            tvOrderLeft.makeGone()
            setStatus(
                MealRowDTO(
                    reservationStatus = data.isReserved(),
                    isWestern = isWestern,
                    isWesternOrder = isWesternFoodOrder,
                    isJapanOrder = isJapanFoodOrder,
                    isPastDay = data.getIsPast(),
                    isCancel = data.isCancel,
                    isBreakfast = isBreakfast,
                    isCheckIn = isCheckIn
                )
            )
        }
    }

    private fun setStatus(mealRow: MealRowDTO) {
        with(binding) {
            // Both wait controls and the waiting view are hidden here, which undoes any earlier
            // displayUIWaitForMeal or displayUICancelWait call on this row.
            btnWaitForMeal.makeGone()
            btnCancelWait.makeGone()
            viewIsWaitingCancel.makeGone()
            if (mealRow.reservationStatus) {
                // The tint is cleared so that a theme tint set by the unreserved branch on an
                // earlier call cannot recolor the grey background.
                btnConfirm.backgroundTintList = null
                btnConfirm.setBackgroundResource(R.drawable.bg_button_grey_3)
                btnConfirm.setTextColor(ContextCompat.getColor(binding.btnConfirm.context,R.color.darkColor))
                btnConfirm.text = context.getString(R.string.cancel_order)
            } else {
                btnConfirm.setBackgroundResource(R.drawable.bg_button_yellow_3)
                btnConfirm.backgroundTintList = ThemeUtils.buttonBgColor(binding.btnConfirm.context)
                btnConfirm.setTextColor(ThemeUtils.buttonTextColor(binding.btnConfirm.context))
                btnConfirm.text = context.getString(R.string.ordering)
            }
            // For breakfast before check-in, the label changes when the order is for the other
            // cuisine. For example, a western row (isWestern true) with a Japanese order
            // (isJapanOrder true) shows change_order_western instead of the ordering or cancel
            // text.
            if(mealRow.isBreakfast && !mealRow.isCheckIn) {
                if(mealRow.isWestern && mealRow.isJapanOrder) {
                    btnConfirm.text = context.getString(R.string.change_order_western)
                }else if(!mealRow.isWestern && mealRow.isWesternOrder) {
                    btnConfirm.text = context.getString(R.string.change_order_japanse)
                }
            }
            // True only when the guest is checked in and the meal is not cancelled. For example,
            // isCheckIn true and isCancel false hide the button even on a future day.
            val isAlreadyOrdered = !mealRow.isCancel && mealRow.isCheckIn

            if (!mealRow.isPastDay && !isAlreadyOrdered) {
                btnConfirm.makeVisible()
            } else {
                btnConfirm.makeGone()
            }
            // The visibility and size of several children may have changed, so the view is redrawn
            // and measured again.
            invalidate()
            requestLayout()
        }
    }

    /**
     * setStatus never sets a click listener, so callers attach one to this button.
     */
    fun getBtnConfirm(): Button {
        return binding.btnConfirm
    }

    fun displayUIWaitForMeal(isBreakFast: Boolean,onWaitConfirm: () -> Unit) {
        with(binding) {
            btnConfirm.makeGone()
            btnCancelWait.makeGone()
            btnWaitForMeal.makeVisible()
            val context = btnWaitForMeal.context
            if(isBreakFast) {
                btnWaitForMeal.setBackgroundResource(R.drawable.bg_button_orange)
                btnWaitForMeal.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                btnWaitForMeal.setBackgroundResource(R.drawable.bg_button_blue)
                btnWaitForMeal.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            btnWaitForMeal.reactiveClick {
                onWaitConfirm()
            }
            invalidate()
            requestLayout()
        }
    }

    fun displayUICancelWait(isPastDay: Boolean,onWaitCancel: () -> Unit) {
        with(binding) {
            btnConfirm.makeGone()
            viewIsWaitingCancel.makeVisible()
            btnWaitForMeal.makeGone()
            // On a past day the waiting view stays visible but no cancel action is offered, so the
            // state can be seen but not changed.
            if (isPastDay) {
                btnCancelWait.makeGone()
            } else {
                btnCancelWait.makeVisible()
                btnCancelWait.reactiveClick {
                    onWaitCancel()
                }
            }
            invalidate()
            requestLayout()
        }
    }
}
