/*
 * Shows one message search result, with its author label, send time and text. Every match of the
 * search keyword is tinted pink, and row taps are forwarded to the listener.
 */
package vn.com.calsazo.androidapp.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.SearchMessageItemBinding
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.MessageDetailDTO

class SearchMessageViewHolder(val binding: SearchMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        data: MessageDetailDTO,
        mListener: SearchMessageResultListener?,
        keyword: String?,
        userName: String?
    ) {
        binding.apply {
            // fromAdmin 1 and 2 show fixed staff labels; any other value shows the passed user
            // name.
            textViewAuthorMessage.text = when (data.fromAdmin) {
                1 -> {
                    itemView.context.getString(R.string.label_department_branch)
                }
                2 -> {
                    itemView.context.getString(R.string.label_domico_administrator)
                }
                else -> userName
            }
            textViewTimeSend.text = data.getTimeSendWithType("yyyy/MM/dd")
            textViewMessageConstaint.text = data.text
            // The keyword is lowercased here and the text is lowercased inside setHighLightedText,
            // so matching ignores case.
            keyword?.let { setHighLightedText(textViewMessageConstaint, it.lowercase(Locale.getDefault())) }
            itemView.reactiveClick {
                mListener?.onSearchMessageResultClick(data)
            }
        }
    }


    /**
     * Finds each occurrence by searching from one past the previous match, so overlapping hits
     * count: "aa" in "aaaa" is tinted at 0, 1 and 2. Spans go on a copy of the original text, so
     * the shown text keeps its letter case.
     */
    private fun setHighLightedText(tv: TextView, textToHighlight: String) {
        val tvt = tv.text.toString().lowercase(Locale.getDefault())
        var ofe = tvt.indexOf(textToHighlight, 0, false)
        val wordToSpan: Spannable = SpannableString(tv.text)
        var ofs = 0
        // ofe is seeded before the loop so that the loop is skipped entirely when there is no
        // match.
        while (ofs < tvt.length && ofe != -1) {
            ofe = tvt.indexOf(textToHighlight, ofs, false)
            if (ofe == -1) break else {
                wordToSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.pink)),
                    ofe,
                    ofe + textToHighlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            ofs = ofe + 1
        }
        tv.text = wordToSpan
    }
}
