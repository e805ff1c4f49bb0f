/*
 * Shows one page of member records in a refreshable list and reruns the query when a search word
 * arrives. The list adapter lives in FenXiaoMemberViewModel. This fragment wires that adapter to
 * the view, links the view model to the hosting FxMemberAct's view model, and supplies the per-row
 * binding.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.FenXiaoMemberViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean
import com.zentarex.yj.search.SearchVM

class FxMemberFragment : BaseRefreshFragment<FenXiaoMemberViewModel, SimpleRefreshBindingBase>(), SearchVM.InnerSearchPage {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // This is null when the host is not FxMemberAct, so the listener is then left null.
        viewModel.listener = (activity as? FxMemberAct)?.viewModel
        binding.a.adapter = viewModel.adapter
        // The padding is d16 on the left and right, d12 on top and none at the bottom.
        binding.a.setPadding(getDimen(R.dimen.d16), getDimen(R.dimen.d12), getDimen(R.dimen.d16), 0)
        binding.a.addItemDecoration(SpaceItemDecoration(0, 0, getDimen(R.dimen.d25)))

        viewModel.adapter.setSelectionConfig(object: BaseRecyclerAdapter2<FxMemberBean>() {
            override fun onBindItem(bindAdapter: BindingListAdapter<FxMemberBean>, holder: BindingViewHolder, position: Int) {
                val bean = bindAdapter.getItem2(position)
                holder.setVisibleOrGone(R.id.div, position != bindAdapter.itemCount - 1)
                // tabIndex is read at each bind, so rows bound after it changes follow the new
                // value.
                val tabIndex = this@FxMemberFragment.viewModel.tabIndex
                // dy_frame is shown only while viewModel.k() returns 0.
                holder.setVisibleOrGone(R.id.dy_frame, tabIndex == 0)
                // top is hidden on the first row, and div and btm are hidden on the last, so a
                // single row hides all three.
                holder.setVisibleOrGone(R.id.top, position != 0)
                holder.setVisibleOrGone(R.id.btm, position != bindAdapter.itemCount - 1)
                // The handler captures this bind's bean, so a recycled holder opens the member it
                // currently shows.
                holder.setOnClickListener(R.id.bn_alloc) {
                    this@FxMemberFragment.viewModel.showMemberDetail(bean)
                }
            }
        })
    }

    override fun onSearch(word: String) {
        // The keyword is set before onRefresh so that the refresh uses the new word.
        viewModel?.keyword = word
        viewModel?.onRefresh()
    }

    companion object {
        fun newInstance(inx: Int): FxMemberFragment {
            val fragment = FxMemberFragment()
            val args = Bundle()
            // FxMemberAct passes 0 or 1 here.
            args.putInt("inx", inx)
            fragment.arguments = args
            return fragment
        }
    }

}
