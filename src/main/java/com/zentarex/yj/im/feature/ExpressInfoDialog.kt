/*
 * Bottom-up dialog that only works inside a ChatActivity; anywhere else it dismisses itself and
 * returns before any setup. It shows the configured express fee explanation and connects the
 * AddChatGoodsViewModel to the chat's ChatViewModel. It also gives that view model a MediaTaker
 * whose picture callback fills the goods title.
 */
package com.zentarex.yj.im.feature

import android.os.Bundle
import com.chuanglan.shanyan_sdk.AddChatGoodsViewModel
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.CreateGoodsForOrderBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.util.media.MediaTaker

class ExpressInfoDialog : BaseDialogFragment<AddChatGoodsViewModel, CreateGoodsForOrderBinding>() {
    companion object {
        fun newInstance(): ExpressInfoDialog {
            val args = Bundle()

            val fragment = ExpressInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.create_goods_for_order
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUpPan
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        val chat = activity as? ChatActivity
        if (chat == null) {
            dismiss()
            return
        }

        // If the config is not loaded, the ?. call passes null as the text.
        mView.e.text = UserCache.getInstance().configBean?.transferExpressFeeExplain
        mVM.chatHelper = chat.viewModel as ChatViewModel
        mVM.mediaTaker = MediaTaker(requireActivity(), this@ExpressInfoDialog)
        mVM.mediaTaker.addPicCallback(this::onPicSelected)
    }

    private fun onPicSelected(isTakeMore: Boolean, bean: PicBean?) {
        // Only callbacks with isTakeMore true are used; the picked picture's url, or null, then
        // goes into goodsTitle.
        if (!isTakeMore) return

        mVM.goodsTitle.set(bean?.url)
    }
}
