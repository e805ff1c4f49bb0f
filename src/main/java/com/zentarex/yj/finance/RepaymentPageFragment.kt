/*
 * Shows one repayment detail page. It reads the serialized `RepaymentDetailInfo` and an id from
 * the arguments written by `newInstance`, then hands both to `RepaymentDetailViewModel`. After
 * that it attaches the view model's fee adapter to the list. The empty view's visibility follows
 * whether the hosting `RepaymentAct` reports two pages.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import android.view.ViewStub
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.FinanceListBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo

class RepaymentPageFragment : BaseFragment<RepaymentDetailViewModel, FinanceListBinding>() {
    override fun getLayout(): Int = R.layout.repayment_page

    override fun onPageCreate(bundle: Bundle?) {
        val act = activity as? RepaymentAct
        if (act != null) {
            setViewVisible(binding!!.emptyView, act.hasTwoPages())
        }
        // `requireArguments` throws if the fragment was not created with arguments, so
        // `newInstance` is the expected way to build it.
        val detailInfo = requireArguments().getSerializable("data") as RepaymentDetailInfo
        // A missing id falls back to an empty string.
        val code = requireArguments().getString("id", "")

        viewModel!!.bindRepaymentDetail(detailInfo, code)

        // This check runs after the detail is bound, so it sees the fee items from that bind. The
        // stub is inflated only when there are none.
        if (viewModel!!.feeAdapter.getItems().isEmpty()) {
            val stub: ViewStub? = binding!!.stubView.viewStub
            stub?.inflate()
        }

        binding!!.recyclerView.setAdapter(viewModel!!.feeAdapter)
        // Supplies the empty-state layout `R.layout.empty_repay` to the fee adapter.
        viewModel!!.feeAdapter.setSelectionConfig(RepaymentFeeEmptyAdapter())
    }

    // Empty-state view of the fee list; it has nothing to bind.
    class RepaymentFeeEmptyAdapter :
        BaseRecyclerAdapter2<RepaymentDetailFee>() {
        override fun emptyLayoutId(): Int {
            return R.layout.empty_repay
        }

        override fun onBindItem(adp: BindingListAdapter<RepaymentDetailFee>, holder: BindingViewHolder, i: Int) {
        }
    }

    companion object RepaymentPageFactory {
        fun newInstance(
            data: RepaymentDetailInfo,
            pno: String
        ): RepaymentPageFragment {
            val fragment = RepaymentPageFragment()
            val bundle = Bundle()
            // These keys must match the ones read in `onPageCreate`.
            bundle.putSerializable("data", data)
            bundle.putString("id", pno)
            fragment.arguments = bundle
            return fragment
        }
    }
}
