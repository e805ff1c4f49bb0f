/*
 * Drives a detail screen for one goods listing. loadData fetches the listing for bookId through
 * the repository service and spreads the result into LiveData and ObservableField state that the
 * buttons and texts bind to. Each click handler reads the loaded data and returns early while it
 * is still null, then opens a dialog, an activity or a chat, or calls the service and updates the
 * shared state. bookId must be set before loadData runs, and most handlers only act after a
 * successful load.
 */
package com.zentarex.yj.mall.ghost

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.BargainDialog
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.EventMessage2
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.MallGoodsBuyDialog
import com.zentarex.yj.common.bean.chat.ChatExtra
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GMStatus
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class GhostDetailViewModel : BaseListViewModel<MallRepository>() {

    private val bookInfo = BindingListAdapter<BookInfo>(this)
    val data = androidx.lifecycle.MutableLiveData<BookDetailInfo>()
    /**
     * Stays 0 until the caller assigns the listing id. Both loadData and collectClick send it as
     * it is.
     */
    var bookId = 0

    val isSelf = androidx.lifecycle.MutableLiveData(false)
    val inStock = androidx.lifecycle.MutableLiveData(true)
    val title = ObservableField(" ")
    val collected = ObservableField(false)
    val follow = ObservableField<FollowModel>()
    private val marketStatus = androidx.lifecycle.MutableLiveData<GMStatus>()
    val buyEnabled = ObservableField(false)
    private val enabled = ObservableField(false)

    /**
     * A null value fails the stock == true check, so it shows the same text as false.
     */
    val buyText = inStock.map { stock ->
        return@map if (stock == true) "立即购买" else "商品已下架"
    }

    val shelfText = inStock.map { stock ->
        return@map if (stock == true) "下架" else "商品已下架"
    }

    /**
     * Builds a share link from the listing id and tags the dialog with a click event that carries
     * the same id.
     */
    val shareClick = View.OnClickListener {
        data.value ?: return@OnClickListener
        val url = AppCommonUtils.buildHtmlUrl("bookstoreDetails?id=${data.value!!.id}").toString()

        // 分享对话框
        val shareInfo = ShareInfo(
            url,
            data.value!!.productImg,
            "藏趣鬼市免费上拍，喜欢都可以下单",
            data.value!!.productName
        )
        val userEvent = UserEvent.newClickEvent(UserEventPoint.btnGhostGoodsShare)
        userEvent.dataId = data.value!!.id
        shareInfo.userEvent = userEvent
        showFragment(ShareDialog.newInstance(shareInfo))
    }

    val homeClick = View.OnClickListener {
        startActivity(GMarketHomeActivity.createIntent())
    }

    /**
     * When isNotUser() holds for the listing, the user is sent to the service activity instead of
     * a direct chat. Otherwise the chat starts with no extra payload.
     */
    val contactClick = AuthClicker {
        data.value ?: return@AuthClicker
        if (data.value!!.isNotUser()) {
            startActivity(DingServiceActivity.getStartIntent())
        } else {
            ChatLauncher(this@GhostDetailViewModel, data.value!!, null).startChat()
        }
    }

    val followClick = AuthClicker {
        data.value ?: return@AuthClicker
        // Sends the opposite of the current follow state. The returned count drives the UI: 0 or
        // less changes nothing, 1 marks the seller as unfollowed, and 2 or more marks them as
        // followed. In the last two cases the updated model is posted on EventBus.
        viewModelScope.launch {
            val count =
                AuctionDataRepository.followUser(data.value!!.sellerUserId, !follow.get()!!.isFollowed)
            if (count > 0) {
                follow.get()!!.setFollow(count > 1)
                EventBus.getDefault().post(EventMessage2.create(153, follow.get()))
            }
        }
    }


    val collectClick = AuthClicker {
        viewModelScope.launch {
            // Sends 0 when the item is currently collected and 1 when it is not. The flag flips
            // only if the call succeeds; otherwise it is set back to its current value.
            val entity = service.collectGmallGoods(
                bookId,
                if (collected.get()!!) 0 else 1
            )
            collected.set(if (entity.isSuccess) !collected.get()!! else collected.get())
        }
    }

    val sellerClick = View.OnClickListener {
        data.value ?: return@OnClickListener
        startActivity(UserGMarketActivity.createIntent(data.value!!.sellerUserId))
    }


    /**
     * Requires login and then real-name verification through the tips helper before checking
     * whether the current user is blacklisted by this seller.
     */
    val realNameClick = SyncClicker(this, needLogin = true) {
        data.value ?: return@SyncClicker
        val userId = data.value!!.sellerUserId
        LoginCollectHelper.runAfterRealNameTips(
            this@GhostDetailViewModel,
            "议价需要通过实名认证，请前往认证！"
        ) {
            viewModelScope.launch {
                val entity = service.reqSellerBlackStatus(userId, 3)
                if (entity.isSuccess) {
                    // A null payload is handled like being blacklisted and shows the toast. A
                    // failed request shows nothing at all.
                    if (entity.data != null && entity.data!!.isBlack == 0) {
                        showFragment(BargainDialog.newInstance(data.value!!.promotionPrice))
                    } else {
                        ShortToastHelper.show("您已被商家拉黑")
                    }
                }
            }
        }
    }

    val buyClick = AuthClicker {
        data.value ?: return@AuthClicker
        showBuyDialog(data.value!!)
    }

    /**
     * On success only inStock changes, which switches both buyText and shelfText to the off-shelf
     * text. The listing data itself is not reloaded.
     */
    val offShelfClick = SyncClicker(this, true) {
        val entity = service.reqOffGoods(data.value!!.id)
        if (entity.isSuccess)
            inStock.value = false
    }

    private fun showBuyDialog(info: BookDetailInfo){
        // Maps the detail fields onto the goods model the buy dialog expects. The sku id comes
        // from info.getSkuId() rather than from a stored field.
        val liveMallGoods = LiveMallGoods(
            spuId = info.id,
            skuId = info.getSkuId(),
            productName = info.productName,
            productImg = info.productImg,
            marketPrice = info.marketPrice,
            promotionPrice = info.promotionPrice,
        )
        val goodsDialog = MallGoodsBuyDialog.newInstance(liveMallGoods)
        showFragment(goodsDialog)
    }

    /**
     * Dereferences data, so it may only be called after loadData has stored a listing. Unlike
     * contactClick, it attaches a ChatExtra that carries the given price.
     */
    fun startChat(price: Long) {
        ChatLauncher(this, data.value!!, ChatExtra(1, price))
            .startChat()
    }

    /**
     * On failure nothing here changes, so the previous state stays as it was.
     */
    override suspend fun loadData(showLoading: Boolean) {
        val entity = service.reqBookDetail(bookId)
        if (entity.isSuccess) {
            showError(false)
            data.value = entity.data!!
            // isSelf must be set before buyEnabled is computed below, because that line reads it.
            isSelf.value = AppCommonUtils.isCurrentUser(data.value!!.sellerUserId)
            inStock.value = entity.data!!.isInStore()
            marketStatus.value = GMStatus(
                data.value!!.marketStatus,
                data.value!!.marketStartTime,
                data.value!!.marketEndTime
            )
            buyEnabled.set(!marketStatus.value!!.getOpening() && !isSelf.value!!)
            //关注
            follow.set(
                FollowModel(
                    data.value!!.followResult - 1, data.value!!.sellerUserId
                )
            )
            // 收藏
            collected.set(data.value!!.isCollected > 0)
        }
    }

}
