/*
 * Loads a mall item's detail by bookId and publishes it through LiveData and observable fields
 * that drive titles, button texts and enabled states. For books only, it also pages similar books
 * into bookAdapter. Click handlers read bookDetail.value, so they act only after loadData has
 * stored a detail. Buying opens MallGoodsBuyDialog through showBuyFragment, which tags the goods
 * with liveId; this happens either from a click or automatically after loading when autoOpenBuy is
 * set.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.zentarex.yj.R
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GMStatus
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.ghost.UserGMarketActivity
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity

class BookDetailViewModel : BaseListViewModel<MallRepository>() {
    var bookId = 0
    var loadedId = 0
    var liveId = 0
    var autoOpenBuy = false
    val bookAdapter = BindingListAdapter<BookInfo>(this)
    val bookDetail = MutableLiveData<BookDetailInfo>()
    val sellerBlocked = MutableLiveData(false)
    val buyEnabled = MutableLiveData(true)
    val inStore = MutableLiveData(true)
    val title = ObservableField(" ")
    /**
     * Only true selects the buy label, so false or null both give the off-shelf text.
     */
    val buyButtonText: LiveData<String> = inStore.map {
        if (it == true) "立即购买" else "商品已下架"
    }
    val offShelfButtonText: LiveData<String> = inStore.map {
        if (it == true) "下架" else "商品已下架"
    }
    val bookMode = ObservableField(true)
    val chatButtonText = ObservableField("私信")
    val gmStatus = MutableLiveData<GMStatus>()
    val ownGoods = ObservableField(false)
    val offShelf = ObservableField(false)

    val gmarketEvent = MutableLiveData<OneTimeSignal>()
    val homeClickListener: View.OnClickListener = View.OnClickListener {
        onHomeClick(it)
    }

    /**
     * Requires auth: for a detail where isNotUser is true it opens the service activity, otherwise
     * it starts a chat with this detail.
     */
    val buyClickListener:AuthClickListener = AuthClicker{
        bookDetail.value?.run {
            if (isNotUser())
                startActivity(DingServiceActivity.getStartIntent())
            else
                ChatLauncher(this@BookDetailViewModel,this,null).startChat()
        }
    }

    private fun onHomeClick(view: View) {
        startActivity(MainActivity.createTabIntent(0))
    }

    val shopClickListener: View.OnClickListener = View.OnClickListener {
        onShopClick(it)
    }

    private fun onShopClick(view: View) {
        bookDetail.value?.apply {
            startActivity(UserGMarketActivity.createIntent(sellerUserId))
        }

    }

    /**
     * Runs after login and asks the repository for the seller's black status with argument 3; a
     * failed response shows nothing.
     */
    val chatClicker = SyncClicker(this, needLogin = true, run = {
        bookDetail.value?.apply {
            val res = service.reqSellerBlackStatus(sellerUserId, 3)
            if (res.isSuccess){
                // An isBlack of 0 opens the bargain dialog priced at promotionPrice; any other
                // value shows a toast instead.
                val black = res.data?.isBlack == 0
                if (black){
                    showFragment(BargainDialog.newInstance(bookDetail.value!!.promotionPrice))
                } else {
                    ShortToastHelper.show("您已被商家拉黑")
                }
            }
        }
    })
    val liveBuyClickListener:AuthClickListener = AuthClicker {
        bookDetail.value?.run {
         showBuyFragment(this)
        }

    }

    /**
     * On success, inStore turns false, which switches both buyButtonText and offShelfButtonText to
     * the off-shelf label.
     */
    val offShelfClicker = SyncClicker(this, showProgress = true, run = {
        val id = bookDetail.value!!.id
        val resp = service.reqOffGoods(id)
        if (resp.isSuccess)
            inStore.value = false
    })

    /**
     * A successful detail fills all state before finishLoading; a failure whose retn has absolute
     * value under 10000 closes the screen, so retn -404 finishes while retn 20001 stays.
     */
    override suspend fun loadData(refresh: Boolean) {
        val resp = service.reqBookDetail(bookId)
        var isBook=false
        if (resp.isSuccess) {
            resp.data!!.run {
                // isBook lives outside the run block so the similar-items step below can test it
                // after this branch.
                isBook=resp.data!!.isBook()
                title.set(if (this.isBook()) "书籍详情" else "商品详情")
                bookMode.set(this.isBook())
                bookDetail.value = resp.data
                bookAdapter.notifyItemChanged(0)
                if (this.isBook()) {
                    bookAdapter.setEmptyLayout(R.layout.empty_none)
                    bookAdapter.notifyDataSetChanged()
                }
                // loadedId stays 0 until a detail loads, and that blocks the similar-items request
                // below.
                loadedId = id
                inStore.value = isInStore()
                sellerBlocked.value = AppCommonUtils.isCurrentUser(sellerUserId)

                chatButtonText.set(if (isNotUser()) "在线客服" else "私信")

                if (isGMarket()) {
                    gmarketEvent.postValue(OneTimeSignal())
                }
                // Buying is disabled when ownGoods is true or sellerBlocked is true; sellerBlocked
                // is set just above from whether sellerUserId is the current user.
                buyEnabled.postValue(!ownGoods.get()!! && !sellerBlocked.getValue()!!)
                finishLoading()
                // Opens the buy dialog only when it was requested, the item is in store and stock
                // is positive; stock 0 leaves it closed.
                if (autoOpenBuy && inStore.value!! && this.stock>0) {
                    showBuyFragment(this)
                }
            }

        }else if (Math.abs(resp.retn)<10000) finish()
        // similar items are only listed for books
        if (loadedId <= 0 || !isBook) return

        // isAutoLoad follows refresh, and the next page index comes from the adapter; each request
        // asks for 20 items similar to loadedId.
        bookAdapter.isAutoLoad = refresh
        val result = service.reqSimilarBook(loadedId, bookAdapter.nextPageIndex, 20)
        bookAdapter.onLoadResult(result.isSuccess, result.data?.list)
    }

    /**
     * Copies id, SKU, name, image and both prices into a LiveMallGoods and tags it with the
     * current liveId.
     */
    private fun showBuyFragment(bookDetailInfo: BookDetailInfo) {
        val goods = LiveMallGoods(bookDetailInfo.id,bookDetailInfo.getSkuId(),bookDetailInfo.productName,bookDetailInfo.productImg, bookDetailInfo.marketPrice,bookDetailInfo.promotionPrice)
        goods.liveId=liveId
        showFragment(MallGoodsBuyDialog.newInstance(goods))
    }


}
