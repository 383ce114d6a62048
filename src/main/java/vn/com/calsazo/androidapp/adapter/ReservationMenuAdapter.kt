/*
 * Renders one row per CalendarDTO, each with a breakfast panel and a dinner panel whose
 * visibility, background, images and buttons follow the meal's state: missing, reserved, chosen by
 * the user, or still open to choose. updateData swaps the whole list, and onBindViewHolder passes
 * each item to the view holder's bind. Because holders are recycled, bind sets the shared widgets
 * in every branch rather than relying on a previous bind. Clicks never change the list here; they
 * report the row's adapter position, or the item plus a breakfast/dinner flag, to the constructor
 * callbacks, and new state shows once the caller supplies data again.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ItemReservationMenuDisplayBinding
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.CalendarDTO
import vn.com.calsazo.androidapp.utils.ThemeUtils

/**
 * Every callback defaults to a no-op, so leaving one out makes that click do nothing. onShowDetail
 * gets true for the breakfast panel and false for the dinner panel; the other callbacks get the
 * row's adapter position.
 */
class ReservationMenuAdapter(
    private var menuDisplayList: List<CalendarDTO> = emptyList(),
    private val onShowDetail: (Boolean, CalendarDTO) -> Unit = { _, _ -> },
    private val onSelectJPFood: (Int) -> Unit = {},
    private val onSelectWesternFood: (Int) -> Unit = {},
    private val onUnSelectBreakfast: (Int) -> Unit = {},
    private val onSelectDinner: (Int) -> Unit = {},
    private val onUnSelectDinner: (Int) -> Unit = {}
) : RecyclerView.Adapter<ReservationMenuAdapter.ReservationReviewViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReservationReviewViewHolder {
        // attachToParent is false because RecyclerView adds the returned item view to the parent
        // itself.
        val binding =
            ItemReservationMenuDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReservationReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReservationReviewViewHolder, position: Int) {
        // position indexes menuDisplayList directly, which stays in range because getItemCount
        // reports that list's size.
        holder.bind(menuDisplayList[position])
    }

    override fun getItemCount(): Int {
        return menuDisplayList.size
    }

    // notifyDataSetChanged rebinds every visible row, since no per-item diff is computed when the
    // list is replaced.
    fun updateData(data: List<CalendarDTO>) {
        this.menuDisplayList = data
        notifyDataSetChanged()
    }

    inner class ReservationReviewViewHolder(private val binding: ItemReservationMenuDisplayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each meal panel goes through one of three branches: present and not reserved, present
         * and reserved, or null. Within a branch the visibility, background and label are all set
         * again, because a recycled holder may still show another row's state.
         */
        fun bind(data: CalendarDTO) {
            binding.apply {
                tvDate.text = data.dateDisplay
                tvDay.text = data.dayOfDate
                tvWarning.makeVisible()
                // Tints are applied again on each bind from ThemeUtils using the item view's
                // context.
                btnBreakfastSelected.backgroundTintList = ThemeUtils.buttonBgColor(itemView.context)
                btnDinnerSelected.backgroundTintList = ThemeUtils.buttonBgColor(itemView.context)
                ivCheckBreakfast.imageTintList = ThemeUtils.drawableTintIconColor(itemView.context)
                ivCheckDinner.imageTintList = ThemeUtils.drawableTintIconColor(itemView.context)
                // data.breakfast is read several times after the null check, and the branch relies
                // on it staying the same between those reads.
                if (data.breakfast != null && !data.breakfast.isReserved) {
                    viewImageBreakfast.makeVisible()
                    btnDetailBreakfast.makeVisible()
                    viewLine2.makeVisible()

                    viewGroupBreakfast.makeVisible()

                    btnBreakfastSelected.makeVisible()
                    btnBreakfastSelected.isEnabled = true
                    labelBreakfastEmpty.makeGone()
                    viewIsReservedBreakfast.makeGone()
                    viewBreakfast.setBackgroundResource(R.drawable.bg_order_menu_display)

                    viewImageBreakfast.reactiveClick {
                        onShowDetail(true, data)
                    }

                    // When the user has already chosen breakfast, the choice group is hidden and
                    // the selected button is shown. Tapping that button reports an unselect.
                    if (data.breakfast.isUserSelected) {
                        viewGroupBreakfast.makeInVisible()

                        btnBreakfastSelected.makeVisible()
                        btnBreakfastSelected.reactiveClick {
                            // adapterPosition is read when the click happens, not at bind time, so
                            // it follows later moves of the row. RecyclerView gives NO_POSITION
                            // (-1) if the row is no longer bound to an adapter position.
                            onUnSelectBreakfast(adapterPosition)
                        }
                        // The image shows Japanese only when that option exists and is marked
                        // selected. Any other selection falls back to the western image, even if
                        // western is not itself flagged as selected.
                        if (data.breakfast.japanese != null && data.breakfast.japanese!!.isUserSelected) {
                            ivBreakfast.setImageResource(R.drawable.ic_jp_food_circle)
                            imgMealBreakfast.load(data.imageJPFood)
                        } else {
                            ivBreakfast.setImageResource(R.drawable.ic_west_food_circle)
                            imgMealBreakfast.load(data.imageWestFood)
                        }
                    } else {
                        btnBreakfastSelected.makeInVisible()
                        viewGroupBreakfast.makeVisible()

                        // The preview prefers Japanese, then western. If neither is available, it
                        // still shows the Japanese image, so the picture alone does not say
                        // whether a meal can be chosen.
                        if (data.breakfast.isHasJPFood) {
                            imgMealBreakfast.load(data.imageJPFood)
                            ivBreakfast.setImageResource(R.drawable.ic_jp_food_circle)
                        } else if (data.breakfast.isHasWestFood) {
                            imgMealBreakfast.load(data.imageWestFood)
                            ivBreakfast.setImageResource(R.drawable.ic_west_food_circle)
                        } else {
                            imgMealBreakfast.load(data.imageJPFood)
                            ivBreakfast.setImageResource(R.drawable.ic_jp_food_circle)
                        }

                        // With no option of either kind, both buttons are disabled while the group
                        // stays visible.
                        btnJapanFood.isEnabled = data.breakfast.isHasJPFood
                        btnWesternFood.isEnabled = data.breakfast.isHasWestFood

                        btnJapanFood.reactiveClick {
                            onSelectJPFood(adapterPosition)
                        }
                        btnWesternFood.reactiveClick {
                            onSelectWesternFood(adapterPosition)
                        }
                    }
                } else if (data.breakfast != null && data.breakfast.isReserved) {
                    // A reserved breakfast shows the reserved label and a disabled selected button
                    // instead of the choice group. The detail view stays reachable through the
                    // image.
                    viewImageBreakfast.makeVisible()
                    btnDetailBreakfast.makeVisible()
                    viewLine2.makeVisible()

                    viewGroupBreakfast.makeInVisible()

                    btnBreakfastSelected.makeVisible()
                    btnBreakfastSelected.isEnabled = false
                    labelBreakfastEmpty.makeGone()
                    viewBreakfast.setBackgroundResource(R.drawable.bg_order_menu_display)
                    viewIsReservedBreakfast.makeVisible()
                    viewIsReservedBreakfast.setLabel(viewIsReservedBreakfast.context.getString(R.string.label_meal_reverved))
                    viewImageBreakfast.reactiveClick {
                        onShowDetail(true, data)
                    }
                    // The picture follows which option is marked reserved; anything other than a
                    // reserved Japanese option shows the western image.
                    if (data.breakfast.japanese != null && data.breakfast.japanese!!.isReserved) {
                        imgMealBreakfast.load(data.imageJPFood)
                        ivBreakfast.setImageResource(R.drawable.ic_jp_food_circle)
                    } else {
                        imgMealBreakfast.load(data.imageWestFood)
                        ivBreakfast.setImageResource(R.drawable.ic_west_food_circle)
                    }

                } else {
                    // With no breakfast, the image, detail button and choice controls are made
                    // invisible, the empty label is shown, and the unavailable background is used.
                    viewImageBreakfast.makeInVisible()
                    btnDetailBreakfast.makeInVisible()
                    viewLine2.makeInVisible()

                    viewGroupBreakfast.makeInVisible()

                    btnBreakfastSelected.makeInVisible()
                    labelBreakfastEmpty.makeVisible()
                    viewIsReservedBreakfast.makeGone()

                    viewBreakfast.setBackgroundResource(R.drawable.bg_order_menu_display_unavailable)
                }

                // Dinner has a single option, so it mirrors the breakfast branches with one food
                // button instead of a Japanese/western pair.
                if (data.dinner != null && !data.dinner.isReserved) {
                    viewImageDinner.makeVisible()
                    btnDetailDinner.makeVisible()
                    viewLine3.makeVisible()

                    btnDinnerFood.makeVisible()

                    btnDinnerSelected.makeVisible()
                    btnDinnerSelected.isEnabled = true
                    labelDinnerEmpty.makeGone()
                    viewIsReservedDinner.makeGone()
                    viewDinner.setBackgroundResource(R.drawable.bg_order_menu_display)

                    viewImageDinner.reactiveClick {
                        onShowDetail(false, data)
                    }
                    // The dinner image is loaded before the selected check, so both the selected
                    // and unselected sub-states show it.
                    imgMealDinner.load(data.imageDinner)
                    if (data.dinner.isUserSelected) {
                        btnDinnerFood.makeInVisible()

                        btnDinnerSelected.makeVisible()
                        btnDinnerSelected.reactiveClick {
                            onUnSelectDinner(adapterPosition)
                        }
                    } else {
                        btnDinnerSelected.makeInVisible()

                        btnDinnerFood.makeVisible()

                        // The food button is shown even when no dinner is offered; isHasDinner
                        // only controls whether it is enabled.
                        btnDinnerFood.isEnabled = data.dinner.isHasDinner
                        btnDinnerFood.reactiveClick {
                            onSelectDinner(adapterPosition)
                        }
                    }

                } else if (data.dinner != null && data.dinner.isReserved) {
                    viewImageDinner.makeVisible()
                    btnDetailDinner.makeVisible()
                    viewLine3.makeVisible()

                    // In the reserved state the food button is hidden here. This state
                    // sets no listener or enabled flag on it, so it keeps whatever a previous bind
                    // left behind.
                    btnDinnerFood.makeInVisible()

                    btnDinnerSelected.makeVisible()
                    btnDinnerSelected.isEnabled = false
                    labelDinnerEmpty.makeGone()
                    viewIsReservedDinner.makeVisible()
                    viewIsReservedDinner.setLabel(viewIsReservedDinner.context.getString(R.string.label_meal_reverved))
                    viewDinner.setBackgroundResource(R.drawable.bg_order_menu_display)
                    viewImageDinner.reactiveClick {
                        onShowDetail(false, data)
                    }
                    // Unlike reserved breakfast, the reserved dinner image does not depend on
                    // which option was reserved; it always uses imageDinner.
                    imgMealDinner.load(data.imageDinner)
                } else {
                    // A missing dinner gets the same treatment as a missing breakfast: the panel
                    // is hidden, the empty label is shown, and the unavailable background is used.
                    viewImageDinner.makeInVisible()
                    btnDetailDinner.makeInVisible()
                    viewLine3.makeInVisible()

                    btnDinnerFood.makeInVisible()

                    btnDinnerSelected.makeInVisible()
                    labelDinnerEmpty.makeVisible()
                    viewIsReservedDinner.makeGone()
                    viewDinner.setBackgroundResource(R.drawable.bg_order_menu_display_unavailable)
                }

                // The warning view and its divider are toggled together by isManyCancel.
                // tvWarning, set visible earlier, is shown on every bind regardless of this flag.
                if (data.isManyCancel) {
                    viewWarning.makeVisible()
                    viewLine.makeVisible()
                } else {
                    viewWarning.makeGone()
                    viewLine.makeGone()
                }
            }
        }
    }
}
