/*
 * Shows one goods list page, set up from the "inx" and "type" arguments that newInstance stores.
 * onPageCreate sets the view model's list mode first and then attaches its adapter. Event-bus
 * messages with code 148 trigger a refresh only while the list type is 1. The view model's
 * one-time notify signals make the host MyMallActivity refresh its current list. The host's view
 * model is passed on as header; if the host is another activity, header is null and the signals do
 * nothing.
 */
package com.zentarex.yj.mall

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.LineDividerDecoration
import com.zentarex.yj.R
import org.greenrobot.eventbus.Subscribe

class MallListFragment : BaseRefreshFragment<MallGoodsViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        if (msg.eventCode == 148 && viewModel.getListType() == 1) {
            viewModel.onRefresh()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was made without arguments, so create it
        // through newInstance.
        val inx = requireArguments().getInt("inx")
        val type = requireArguments().getInt("type")

        viewModel.setListMode(inx, type)
        binding.a.addItemDecoration(
            LineDividerDecoration(
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d30)
            )
        )
        binding.a.adapter = viewModel.getAdapter()
        viewModel.getNotifyEvents().observe(
            this,
            OneTimeSignalObserver { msg: Any -> this.refreshMallActivity(msg) })

        // Null when the host activity is not MyMallActivity.
        viewModel.header = (activity as? MyMallActivity)?.viewModel
    }

    private fun refreshMallActivity(msg: Any) {
        (activity as? MyMallActivity)?.let {
            it.refreshCurrentList()
        }
    }

    companion object {

        fun newInstance(inx: Int, page: Int): MallListFragment {
            val args = Bundle()
            args.putInt("inx", inx)
            // The page value is stored under "type", the key onPageCreate reads.
            args.putInt("type", page)
            return MallListFragment().apply {
                arguments = args
            }
        }
    }
}
