/*
 * A bottom-up editable dialog that, when hosted by FinancialGoodsDetailAct, binds its own view
 * model to the host's FinancialDetailViewModel and hands the current goods info to its view.
 * During page creation it also registers a keyboard listener that slides the root layout up by the
 * keyboard height. It slides the layout back when the keyboard closes. onPageDestroy unregisters
 * that listener.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.norvonor.widget.SoftInputHelper
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.FinancialGoodsBinding
import com.chuanglan.shanyan_sdk.BuyFinancialDialog
import com.zentarex.yj.R

class BuyGoodsDialog : BaseDialogFragment<BuyFinancialDialog, FinancialGoodsBinding>() {
    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUpEditable
    }

    override fun getLayout(): Int {
        return R.layout.buy_finalcial_goods
    }

    override fun onPageCreate(state: Bundle?) {
        // With any other host the as? cast yields null, so binding is skipped and no goods info is
        // set.
        val activity = (activity as? FinancialGoodsDetailAct)
        if (activity != null) {
            (activity.viewModel as FinancialDetailViewModel?)?.let {
                mVM.bindGoods(it)
                mView.setGoodsInfo(it.goodsInfo.get())

            }
        }
        // Kept in a field so onPageDestroy can unregister it.
        softInputHelper = SoftInputHelper(requireActivity()).apply {
            setKeyboardListener(fun(isOpen: Boolean, keyboardHeight: Int) {
                moveWithKeyboard(this@BuyGoodsDialog, isOpen, keyboardHeight)
            })
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        softInputHelper?.unregister()
    }

    private var softInputHelper: SoftInputHelper? = null

    /**
     * Example: an open keyboard of 600 px gives translationY -600, animated over 200 ms; closing
     * animates back to 0.
     */
    private fun moveWithKeyboard(dialog: BuyGoodsDialog, open: Boolean, height: Int) {
        val translationY =
            if (open) -height // 键盘打开时将当前控件向上移动与键盘等长的距离。挡住的地方和键盘一样高了
            else 0 // 键盘关闭时移动到原位置

        // 使用动画效果向上或向下移动
        dialog.mView.rootLayout.animate()
            .translationY(translationY.toFloat())
            .setDuration(200)
            .start()
    }

    companion object {
        fun newInstance(): BuyGoodsDialog {
            val args = Bundle()
            val fragment = BuyGoodsDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
