package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.bx6
import com.chuanglan.shanyan_sdk.l66
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class IncomeListFragment :
    l66<IncomeListViewModel, bx6>() {
    companion object {
        fun newInstance(inx: Int): IncomeListFragment {
            val fragment = IncomeListFragment()
            fragment.arguments = Bundle().apply {
                putInt("inx", inx)
            }
            return fragment
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Must come before reading b_4.adapter, which is created inside the incomeType setter.
        b_4.incomeType = requireArguments().getInt("inx")
        c_3.a.setAdapter(b_4.adapter)
        // Only type 1 gets the item decoration.
        if (b_4.incomeType == 1) {
            c_3.a.g(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d25), 0))
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }
}
