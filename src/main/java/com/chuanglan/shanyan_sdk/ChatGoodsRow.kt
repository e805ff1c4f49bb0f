/*
 * Renders a product card in a chat and lets the viewer open the product or buy it from the card.
 * bindContent fills the name, buy button and tip banner from the message's ChatGoods payload and
 * wires two click handlers. The buy handler dispatches on bidType to one of three purchase
 * methods. Fixed-price buys finish in BuyFixedCallback, while instant and booking buys run in the
 * view model's coroutine scope. Every successful new order is posted back into the chat through
 * ChatVM.sendOrder.
 */
package com.chuanglan.shanyan_sdk

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.auction.OrderBean
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.im.feature.ChatViewModel as ChatVM
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity
import com.zentarex.yj.order.OrderStatusActivity
import kotlinx.coroutines.launch

class ChatGoodsRow(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {

    /**
     * Built once per row from the d10 dimension and reused for the prefix span of each bound
     * message.
     */
    val sizeSpan = AbsoluteSizeSpan(BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d10))

    override fun bindView(view: View, obj: Any?) {
        super.bindView(view, obj)
        // Both branches bind the same binding type, so a non-null payload must be a ChatGoods or
        // the cast throws.
        if (obj != null) {
            if (isLeft()) {
                val binding = DataBindingUtil.bind<ChatGoodsBinding2>(view)
                binding?.setChatGoods(obj as ChatGoods)
            } else {
                val binding = DataBindingUtil.bind<ChatGoodsBinding2>(view)
                binding?.setChatGoods(obj as ChatGoods)
            }
        }
    }

    /**
     * Handles the fixed-price order response; holds the view model, goods and adapter it needs to
     * post the order message.
     */
    private class BuyFixedCallback(
        val chatVm: ChatVM,
        val goods: ChatGoods,
        val adapter: ChatAdapter
    ) : ResponseObserver<OrderBean>(chatVm) {
        override fun onResult(bean: OrderBean?, code: Int) {
            // A nonzero code or a missing bean ends here with nothing shown.
            if (code == 0 && bean != null) {
                if (bean.isRepeatOrder) {
                    ShortToastHelper.show("已下单")
                } else {
                    var action = goods.actionType
                    // A stored actionType of zero or below is replaced: bargainable goods get 1,
                    // others get 2, so a goods with actionType 0 and isBargainable false sends 2.
                    if (action <= 0) {
                        action = if (goods.isBargainable) 1 else 2
                    }
                    chatVm.sendOrder(
                        ChatOrder(
                            bean.orderSn, goods.goodsName, goods.goodsImg, goods.curPrice, 0L,
                            goods.isChaffer, 0,
                            adapter.currentUser().id, action
                        )
                    )
                    // For goods sold by bargaining, a text follows the order card asking the
                    // seller to change the price.
                    if (goods.isForBargain) {
                        chatVm.sendText("已下单，请修改价格")
                    }

                    //埋点
                    val traceID = goods.traceId ?: "Selfhold".lowercase()
                    // Missing trace fields fall back to "selfhold" and "1" so the cart event is
                    // always reported for a new order.
                    val traceInfo = goods.traceInfo ?: "1"
                    RecommendBehaviorReporter.report(ReportEvent(traceID, traceInfo, goods.id.toString(), "item", TrackEventType.cart, "1," + goods.curPrice / 100, PageSource.Other))
                }
            }
        }
    }

    override fun bindContent(adapter: ChatAdapter, msg: ChatMessage, pos: Int) {
        val goods = msg.payload as ChatGoods
        // The three spaces and bidTypeStr form a prefix; both spans cover only that prefix because
        // they are set before the name is appended.
        val builder = SpannableStringBuilder("   " + goods.bidTypeStr)
        builder.setSpan(sizeSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Colour 0 is fully transparent ARGB, so the prefix takes up space but its glyphs are not
        // drawn.
        builder.setSpan(ForegroundColorSpan(0), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(goods.goodsName)
        setText(R.id.tv_goods_name, builder)

        // The buy button needs goods that are not auction goods and not the viewer's own, plus
        // either a sku or bidType 3 or 4.
        setVisible(R.id.buy_frame, !goods.isBidGoods && !goods.isGoodsOwner &&
                (goods.skuId > 0 || goods.bidType == 3 || goods.bidType == 4))

        // The bargain tip has priority over the official hint; when neither applies, the whole tip
        // frame is hidden.
        if (goods.isBargainable && !AppCommonUtils.isCurrentUser(goods.sellerUserId)) {
            setVisible(R.id.tips_frame, true)
            setVisible(R.id.label_tips, false)
            setText(R.id.tv_tips, "议价成功后点击“购买下单”，商家可“修改价格”")
            setGravity(R.id.tv_tips, android.view.Gravity.CENTER_HORIZONTAL or
                    android.view.Gravity.CENTER_VERTICAL)
        } else if (goods.isOfficialHint) {
            setVisible(R.id.tips_frame, true)
            setVisible(R.id.label_tips, true)
            setText(R.id.tv_tips, BaseApplication.getInstance().getString(R.string.chat_fraud_tips))
            setGravity(R.id.tv_tips, android.view.Gravity.LEFT)
        } else {
            setVisible(R.id.tips_frame, false)
        }

        setClickListener(R.id.chat_content) {
            // Cards with bidType 4 open no detail page when tapped.
            if (goods.bidType == 4) return@setClickListener
            adapter.viewModel.startActivity(
                if (goods.isMallGoods) {
                    // Mall goods with prodType 2 open the G detail page, other mall goods open the
                    // regular mall page, and non-mall goods open the resale page.
                    if (goods.prodType == 2) {
                        GMallGoodsDetailActivity.createIntent(goods.id)
                    }else {
                        MallGoodsDetailActivity.createIntent(goods.id)
                    }
                }else{
                    ResaleDetailActivity.createIntent(goods.id) }
            )
        }

        setClickListener(R.id.buy_frame) {
            // Types 2 and 5 share the fixed-price path; any other bidType makes the button do
            // nothing.
            when (goods.bidType) {
                5 -> buyFixedGoods(adapter, goods)
                4 -> buyInstGoods(adapter, goods)
                3 -> buyBookGoods(adapter, goods)
                2 -> buyFixedGoods(adapter, goods)
            }
        }
    }

    fun buyFixedGoods(adapter: ChatAdapter, goods: ChatGoods) {
        val chatVm = adapter.viewModel as ChatVM
        ServiceLocator.getService(AuctionService::class.java)
            .reqBuyFixedGoods(goods.skuId, goods.traceId,goods.traceInfo,goods.sceneId, RecommendBehaviorReporter.deviceId())
            .subscribe(BuyFixedCallback(chatVm, goods, adapter))
    }

    /**
     * On success this always opens the order status page; only a new order is also posted to the
     * chat, with actionType 0.
     */
    fun buyInstGoods(adapter: ChatAdapter, goods: ChatGoods) {
        val chatVm = adapter.viewModel as ChatVM
        chatVm.viewModelScope.launch {
            val resp = ServiceLocator.getService(MallRepository::class.java).reqInstGoods(goods.id)
            if (resp.isSuccess() && resp.data != null) {
                if (resp.data!!.isRepeatOrder) {
                    chatVm.startActivity(OrderStatusActivity.newIntent(resp.data!!.orderSn))
                    return@launch
                }
                chatVm.sendOrder(ChatOrder(resp.data!!.orderSn, goods.goodsName, goods.goodsImg, goods.curPrice,
                    sellerUserId = adapter.currentUser().id, actionType = 0))
                chatVm.startActivity(OrderStatusActivity.newIntent(resp.data!!.orderSn))
            }
        }
    }

    fun buyBookGoods(adapter: ChatAdapter, goods: ChatGoods) {
        val chatVm = adapter.viewModel as ChatVM
        chatVm.viewModelScope.launch {
            var skuId = goods.skuId
            val repository = ServiceLocator.getService(MallRepository::class.java)
            // Without a sku on the message, look it up from the booking detail
            if (skuId == 0) {
                val resp2 = repository.reqBookDetail(goods.id)
                skuId = resp2.data?.getSkuId() ?: 0
            }
            if (skuId < 1) return@launch

            val resp = repository.reqBuyBook(skuId, 1)
            // A failed purchase sends nothing; on success the order is posted with actionType 2.
            if (resp.isSuccess) {
                chatVm.sendOrder(ChatOrder(resp.data!!.orderSn, goods.goodsName, goods.goodsImg, goods.curPrice, 0L,
                    goods.isChaffer, 0, adapter.currentUser().id, 2))
            }
        }
    }

    /**
     * The layout is picked by side, so left and right rows inflate different files.
     */
    override fun getLayoutId(): Int {
        return if (isLeft()) R.layout.chat_row_goods_left else R.layout.chat_row_goods_right
    }
}
