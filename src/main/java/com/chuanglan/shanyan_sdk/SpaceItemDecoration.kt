package com.chuanglan.shanyan_sdk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a list: top above the first row, space between rows, bottom under the last row and
 * side at the left and right of every row. With a divider colour set, the gaps between rows are
 * painted in it. In grid form (space, spanCount) every cell is space apart from its neighbours and
 * from the list's edges.
 */
class SpaceItemDecoration private constructor(
    private val top: Int,
    private val space: Int,
    private val bottom: Int,
    private val side: Int,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    private var paint: Paint? = null

    constructor(top: Int, space: Int, bottom: Int, side: Int) : this(top, space, bottom, side, 0)

    constructor(top: Int, space: Int, bottom: Int) : this(top, space, bottom, 0, 0)

    /** Rows space apart, nothing at the ends or sides. */
    constructor(space: Int) : this(0, space, 0, 0, 0)

    /** The four values of SizeUtils.toPixelArray: top, space, bottom, side. */
    constructor(spaces: IntArray) : this(spaces[0], spaces[1], spaces[2], spaces[3], 0)

    /** A grid of spanCount columns, cells space apart and space from the edges. */
    constructor(space: Int, spanCount: Int) : this(space, space, space, space, spanCount)

    fun setDividerColor(color: Int) {
        paint = Paint().apply { this.color = color }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (spanCount > 0) {
            val column = position % spanCount
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            outRect.top = if (position < spanCount) space else 0
            outRect.bottom = space
            return
        }
        outRect.left = side
        outRect.right = side
        outRect.top = if (position == 0) top else space
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val rowTop = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            c.drawRect(
                parent.paddingLeft.toFloat(), (rowTop - space).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), rowTop.toFloat(), p,
            )
        }
    }
}
