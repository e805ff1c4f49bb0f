/*
 * Chat list row that shows a ChatFxGoods message, using the left layout and ChatFxGoodsBinding
 * when isReceive is true and the right layout and FxGoodsBinding2 otherwise. Binding a message
 * wires the bn_add_fx button to launchPricing, passing the adapter's presenter as the chat view
 * model.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatFxGoods
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.im.feature.ChatViewModel as ChatVM
import kotlinx.coroutines.launch

class FxPricingRow(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {

    override fun onBindMessage(adapter: ChatAdapter, message: ChatMessage, position: Int) {
        // The payload comes from the adapter item at this position rather than from message, and
        // it must be ChatFxGoods or the cast throws.
        val goods = adapter.getItem2(position).payload as ChatFxGoods
        setClickListener(R.id.bn_add_fx, View.OnClickListener {
            launchPricing(adapter.presenter as ChatVM, goods)
        })
    }

    override fun bindData(view: View, o: Any?) {
        super.bindData(view, o)
        o?.let {
            if (isReceive) {
                // The binding class picked here must match the layout that getLayoutResId returns
                // for the same isReceive value.
                DataBindingUtil.bind<ChatFxGoodsBinding>(view)?.setGoods(it as ChatFxGoods)
            } else {
                DataBindingUtil.bind<FxGoodsBinding2>(view)?.setGoods(it as ChatFxGoods)
            }

        }
    }

    fun launchPricing(c: ChatVM, goods: ChatFxGoods) {
        c.showProgress()
        c.viewModelScope.launch {

        }
    }

    override fun getLayoutResId() = if (isReceive) {
        R.layout.chat_row_fx_pricing_left
    } else {
        R.layout.chat_row_fx_pricing_right
    }

}
