package com.zentarex.yj.mall

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.bx6
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo

/**
 * One tab of MyMallActivity: the seller's goods on sale or off sale, each with the button that
 * moves it to the other tab; tapping a good opens its detail.
 */
class MallGoodsListFragment : BaseRefreshFragment<MallGoodsListViewModel, bx6>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.initArgs(requireArguments().getInt("position"), requireArguments().getInt("type"))
        binding.a.adapter = viewModel.adapter
        viewModel.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_mall_goods) {
            override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, position: Int) {
                val item = adp.getItem2(position)
                holder.loadImageUrl(R.id.iv_cover, item.productImg)
                holder.setText(R.id.tv_name, item.productName)
                holder.setText(R.id.tv_price, item.realPriceStr)
                holder.setText(R.id.tv_stock, item.leftStr)
                holder.setVisibleOrGone(R.id.bn_off_shelf, !item.isOffSale())
                holder.setVisibleOrGone(R.id.bn_on_shelf, item.isOffSale())
                holder.setOnItemClickListener {
                    startActivity(MallGoodsDetailActivity.createIntent(item.id))
                }
                holder.setOnClickListener(R.id.bn_off_shelf) { viewModel.offShelf(item) }
                holder.setOnClickListener(R.id.bn_on_shelf) { viewModel.onShelf(item) }
            }
        })
        viewModel.changedEvent.observe(this) {
            (activity as? MyMallActivity)?.refreshCurrentList()
        }
    }

    companion object {
        /**
         * position is the tab (0 on sale, 1 off sale); type is MyMallActivity's page (0 mall, 1
         * stall).
         */
        fun newInstance(position: Int, type: Int): MallGoodsListFragment =
            MallGoodsListFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putInt("type", type)
                }
            }
    }
}
