/*
 * Shows the bid records of one auction, which arrives as a serializable AuctionBean extra.
 * onPageCreate binds that auction into AuctionViewModel and then installs the view model's
 * bidRecordsAdapter with spacing.
 */
package com.zentarex.yj.offlineLiveauction.details

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.AuctionViewModel
import com.chuanglan.shanyan_sdk.BaseItemBinding4
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean

class BidRecordActivity : RefreshActivity<AuctionViewModel, BaseItemBinding4>() {
    override fun getLayout(): Int {
        return R.layout.act_bid_record
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "竞拍记录"
        (intent.getSerializableExtra("data") as? AuctionBean)?.let {
            mVM.bindAuction(it)
        }
        mView.recyclerView.apply {
            adapter = mVM.bidRecordsAdapter
            addItemDecoration(SpaceItemDecoration(getDimen(R.dimen.d12), getDimen(R.dimen.d12), getDimen(R.dimen.d25)))
        }
    }


    companion object BidRecordFactory {
        fun newIntent(bean: AuctionBean): Intent {
            // The intent is built from the application instance, so callers need no Context; the
            // key "data" matches the read in onPageCreate.
            return Intent(BaseApplication.getInstance(), BidRecordActivity::class.java)
                .also { it.putExtra("data", bean) }
        }
    }
}
