/*
 * Bottom-up dialog listing auction goods for a live room. On page creation it copies the host
 * activity's sale authority and room id into the view model. It then attaches the view model's
 * adapter and a per-item binder. The binder shows seller controls, a buy button or a status text
 * depending on authority and item status. Shelve, unshelve and buy clicks go back to the view
 * model with the bound item.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.live.YJLiveRoomAcitivity

class LiveGoodsDialog : BaseDialogFragment2<LiveGoodsViewModel, LiveGoodsDialogBinding>() {

    companion object {
        fun newInstance(): LiveGoodsDialog {
            val dialog = LiveGoodsDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    private val viewModel
        get() = mVM as LiveGoodsViewModel

    override fun getLayout(): Int {
        return R.layout.fx_live_goods_dialog
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(bundle: Bundle?) {
        val activity2 = activity
        if (activity2 is YJLiveRoomAcitivity) {
            // Authority and room id are set only when the host is the live room activity.
            viewModel.saleAuthority().set(activity2.role?.hasSaleAuthority())
            viewModel.setRoomId(activity2.roomId)
        }

        mView.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.toPixelArray(12, 12, 20)
            )
        )
        mView.recyclerView.adapter = viewModel.goodsAdapter()
        viewModel.goodsAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<AuctionListBean>() {
            override fun onBindItem(
                adp: BindingListAdapter<AuctionListBean>,
                holder: BindingViewHolder,
                position: Int,
            ) {
                val bean = adp.getItem2(position)
                val isSeller = viewModel.saleAuthority().get()!!
                // Below status 4, a seller sees the seller frame and others see the buy button;
                // from 4 up, only the status text shows. Status 2 for a seller shows only the
                // seller frame.
                holder.setVisibleOrGone(R.id.seller_frame, isSeller && bean.status < 4)
                holder.setVisibleOrGone(R.id.bn_buy, !isSeller && bean.status < 4)
                holder.setVisibleOrGone(R.id.tv_sts, bean.status >= 4)
                // Free-express goods with age A and looks B read "包邮 | A | B"; others read "A |
                // B".
                val builder = StringBuilder(if (bean.isFreeExpress) "包邮" else "")
                if (builder.isNotEmpty()) {
                    builder.append(" | ")
                }
                builder.append(bean.goodsAge).append(" | ").append(bean.looks)
                holder.setText(R.id.tv_tips, builder)

                // Listeners are set again on each bind, so each click acts on the item at this
                // position when it was bound.
                holder.setOnClickListener(R.id.bn_shelve) {
                    viewModel.shelve(bean)
                }
                holder.setOnClickListener(R.id.bn_unshelve) {
                    viewModel.unshelve(bean)
                }
                holder.setOnClickListener(R.id.bn_buy) {
                    viewModel.buy(bean)
                }
            }
        })
    }
}
