/*
 * Grid adapter for PicBean items. Tapping a cell opens PhotoSetActivity with the tapped position
 * and the URLs of every current item, then reports the click to Sensors analytics; createSpacing
 * builds the GridItemDecoration for the grid.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity

class PhotoGridAdapter2(vm: ActivityHost) : BaseAdapter2<PicBean>(vm, R.layout.grid_photo) {
    companion object {
        /**
         * Only the gap between columns and the gap under each row take the d2 dimension; every
         * other spacing is zero.
         */
        fun createSpacing(): GridItemDecoration {
            val defaultSpacing =
                BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d2)
            return GridItemDecoration(
                0,
                defaultSpacing,
                0,
                0,
                defaultSpacing,
                0
            )
        }
    }

    init {
        setAutoLoad(true)
    }

    private fun onPhotoClick(position: Int, view: View?) {
        // The index and the full URL list go together, so tapping the third of five photos passes
        // position 2 and all five URLs.
        presenter.startActivity(PhotoSetActivity.createIntent(position, items.map { it.url }))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // The listener captures the position at bind time.
        holder.setOnItemClickListener(View.OnClickListener { view -> onPhotoClick(position, view) })
    }
}
