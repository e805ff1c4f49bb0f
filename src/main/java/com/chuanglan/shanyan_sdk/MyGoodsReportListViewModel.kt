package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.GoodsReport
import kotlinx.coroutines.launch

/**
 * The user's condition reports on preview goods, page by page; a report can be withdrawn.
 */
class MyGoodsReportListViewModel : BaseListViewModel<AuctionRepository>() {
    private val reports = BindingListAdapter<GoodsReport>(this, R.layout.list_goods_report)

    fun listAdapter(): BindingListAdapter<GoodsReport> = reports

    override suspend fun loadData(refresh: Boolean) {
        reports.setAutoLoad(refresh)
        val res = service.reqGoodsReportList(reports.getNextPageIndex(), 20)
        reports.onLoadResult(res.isSuccess, res.data?.list)
    }

    /** Withdraws the report; the row goes once the server agrees, else its message shows. */
    fun deleteReport(report: GoodsReport) {
        viewModelScope.launch {
            val res = service.reqDeleteGoodsReport(report.id)
            if (res.isSuccess) {
                reports.remove2(report)
            } else {
                ShortToastHelper.show(res.desc)
            }
        }
    }
}
