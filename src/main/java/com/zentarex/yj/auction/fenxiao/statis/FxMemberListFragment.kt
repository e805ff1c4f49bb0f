/*
 * Shows a refreshable list of FxMemberBean rows through the view model's adapter. newInstance
 * stores an index in the arguments. onPageCreate then links the view model to a host FxInvRecAct,
 * attaches the adapter and installs a bind callback. onSearch stores a keyword and reloads. How a
 * row is laid out depends on its position and on the view model's tabIndex, and the bind callback
 * reads both each time a row is bound.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.FxMemberFragment as InvMemberViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean
import com.zentarex.yj.search.SearchVM

class FxMemberListFragment : BaseRefreshFragment<InvMemberViewModel, SimpleRefreshBindingBase>(), SearchVM.InnerSearchPage {

    companion object {
        fun newInstance(inx: Int): FxMemberListFragment {
            val frag = FxMemberListFragment()
            val bda = Bundle()
            // The index is kept under the "inx" key in the arguments bundle, which the framework
            // restores when the fragment is re-created.
            bda.putInt("inx", inx)
            frag.arguments = bda
            return frag
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    /**
     * Takes the InnerSearchPage default rather than any implementation inherited from BaseRefreshFragment.
     */
    override fun getKeyWord(): String {
        return super<SearchVM.InnerSearchPage>.getKeyWord()
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Share the host activity's view model when hosted by FxInvRecAct
        viewModel.countHolder = (activity as? FxInvRecAct)?.viewModel

        binding.a.adapter = viewModel.adapter


        // Padding is d16 on the left and right, d12 on top and 0 at the bottom.
        binding.a.setPadding(getDimen(R.dimen.d16), getDimen(R.dimen.d12), getDimen(R.dimen.d16), 0)
        binding.a.addItemDecoration(
            SpaceItemDecoration(0, 0, getDimen(R.dimen.d25))
        )


        viewModel.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<FxMemberBean>() {
            override fun onBindItem(adp: BindingListAdapter<FxMemberBean>, holder: BindingViewHolder, i: Int) {
                val bean = adp.getItem2(i)


                // With three rows, row 0 hides top, row 2 hides div and btm, and row 1 shows all
                // three. A single row hides all three, since it is both first and last.
                holder.setVisibleOrGone(R.id.div, i != adp.itemCount - 1)
                holder.setVisibleOrGone(R.id.dy_frame, viewModel.tabIndex == 0)
                holder.setVisibleOrGone(R.id.top, i != 0)
                holder.setVisibleOrGone(R.id.btm, i != adp.itemCount - 1)
                // The click handler uses the bean read when the row was bound and passes it to
                // showMemberDetail before the click is recorded for analytics.
                holder.setOnClickListener(R.id.bn_alloc) { v ->
                    viewModel.showMemberDetail(bean)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        })


    }

    override fun onSearch(word: String) {
        viewModel?.searchKey = word
        viewModel?.onRefresh()
    }
}
