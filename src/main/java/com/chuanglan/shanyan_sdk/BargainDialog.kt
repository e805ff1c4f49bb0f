/*
 * Bottom dialog that takes a counter-offer for a goods price passed in fen. It checks the offer
 * against the original price converted to yuan, then hands it to whichever of three host
 * activities opened it. The confirm button's click handler does the checks and the dispatch. A
 * keyboard helper, set up in onPageCreate and unregistered in onPageDestroy, slides the dialog
 * background up while the soft keyboard shows.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.norvonor.widget.SoftInputHelper
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.im.feature.ChatActivity
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity

class BargainDialog : BaseDialogFragment<PlaceholderViewModel, BargainBinding>() {

    // 键盘帮助类
    private var softInputHelper: SoftInputHelper? = null

    override fun getStyle(): Int = R.style.CompatDialog_BottomUpEditable

    companion object {
        /**
         * Stores the price in fen under key "a", which onPageCreate reads back.
         */
        fun newInstance(price: Long) =
            BargainDialog().apply { arguments = Bundle().apply { putLong("a", price) } }
    }

    override fun getLayout(): Int = R.layout.bargain_goods

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val price = AppCommonUtils.fenToYuan(requireArguments().getLong("a"))
        mView.tvOriginalPrice.text = "原价CNY$price"
        mView.btnConfirm.setOnClickListener {
            val bargain = mView.etBargainPrice.text.toString()
            if (bargain.isEmpty()) return@setOnClickListener  // 不做任何处理
            val longPrice = bargain.toLong()
            if (longPrice > price) {  // 大于原价
                mView.etBargainPrice.setText("")
                ShortToastHelper.show("不可超过原价")
                return@setOnClickListener
            }
            // The floor is one tenth of the original, truncated: an original of 55 gives 5.5, so
            // 5, and any bid below it is cleared and rejected.
            if (longPrice < (price * 0.1).toLong()) {  // 小于一折
                mView.etBargainPrice.setText("")
                ShortToastHelper.show("给个有诚意的价格")
                return@setOnClickListener
            }
            // 启动还价
            (activity as? ResaleDetailActivity)?.viewModel?.chatWithPrice(longPrice)
            (activity as? ChatActivity)?.viewModel?.sendBargain(false, null, longPrice)
            (activity as? GMallGoodsDetailActivity)?.viewModel?.startChat(longPrice)
            this@BargainDialog.dismiss()
        }

        softInputHelper = SoftInputHelper(requireActivity()).apply {
            keyboardListener = SoftInputHelper.OnKeyboardListener { isKeyboardShow, keyboardHeight ->
                onKeyboardChanged(isKeyboardShow, keyboardHeight)
            }
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        softInputHelper?.unregister()
    }


    fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {
        // A negative translation moves the background up by the keyboard height, and zero puts it
        // back.
        val layoutBg_y = if (isShow) -keyboardHeight.toFloat() else 0f
        mView.layoutBg.animate().translationY(layoutBg_y).setDuration(200).start()
    }
}
