/*
 * Bottom-up dialog for buying an auction item. newInstance stores the AuctionBean under "data"
 * with "DIM" false. onPageCreate passes that bean to BuyDutchViewModel and links the view model to
 * the hosting DutchLiveAct's room view model.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.DutchItemBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean

/**
 *  荷兰式买单
 */

class DutchBuyDialog: BaseDialogFragment<BuyDutchViewModel, DutchItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.dutch_buy
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Arguments must come from newInstance: with no "data", the cast to the non-null
        // AuctionBean throws.
        mVM.postAuctionInfo(requireArguments().getSerializable("data") as AuctionBean)

        // Outside a DutchLiveAct, pageViewModel is set to null.
        mVM.pageViewModel = (activity as? DutchLiveAct)?.viewModel as DutchRoomViewModel?
    }

    companion object Factory2 {
        fun newInstance(data: AuctionBean) = DutchBuyDialog().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
                putBoolean("DIM", false)
            }
        }
    }
}
