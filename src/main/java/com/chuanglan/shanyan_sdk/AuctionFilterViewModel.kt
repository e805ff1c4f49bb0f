/*
 * Backs an auction filter sheet whose two-way bound fields hold price text and the view id of each
 * chosen option, with -1 meaning nothing is chosen. onStart fills the fields from a passed
 * AucListReq, or else takes just a category id. The confirm listener checks the prices, turns the
 * view ids into request values through the lookup maps, posts the result on the default EventBus
 * and dismisses. The reset listener sets every field back to blank or -1 and posts nothing.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq
import org.greenrobot.eventbus.EventBus

class AuctionFilterViewModel : ActivityHost() {
    val minPriceText: ObservableField<String> = ObservableField("")
    val maxPriceText: ObservableField<String> = ObservableField("")
    /**
     * Each Selected field stores the R.id of the chosen option view rather than a request value;
     * the maps below translate it, and -1 matches no key.
     */
    val auctionTypeSelected = ObservableField(-1)
    val appraisalTypeSelected = ObservableField(-1)
    val postageSelected = ObservableField(-1)
    val looksSelected = ObservableField(-1)
    val sellerRankSelected = ObservableField(-1)
    val extraSelected = ObservableField(-1)
    var categoryId = 0
    /**
     * Keys are option view ids. bindFilter also searches these maps by value, so a request value
     * maps back to the first id that carries it.
     */
    private val auctionTypeMap = mapOf(
        R.id.bid to 0,
        R.id.fixed_price to 1,
        R.id.bargain to 2
    )

    private val appraisalTypeMap = mapOf(R.id.article_appr to 0, R.id.video_appr to 4, R.id.entity_appr to 3)

    private val postageMap = mapOf(R.id.free_post to 1, R.id.share_discount to 2)

    private val sellerRankMap = mapOf(
        R.id.level02 to 0,
        R.id.level34 to 1,
        R.id.level57 to 2
    )
    private val looksMap = mapOf(
        R.id.appear_1 to "全美品",
        R.id.appear_2 to "全品",
        R.id.appear_3 to "品相良好",
        R.id.appear_4 to "品相稍有瑕疵",
        R.id.appear_5 to "品相较差"
    )

    /**
     * Picks the event code in applyFilter: 160 when true, 161 otherwise.
     */
    var isBidMode: Boolean = false

    val categoryClickListener = View.OnClickListener {
        openCategorySelect(it)
    }

    val resetClickListener = View.OnClickListener {
        resetFilter(it)
    }

    val confirmClickListener = View.OnClickListener {
        applyFilter(it)
    }

    private fun openCategorySelect(view: View) {
        showFragment(AppearanceDescPage())
    }

    private fun resetFilter(view: View) {
        minPriceText.set("")
        maxPriceText.set("")
        auctionTypeSelected.set(-1)
        appraisalTypeSelected.set(-1)
        postageSelected.set(-1)
        looksSelected.set(-1)
        sellerRankSelected.set(-1)
        extraSelected.set(-1)
    }

    private fun applyFilter(view: View) {
        // Blank or unparseable text becomes -1, which later means no bound for that price.
        val min = minPriceText.get()?.toIntOrNull() ?: -1
        val max = maxPriceText.get()?.toIntOrNull() ?: -1
        // Rejects only when max is at least 0 and below min, e.g. min 50, max 20. A blank max
        // passes.
        if (max in 0 until min) {
            ShortToastHelper.show("最高价不能小于最低价")
            return
        }
        val eventCode = if (isBidMode) 160 else 161
        // When nothing is set, only the category id is posted under the same event code instead of
        // a request object.
        if (minPriceText.get().isNullOrEmpty() && maxPriceText.get().isNullOrEmpty() && auctionTypeSelected.get() == -1 &&
                appraisalTypeSelected.get() == -1 && looksSelected.get() == -1 && postageSelected.get() == -1 &&
                sellerRankSelected.get() == -1 && extraSelected.get() == -1) {
            EventBus.getDefault().post(EventMessage2.create(eventCode, categoryId))
        } else {
            val filter = AucListReq().apply {
                classfyId = categoryId
                // Prices are entered in whole units and scaled by 100, e.g. "50" becomes 5000L;
                // bindFilter divides them back.
                minPrice = if (min >= 0) min * 100L else null
                maxPrice = if (max >= 0) max * 100L else null
                auctionType = auctionTypeMap[auctionTypeSelected.get()]
                appraisalType = appraisalTypeMap[appraisalTypeSelected.get()]
                // A flag is set only for the matching postage view id; -1 or any other id leaves
                // both flags unset.
                when (postageSelected.get()) {
                    R.id.free_post -> isFreePostage = 1
                    R.id.share_discount -> isShareDiscount = 1
                }
                looks = looksMap[looksSelected.get()]
                sellerRank = sellerRankMap[sellerRankSelected.get()]
            }
            EventBus.getDefault().post(EventMessage2.create(eventCode, filter))
        }
        // Runs after either post, but not when the price check above returns early.
        dismiss()
    }

    override fun onStart(arguments: Bundle) {
        super.onStart(arguments)
        // A passed filter takes precedence, and its classfyId is used in place of the "id"
        // argument, which defaults to 0.
        val filter = arguments.getSerializable("data") as? AucListReq
        if (filter != null) {
            bindFilter(filter)
        } else {
            categoryId = arguments.getInt("id", 0)
        }
    }

    fun bindFilter(filter: AucListReq) {
        categoryId = filter.classfyId
        // Integer division drops the remainder, e.g. 5050 is shown as "50".
        filter.minPrice?.let { minPriceText.set((it / 100).toString()) }
        filter.maxPrice?.let { maxPriceText.set((it / 100).toString()) }
        // The reverse lookup takes the first id whose value equals the request field; a null or
        // unknown value gives -1.
        auctionTypeSelected.set(auctionTypeMap.entries.firstOrNull { it.value == filter.auctionType }?.key ?: -1)
        appraisalTypeSelected.set(appraisalTypeMap.entries.firstOrNull { it.value == filter.appraisalType }?.key ?: -1)
        if (filter.isFreePostage == 1) postageSelected.set(R.id.free_post)
        // This runs after the free-postage check, so when both flags are 1 the share-discount id
        // wins.
        if (filter.isShareDiscount == 1) postageSelected.set(R.id.share_discount)
        looksSelected.set(looksMap.entries.firstOrNull { it.value == filter.looks }?.key ?: -1)
        sellerRankSelected.set(sellerRankMap.entries.firstOrNull { it.value == filter.sellerRank }?.key ?: -1)
    }
}
