package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.mall.MallGoodsViewModel
import com.zentarex.yj.mall.bean.BookInfo

/**
 * The seller's stock dialog for one good of MallListFragment (MallGoodsViewModel's stock and relist
 * actions): the good's name and a number, which goes to the view model's updateStock.
 */
class MallListStockDialog(val goods: BookInfo, val presenter: MallGoodsViewModel) : BaseDialogFragment<AdapterItems, BankCardInputBinding>() {

    override fun getLayout() = R.layout.alert_mall_goods_num

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.actionView.text = goods.productName
        mView.titleView.text = "确定"
        mView.titleView.setOnClickListener { onConfirmClick() }
    }

    private fun onConfirmClick() {
        val num = FormatUtils2.parseIntOrZero(mView.inputView.text.toString())
        if (num < 1) {
            ShortToastHelper.show("请输入数量")
            return
        }
        presenter.updateStock(goods, num)
        dismiss()
    }
}
