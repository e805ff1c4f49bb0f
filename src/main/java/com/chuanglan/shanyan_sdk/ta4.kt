package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.LiveMallGoods

/**
 * The "商城" tab of the live room's goods dialogs: the seller's mall goods shown in this live,
 * page by page. The room comes from the hosting live room screen; each goods item is marked with
 * the live id and with buyerMode (true for the audience's dialog, false for the anchor's). A tap
 * opens the goods detail for buying in this live.
 */
class ta4 : BaseRefreshFragment<ta4.LiveMallGoodsModel, bx6>() {

    override fun getLayout() = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val liveBean = (activity as? YJLiveRoomAcitivity)?.currentLiveBean
        viewModel.buyerMode = requireArguments().getBoolean("buyerMode", false)
        viewModel.liveId = liveBean?.id ?: 0
        viewModel.sellerUserId = liveBean?.userId ?: 0
        viewModel.adapter.setSelectionConfig(MallGoodsBinder(this))
        binding.a.adapter = viewModel.adapter
    }

    class MallGoodsBinder(private val page: ta4) : BaseRecyclerAdapter2<LiveMallGoods>() {
        override fun onBindItem(adp: BindingListAdapter<LiveMallGoods>, holder: BindingViewHolder, position: Int) {
            holder.setOnItemClickListener {
                page.startActivity(MallGoodsDetailActivity.createLiveIntent(adp.getItem2(position)))
            }
        }
    }

    class LiveMallGoodsModel : BaseListViewModel<MallRepository>() {
        var liveId = 0
        var sellerUserId = 0
        var buyerMode = false
        val adapter = BindingListAdapter<LiveMallGoods>(this, R.layout.list_live_mall_goods)

        override suspend fun loadData(refresh: Boolean) {
            adapter.autoLoad = refresh
            service.reqMallLiveGoods(sellerUserId, liveId, adapter.nextPageIndex).apply {
                val list = data?.list
                list?.forEach {
                    it.liveId = liveId
                    it.buyerMode = buyerMode
                }
                adapter.onLoadResult(isSuccess, list)
            }
        }
    }

    companion object b {
        fun a(buyerMode: Boolean): ta4 {
            return ta4().apply {
                arguments = Bundle().apply { putBoolean("buyerMode", buyerMode) }
            }
        }
    }
}
