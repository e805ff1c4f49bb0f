/*
 * One authentication page, created with a type by newInstance. onPageCreate reads that type from
 * its arguments and the status from the host activity's "data" extra, and passes both to its view
 * model. When the view model's resultEvent fires, the fragment hands the result to every added
 * SellerAuthFragment in the same fragment manager, so all tabs show the same status.
 */
package com.zentarex.yj.usercenter.sellerauth

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.FragSellerAuthBinding
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.SellerAuthViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.SellerAuthStatus

/**
 * 卖家认证
 */
class SellerAuthFragment :
    BaseFragment<SellerAuthViewModel, FragSellerAuthBinding>() {
    override fun getLayout(): Int {
        return R.layout.frag_seller_auth
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val type = requireArguments().getInt("type")
        // The safe cast turns a missing or wrongly typed extra into null instead of throwing.
        val sts = activity?.intent?.getSerializableExtra("data") as? SellerAuthStatus
        viewModel.applyAuthStatus(type, sts)
        // Comparing with true makes a null value count as not selected.
        if (viewModel.shopSelected.get() == true) {
            binding.d.adapter = viewModel.shopLevelAdapter
        }
        viewModel.resultEvent.observe(this, OneTimeSignalObserver {
            // 更新 子fragment
            refreshSiblings(it)
        })
    }

    private fun refreshSiblings(o: Any?) {
        // This fragment is in its own parentFragmentManager, so the loop refreshes it as well as
        // its siblings.
        for (it in parentFragmentManager.fragments) {
            if (it is SellerAuthFragment && it.isAdded) {
                // Siblings are refreshed with type -1 rather than their own type, and a result
                // that is not a SellerAuthStatus is passed on as null.
                it.viewModel?.applyAuthStatus(-1, o as? SellerAuthStatus)
            }
        }
    }

    companion object {
        /**
         * @param type 0 个人 1 商家 2专家(专家不做tab切换)
         */
        fun newInstance(type: Int): SellerAuthFragment {
            val fragment = SellerAuthFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
