/*
 * Bottom-up dialog that shows the ChatGoodsViewModel's adapter as a spaced list and links that
 * view model back to the chat screen. Each scrollEvent signal moves focus to mView.b.
 */
package com.zentarex.yj.im.feature

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.DialogChatAppraisalBinding
import com.chuanglan.shanyan_sdk.ChatGoodsViewModel
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class AppraisalDialog : BaseDialogFragment<ChatGoodsViewModel, DialogChatAppraisalBinding>() {
    companion object {
        fun newInstance(): AppraisalDialog {

            val args = Bundle()

            val fragment = AppraisalDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_chat_appraisal
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.scrollEvent.observe(this, OneTimeSignalObserver { mView.b.requestFocus() })
        mView.d.addItemDecoration(
            SpaceItemDecoration(
                0, getDimen(R.dimen.d12), getDimen(
                    R.dimen.d30
                )
            )
        )
        mView.d.adapter = mVM.adapter
        // Outside a ChatActivity the as? cast yields null, so the view model's listener is set to
        // null instead of to a ChatViewModel.
        mVM.listener = (activity as? ChatActivity)?.viewModel as ChatViewModel?
    }
}
