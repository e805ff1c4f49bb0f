/*
 * View model that loads paged goods from HomeRepository into the listModel adapter and keeps the
 * bindable followed flag in step with them. loadData is the one entry point for both refresh and
 * load-more. Signed-out users get cleared lists on refresh. Signed-in users get followed anchors
 * and then a 20-item goods page. When load-more finds the adapter still empty, recommended shops
 * are requested instead. followSeller is separate from paging and launches its own coroutine.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.home.HomeRepository
import kotlinx.coroutines.launch

class GoodsListViewModel2: BaseListViewModel<HomeRepository>() {

    /**
     * The adapter receives this view model, and loadData pushes all paging results and
     * empty-layout state into it.
     */
    @JvmField
    val listModel = FollowShopAdapter(this)

    /**
     * Set to true once loaded goods exist (dataSize > 0). It is reset to false when a signed-out
     * user refreshes.
     */
    @JvmField
    val followed = ObservableField<Boolean>(false)

    override suspend fun loadData(refresh: Boolean) {
        listModel.setAutoLoad(refresh)
        if (refresh) {
            listModel.updateEmptyLayout(true)
        }
        if (!AppCommonUtils.isLoggedIn()) {
            if (refresh) {
                listModel.setLiveList(mutableListOf())
                followed.set(false)
                listModel.setLoadedData(emptyList(), false)
            }
        } else {
            if (refresh) {
                // Followed anchors are fetched only on refresh; a failed response leaves the
                // adapter's existing live list unchanged.
                val entity = service.reqFollowedAnchor(UserCache.mUserCache.userId)
                if (entity.isSuccess) {
                    listModel.setLiveList(entity.data?.liveDataBeanList ?: mutableListOf())
                }
            }
            // A refresh always requests a page; load-more requests one only while the adapter
            // reports hasMore.
            if (refresh || listModel.hasMore) {
                val entity =
                    service.reqNewGoods(UserCache.mUserCache.userId, listModel.nextPageIndex, 20)
                listModel.updateEmptyLayout(false)
                listModel.onLoadResult(entity.isSuccess, entity.data)
                // Because the flag is recomputed after every goods page, it reflects the
                // accumulated data size, not the size of this single page.
                followed.set(listModel.dataSize > 0)
            }
        }
        // Without any followed goods, fall back to recommended shops when loading more
        if (listModel.items.isEmpty() && !refresh) {
            val entity = service.reqRecmdShop(listModel.nextPageIndex, 20)
            listModel.setRecoData(entity.isSuccess, entity.msg?.list)
        }
    }

    /**
     * Request 1 is sent for the seller's userId. Only a successful response marks the bean
     * followed and shows the toast; failures are silent.
     */
    fun followSeller(bean: SellerListInfoBean) {
        viewModelScope.launch {
            val entity = service.reqFollow(bean.userId, 1)
            if (entity.isSuccess) {
                bean.setFollowed()
                ShortToastHelper.show("已关注")
            }
        }
    }
}
