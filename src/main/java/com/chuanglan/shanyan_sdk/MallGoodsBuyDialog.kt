package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zentarex.yj.R
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import kotlinx.coroutines.launch

/**
 * Buying a mall good: its picture, name and price, the number to buy (at least one), and a buy
 * button that places the order for the good's sku and opens the unpaid order. A failed order shows
 * the server's message and leaves the dialog open.
 */
class MallGoodsBuyDialog : BaseDialogFragment3(R.layout.mall_goods_buy_dialog) {

    companion object {
        fun newInstance(goods: LiveMallGoods): MallGoodsBuyDialog {
            return MallGoodsBuyDialog().apply {
                arguments = Bundle().apply { putSerializable("data", goods) }
            }
        }
    }

    private var num = 1
    private var buying = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goods = requireArguments().getSerializable("data") as LiveMallGoods
        GlideUtils.loadWithPlaceholder(view.findViewById<ImageView>(R.id.iv_goods)!!, goods.productImg)
        view.findViewById<TextView>(R.id.tv_name)!!.text = goods.productName
        view.findViewById<TextView>(R.id.tv_price)!!.text = goods.realPriceStr
        val numText = view.findViewById<TextView>(R.id.tv_num)!!
        numText.text = num.toString()
        view.findViewById<View>(R.id.bn_minus)!!.setOnClickListener {
            if (num > 1) num--
            numText.text = num.toString()
        }
        view.findViewById<View>(R.id.bn_plus)!!.setOnClickListener {
            num++
            numText.text = num.toString()
        }
        view.findViewById<View>(R.id.bn_buy)!!.setOnClickListener {
            if (buying) return@setOnClickListener
            buying = true
            lifecycleScope.launch {
                val entity = ServiceLocator.getService(MallRepository::class.java).reqBuyBook(goods.skuId, num, goods.liveId)
                buying = false
                if (entity.isSuccess) {
                    startActivity(UnPaidOrderDetailActivity.newIntent(entity.data!!.orderSn))
                    dismissAllowingStateLoss()
                } else {
                    ShortToastHelper.o(entity.desc)
                }
            }
        }
    }
}
