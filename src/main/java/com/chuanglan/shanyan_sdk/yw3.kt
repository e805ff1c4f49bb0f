package com.chuanglan.shanyan_sdk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: sideSpace left and right of every row, itemSpace between rows,
 * lastSpace under the last row and firstSpace above the first. With a colour set (b), the gaps
 * between rows are painted in it, so a thin itemSpace draws divider lines.
 */
open class yw3 @JvmOverloads constructor(
    private val sideSpace: Int,
    private val itemSpace: Int,
    private val lastSpace: Int = 0,
    private val firstSpace: Int = 0,
) : RecyclerView.ItemDecoration() {
    private var paint: Paint? = null

    /** Rows itemSpace apart, nothing at the sides or ends. */
    constructor(itemSpace: Int) : this(0, itemSpace, 0, 0)

    /** The four values in constructor order: side, between, last, first. */
    constructor(spaces: IntArray) : this(spaces[0], spaces[1], spaces[2], spaces[3])

    /** Paints the gaps between rows in this colour. */
    fun b(color: Int) {
        paint = Paint().apply { this.color = color }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = sideSpace
        outRect.right = sideSpace
        outRect.top = if (position == 0) firstSpace else itemSpace
        outRect.bottom = if (position == state.itemCount - 1) lastSpace else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            c.drawRect(
                parent.paddingLeft.toFloat(), (bottom - itemSpace).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), p,
            )
        }
    }
}
