package com.zentarex.yj.auction.shop

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SellerListPresenter
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.zentarex.yj.R

/**
 * One shop ranking page of ShopListActivity: the sellers of the rank type given as "type" ("top"
 * or "new"), page by page.
 */
class ShopRankFragment : BaseRefreshFragment<SellerListPresenter, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.setListType(requireArguments().getString("type", "top"))
        binding.a.adapter = viewModel.sellerAdapter
    }

    companion object factory {
        fun newInstance(type: String): ShopRankFragment {
            return ShopRankFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }
}
