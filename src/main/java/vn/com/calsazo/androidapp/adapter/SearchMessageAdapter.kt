/*
 * Lists message search results and binds each one through SearchMessageViewHolder with the shared
 * listener, keyword and user name. View types split messages by fromAdmin, 0 versus any other
 * value. onCreateViewHolder ignores the type, though, and builds the same holder for both. Setting
 * data or the other properties does not notify the adapter, so the caller has to refresh it.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.databinding.SearchMessageItemBinding
import vn.com.calsazo.androidapp.model.MessageDetailDTO

class SearchMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: ArrayList<MessageDetailDTO> = arrayListOf()
    var mListener: SearchMessageResultListener? = null
    var searchKeyWord: String? = null
    var userName: String? = null

    override fun getItemViewType(position: Int): Int {
        return when (data[position].fromAdmin) {
            0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchMessageViewHolder).onBind(data[position], mListener, searchKeyWord, userName)

    }

    override fun getItemCount() = data.size
}
