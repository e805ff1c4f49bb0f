/*
 * Dialog that asks for a quantity to put a mall item back on sale. It shows the item's name and
 * uses the title view as the confirm button, which passes the count to the view model.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.LiveMallViewModel

class MallGoodsNumDialog(val goods: LiveMallGoods, val presenter: LiveMallViewModel) : BaseDialogFragment<AdapterItems, BankCardInputBinding>() {

    override fun getLayout() = R.layout.alert_mall_goods_num

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.actionView.text = goods.productName
        mView.titleView.text ="再次上架"
        mView.titleView.setOnClickListener { onConfirmClick() }
    }

    private fun onConfirmClick() {
        // Text that fails to parse counts as zero, so empty or invalid input shows the toast and
        // keeps the dialog open.
        val num = FormatUtils2.parseIntOrZero(mView.inputView.text.toString())
        if (num < 1) {
            ShortToastHelper.show("请输入数量")
            return
        }
        presenter.updateStock(goods, num)
        dismiss()
    }
}
