/*
 * Shows deposit records in a pull-to-refresh list and refreshes them when a matching EventBus
 * message arrives. isRegisterEventBus returns true, and onEvent handles EventBusMessage. The
 * factory stores the room id in the arguments, which onPageCreate reads after attaching the view
 * model's records adapter.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.DepositRecordViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import org.greenrobot.eventbus.Subscribe

class RefreshListFragment : BaseRefreshFragment<DepositRecordViewModel, SimpleRefreshBindingBase>() {
    companion object FACTORY {
        fun newInstance(lid: Int): RefreshListFragment {
            return RefreshListFragment().apply {
                arguments = Bundle().apply {
                    putInt("liveId", lid)
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        // Only event code 156 triggers a refresh. Every other code is ignored.
        if (e.eventCode == 156) {
            viewModel.onRefresh()
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(bundle: Bundle?) {
        binding.a.adapter = viewModel.records
        // requireArguments throws without arguments. A missing key gives 0.
        viewModel.pageIndex = requireArguments().getInt("liveId", 0)
    }
}
