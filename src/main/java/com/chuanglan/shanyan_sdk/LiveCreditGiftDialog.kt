/*
 * Bottom-up dialog that lists the credit gifts from the user's cached config and spaces them for
 * four items per row. Tapping an item selects it, hides its ck_frame and notifies the ViewModel's
 * giftCallback. The item view's own click uses a listener built by the ViewModel, and the
 * give-more button calls onGiveMore.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.live.GiftBean
import com.zentarex.yj.live.YJLiveRoomAcitivity

class LiveCreditGiftDialog : BaseDialogFragment<LiveGiftViewModel, ViewDataBindingItemBinding>() {
    override fun getStyle() = R.style.CompatDialog_BottomUp
    override fun getLayout() = R.layout.live_credit_gift


    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The live id falls back to 0 when the host is not a YJLiveRoomAcitivity or has no current
        // live.
        mVM.setLiveId((activity as? YJLiveRoomAcitivity)?.currentLiveBean?.id ?: 0)
        val list = UserCache.getInstance().configBean.creditGifts ?: emptyList()
        // The beans come straight from the cache, so any earlier selection flags are cleared each
        // time the dialog opens.
        list.forEach { it.isSelected = false }
        mView.recyclerView.adapter = GiftAdapter(list, this, mVM, R.layout.list_live_gift)
        val density = resources.displayMetrics.density
        val space: Int = getDimen(R.dimen.d8)
        val width: Int = getDimen(R.dimen.d80)
        var space2 = space
        var sum = width * 4 + space2 * 3 //4列模式
        val widthPixels = resources.displayMetrics.widthPixels
        // If the edge is wider than d16, the spare width is split into five equal gaps used for
        // both spacing and edges. For example, 1080px with 200px items gives (1080 - 800) / 5 =
        // 56. If the edge is zero or less, the row does not fit and the edge falls back to d16.
        var edge = ((widthPixels - sum) / 2)
        if (edge > getDimen(R.dimen.d16)) {
            space2 = ((widthPixels - width * 4)/5)
            edge = space2
        } else if (edge <= 0) edge = getDimen(R.dimen.d16)
        mView.recyclerView.addItemDecoration(SpaceItemDecoration(edge, space2, edge))
    }

    private class GiftAdapter(list: List<GiftBean>, private val dialog: LiveCreditGiftDialog, vm: LiveGiftViewModel, layoutId: Int) :
        BaseAdapter2<GiftBean>(vm, layoutId, list){
    override fun bindItem(holder: BindingViewHolder, i: Int) {
        val b = holder.binding as ListLiveGiftBinding
        holder.setOnItemClickListener {
            selectAt(i)
            holder.setVisibleOrGone(R.id.ck_frame, false)
            dialog.mVM.giftCallback?.onItemSelected()
        }
        val itemData = getItem2(i)
        b.vItem.setOnClickListener(dialog.mVM.createGiveListener(itemData, b.ckFrame, b.vAnim))
        holder.setOnClickListener(R.id.bn_give_more) { dialog.mVM.giftCallback?.onGiveMore() }
    }
}

    companion object {
        fun newInstance(): LiveCreditGiftDialog {
            val f = LiveCreditGiftDialog()
            val bundle = Bundle()
            bundle.putBoolean("DIM", false)
            f.arguments = bundle
            return f
        }
    }
}
