/*
 * Tab fragment of the auction company authorization flow. Its view model is scoped to the
 * activity, so it shares entity info with sibling tabs. On create it fetches the seller
 * authorization when the business license is empty. Each pause saves the business info.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel

class BusinessEntityFragment : BaseFragment<AuctionCompanyAuthViewModel, AuctionHouseTabsBinding>() {

    override fun getLayout(): Int {
        return R.layout.business_entity
    }

    override fun createViewModel(owner: ViewModelStoreOwner): AuctionCompanyAuthViewModel {
        // The activity is passed instead of owner, so every fragment using this override shares
        // one instance.
        return super.createViewModel(requireActivity()) as AuctionCompanyAuthViewModel
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        with(viewModel.entityInfo.value) {
            // Only a non-null, empty license triggers the load. A null entity or a null license
            // skips it.
            if (this?.businessLicense?.isEmpty() == true)
                viewModel.loadSellerAuth()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveBusinessInfo()
    }
}
