/*
 * Shows one tab page of the UGC square: a refreshable linear list from the view model, which is
 * told which type and tab index to load. Type and index arrive only through the arguments built by
 * newInstance, so a fragment created any other way makes requireArguments() throw.
 */
package com.zentarex.yj.circle.square

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.UgcSquareTabViewModel
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.zentarex.yj.R

class UgcSquareFragment:
    BaseRefreshFragment<UgcSquareTabViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.run {
            a.adapter = this@UgcSquareFragment.viewModel.listAdapter()
            a.layoutManager = LinearLayoutManager(a.context)
            a.addItemDecoration(DividerItemDecoration())
            this@UgcSquareFragment.viewModel.rowActions().observeLifecycle(this@UgcSquareFragment)
        }
        // Runs after the adapter and row actions are attached. "inx" is the tab position (0 or 1)
        // passed by the pager factory.
        viewModel.setTypeAndOrder(
            requireArguments().getInt("type"),
            requireArguments().getInt("inx")
        )
    }

    companion object {
        fun newInstance(type: Int, index: Int): UgcSquareFragment {
            val ret = UgcSquareFragment()
            val arg = Bundle().apply {
                putInt("type", type)
                putInt("inx", index)
            }
            ret.arguments = arg
            return ret
        }
    }
}
