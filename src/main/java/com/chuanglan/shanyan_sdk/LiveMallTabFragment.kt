package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.mall.LiveMallViewModel

/**
 * The "商城" tab of the live room's goods dialogs: the seller's mall goods shown in this live,
 * page by page, on the first commit's LiveMallViewModel. The room comes from the hosting live room
 * screen; buyerMode is true for the audience's dialog, false for the anchor's. The rows (ListLiveMallGoodsBindingImpl) bind
 * the view model's actions: a tap opens the goods detail (for buying in this live, or the anchor's
 * plain one), and the anchor shows, takes off, relists or alters a goods.
 */
class LiveMallTabFragment : BaseRefreshFragment<LiveMallViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout() = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.bindLive((activity as? YJLiveRoomAcitivity)?.currentLiveBean,
            requireArguments().getBoolean("buyerMode", false))
        binding.a.adapter = viewModel.adapter
    }

    companion object Factory {
        fun newInstance(buyerMode: Boolean): LiveMallTabFragment {
            return LiveMallTabFragment().apply {
                arguments = Bundle().apply { putBoolean("buyerMode", buyerMode) }
            }
        }
    }
}
