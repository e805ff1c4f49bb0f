/*
 * Renders an order card inside the chat list, choosing a left or right layout by message direction
 * and binding the ChatOrder to the order layout. bindChatMessage decides from the order's state
 * whether the buy button and the official tips panel show, and what the button says. Tapping the
 * card opens the order status screen; tapping the buy button opens a price-change dialog for the
 * goods owner and the order status screen for anyone else.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.im.feature.AlterPriceDialog
import com.zentarex.yj.order.OrderStatusActivity

class ChatOrderRow(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {
    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onOrderStatusClick(chatOrder: ChatOrder, adapter: ChatAdapter, v: View) {
            adapter.activity.startActivity(OrderStatusActivity.newIntent(chatOrder.orderSn))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onBuyButtonClick(chatOrder: ChatOrder, adapter: ChatAdapter, v: View) {
            if (chatOrder.isGoodsOwner()) {
                adapter.activity.showFragment(AlterPriceDialog.newInstance(chatOrder))
            } else {
                adapter.activity.startActivity(OrderStatusActivity.newIntent(chatOrder.orderSn))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Received messages use the left-hand layout, sent ones the right-hand layout.
     */
    override fun getLayoutId(): Int {
        return if (isReceive) R.layout.chat_row_order_left else R.layout.chat_row_order_right
    }

    override fun bindView(view: View, data: Any?) {
        super.bindView(view, data)
        // Null data leaves the binding untouched; data that is not a ChatOrder fails the cast.
        data?.let {
            if (isReceive)
                DataBindingUtil.bind<BaseOrderBinding>(view)?.order = it as ChatOrder
            else
                DataBindingUtil.bind<BaseOrderBinding>(view)?.order = it as ChatOrder
        }
    }

    override fun bindChatMessage(adapter: ChatAdapter, chatMessage: ChatMessage, position: Int) {
        val chatOrder = chatMessage.payload as ChatOrder
        // && binds tighter than ||, so the button shows for any bargain order, or for a payable
        // order seen by someone other than the goods owner; an owner viewing a payable order sees
        // no button.
        setVisible(R.id.buy_frame, chatOrder.isForBargain() || !chatOrder.isGoodsOwner() && chatOrder.isForPay())
        if (chatOrder.isForBargain()) {
            // For bargains the owner is offered a price change and everyone else payment.
            setText(R.id.tv_buy, if(chatOrder.isGoodsOwner()) "修改价格" else "去付款")
        } else if (chatOrder.isForPay()) {
            setText(R.id.tv_buy, "去付款")
        }

        setVisible(R.id.tips_frame, chatOrder.isOfficialHint())

        // Both listeners capture the order from this bind call.
        setOnClick(R.id.chat_content, View.OnClickListener { view -> onOrderStatusClick(chatOrder, adapter, view) })
        setOnClick(R.id.buy_frame, View.OnClickListener { view -> onBuyButtonClick(chatOrder, adapter, view) })
    }
}
