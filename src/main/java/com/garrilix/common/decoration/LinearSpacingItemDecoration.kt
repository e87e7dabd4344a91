package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing for a vertical list: [spacing] between rows, [edgeSpacing] at the sides, and before the first and after the last row if [includeEdge]. */
class LinearSpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        outRect.left = edgeSpacing
        outRect.right = edgeSpacing
        outRect.top = if (position == 0 && includeEdge) spacing else 0
        outRect.bottom = if (position < last || includeEdge) spacing else 0
    }
}
