/*
 * Dialog built on edit_gmall_notice. On creation, when hosted by MyMallActivity, it copies that
 * activity's current market info into its own view model. Nothing is copied under another host or
 * when the value is null.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.mall.MyMallActivity
import com.zentarex.yj.mall.bean.UserGMarketInfo

class GMarketNoticeFragment : BaseDialogFragment<SloganViewModel, SingleFieldBindingBase>() {

    override fun getLayout(): Int = R.layout.edit_gmall_notice

    override fun onPageCreate(savedInstanceState: Bundle?) {
        var activity = activity
        if (activity is MyMallActivity) {
            var marketInfo: UserGMarketInfo?
            var viewModel = (activity as MyMallActivity).viewModel
            // The value is read once here; later changes to marketInfo are not forwarded to this
            // dialog.
            marketInfo = viewModel.marketInfo.getValue()
            marketInfo?.let { mVM.updateMarketInfo(it) }
        }
    }

    companion object {
        fun newInstance(): GMarketNoticeFragment {
            val args = Bundle()
            val fragment = GMarketNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
