/*
 * Shows a bottom-up dialog that lists the goods in the view model's adapter. Each row shows a
 * delete button that asks the view model to remove that row's item. The view model is also given
 * the host ChatActivity's view model, or null when another activity hosts the dialog.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatFxGoods
import com.zentarex.yj.im.feature.ChatActivity

class SendCorpDialog : BaseDialogFragment<DialogActions, DialogBindingBase>() {
    override fun getLayout() = R.layout.send_corp_frag

    companion object {
        fun newInstance(): SendCorpDialog {
            val dialog = SendCorpDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        // The spacing values 10, 10 and 20 are converted to pixels before the decoration is built.
        mView.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.toPixelArray(10, 10, 20)
            )
        )
        mVM.adapter.setSelectionConfig(object :
            BaseRecyclerAdapter2<ChatFxGoods>() {
            override fun emptyLayoutId() = R.layout.empty_half

            override fun onBindItem(
                adp: BindingListAdapter<ChatFxGoods>,
                holder: BindingViewHolder,
                position: Int
            ) {
                // The item is captured when the row is bound, so a click removes that item rather
                // than whatever later sits at this position.
                val data = adp.getItem2(position)
                holder.setVisibleOrGone(R.id.bn_delete, true)
                holder.setOnClickListener(R.id.bn_delete) {
                    mVM.removeGoods(data)
                }
            }
        })
        mVM.chatViewModel = (activity as? ChatActivity)?.viewModel
        mVM.adapter.items.isEmpty()
    }
}
