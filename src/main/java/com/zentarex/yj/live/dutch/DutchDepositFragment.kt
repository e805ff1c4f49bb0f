/*
 * Shows deposit info from the "data" argument and configures DutchDepositViewModel. It tells the
 * view model whether it sits inside a parent fragment, which puts it in dialog mode, and which
 * host its buttons should close or navigate through.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.DutchDepositBinding2
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.DutchDepositInfo

class DutchDepositFragment : BaseFragment<DutchDepositViewModel, DutchDepositBinding2>() {


    override fun getLayout() = R.layout.create_goods_suc

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.hasParentFragment.set(parentFragment != null)
        val data = requireArguments().getSerializable("data") as DutchDepositInfo
        val exa = requireArguments().getBoolean("exa")
        binding.setDepositInfo(data)
        val dialog = parentFragment as? BaseDialogFragment<*, *>
        // The enclosing dialog's view model is preferred. If there is none, the hosting activity's
        // view model is used. The result is null when neither cast matches.
        viewModel.parentDialog = dialog?.viewModel ?: (activity as? BaseVMActivity<*, *>)?.viewModel
        // The "exa" flag is passed as isRealizeList, and having a parent fragment is passed as
        // dialog mode.
        viewModel.configure(data, exa,parentFragment != null)
    }



    companion object {
        fun newInstance(): DutchDepositFragment {
            val args = Bundle()
            val fragment = DutchDepositFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
