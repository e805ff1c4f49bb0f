/*
 * Shows one category's item list inside FxStoreAct and reports the view model's total count to the
 * host's title. newInstance puts the category, pick mode and live id into the fragment arguments.
 * onPageCreate binds the adapter, the scroll-to-top signal and the count observer, and onResume
 * sends the count again.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.FenxiaoListBinding
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

class FenXiaoListFragment :
            BaseRefreshFragment<FenXiaoAuctionViewModel, FenxiaoListBinding>() {

    override fun getLayout(): Int {
        return R.layout.fx_store_list_frag
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(SizeUtils.toPixelArray(10, 10, 30, 0)),
        )
        // When the host is not FxStoreAct, the as? cast gives null, so callback is set to null.
        viewModel.callback = (activity as? FxStoreAct)?.viewModel as FenXiaoHomeViewModel?
        // 列表刷新后滚动到顶部
        viewModel.refreshEvent.observe(this, OneTimeSignalObserver { SharedViewHelpers.scrollToTop(binding.recyclerView) })
        viewModel.totalCount.observe(this) {
            (activity as? FxStoreAct)?.updateTitle(viewModel.mCategory.id, it!!)
        }
    }

    companion object Factory {
        /**
         * Arguments are used so that a fragment the system re-creates gets the same category, pick
         * flag and live id back from the Bundle.
         */
        fun newInstance(bean: ClassfyBean, pickMode: Boolean, liveId:Int): FenXiaoListFragment {
            val args = Bundle()
            args.putSerializable("classify", bean)
            args.putBoolean("pick", pickMode)
            args.putInt("liveId", liveId)
            val fragment = FenXiaoListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新总数
        viewModel.totalCount.value = viewModel.totalCount.value
    }
}
