/*
 * Shows a chat row that carries a UGC item and opens that item's detail screen when the row is
 * tapped. getLayoutRes picks the left or right layout by message direction. onBindView binds the
 * payload into the row's data binding. onSetup attaches a click listener that goes through
 * onUgcClick, which starts UGCDetailActivity for the payload's contentId.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zentarex.yj.R
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatUGC

/**
 * UGC消息
 */
class ChatUgcViewHolder(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {

    companion object {

        @JvmStatic
        fun onUgcClick(message: ChatMessage, adapter: ChatAdapter, view: View?) {
            // The cast throws ClassCastException if the payload is not a ChatUGC, so this handler
            // must only be attached to UGC messages.
            val ugc = message.payload as ChatUGC
            val intent = UGCDetailActivity.newIntentById(ugc.contentId)
            adapter.context.startActivity(intent)

        }
    }


    override fun onBindView(view: View, data: Any?) {
        super.onBindView(view, data)
        // Null data leaves the row with only what the base class bound.
        data ?: return
        if (isReceive()) {
            val binding = DataBindingUtil.bind<ChatUgcItemBinding>(view)
            binding?.setChatUgc(data as ChatUGC)
        } else {
            val binding = DataBindingUtil.bind<ChatUgcItemBinding>(view)
            binding?.setChatUgc(data as ChatUGC)
        }
    }

    override fun getLayoutRes(): Int {
        // Received messages use the left layout and sent messages use the right layout; both are
        // bound as ChatUgcItemBinding above.
        return if (isReceive()) R.layout.chat_row_ugc_left else R.layout.chat_row_ugc_right
    }

    override fun onSetup(adapter: ChatAdapter, message: ChatMessage, position: Int) {
        setClickListener { v ->
            onUgcClick(message, adapter, v)
        }
    }


}
