/*
 * Binds the grid photo cells for a picture list and labels the third cell with how many images lie
 * beyond the first three; getItemSpacing supplies the matching spacing decoration.
 */
package com.chuanglan.shanyan_sdk

import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean

/**
 *@desc 九宫格图片展示
 */
class PhotoGridAdapter(vm: ActivityHost, imgCount: Int) : BaseAdapter2<PicBean>(vm, R.layout.grid_photo) {

    init {
        autoLoad = true
    }

    /**
     * With imgCount 7 this is 4, so the third cell reads "+4"; three or fewer images give 0 and no
     * label.
     */
    private val extraImageCount = Math.max(0, imgCount - 3)

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // Every other cell gets the label set gone, so a recycled holder never keeps a stale
        // count.
        holder.setVisibleOrGone(R.id.tv_more, position == 2 && extraImageCount > 0)
        if (position == 2 && extraImageCount > 0)
        {
            holder.setText(R.id.tv_more, "+$extraImageCount")
        }
    }

    companion object {
        fun getItemSpacing(): GridItemDecoration {
            val space = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d2)
            return GridItemDecoration(0, space, 0, 0, space, 0)
        }
    }
}
