/*
 * Shows a list of menu links as rows, each with a description in Japanese or English depending on
 * the device language. Tapping a row passes its entry to the callback. The divider under the last
 * row is hidden.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vn.com.calsazo.androidapp.databinding.ItemMenuLinkBinding
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.MenuLinkDTO

class MenuLinkAdapter(
    var items: List<MenuLinkDTO>,
    var callback: (MenuLinkDTO) -> Unit
) : RecyclerView.Adapter<MenuLinkAdapter.MenuLinkHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuLinkHolder {
        return MenuLinkHolder(
            ItemMenuLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuLinkHolder, position: Int) {
        // Only the final position gets true: with 3 items, position 2 hides its divider and
        // positions 0 and 1 show theirs.
        holder.bind(items[position], itemCount - 1 == position)
    }

    inner class MenuLinkHolder(val binding: ItemMenuLinkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuLinkDTO, lastItem: Boolean) {
            // The listener is set again on every bind because holders are reused, so the closure
            // always holds the entry currently shown.
            itemView.reactiveClick {
                callback(item)
            }
            // Any language code other than "ja" falls back to the English description.
            binding.content.text =
                if (Locale.getDefault().language == "ja") item.descriptionJp else item.descriptionEn

            // Both branches are needed because a recycled holder may have last shown the final row
            // with its divider hidden.
            if (lastItem) {
                binding.lineBottom.makeGone()
            } else {
                binding.lineBottom.makeVisible()
            }
        }
    }
}
