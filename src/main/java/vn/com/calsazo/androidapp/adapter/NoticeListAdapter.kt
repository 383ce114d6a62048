/*
 * Shows a paged list of notices in which a null entry stands for a loading footer. Each position's
 * view type is LOAD_MORE (0) for null and CONTENT (1) otherwise, and the type chooses between a
 * notice row and a progress stub. While the next page is fetched, callers add the footer with
 * addLoadingView and drop it with removeLoadingView. The list passed to the constructor is mutated
 * here directly. Tapping a row reports the notice id through callbackListNotice.
 */
package vn.com.calsazo.androidapp.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.NoticeItemLayoutBinding
import vn.com.calsazo.androidapp.event.CallbackListNotice
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.recyclerview.ProgressStubViewHolder

class NoticeListAdapter(private val items: ArrayList<NoticeDTO?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter is private, so code outside the adapter can only read the footer type.
     */
    var LOAD_MORE: Int = 0
        private set
    val CONTENT: Int = 1
    /**
     * When this is null, tapping a notice does nothing.
     */
    var callbackListNotice: CallbackListNotice? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CONTENT) {
            return NoticeListHolder(
                NoticeItemLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            return ProgressStubViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_irecyclerview_load_more_footer, parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry anywhere in the list is drawn as the loading footer, not only at the end.
        return if (items[position] == null) LOAD_MORE else CONTENT
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoticeListHolder) {
            holder.bind(items[position])
        } else if (holder is ProgressStubViewHolder) {
            holder.bind()
        }
    }

    fun addLoadingView() {
        //Add loading item
        Handler().post {
            items?.add(null)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Removes only when the last entry is null, so calling this twice, or when no footer is
     * present, leaves the list unchanged.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (items.isNotEmpty()) {
            val pos = items.size - 1
            if (items[pos] == null) {
                items.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }

    }


    inner class NoticeListHolder(val binding: NoticeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeDTO?) {
            if (item != null) {
                // Read notices get a light gray background and a hidden new-marker; unread ones
                // get white and a visible marker. Both branches set the colour and the marker
                // because holders are recycled.
                if (item.isMarkedRead()) {
                    binding.containerNoticeItem.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.lightGray
                        )
                    )
                    binding.ivNewNotice.makeInVisible()
                } else {
                    binding.containerNoticeItem.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    binding.ivNewNotice.makeVisible()
                }

                binding.tvTitile.text = item.title
                // When isHtml is 1 the plain description is hidden; any other value shows content
                // as text.
                if (item.isHtml == 1) {
                    binding.tvDesciption.makeGone()
                } else {
                    binding.tvDesciption.makeVisible()
                    binding.tvDesciption.text = item.content
                }
                // A null or empty start date hides the created label; otherwise it shows the
                // formatted start date.
                if (!item.startDate.isNullOrEmpty()) {
                    binding.tvCreated.makeVisible()
                    binding.tvCreated.text = item.getStartDateWithFormat()
                } else {
                    binding.tvCreated.makeInVisible()
                }

                // The end date is formatted with the view's context, and the label is hidden when
                // the end date is null or empty.
                if (!item.endDate.isNullOrEmpty()) {
                    binding.tvTimeDownload.makeVisible()
                    binding.tvTimeDownload.text =
                        item.getEndDateWithFormat(itemView.context)
                } else {
                    binding.tvTimeDownload.makeInVisible()
                }

                // The click is rebound on each bind so it reports the id of the notice currently
                // shown.
                itemView.reactiveClick {
                    callbackListNotice?.openNotice(item.id)
                }
            }
        }
    }

}
