/*
 * A bottom dialog fragment for buying a goods item: it inflates a fixed layout with a fixed style,
 * and tapping one view asks the view model to run the fixed-price purchase.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean

class BuyLiveGoodsDialog : BaseDialogFragment<AuctionDetailViewModel, CouponLayoutBinding>() {

    override fun getLayout(): Int {
        return R.layout.buy_fx_live_goods
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(bundle: Bundle?) {
        mView.expiryDateText.setOnClickListener { mVM.buyFixedGoods() }

    }

    companion object Factory2 {
        /**
         * Stores the bean under the key "data" in the arguments bundle, which Android keeps when
         * the fragment is recreated.
         */
        fun newInstance(data: AuctionListBean): BuyLiveGoodsDialog {
            val fragment = BuyLiveGoodsDialog()
            val args = Bundle()
            args.putSerializable("data", data)
            fragment.arguments = args

            return fragment
        }
    }
}
