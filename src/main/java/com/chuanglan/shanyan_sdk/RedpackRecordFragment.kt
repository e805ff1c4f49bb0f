/*
 * Shows a record list of either sent or received records. newInstance stores the send type under
 * "inx" and the award type under "type". onPageCreate reads both into the view model, then picks
 * the summary label and one of the view model's two adapters.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

class RedpackRecordFragment : BaseRefreshFragment<HongBaoRecordViewModel, RefreshListBinding3>() {

    override fun getLayout(): Int = R.layout.redpack_record



    companion object {
        fun newInstance(sendType: Int, awardType: Int): RedpackRecordFragment {
            val c = RedpackRecordFragment()
            val bundle = Bundle()
            bundle.putInt("inx", sendType)
            bundle.putInt("type", awardType)
            c.arguments = bundle
            return c
        }
    }

    public override fun onPageCreate(savedInstanceState: Bundle?) {
        // Any send type other than AppConfig.TYPE_SENT is treated as received.
        viewModel.isEnabled = requireArguments().getInt("inx") == AppConfig.TYPE_SENT
        viewModel.hongBaoId = requireArguments().getInt("type")
        binding.emptyText.text = if (viewModel.isEnabled) "累计共发出" else "累计共收到"

        if (viewModel.isEnabled) {
            binding.recyclerView.adapter = viewModel.anchorRecordAdapter
        } else {
            binding.recyclerView.adapter = viewModel.viewerRecordAdapter
        }
    }
}
