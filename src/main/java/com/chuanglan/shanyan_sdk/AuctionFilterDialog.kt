/*
 * Keeps the auction-list filter form as observable fields that the view binds to, and holds
 * choices as view ids or level indexes. On confirm, maps turn those into request codes, and the
 * result is posted on the default EventBus. loadCategory starts a coroutine that fetches the
 * category's levels and signals observers. restoreFilter maps a saved AucListReq back into form
 * state, waiting for that load before turning its rank id into an index.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.RankListBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AuctionFilterDialog : ActivityHost() {
    // 是否展示
    val showFilter = ObservableField(true)

    // 最低价
    val minPriceText = ObservableField("")

    // 最高价
    val maxPriceText = ObservableField("")

    // 交易方式
    val auctionType = ObservableField(-1)

    // 鉴定类型
    val appraisalType = ObservableField(-1)

    // 外观
    val looks = ObservableField(-1)

    // 运费
    val shipping = ObservableField(-1)

    // 卖家等级
    val sellerRank = ObservableField(-1)

    // 选中的级别在 levels 中的下标
    val rank = ObservableField(-1)

    // 是否是二价
    var isResell = false

    //分类id
    var categoryId = 0

    // 分类id 是否有效
    val hasFilter = ObservableField<Boolean>()
    /**
     * Posted after each levels load so observers can rebuild the level choices.
     */
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    /**
     * Replaced only when a load coroutine finishes; rank is an index into this list.
     */
    var levels = emptyList<RankListBean.Level>()

    /**
     * Holds the latest load so restoreFilter can join it before searching levels.
     */
    private var levelsJob: Job? = null

    // 交易方式
    private val auctionTypeMap = mapOf(
        R.id.bid to 0,
        R.id.fixed_price to 1,
        R.id.bargain to 2
    )
    /**
     * Codes do not follow the order of the ids: video maps to 4, entity to 3.
     */
    private val appraisalTypeMap = mapOf(
        R.id.article_appr to 0,
        R.id.video_appr to 4,
        R.id.entity_appr to 3
    )

    // 运费


    private val shippingMap = mapOf(
        R.id.free_post to 1,
        R.id.share_discount to 2
    )

    // 卖家等级
    private val sellerRankMap = mapOf(
        R.id.level02 to 0,
        R.id.level34 to 1,
        R.id.level57 to 2
    )

    // 外观描述
    private val looksMap = mapOf(
        R.id.appear_1 to "全美品",
        R.id.appear_2 to "全品",
        R.id.appear_3 to "品相良好",
        R.id.appear_4 to "品相稍有瑕疵",
        R.id.appear_5 to "品相较差"
    )
    val onChooseClick: View.OnClickListener = View.OnClickListener {
        showSelectorFragment()
    }


    /**
     * Returns every form field to empty or -1, leaving categoryId, levels and hasFilter as they
     * are.
     */
    val onResetClick = View.OnClickListener {
        minPriceText.set("")
        maxPriceText.set("")
        auctionType.set(-1)
        appraisalType.set(-1)
        shipping.set(-1)
        looks.set(-1)
        sellerRank.set(-1)
        rank.set(-1)
    }

    val onConfirmClick = View.OnClickListener {
        confirmFilter()
    }

    private fun showSelectorFragment() {
        showFragment(AppearanceDescPage())
    }

    fun loadCategory(categoryId: Int) {
        // Only ids above zero count, so 0 gives false.
        hasFilter.set(categoryId > 0)
        this.categoryId = categoryId
        levelsJob = viewModelScope.launch {
            levels = AuctionDataRepository.getRankSublevels(categoryId)
            refreshEvent.postValue(OneTimeSignal())
        }

    }


    private fun confirmFilter() {
        // Empty or non-numeric text gives -1, meaning no bound; "abc" becomes -1.
        val min = (minPriceText.get()?.toIntOrNull() ?: -1)
        val max = maxPriceText.get()?.toIntOrNull() ?: -1
        // Bounds are compared only when a maximum of at least 0 is given. Min 50 with max 30 or
        // max 0 is rejected and the dialog stays open.
        if (max >= 0 && max < min) {
            ShortToastHelper.show("最高价不能小于最低价")
            return
        }
        // Posts are tagged 145 for resell and 127 otherwise, under both branches.
        val eventId = if (isResell) 145 else 127

        // With every field at its default, only the category id is posted, not a request.
        if (minPriceText.get().isNullOrEmpty() &&
            maxPriceText.get().isNullOrEmpty() &&
            auctionType.get() == -1 &&
            appraisalType.get() == -1 &&
            looks.get() == -1 &&
            shipping.get() == -1 &&
            sellerRank.get() == -1 &&
            rank.get() == -1
        ) {
            EventBus.getDefault().post(EventMessage2.create(eventId, categoryId))
        } else {
            EventBus.getDefault().post(
                EventMessage2.create(
                    eventId,
                    AucListReq().apply {
                        classfyId = categoryId
                        // Whole units become hundredths, so 12 becomes 1200; restoreFilter divides
                        // back with integer division.
                        minPrice = if (min >= 0) min * 100L else null
                        maxPrice = if (max >= 0) max * 100L else null
                        // A -1 or unmapped id finds no entry and leaves the field null.
                        auctionType = auctionTypeMap[this@AuctionFilterDialog.auctionType.get()]
                        appraisalType = appraisalTypeMap[this@AuctionFilterDialog.appraisalType.get()]
                        // shipping holds a view id, so at most one flag is set; -1 sets neither.
                        when (shipping.get()) {
                            R.id.free_post -> {
                                isFreePostage = 1
                            }
                            R.id.share_discount -> {
                                isShareDiscount = 1
                            }
                        }
                        // Index -1 or one past the list end makes getOrNull return null, so rank
                        // is null; index 0 gives the first level's id.
                        rank = this@AuctionFilterDialog.rank.get()!!.let { levels.getOrNull(it) }?.id
                        looks = looksMap[this@AuctionFilterDialog.looks.get()]
                        sellerRank = sellerRankMap[this@AuctionFilterDialog.sellerRank.get()]
                    }
                )
            )
        }
        // Reached only after a valid range; the early return above keeps the dialog open.
        dismiss()

        if (categoryId < 20) {
            // The click event is posted only for category ids below 20, after the dialog is
            // dismissed.
            AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnResellSelectConfirm))

        }

    }

    fun restoreFilter(filter: AucListReq) {
        // Must run first so levelsJob is the new category's load when rank is resolved below.
        loadCategory(filter.classfyId)
        filter.minPrice?.let { minPriceText.set((it / 100).toString()) }
        filter.maxPrice?.let { maxPriceText.set((it / 100).toString()) }
        // Reverse lookup by code; a null or unknown code gives -1.
        auctionType.set(auctionTypeMap.entries.find { it.value == filter.auctionType }?.key ?: -1)
        appraisalType.set(
            appraisalTypeMap.entries.find { it.value == filter.appraisalType }?.key ?: -1
        )
        if (filter.isFreePostage == 1) {
            shipping.set(R.id.free_post)
        }
        // When both flags are 1, share_discount wins because it is set last.
        if (filter.isShareDiscount == 1) {
            shipping.set(R.id.share_discount)
        }
        // Searches levels once the category load finishes; no match gives -1.
        filter.rank?.let {
            // Captured before launching so the coroutine waits on this load, not a later one.
            val job = levelsJob
            viewModelScope.launch {
                job?.join()
                rank.set(levels.indexOfFirst { l -> l.id == it })
            }
        }

        looks.set(looksMap.entries.find { it.value == filter.looks }?.key ?: -1)
        sellerRank.set(sellerRankMap.entries.find { it.value == filter.sellerRank }?.key ?: -1)
        // Repeats what loadCategory already set from the same id.
        hasFilter.set(filter.classfyId > 0)
    }
}
