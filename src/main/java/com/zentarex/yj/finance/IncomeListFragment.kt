/*
 * Shows an income list whose type comes from the fragment arguments. The view model picks its row
 * layout from that type the first time the type is set. Only type 1 gets extra spacing through an
 * item decoration.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class IncomeListFragment :
    BaseRefreshFragment<IncomeListViewModel, SimpleRefreshBindingBase>() {
    companion object {
        /**
         * The index is stored under "inx", the key onPageCreate reads back. Without these
         * arguments, requireArguments throws.
         */
        fun newInstance(inx: Int): IncomeListFragment {
            val fragment = IncomeListFragment()
            fragment.arguments = Bundle().apply {
                putInt("inx", inx)
            }
            return fragment
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Must come before reading viewModel.adapter, which is created inside the incomeType setter.
        viewModel.incomeType = requireArguments().getInt("inx")
        binding.a.setAdapter(viewModel.adapter)
        if (viewModel.incomeType == 1) {
            binding.a.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d25), 0))
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }
}
