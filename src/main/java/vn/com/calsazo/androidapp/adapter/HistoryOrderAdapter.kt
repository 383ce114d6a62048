/*
 * Binds one row per DatesDTO in a RecyclerView, showing the day number, the weekday label, and a
 * breakfast and a dinner slot, each with a menu name, an icon and an action button.
 * onBindViewHolder hands each holder the row's item, the adapter-wide isLastMonth flag, the
 * listener and the position. bind then rebuilds every button's text, colour, typeface, background,
 * visibility and enabled state from those inputs. Because holders are recycled, bind resets shared
 * styling first and lets later steps override earlier ones, so the order of its blocks decides the
 * final state. Taps on a reserved meal's button go to ReservedListener.onCancel with meal code 1
 * for breakfast and 2 for dinner.
 */
package vn.com.calsazo.androidapp.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Calendar
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.HisOrderRowBinding
import vn.com.calsazo.androidapp.ext.convertStringToCalendar
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.DatesDTO
import vn.com.calsazo.androidapp.utils.Utils

class HistoryOrderAdapter : RecyclerView.Adapter<HistoryOrderAdapter.HistoryOrderHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder on every call, so rows reflect whichever list is
     * assigned here at the time they are bound.
     */
    var items: ArrayList<DatesDTO> = arrayListOf()
    var mListener: ReservedListener? = null
    /**
     * When true, every row's buttons take the disabled styling, and empty meal slots show the
     * placeholder image instead of the meal icon.
     */
    var isLastMonth = false

    inner class HistoryOrderHolder(val binding: HisOrderRowBinding) :
        ViewHolder(binding.root) {

        /**
         * item.date must be non-null, because a null date leaves date null and assigning null to
         * Calendar.time throws.
         */
        fun bind(item: DatesDTO, isLastMonth: Boolean, mListener: ReservedListener?, currentItemPos: Int) {
            val date = item.date?.parseStringToDate("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and indexes the array
            // directly, so a Sunday date reads entry 1 and entry 0 is never read.
            val dayOfWeek =
                itemView.context.resources.getStringArray(R.array.label_week_of_day)[calendar.get(Calendar.DAY_OF_WEEK)]
            // Gravity and text colour are reset on every bind because the not-booked branches
            // below switch the text to silverBlue2; without this, a recycled row would keep the
            // grey text after it gets a reservation.
            binding.btnBreakfastAction.let {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
            binding.btnDinnerAction.let {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
            binding.btnDinnerAction.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blue_zodiac
                )
            )
            binding.btnBreakfastAction.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blue_zodiac
                )
            )
            binding.labelDay.text = day.toString()
            binding.labelDayWeek.text = dayOfWeek
            // Actions stay enabled unless the month is past or the date is known to be out of range
            if (isLastMonth || item.date?.convertStringToCalendar()
                    ?.let { !Utils.compareDay(it) } == true
            ) {
                binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                binding.btnBreakfastAction.isEnabled = false
                binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                binding.btnDinnerAction.isEnabled = false
                // A null typeface drops any bold left over from a previously bound cancelled meal.
                binding.btnBreakfastAction.setTypeface(null)
                binding.btnDinnerAction.setTypeface(null)
            } else {
                binding.btnBreakfastAction.isEnabled = true
                binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel)
                binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel)
                binding.btnDinnerAction.isEnabled = true

                // Bold marks a meal whose reservation is cancelled; the null-safe check treats a
                // missing reservation as not cancelled.
                if (item.breakfastReserved?.isCancel == true) {
                    binding.btnBreakfastAction.setTypeface(
                        binding.btnBreakfastAction.typeface,
                        Typeface.BOLD
                    )
                } else {
                    binding.btnBreakfastAction.setTypeface(null)
                }
                if (item.dinnerReserved?.isCancel == true) {
                    binding.btnDinnerAction.setTypeface(
                        binding.btnBreakfastAction.typeface,
                        Typeface.BOLD
                    )
                } else {
                    binding.btnDinnerAction.setTypeface(null)
                }
            }

            //Breakfast
            if (item.breakfastReserved != null) {
                binding.breakfastFoodName.text = item.breakfastReserved?.menuName

                binding.ivBreakfast.setImageResource(R.drawable.ic_home_breakfast)

                // A checkin of 0 offers the cancel action, 1 means the meal was taken and disables
                // the button, and any other value falls to the else label.
                when (item.breakfastReserved?.checkin) {
                    0 -> {
                        binding.btnBreakfastAction.text =
                            binding.btnBreakfastAction.context.getString(R.string.cancel_order)
                    }
                    1 -> {
                        binding.btnBreakfastAction.isEnabled = false
                        binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                        binding.btnBreakfastAction.text =
                            binding.btnBreakfastAction.context.getString(R.string.label_mealed)
                    }
                    else -> {
                        binding.btnBreakfastAction.text =
                            binding.btnBreakfastAction.context.getString(R.string.label_cancel_order)
                    }
                }

                // The handler captures this row's item, so a tap reports the reservationId and
                // date bound here, with 1 identifying breakfast.
                binding.btnBreakfastAction.reactiveClick {

                    if (item != null && mListener != null) {
                        mListener.onCancel(
                            item.breakfastReserved?.reservationId,
                            1,
                            item.date,
                            binding.btnBreakfastAction
                        )
                    }
                }
                // This block runs after the date check and the checkin branch, so its isEnabled =
                // false is the final state in both outcomes; the earlier steps decide text and
                // typeface, while the background comes from here. The !! holds because this branch
                // is entered only when breakfastReserved is non-null.
                if (item.breakfastReserved!!.isCancel) {
                    binding.btnBreakfastAction.isEnabled = false
                    binding.btnBreakfastAction.makeInVisible()
                    binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel)
                } else {
                    binding.btnBreakfastAction.makeVisible()
                    binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                    binding.btnBreakfastAction.isEnabled = false
                }
            } else {
                // With no breakfast reservation, a past month shows the empty-food placeholder;
                // otherwise the regular breakfast icon is kept.
                if (isLastMonth) {
                    binding.ivBreakfast.setImageResource(R.drawable.bg_food_none_rad8)
                    binding.ivBreakfast.setBackgroundResource(R.drawable.bg_food_none_rad8)
                } else {
                    binding.ivBreakfast.setImageResource(R.drawable.ic_home_breakfast)
                }
                // Made visible again because a recycled holder may have had this button hidden by
                // the cancelled branch.
                binding.btnBreakfastAction.makeVisible()
                // Cleared so a recycled row does not keep the previous item's menu name.
                binding.breakfastFoodName.text = ""
                binding.btnBreakfastAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                binding.btnBreakfastAction.isEnabled = false
                binding.btnBreakfastAction.gravity = Gravity.CENTER_HORIZONTAL
                binding.btnBreakfastAction.text =
                    binding.btnBreakfastAction.context.getString(R.string.label_not_booking)
                binding.btnBreakfastAction.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.silverBlue2
                    )
                )
            }


            //dinner
            if (item.dinnerReserved != null) {
                binding.dinnerFoodName.text = item.dinnerReserved?.menuName

                binding.ivDinner.setImageResource(R.drawable.ic_home_dinner)

                // The !! is backed by the null check above, and any checkin other than 0 or 1 gets
                // label_cancel_order, as for breakfast.
                when (item.dinnerReserved!!.checkin) {
                    0 -> {
                        binding.btnDinnerAction.text =
                            binding.btnDinnerAction.context.getString(R.string.cancel_order)
                    }
                    1 -> {
                        binding.btnDinnerAction.isEnabled = false
                        binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                        binding.btnDinnerAction.text =
                            binding.btnDinnerAction.context.getString(R.string.label_mealed)
                        // Unlike breakfast, a checked-in dinner also loses the bold typeface set
                        // from isCancel above.
                        binding.btnDinnerAction.setTypeface(null)
                    }
                    else -> {
                        binding.btnDinnerAction.text =
                            binding.btnDinnerAction.context.getString(R.string.label_cancel_order)
                    }
                }

                // Reports meal code 2 with this row's reservationId and date, then disables the
                // button; the next bind recomputes its enabled state.
                binding.btnDinnerAction.reactiveClick {
                    if (mListener != null) {
                        mListener.onCancel(
                            item.dinnerReserved?.reservationId,
                            2,
                            item.date,
                            binding.btnDinnerAction
                        )
                    }
                    binding.btnDinnerAction.isEnabled = false
                }

                // As for breakfast, this runs last, so the dinner button ends disabled whether or
                // not the reservation is cancelled.
                if (item.dinnerReserved!!.isCancel) {
                    binding.btnDinnerAction.isEnabled = false
                    binding.btnDinnerAction.makeInVisible()
                    binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel)
                } else {
                    binding.btnDinnerAction.makeVisible()
                    binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                    binding.btnDinnerAction.isEnabled = false
                }
            } else {
                // Uses the same past-month placeholder rule as the empty breakfast slot.
                if (isLastMonth) {
                    binding.ivDinner.setImageResource(R.drawable.bg_food_none_rad8)
                    binding.ivDinner.setBackgroundResource(R.drawable.bg_food_none_rad8)
                } else {
                    binding.ivDinner.setImageResource(R.drawable.ic_home_dinner)
                }
                binding.dinnerFoodName.text = ""
                binding.btnDinnerAction.setBackgroundResource(R.drawable.bg_btn_cancel_transparent)
                // Shown again for the same recycling reason as the empty breakfast button.
                binding.btnDinnerAction.makeVisible()
                binding.btnDinnerAction.isEnabled = false
                binding.btnDinnerAction.text =
                    binding.btnDinnerAction.context.getString(R.string.label_not_booking)
                binding.btnDinnerAction.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.silverBlue2
                    )
                )
            }

            // itemCount is the outer adapter's count, so with five items only position 4 hides the
            // divider line.
            if (currentItemPos == itemCount - 1) {
                binding.viewLine.makeGone()
            }
        }
    }


    /**
     * attachToParent is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryOrderHolder {
        return HistoryOrderHolder(
            HisOrderRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * isLastMonth and mListener are read at bind time, so changing them affects only rows bound
     * afterwards.
     */
    override fun onBindViewHolder(holder: HistoryOrderHolder, position: Int) {
        holder.bind(items[position], isLastMonth, mListener, position)
    }
}
