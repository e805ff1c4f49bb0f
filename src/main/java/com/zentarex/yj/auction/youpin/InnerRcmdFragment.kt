/*
 * Fragment that shows the recommendation list: it attaches the view model's recommendAdapter to
 * the recycler view, passes every sectionsLiveData value to the banner, and turns on
 * emptyTipEnabled only when hosted by YouPinActivity.
 */
package com.zentarex.yj.auction.youpin

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chuanglan.shanyan_sdk.AuctionItemBindingBase2
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.BannerBinder
import com.zentarex.yj.R

class InnerRcmdFragment : BaseFragment<YoupinViewModel, AuctionItemBindingBase2>() {
    companion object {
    }

    override fun getLayout(): Int {
        return R.layout.youpin_rcmd
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.recommendAdapter

        // Observing with the fragment as owner stops updates once the fragment is destroyed.
        viewModel.sectionsLiveData.observe(this, Observer {
            BannerBinder.bindBanner(binding.banner, it, R.dimen.d6)
        })
        if (activity is YouPinActivity){
            viewModel.emptyTipEnabled = true
        }
    }
}
