/*
 * Loads a goods report by id and exposes the report, its condition text, its image count and its
 * pictures as observable fields for data binding. The translate listener makes sure descInfoCn is
 * filled, either by copying descInfo for Chinese zone codes or by requesting a translation, and
 * then opens expert selection. The detail listener opens catalogue details. chooseExpert reads
 * goodsReport with !!, so it depends on loadReport having set the report first.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.appreciate.expert.ChooseExpertActivity
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.GoodsReport
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import kotlinx.coroutines.launch

class GoodsDetailViewModel : ServiceHolder<AuctionRepository>() {
    val picList = BindingListAdapter<PicBean>(this)
    val goodsReport = ObservableField<GoodsReport>()
    /**
     * Default condition text, kept when the report's looks is null or empty.
     */
    val looks = ObservableField("拍卖行未提供品相")
    val imageCount = ObservableField(0)

    fun loadReport(reportId: Int) {
        viewModelScope.launch {
            val value = service.reqGoodsReportDetail(reportId)
            when (value.isSuccess) {
                true -> {
                    // Assumes that a successful result always carries non-null data.
                    val report = value.data!!
                    goodsReport.set(report)

                    if (!report.looks.isNullOrEmpty()) looks.set(report.looks)
                    // An absent image list counts as zero images.
                    imageCount.set(report.imgList?.size ?: 0)
                    picList.setLoadedData(report.imgList, false)
                }

                else -> finish()
            }
        }
    }

    val translateClickListener = View.OnClickListener {
        // Does nothing until pictures and a report have been loaded.
        if (picList.items.isEmpty()) return@OnClickListener
        val report: GoodsReport = goodsReport.get() ?: return@OnClickListener

        if (AppCommonUtils.isChineseLocale(report.zoneCode)) {
            report.descInfoCn = report.descInfo
            chooseExpert()
        } else {
            ServiceLocator.getService(AuctionService::class.java).reqTranslateDesc(report.auctionId)
                .subscribe(object : ResponseObserver<SimpleWrap>(this@GoodsDetailViewModel) {
                    override fun onResult(wrap: SimpleWrap?, code: Int) {
                        // Only code 0 continues, and any other code leaves descInfoCn unchanged
                        // and opens nothing.
                        if (code == 0) {
                            report.descInfoCn = wrap!!.descInfoCn
                            chooseExpert()
                        }
                    }
                })
        }
    }

    fun chooseExpert() {
        val report = goodsReport.get()!!
        viewModelScope.launch {
            val classifyId = AuctionDataRepository.getMeetingClassifyId(report.classfyId)
            when {
                // Only a positive classify id opens expert selection, and zero or a negative id
                // does nothing.
                classifyId > 0 -> startActivity(
                    ChooseExpertActivity.buildIntent(
                        picList.items,
                        classifyId,
                        report.auctionId,
                        report.descInfoCn,
                        0,
                        0,
                        false
                    )
                )
            }
        }
    }

    val detailClickListener = View.OnClickListener {
        val report = goodsReport.get()
        // Falls back to auction id 0 when no report is loaded yet.
        startActivity(CatalogueDetailsActivity.createIntent(report?.auctionId ?: 0))
    }
}
