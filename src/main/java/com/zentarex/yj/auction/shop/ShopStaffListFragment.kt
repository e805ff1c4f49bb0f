/*
 * Shows one staff list, chosen by a type string, in a refreshable list whose adapter comes from
 * ShopStaffListViewModel. newInstance stores the type in the fragment arguments, and onPageCreate
 * reads it back and hands it to the view model.
 */
package com.zentarex.yj.auction.shop

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.ShopStaffListViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class ShopStaffListFragment : BaseRefreshFragment<ShopStaffListViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without arguments or without a "type" entry, so create
        // it only through newInstance.
        val type = requireArguments().getString("type")!!
        // The type reaches the view model before its adapter is attached below.
        viewModel.setListType(type)
        binding.a.adapter = viewModel.listAdapter()
        binding.a.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d30)))
    }

    companion object Factory {
        fun newInstance(type: String): ShopStaffListFragment {
            val fragment = ShopStaffListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
