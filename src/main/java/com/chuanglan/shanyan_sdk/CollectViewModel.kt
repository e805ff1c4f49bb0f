/*
 * Loads the user's collection page by page into pager and opens the matching detail screen for a
 * tapped entry. loadData takes the next page index from pager, requests 20 entries, and passes the
 * success flag and list back to pager, which keeps the paging state. openCollectItem routes on
 * contentType and then auctionType, then reports the click even when no route matched.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.auction.detail.YoupinDetailActivity
import com.zentarex.yj.common.bean.CollectBean
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity
import kotlinx.coroutines.launch

class CollectViewModel : BaseListViewModel<AuctionRepository>() {

    val pager = BindingListAdapter<CollectBean>(this) //分页

    override suspend fun loadData(refresh: Boolean) {
        pager.setAutoLoad(refresh)
        val p = pager.nextPageIndex
        val result = service.reqCollectList("", p, 20)
        // A missing data object passes a null list together with the success flag.
        pager.onLoadResult(result.isSuccess, result.data?.list)
    }

    fun openCollectItem(bean: CollectBean) {
        when(bean.contentType) {
            "auction" -> {
                // 0，转卖   3，图录   4，精品拍卖   其他，图录详情
                when {
                    bean.auctionType == 0 -> {
                        startActivity(ResaleDetailActivity.createIdIntent(bean!!.contentId))
                    }
                    bean.auctionType == 3 -> {
                        // Type 3 and the fallback open the same activity; only type 3 passes false
                        // as the second argument.
                        startActivity(CatalogueDetailsActivity.createIntentWithShow(bean!!.contentId,false))
                    }
                    bean.auctionType == 4 -> {
                        startActivity(YoupinDetailActivity.createIntent(bean!!.contentId))
                    }
                    else -> {
                        startActivity(CatalogueDetailsActivity.createIntent(bean!!.contentId))
                    }
                }
            }
            "group" -> {
                // 成团模式, 1、2 预展图录, 3 成团图录
                when(bean.auctionType) {
                    1, 2 -> {
                        startActivity(PreviewCatalogueActivity.newIntent(bean!!.contentId, false, bean.itemId, "group"))
                    }
                    3 -> {
                        startActivity(GroupCatalogueActivity.newIntent(bean!!.contentId))
                    }
                }
            }
            "task" -> { // 鉴定
                startActivity(AppraisalDetailActivity.createIntent(bean!!.contentId))
            }
            "ghostMarketProd" -> { // 鬼市商品
                startActivity(GMallGoodsDetailActivity.createIntent(bean!!.contentId))
            }
        }
        // The click report runs in viewModelScope after navigation; its result is not checked.
        viewModelScope.launch {
            service.reqClickCollect(bean.collectId)
        }
    }
}
