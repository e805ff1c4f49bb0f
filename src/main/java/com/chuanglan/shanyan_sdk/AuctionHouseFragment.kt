/*
 * Shows the auction-house operator page backed by an AuctionCompanyAuthViewModel. It copies the
 * logged-in user's nickname into the view model on each resume and saves the operator info on each
 * pause.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel

class AuctionHouseFragment : BaseFragment<AuctionCompanyAuthViewModel, BusinessOperatorBinding>() {

    override fun createViewModel(owner: ViewModelStoreOwner): AuctionCompanyAuthViewModel
            = super.createViewModel(requireActivity()) as AuctionCompanyAuthViewModel
    override fun getLayout() = R.layout.business_operator

    override fun onPageCreate(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Falls back to an empty string when there is no login info or no nickname.
        viewModel.nickname.set(UserCache.mUserCache.getUserLoginInfo()?.nickname ?: "")
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveOperatorInfo()
    }
}
