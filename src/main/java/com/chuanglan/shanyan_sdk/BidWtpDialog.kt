/*
 * Bottom-up bid dialog. The factory packs the auction and deposit into the fragment's arguments.
 * On creation, these are handed to the view model, and the price field is driven by a custom
 * keyboard instead of the system soft input.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.auction.DepositInfo

class BidWtpDialog : BaseDialogFragment<AuctionBidViewModel, BidKeyboardBindingBase>() {
    companion object {
        fun newInstance(auction: AuctionBean, deposit: DepositInfo): BidWtpDialog {
            val f = BidWtpDialog()
            val args = Bundle()
            // These keys must match the ones read back in onPageCreate; a missing or wrongly typed
            // value fails there with a cast error.
            args.putSerializable("data", auction)
            args.putSerializable("deposit", deposit)
            f.arguments = args
            return f
        }
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.dialog_bid_wtp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.bindAuction(
            requireArguments().get("data") as AuctionBean,
            requireArguments().get("deposit") as DepositInfo
        )
        val window = dialog!!.window!!
        // Soft input is disabled first, so only the keyboard shown next edits the price.
        VipKeyboardHelper.disableSoftInput(window, mView.priceEdit)
        VipKeyboardHelper(activity, mView.keyboard, mView.priceEdit).show()
    }
}
