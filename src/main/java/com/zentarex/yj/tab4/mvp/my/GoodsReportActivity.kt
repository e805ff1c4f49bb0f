/*
 * Lists the user's goods reports from the view model's list adapter, with three actions on each
 * row. Tapping the check button opens that report's detail screen by its id. Tapping elsewhere on
 * the row opens the catalogue details for its auctionId. A long press shows a bottom menu whose
 * single delete entry asks the view model to delete that report. Each listener captures the row's
 * GoodsReport at bind time.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.MyGoodsReportListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.GoodsReport
import com.zentarex.yj.common.dialog.BottomMenuDialog
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity

class GoodsReportActivity : RefreshActivity<MyGoodsReportListViewModel, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("品相报告")
        mView.a.adapter = mVM.listAdapter()
        mVM.listAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<GoodsReport>(R.layout.list_goods_report) {
            override fun onBindItem(adp: BindingListAdapter<GoodsReport>, holder: BindingViewHolder, position: Int) {
                var item = adp.getItem2(position)
                // Same divider rule as the bill list: hidden only on the final row, e.g. position
                // 4 of 5 items.
                holder.setVisibleOrInvisible(R.id.divider, position != adp.itemCount - 1)
                // This listener is set on R.id.bn_check separately from the whole-row listener, so
                // the button and the row each have their own target screen.
                holder.setOnClickListener(R.id.bn_check) { onDetailClick(this@GoodsReportActivity, item, it) }
                holder.setOnItemClickListener { onCatalogueClick(this@GoodsReportActivity, item, it) }
                holder.setOnItemLongClickListener { onDeleteLongClick(this@GoodsReportActivity, item, it) }
            }

            // The long press itself deletes nothing; deleteReport is called only when the menu's
            // delete entry is chosen.
            fun onDeleteLongClick(activity: GoodsReportActivity, report: GoodsReport, view: View): Boolean {
                BottomMenuDialog.newInstance().addMenu("删除") { activity.mVM.deleteReport(report)  }.show(
                    activity.supportFragmentManager,
                    ""
                )

                // Returning true marks the long press as handled.
                return true
            }

            @SensorsDataInstrumented
            fun onDetailClick(activity: GoodsReportActivity, report: GoodsReport, view: View) {
                activity.startActivity(GoodsReportDetailActivity.createIntent(report.id))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            @SensorsDataInstrumented
            fun onCatalogueClick(activity: GoodsReportActivity, report: GoodsReport, view: View) {
                activity.startActivity(CatalogueDetailsActivity.createIntent(report.auctionId))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    companion object Launcher {
        /**
         * @return Intent
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), GoodsReportActivity::class.java)
        }
    }
}
