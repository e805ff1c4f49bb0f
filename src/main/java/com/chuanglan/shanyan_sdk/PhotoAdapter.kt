/*
 * Shows photos at their own aspect ratios and opens the full photo set on tap. In multiType mode
 * at most four rows appear. When there are more than four photos, the fourth row uses a grouped
 * layout picked by the total count, and its ImageViews show the photos from that row's position
 * onward.
 */
package com.chuanglan.shanyan_sdk

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity
import kotlin.math.min

/**
 * description：图片列表
 */
class PhotoAdapter(vm: ActivityHost, val multiType: Boolean) : BaseAdapter2<PicBean>(
    vm,
    R.layout.item_ratio_photo
) {

    override fun getItemCount(): Int {
        // With multiType and seven photos this returns 4; without multiType every photo gets its
        // own row.
        return if (multiType) min(4, dataSize) else dataSize
    }

    fun isMultiPhotoRow(position: Int): Boolean {
        // True only for position 3, the last visible row, when multiType holds and there are five
        // or more photos.
        return multiType && dataSize > 4 && position == itemCount - 1
    }

    override fun getItemLayout(position: Int): Int {
        if (isMultiPhotoRow(position)) {
            // Nine or more photos all use the detail_photo9 layout.
            return when (dataSize) {
                5 -> R.layout.detail_photo5
                6 -> R.layout.detail_photo6
                7 -> R.layout.detail_photo7
                8 -> R.layout.detail_photo8
                else -> R.layout.detail_photo9
            }
        }
        return super.getItemLayout(position)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (isMultiPhotoRow(position)) {
            (holder.itemView as ViewGroup).children
                .mapNotNull { it as? ImageView }
                .forEachIndexed { index, view ->
                    val realIndex = position + index
                    // Each child ImageView maps to the photos from this row onward, so in row 3
                    // the second image shows item 4.
                    GlideUtils.loadWithPlaceholder(view, getItem2(realIndex).url)
                    view.setOnClickListener{
                        // The tapped index and the URLs of every photo, including those in the
                        // grouped row, are handed to the photo set screen.
                        presenter.startActivity(PhotoSetActivity.createIntent(realIndex, items.map { it.url }))
                    }
                }
        } else {
            val item = getItem2(position)
            (holder.getView<ImageView>(R.id.iv_photo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                item.ratio

            holder.setOnItemClickListener {
              presenter.startActivity(PhotoSetActivity.createIntent(position, items.map { it.url }))
            }
        }
    }

}
