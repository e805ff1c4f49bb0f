package com.chuanglan.shanyan_sdk

import android.view.View
import com.zentarex.yj.common.bean.chat.ChatFxGoods
import com.zentarex.yj.im.feature.ChatViewModel

/**
 * View model of SendCorpDialog: the goods picked for a distribution request. The first button
 * opens AuctionPickDialog for more goods, the second sends the request through the chat.
 */
class DialogActions : ActivityHost() {
    val adapter: BindingListAdapter<ChatFxGoods> = BindingListAdapter(this, com.zentarex.yj.R.layout.list_chat_fx_goods)

    /** The chat the request goes to; null when the dialog is hosted elsewhere. */
    var chatViewModel: ChatViewModel? = null

    val firstClickListener = View.OnClickListener {
        // The code sets no upper limit on the goods of one request.
        val ids = adapter.items.map { it.id }.toIntArray()
        showFragment(AuctionPickDialog.newInstance(Int.MAX_VALUE, ids))
    }

    val secondClickListener = View.OnClickListener {
        val goods = adapter.items.toList()
        if (goods.isEmpty()) return@OnClickListener
        chatViewModel?.sendDistributeApply(goods)
        dismiss()
    }

    /** Adds picked goods, skipping any already listed. */
    fun addGoods(goods: List<ChatFxGoods>) {
        val ids = adapter.items.map { it.id }
        adapter.setLoadedData(goods.filter { it.id !in ids }, false)
    }

    fun removeGoods(goods: ChatFxGoods) {
        adapter.remove2(goods)
    }
}
