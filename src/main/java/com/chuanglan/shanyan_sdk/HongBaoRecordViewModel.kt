/*
 * Loads paged red-packet records for one of two lists and publishes a total. When isEnabled is
 * true, sent records go to anchorRecordAdapter. Otherwise, received records go to
 * viewerRecordAdapter. hongBaoId selects the records and also decides how the total is formatted.
 */
package com.chuanglan.shanyan_sdk

import com.norvonor.data.entity.BaseEntity
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.HongBaoCreateBean
import com.zentarex.yj.common.bean.HongBaoPersonRecord
import com.zentarex.yj.common.bean.LiveHongUserReceiveBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository

class HongBaoRecordViewModel : BaseListViewModel<LiveRepository>() {
    val anchorRecordAdapter = BindingListAdapter<HongBaoCreateBean>(this, R.layout.item_anchor_hb_record)

    val viewerRecordAdapter = BindingListAdapter<LiveHongUserReceiveBean>(this, R.layout.item_viewer_hb_record)
    var hongBaoId : Int = 0
    val totalText = androidx.lifecycle.MutableLiveData<String>()
    var isEnabled : Boolean=true

    override suspend fun loadData(needClear: Boolean) {
        // The branch's last expression, totalAmount, becomes e; it is null when the response has
        // no data.
        val e = if (!isEnabled) {
            viewerRecordAdapter.setAutoLoad(needClear)
            // Pages are requested 20 at a time, starting from the adapter's next page index.
            val e: BaseEntity<HongBaoPersonRecord<LiveHongUserReceiveBean>> = service.reqReceivedRedPackRecord(hongBaoId, viewerRecordAdapter.nextPageIndex, 20)
            viewerRecordAdapter.onLoadResult(e.isSuccess, e.data?.list)
            e.data?.totalAmount
        } else {
            anchorRecordAdapter.setAutoLoad(needClear)
            val e: BaseEntity<HongBaoPersonRecord<HongBaoCreateBean>> = service.reqSendRedPackRecord(hongBaoId, anchorRecordAdapter.nextPageIndex, 20)
            anchorRecordAdapter.onLoadResult(e.isSuccess, e.data?.list)
            e.data?.totalAmount
        }
        // The total is only refreshed on a clearing load, so loading further pages leaves it
        // unchanged.
        if (needClear) {
            e?.let {
                // With hongBaoId 0 the amount is formatted as yuan with a CNY prefix; any other id
                // appends a unit suffix to the raw number.
                if (hongBaoId == 0) {
                    totalText.value = "CNY" + "  " + AppCommonUtils.formatYuan((it))
                } else {
                    totalText.value = "${it}积分"
                }
            }
        }
    }
}
