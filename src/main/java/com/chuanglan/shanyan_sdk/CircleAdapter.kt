/*
 * Binds user posts into a list, using a "mine" layout that can show month headers above rows. The
 * headers live in a sparse map keyed by adapter position. Callers register them with
 * putMonthHeader, which keeps only the first position seen for each year-month string, and reset
 * them with clearMonthHeaders. remove2 keeps the header keys aligned with positions after a
 * deletion. bindUgcItem wires the click-through to the detail screen and fills the video,
 * photo-grid or single-photo view according to the item's kind.
 */
package com.chuanglan.shanyan_sdk

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentarex.yj.R
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.home.AutoPlayerView
import java.util.Calendar

class CircleAdapter(private val vm: EventLiveData, private val mine: Boolean) :
    BaseAdapter2<UGCBean>(vm, if (mine) R.layout.item_my_circle else R.layout.item_circle) {
    /**
     * A single PlayerBinding is handed to every video row's setVideo, so all rows share it.
     */
    private val videoState = AutoPlayerView.PlayerBinding()
    private val monthHeaders = SparseArray<String>()

    init {
        vm.adp = this
    }

    override fun bindItem(holder: BindingViewHolder, i: Int) {
        val item = getItem2(i)
        if (mine) {
            val ym = monthHeaders[i]
            holder.setVisibleOrGone(R.id.tv_month, ym != null)
            if (ym != null) {
                holder.setText(R.id.tv_month,
                    if (FormatUtils2.parseIntOrZero(ym.substring(0, 4)) == Calendar.getInstance().get(Calendar.YEAR)) {
                        ym.substring(4) + "月"
                    } else {
                        ym.substring(0, 4) + "年" + ym.substring(4) + "月"
                    })
            }
        }
        bindUgcItem(holder, item)
    }

    fun putMonthHeader(position: Int, yearMonth: String) {
        // Linear scan over values: a year-month already mapped at any position is ignored, so
        // repeated calls never add a second header for that month.
        if ((0 until monthHeaders.size()).none { monthHeaders.valueAt(it) == yearMonth }) {
            monthHeaders.put(position, yearMonth)
        }
    }

    fun clearMonthHeaders() {
        monthHeaders.clear()
    }

    fun bindUgcItem(holder: BindingViewHolder, item: UGCBean) {
        holder.setOnItemClickListener {
            vm.startActivity(UGCDetailActivity.newIntentById(item.id))
        }
        val videoView = holder.getView<AutoPlayerView>(R.id.video_view)
        // Reset first, because a recycled holder may still carry the previous item's video.
        videoView.reset()

        if (item.isVideoItem) {
            val lp = holder.getView<View>(R.id.video_frame)
                .layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = item.specs //比例取自 specs
            lp.matchConstraintPercentWidth = if ("4:3" == item.specs) 1f else 0.65f
            videoView.setVideo(item.videoUrl, videoState)
            videoView.setPlayController(holder.getView<View>(R.id.bn_play))
        } else if (item.isMultiPhotoItem) {
            val ivs = holder.getView<RecyclerView>(R.id.rv)
            // The decoration and adapter are attached once per RecyclerView; adding the decoration
            // on every bind would stack spacing.
            if (ivs.adapter == null) {
                ivs.addItemDecoration(PhotoGridAdapter2.createSpacing())
                ivs.adapter = PhotoGridAdapter2(vm)
            }
            (ivs.adapter as PhotoGridAdapter2).setLoadedData(item.imgList, false)
        } else if (item.isSinglePhotoItem) {
            val iv = holder.getView<ImageView>(R.id.iv_single_photo)
            if (iv != null) { //比例
                UgcHelper.applyImageRatio(iv, vm, item.imgList, item.specs)
            }
        }
    }

    override fun remove2(item: UGCBean) {
        val position = indexOfItem(item)
        var needNotify = false
        if (monthHeaders.indexOfKey(position) >= 0) {
            // The next item is read before removal. If it shares the month, it slides into this
            // position and keeps the header key.
            if (getItem2(position + 1)?.yearMonth == item.yearMonth) {
                //下一条同月, 保留时间头部
                needNotify = true
            } else {
                //碰巧是某个时间头部的唯一条目
                monthHeaders.remove(position)
            }
        }
        super.removeAt(position)
        // Keys above the removed position move down by one. Example: headers {0, 3}, remove 0 with
        // a same-month successor gives {0, 2}.
        val shifted = SparseArray<String>()
        for (k in 0 until monthHeaders.size()) {
            val key = monthHeaders.keyAt(k)
            shifted.put(if (key > position) key - 1 else key, monthHeaders.valueAt(k))
        }
        monthHeaders.clear()
        for (k in 0 until shifted.size()) monthHeaders.put(shifted.keyAt(k), shifted.valueAt(k))
        if (needNotify) {
            // The row now at this position was bound without a header, so it must be re-bound to
            // show it.
            notifyItemChanged(position)
        }
    }

}
