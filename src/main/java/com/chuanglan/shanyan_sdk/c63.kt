package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.GoodsReport
import kotlinx.coroutines.launch

/**
 * One goods report of an auction preview (GoodsReportDetailActivity): m(id) loads it into report
 * and its photos into k().
 */
class c63 : ServiceHolder<AuctionRepository>() {
    val report = ObservableField<GoodsReport>()
    private val photos = BindingListAdapter<PicBean>(this)

    fun k(): BindingListAdapter<PicBean> = photos

    fun m(id: Int) {
        showProgress()
        viewModelScope.launch {
            try {
                val res = service.reqGoodsReportDetail(id)
                if (res.isSuccess) {
                    report.set(res.data)
                    photos.setLoadedData(res.data?.imgList, false)
                }
            } catch (e: Exception) {
                showError(true)
            } finally {
                hideProgress()
            }
        }
    }
}
