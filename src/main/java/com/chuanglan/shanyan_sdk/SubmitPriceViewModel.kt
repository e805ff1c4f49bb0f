/*
 * Edits the price and stock of one goods item received as "data" in the start arguments, then
 * submits them through MallRepository. A sold-out item goes through reqOnShelveGoods and any other
 * item through reqAlterNum. On success the item is updated in place, posted over EventBus with
 * code 164, and the dialog is dismissed. onStart must run before a submit, because it sets data.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.LiveMallGoods
import org.greenrobot.eventbus.EventBus

class SubmitPriceViewModel: ServiceHolder<MallRepository>() {
    val productName = androidx.lifecycle.MutableLiveData("")
    val priceInput = androidx.lifecycle.MutableLiveData("")
    val stockInput = androidx.lifecycle.MutableLiveData("")
    private lateinit var data: LiveMallGoods

    val submitClicker = SyncClicker(this, true) {
        validateNotEmpty(priceInput.value, "请输入价格") ?: return@SyncClicker
        validateNotEmpty(stockInput.value, "请输入库存") ?: return@SyncClicker
        // The input is multiplied by 100 to match the stored price unit, so typing 12 gives 1200.
        // A result of 0 is rejected below.
        val price = priceInput.value!!.toLongOrZero() * 100
        val stock = stockInput.value!!.toIntOrZero()
        if (price == 0L) {
            ShortToastHelper.show("价格不能为0")
            return@SyncClicker
        }
        if (stock == 0) {
            ShortToastHelper.show("库存不能为0")
            return@SyncClicker
        }
        val goodsId = data.spuId
        val result = if(data.isSoldOut()) {
            service.reqOnShelveGoods(goodsId, stock, price)
        } else {
            service.reqAlterNum(goodsId, stock, price)
        }
        hideProgress()
        if (result.isSuccess) {
            data.promotionPrice = price
            data.stock = stock
            EventBus.getDefault().post(EventMessage2.create(164, data))
            postDismiss()
        }
    }

    override fun onStart(args: Bundle) {
        super.onStart(args)
        val goods = args.getSerializable("data") as LiveMallGoods

        productName.value = goods.productName
        priceInput.value = AppCommonUtils.formatYuan(goods.promotionPrice)
        // When stock is zero or less, the stock field stays empty instead of showing that number.
        if (goods.stock > 0) {
            stockInput.value = goods.stock.toString()
        }
        this.data = goods
    }
}
