/*
 * Shows one goods report. The id from the intent goes to the view model's loadReport, and the
 * report's pictures are shown from the view model's picList adapter with a grid item decoration.
 * Tapping a picture opens the photo viewer at that picture's index over the full picList item
 * list, then reports the click to Sensors Analytics tracking.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GoodsDetailViewModel
import com.chuanglan.shanyan_sdk.GridItemDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.GoodsReportBindingBase
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity

class GoodsReportDetailActivity : BaseVMActivity<GoodsDetailViewModel, GoodsReportBindingBase>() {

    override fun getLayout(): Int = R.layout.goods_report_detail

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // If the 'id' extra is missing, getIntExtra returns its default of 0, so createIntent is
        // the way to pass a real report id.
        mVM.loadReport(intent.getIntExtra("id", 0))

        mView.recyclerView.addItemDecoration(
            GridItemDecoration(
                0,
                getDimen(R.dimen.d17),
                getDimen(R.dimen.d12),
                getDimen(R.dimen.d10),
            )
        )
        mView.recyclerView.adapter = mVM.picList
        mVM.picList.setSelectionConfig(object : BaseRecyclerAdapter2<PicBean>(R.layout.grid_photo) {
            override fun onBindItem(adp: BindingListAdapter<PicBean>, holder: BindingViewHolder, position: Int) {
                // The position is captured when the row is bound, and the viewer gets it together
                // with the whole list: tapping the third picture passes 2.
                holder.setOnItemClickListener { onPhotoClick(this@GoodsReportDetailActivity, position, it) }
            }

            @SensorsDataInstrumented
            fun onPhotoClick(activity: GoodsReportDetailActivity, position: Int, view: View) {
                activity.startActivity(PhotoSetActivity.createIntentFromPics(position, activity.mVM.picList.items))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    companion object {
        /**
         * @param reportId Int
         * @return Intent
         */
        fun createIntent(reportId: Int): Intent {
            var intent = Intent(BaseApplication.getInstance(), GoodsReportDetailActivity::class.java)
            intent.putExtra("id", reportId)
            return intent
        }
    }
}
