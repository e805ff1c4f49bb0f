/*
 * Shows a room's deposit records in a pull-to-refresh list. The factory stores the room id in the
 * arguments. onPageCreate attaches the view model's records adapter, then hands the id to the view
 * model.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.DutchDepositRecordViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.zentarex.yj.R

class DutchListFragment: BaseRefreshFragment<DutchDepositRecordViewModel, SimpleRefreshBindingBase>() {
    companion object FACTORY {
        fun newInstance(lid: Int): DutchListFragment {
            return DutchListFragment().apply {
                arguments = Bundle().apply {
                    putInt("liveId", lid)
                }
            }
        }
    }

    override fun getLayout(): Int {
       return R.layout.simple_refresh
    }

    override fun onPageCreate(bundle: Bundle?) {
        binding.a.adapter = viewModel.records
        // requireArguments throws if the fragment was not created with arguments. A missing key
        // gives 0.
        viewModel.liveId = requireArguments().getInt("liveId", 0)
    }
}
