/*
 * Bottom-up dialog for picking several auction sessions in a chat. On create it binds the
 * presenter's adapter and reads the chat partner's id from the hosting ChatActivity's
 * ChatViewModel. It dismisses itself when that id is missing. It then links the presenter to any
 * open SendCorpDialog's view model. Finally it installs a selection config in which each row click
 * toggles selection, capped at mVM.maxCount.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.im.feature.ChatActivity
import com.zentarex.yj.im.feature.ChatViewModel

/**
 * 选择专场，可多选
 */
class AuctionPickDialog: BaseDialogFragment2<ClickPresenter, ListBindingBase>() {

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.add_fxgoods_in_chat_dialog
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        // Item spacing is built from the pixel values of 10, 20 and 20.
        mView.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.toPixelArray(10, 20, 20)))
        val ac = (activity as? ChatActivity)
        val userId = (ac?.viewModel as? ChatViewModel)?.targetUser?.id
        // The dialog is closed if the host isn't a ChatActivity or has no target user, and
        // returning skips the rest of the setup.
        if (userId == null) {
            dismiss()
            return
        }
        mVM.setUserId(userId)
        //关联已打开的SendCorpDialog的ViewModel
        activity?.supportFragmentManager?.fragments?.forEach {
            if (it is SendCorpDialog) {
                mVM.setFromViewModel(it.viewModel)
            }
        }
        mVM.adapter.selectionConfig = object : BaseRecyclerAdapter2<AuctionListBean>() {
            override fun onBindItem(
                adp: BindingListAdapter<AuctionListBean>,
                holder: BindingViewHolder,
                viewType: Int
            ) {
                holder.setVisibleOrGone(R.id.iv_box, true)
                // viewType is used as the item index here.
                val item = adp.getItem2(viewType)
                holder.setOnItemClickListener {
                    // Deselecting always works, but selecting only works below the cap. For
                    // example, with maxCount 3 and three items selected, a click on an unselected
                    // item does nothing.
                    if (item.isSelected) {
                        adp.deselect(item)
                    } else if (adp.selectedItems.size < mVM.maxCount) {
                        adp.select(item)
                    }

                }
            }
        }
    }


    companion object {
        fun newInstance(max: Int, ids: IntArray): AuctionPickDialog {
            val args = Bundle()
            args.putInt("amount", max)//最大可选择的数量
            args.putIntArray("data", ids)
            val fragment = AuctionPickDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
