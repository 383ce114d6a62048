package vn.com.calsazo.androidapp.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the offsetRes dimension as space below each item; below the last item only when
 * includeLast is true.
 */
class ItemVerticalOffsetDecoration(
    @DimenRes private val offsetRes: Int,
    private val includeLast: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        // With 5 items, positions 0 to 3 get the space, and position 4 gets it only when
        // includeLast is true.
        if (includeLast || position < state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(offsetRes)
        }
    }
}
