package com.chuanglan.shanyan_sdk

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a grid: left, top, right and bottom around the whole grid, hGap between columns and
 * vGap between rows. Cells keep equal widths; a cell that spans the full row gets the outer sides.
 */
open class c73 @JvmOverloads constructor(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val hGap: Int = 0,
    private val vGap: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var row = position
        var lastRow = state.itemCount - 1
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanSize = lookup.getSpanSize(position)
                row = lookup.getSpanGroupIndex(position, spanCount)
                lastRow = lookup.getSpanGroupIndex(state.itemCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = if (lp.isFullSpan) 0 else lp.spanIndex
                spanSize = if (lp.isFullSpan) spanCount else 1
                row = if (position < spanCount) 0 else 1
                lastRow = Int.MAX_VALUE
            }
        }
        if (spanSize >= spanCount) {
            outRect.left = left
            outRect.right = right
        } else {
            // Each cell gives up the same width: both edges and all gaps shared over the columns.
            val perCell = (left + right + (spanCount - 1) * hGap) / spanCount
            outRect.left = left + spanIndex * (hGap - perCell)
            outRect.right = perCell - outRect.left
        }
        outRect.top = if (row == 0) top else vGap
        outRect.bottom = if (row == lastRow) bottom else 0
    }
}
