package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R

/**
 * The AI chat's rows: an entry with a session (a picture the user sent) shows as a picture row,
 * any other entry as an answer row. Each row binds its entry as the item.
 */
class DeepThinkAdapter(host: ActivityHost) : BaseAdapter2<DeepThinkViewModel>(host, R.layout.list_ai_chat_answer) {

    override fun getItemLayout(position: Int): Int =
        if (getItem2(position)?.session != null) R.layout.list_ai_chat_pic else R.layout.list_ai_chat_answer

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // The item is already bound by onBindViewHolder; the rows need nothing more.
    }
}
