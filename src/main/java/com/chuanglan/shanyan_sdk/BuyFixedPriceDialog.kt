package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionListBean

/**
 * The fixed-price purchase dialog: shows the goods and the default shipping address, and the buy
 * button places the order (AuctionDetailViewModel.buyFixedGoods), which opens the unpaid order.
 */
class BuyFixedPriceDialog : BaseDialogFragment<AuctionDetailViewModel, BuyFixedPriceGoodsBinding>() {

    override fun getLayout(): Int = R.layout.buy_fixed_price_goods

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.auctionListLiveData.observe(this) { bean ->
            GlideUtils.loadWithPlaceholder(mView.a, bean.goodsImg)
            mView.b.text = bean.goodsName
            mView.c.text = bean.priceStr
        }
        mVM.shippingAddressLiveData.observe(this) { address ->
            mView.d.text = "${address.userName} ${address.phone}\n${address.province}${address.city}${address.area}${address.street}"
        }
        mView.e.setOnClickListener { mVM.buyFixedGoods() }
    }

    companion object {
        /**
         * The auction travels as an AuctionListBean under "data", the form the view model reads.
         */
        @JvmStatic
        fun newInstance(auction: AuctionBean?): BuyFixedPriceDialog {
            val bean = AuctionListBean()
            AppCommonUtils.copyFields(auction, bean)
            return BuyFixedPriceDialog().apply { arguments = Bundle().apply { putSerializable("data", bean) } }
        }
    }
}
