/*
 * Builds an order list page whose type index passes through the fragment arguments into the view
 * model. The view model then loads pages of orders into the adapter attached here. Create it with
 * newInstance so that onPageCreate can read "inx".
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class FinancialOrderListFragment :
    BaseRefreshFragment<FinancialOrderListViewModel, SimpleRefreshBindingBase>() {
    companion object {
        fun newInstance(inx: Int): FinancialOrderListFragment {
            val fragment = FinancialOrderListFragment()
            fragment.arguments = Bundle().apply {
                putInt("inx", inx)
            }
            return fragment
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // This must be set before any load, since loadData sends orderType with every page
        // request.
        viewModel.orderType = requireArguments().getInt("inx")
        binding.a.setAdapter(viewModel.adapter)
        binding.a.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d25), 0))
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }
}
