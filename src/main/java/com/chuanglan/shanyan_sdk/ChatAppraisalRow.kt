package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatAppraisal

/**
 * Row for appraisal messages: the goods picture, name and dating line, as AppraisalItemBinding
 * binds them (the binding wires no click, so the row has none).
 */
class ChatAppraisalRow(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {

    override fun getLayoutId(): Int {
        return if (isReceive) R.layout.chat_row_aprasal_left else R.layout.chat_row_aprasal_right
    }

    override fun bindView(view: View, data: Any?) {
        super.bindView(view, data)
        data?.let { DataBindingUtil.bind<BaseAppraisalBinding>(view)?.setAppraisal(it as ChatAppraisal) }
    }
}
