/*
 * Feeds a RecyclerView with overnight-report and friend-stay rows, plus an optional loading footer
 * at the end. The list holds nullable entries, and a null marks the footer. getItemViewType maps a
 * null to LOAD_MORE, and onCreateViewHolder builds a ProgressStubViewHolder for it; non-null
 * entries get a NotificationViewHolder. addLoadingView and removeLoadingView each act only on the
 * last entry of the list. Button and row taps go to the shared listener with the report's id and
 * type.
 */
package vn.com.calsazo.androidapp.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ItemOvernightReportListBinding
import vn.com.calsazo.androidapp.event.CallbackOvernightReportList
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.OvernightReportDTO
import vn.com.calsazo.androidapp.recyclerview.ProgressStubViewHolder
import vn.com.calsazo.androidapp.utils.ThemeUtils

class OvernightReportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setData; the footer helpers add and remove a trailing null in this
     * same list.
     */
    private var data = mutableListOf<OvernightReportDTO?>()
    val LOAD_MORE = 0
    val CONTENT = 1
    var listener: CallbackOvernightReportList?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CONTENT builds the footer holder.
        if (viewType == CONTENT) {
            val binding = ItemOvernightReportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NotificationViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_irecyclerview_load_more_footer, parent, false)
            return ProgressStubViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] == null) {
            LOAD_MORE
        } else {
            CONTENT
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> holder.bind(data[position])
            is ProgressStubViewHolder -> holder.bind()
        }
    }

    /**
     * Keeps the passed list itself, so later footer inserts and removals also change the caller's
     * list; then redraws every row.
     */
    fun setData(data: MutableList<OvernightReportDTO?>) {
        this.data = data
        this.notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Index of the last entry, not the count: three entries give 2, and an empty list gives -1.
     */
    val length: Int
        get() = data.size - 1

    /**
     * Appends the null footer only when the list has rows and does not already end in one. The
     * check runs now, but the insert is posted to the main looper, so it happens after the current
     * main-thread work.
     */
    fun addLoadingView() {
        //add loading item
        if (data.isNotEmpty() && data[data.size - 1] != null) {
            Handler(Looper.getMainLooper()).post {
                data.add(null)
                notifyItemInserted(data.size - 1)
            }
        }
    }

    fun removeLoadingView() {
        //Remove loading item
        if (data.isNotEmpty() && data[data.size - 1] == null) {
            data.removeAt(data.size - 1)
            notifyItemRemoved(data.size)
        }
    }

    inner class NotificationViewHolder(val binding: ItemOvernightReportListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Click handlers are attached only for a non-null report, and each passes that report's id
         * and type to the adapter's listener.
         */
        fun bind(overnightReportDTO: OvernightReportDTO?) = with(binding) {
            overnightReportDTO?.let { overnightReport ->
                btnCancel.reactiveClick {
                    listener?.onCancel(overnightReportDTO.id,overnightReportDTO.type)
                }

                btnEdit.run {
                    backgroundTintList = ThemeUtils.buttonBgColor(itemView.context)
                    setTextColor(ThemeUtils.buttonTextColor(itemView.context))
                    reactiveClick {
                        listener?.onEdit(overnightReport.id,overnightReportDTO.type)
                    }
                }
                itemView.reactiveClick {
                    listener?.onViewDetail(overnightReport.id, overnightReportDTO.type)
                }
            }
            // Type 1 uses the overnight labels; any other type, or a null report, uses the
            // friend-stay labels.
            if (overnightReportDTO?.type==1){
                tvTitle.text = itemView.context.getString(R.string.label_title_item_overnight_report)
                textView5.text = itemView.context.getString(R.string.label_in_time_overnight_report)
            }else{
                tvTitle.text = itemView.context.getString(R.string.label_friend_stay_report)
                textView5.text = itemView.context.getString(R.string.label_stay_period)
            }
            tvTitle.makeVisible()

            // Cancel and edit appear only for active reports; a null report hides them too.
            if (overnightReportDTO?.isActive == true) {
                btnCancel.makeVisible()
                btnEdit.makeVisible()
            } else {
                btnCancel.makeInVisible()
                btnEdit.makeInVisible()
            }
            tvTimeCreated.text = overnightReportDTO?.created.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd")

            tvTimeStartEnd.text = overnightReportDTO?.formatTimeStartEnd()
        }
    }
}
