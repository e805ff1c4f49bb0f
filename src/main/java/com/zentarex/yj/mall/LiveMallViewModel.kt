/*
 * Keeps a paged list of goods for one live room and lets each row's click actions change that
 * goods' exhibition state or stock, or open other screens. Call bindLive before loading, because
 * loadData sends whatever room and user ids are stored, and they stay 0 otherwise. Each network
 * action shows progress and runs in viewModelScope. On success it changes the shared item object
 * in place and notifies the adapter at that item's position. It then hides progress after the call
 * returns, whether the call succeeded or not.
 */
package com.zentarex.yj.mall

import androidx.lifecycle.viewModelScope
import android.view.View
import com.norvonor.recycler.ClickAction
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.MallGoodsNumDialog
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.mall.bean.LiveMallGoods
import kotlinx.coroutines.launch

class LiveMallViewModel : BaseListViewModel<MallRepository>() {
    private var liveId = 0
    private var userId = 0
    /**
     * Copied onto every loaded item in loadData.
     */
    private var buyerMode = false

    val adapter = BindingListAdapter<LiveMallGoods>(this, R.layout.list_live_mall_goods)
    /**
     * Posts true only after a successful auto load, not after a manual one or a failed one.
     */
    val refreshSuccess = MutableLiveData<Boolean>()
    fun bindLive(bean: LiveBean?, buyerMode: Boolean) {
        this.liveId = bean?.liveId ?: 0
        this.userId = bean?.userId ?: 0
        this.buyerMode = buyerMode
    }

    fun refreshItem(goods: LiveMallGoods?) {
        // Items are matched by spuId. A null goods matches nothing, so old is non-null only when
        // goods is non-null, and goods!! below holds.
        val old = adapter.getItems().find { item -> goods != null && item.spuId == goods.spuId }
        if (old != null) {
            old.stock = goods!!.stock
            old.promotionPrice = goods.promotionPrice
            // Only stock and promotionPrice are copied into the existing object, so the row keeps
            // its position and its other fields.
            adapter.notifyItemChanged(adapter.indexOfItem(old))
        }
    }

    override suspend fun loadData(autoLoad: Boolean) {
        adapter.setAutoLoad(autoLoad)
        val result = service.reqMallLiveGoods(userId, liveId, adapter.getNextPageIndex())
        // The mode is set before the list reaches the adapter, so rows bound from this page
        // already carry it.
        result.data?.list?.forEach { it.buyerMode = buyerMode }
        adapter.onLoadResult(result.isSuccess, result.data?.list)
        if (autoLoad && result.isSuccess) {
            refreshSuccess.postValue(true)
        }
    }

    val onShelfAction = ClickAction<LiveMallGoods> { view, item ->
        onShelf(view, item)
    }
    val offShelfAction = ClickAction<LiveMallGoods> { view, item ->
        offShelf(view, item)
    }
    val shareAction = ClickAction<LiveMallGoods> { view, item ->
        showShare(view, item)
    }
    /**
     * Despite its name, this opens MallGoodsNumDialog for the item rather than a detail screen.
     */
    val detailAction = ClickAction<LiveMallGoods> { view, item ->
        openNumDialog(view, item)
    }

    val openDetailAction = ClickAction<LiveMallGoods> { view, item ->
        openDetail(view, item)
    }

    val openDetailBySpuAction = ClickAction<LiveMallGoods> { view, item ->
        openDetailBySpu(view, item)
    }

    private fun offShelf(view: View?, item: LiveMallGoods) {
        showProgress()
        this.viewModelScope.launch {
            val result = service.reqOffExhibition(item.showcaseId)
            if (result.isSuccess) {
                item.showcaseStatus = 0
                adapter.notifyItemChanged(adapter.indexOfItem(item))
            }
            postHideProgress()
        }
    }

    private fun onShelf(view: View?, item: LiveMallGoods) {
        showProgress()
        this.viewModelScope.launch {
            val exhibitInfo = service.reqExhibitGoods(liveId)
            // Defaults to 0 when no goods is reported as on exhibition, which skips the take-down
            // step.
            val oldShowcaseId = exhibitInfo.data?.product?.showcaseId ?: 0

            // Take down the goods currently on exhibition before exhibiting this one
            if (oldShowcaseId > 0) {
                val offResult = service.reqOffExhibition(oldShowcaseId)
                if (offResult.isSuccess) {
                    val old = adapter.getItems().find { it.showcaseId == oldShowcaseId }
                    old?.showcaseId = 0
                    old?.showcaseStatus = 0
                    // The index is checked because the exhibited goods may not be in the pages
                    // loaded so far, and then old is null.
                    adapter.indexOfItem(old).let { if (it >= 0) adapter.notifyItemChanged(it) }
                }
            }
            // The new exhibition is requested even when taking down the old one failed.
            val onResult = service.reqOnExhibition(liveId, item.spuId)
            if (onResult.isSuccess) {
                item.showcaseStatus = 1
                adapter.notifyItemChanged(adapter.indexOfItem(item))
            }
            postHideProgress()
        }
    }

    private fun openNumDialog(view: View?, item: LiveMallGoods) {
        showFragment(MallGoodsNumDialog(item, this))
    }

    private fun showShare(view: View?, item: LiveMallGoods) {
        AlterLiveMallStockDialog.newInstance(item).show(this)
    }

    private fun openDetail(view: View?, item: LiveMallGoods) {
        // The room id is stamped onto the item before the live intent is built from it.
        item.liveId = liveId
        startActivity(MallGoodsDetailActivity.createLiveIntent(item))
    }

    private fun openDetailBySpu(view: View?, item: LiveMallGoods) {
        startActivity(MallGoodsDetailActivity.createIntent(item.spuId))
    }

    fun updateStock(item: LiveMallGoods, num: Int) {
        showProgress()
        this.viewModelScope.launch {
            // Goods not in sale go to reqOnShelveGoods and the rest to reqAlterNum; either way the
            // stock becomes num on success.
            val result =
                if (item.isNotInSell()) service.reqOnShelveGoods(item.spuId, num)
                else service.reqAlterNum(item.spuId, num)
            if (result.isSuccess) {
                item.stock = num
                adapter.notifyItemChanged(adapter.indexOfItem(item))
            }
            postHideProgress()
        }
    }
}
