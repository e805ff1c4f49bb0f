/*
 * Shows the corporate account page of the auction company authentication flow: it loads the bank
 * list on creation and saves company info on every pause.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel

class CorporatorAccountFragment : BaseFragment<AuctionCompanyAuthViewModel, AuctionHouseFragmentBinding>() {
    override fun getLayout(): Int {
        return R.layout.corporator_account
    }

    override fun createViewModel(owner: ViewModelStoreOwner): AuctionCompanyAuthViewModel {
        // Ignores the passed owner and hands the host activity to the base instead.
        return super.createViewModel(requireActivity()) as AuctionCompanyAuthViewModel
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.loadBankList(NoOpCallback)
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveCompanyInfo()
    }
}
