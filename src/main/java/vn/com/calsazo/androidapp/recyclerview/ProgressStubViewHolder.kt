/*
 * Wraps a RecyclerView row view; its bind() sets nothing.
 */
package vn.com.calsazo.androidapp.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProgressStubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind() {
    }
}
