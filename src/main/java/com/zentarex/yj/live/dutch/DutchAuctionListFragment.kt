/*
 * Shows a refreshable list of auction items backed by UserDutchGoodsViewModel, with an index read
 * from the "inx" argument that newInstance stores. That index goes both to the view model and to
 * the item binder. The binder shows or hides each row's button frame and divider by index. It
 * wires row taps to the detail screen, bn_edit to the catalog editor, and bn_unshelve to the view
 * model.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.UserDutchGoodsViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity

class DutchAuctionListFragment: BaseRefreshFragment<UserDutchGoodsViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout() = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing "inx" argument falls back to 0, the index whose rows show their buttons.
        val index = requireArguments().getInt("inx", 0)
        viewModel.index = index
        binding.a.adapter = viewModel.adapter
        binding.a.addItemDecoration(SpaceItemDecoration(
                getDimen(R.dimen.d10), getDimen(R.dimen.d10), getDimen(R.dimen.d25)))
        // The binder receives the same index as the view model, so both work from the same value.
        viewModel.adapter.setSelectionConfig(DutchAuctionItemBinder(index, this))
    }

    class DutchAuctionItemBinder(private val index: Int, private val fragment: DutchAuctionListFragment) : BaseRecyclerAdapter2<AuctionBean>(){
        override fun onBindItem(adp: BindingListAdapter<AuctionBean>, holder: BindingViewHolder, position: Int) {
            val bean = adp.getItem2(position)
            // Only index 0 shows btn_frame and the divider; index 1, for example, hides both,
            // while the edit and unshelve listeners below are still set.
            holder.setVisibleOrGone(R.id.btn_frame, index == 0)
            holder.setVisibleOrGone(R.id.divider, index == 0)
            holder.setOnItemClickListener {
                // Each listener uses the bean fetched for this position at bind time.
                fragment.startActivity(LiveAuctionDetailActivity.createDutchIntent(bean.id))
            }

            holder.setOnClickListener(R.id.bn_edit) {
                fragment.startActivity(CreateCatalogAct.createIntent(bean.liveId, bean))
            }

            holder.setOnClickListener(R.id.bn_unshelve) {
                fragment.viewModel.unshelve(bean)
            }

        }
    }

    companion object Factory2 {
        fun newInstance(inx: Int): DutchAuctionListFragment {
            val f = DutchAuctionListFragment()
            val b = Bundle()
            // The "inx" key must match the key read in onPageCreate.
            b.putInt("inx", inx)
            f.arguments = b
            return f
        }
    }
}
