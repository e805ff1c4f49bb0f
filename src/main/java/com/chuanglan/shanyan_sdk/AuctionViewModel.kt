/*
 * Holds the observable price and status text for one auction and pages through its bid records
 * using the adapter. bindAuction must run before loadData, because loadData requests records for
 * auctionId, which stays 0 until then.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionBean

class AuctionViewModel : BaseListViewModel<AuctionRepository>() {
    var auctionId = 0
    val startPriceText = ObservableField("CNY0")
    val stepPriceText = ObservableField("CNY0")
    val dealPriceText = ObservableField("CNY0")
    val priceLabel = ObservableField("")
    val statusText = ObservableField("")
    val bidRecordsAdapter = BidRecordAdapter(this)

    override suspend fun loadData(refresh: Boolean) {
        bidRecordsAdapter.setAutoLoad(refresh)
        // Requests a page of 20 at the adapter's next page index, and the adapter's onLoadResult
        // takes the success flag and the data.
        val ret = service.reqBidRecords2(auctionId, bidRecordsAdapter.nextPageIndex, 20)
        bidRecordsAdapter.onLoadResult(ret.isSuccess, ret.data)
    }

    fun bindAuction(data: AuctionBean) {
        auctionId = data.id
        startPriceText.set(AppCommonUtils.formatMoney(data.currencyCode, data.startPrice))
        stepPriceText.set(AppCommonUtils.formatMoney(data.currencyCode, data.stepPrice))
        val dealPrice = data.dealPrice
        // A deal price of zero or less is shown as the bare currency code followed by 0 rather
        // than passed to formatMoney.
        if (dealPrice <= 0) {
            dealPriceText.set("${data.currencyCode}0")
        } else {
            dealPriceText.set(AppCommonUtils.formatMoney(data.currencyCode, data.dealPrice))
        }
        // Status 0 and 1 both label the price as the current price. Every other value, including
        // unexpected ones, is treated as ended and labels it as the hammer price.
        when (data.showStatus) {
            0 -> {
                statusText.set("预展中")
                priceLabel.set("当前价")
            }
            1 -> {
                statusText.set("拍卖中")
                priceLabel.set("当前价")
            }
            else -> {
                statusText.set("已结束")
                priceLabel.set("落槌价")
                // An ended auction with no positive deal price replaces the price text with the
                // unsold marker.
                if (data.dealPrice <= 0) {
                    dealPriceText.set("流拍")
                }
            }
        }
    }
}
