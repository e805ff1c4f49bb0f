/*
 * Shows a bottom-up dialog that lists the items from AppraisalMineViewModel's adapter in a
 * two-column grid. Tapping an item turns it into an AuctionBean, which is handed to
 * DutchCommonDialog2. The live id goes from newInstance into the fragment arguments, and
 * onPageCreate reads it back so the click listener can pass it on.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.AppraisalMineViewModel
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.DetailFrameBaseBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.AuctionBean

class DutchChooseGoodsDialog : BaseDialogFragment<AppraisalMineViewModel, DetailFrameBaseBinding>() {
    companion object ChooseGoodsDialogFactory {
        fun newInstance(lid : Int): DutchChooseGoodsDialog {
            val fragment = DutchChooseGoodsDialog()
            val bundle = Bundle()
            bundle.putInt("liveId",lid)
            bundle.putBoolean("DIM", false)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayout(): Int =R.layout.dutch_choose_goods
    override fun getStyle()=R.style.CompatDialog_BottomUp

    override fun onPageCreate(bundle: Bundle?) {
        // requireArguments throws if the fragment was built without an arguments bundle, so the
        // dialog has to be created through newInstance.
        val liveId = requireArguments().getInt("liveId",0)
        mView.recyclerView.adapter = mVM.adapter
       mView.recyclerView.layoutManager = GridLayoutManager(context,2).apply {
            setSpanSizeLookup(ContentSpanSizeLookup(mVM.adapter,2))
        }
        // Each bound cell gets its own click listener, which captures the item found at that
        // position when the cell is bound.
        mVM.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<AppraisalMineListBean>() {
            override fun onBindItem(adp: BindingListAdapter<AppraisalMineListBean>, holder: BindingViewHolder, position: Int) {
                val data = adp.getItem2(position)
                holder.setOnItemClickListener {
                    // Copies the appraisal entry into a new AuctionBean. The entry's id becomes
                    // taskId, and the bean's own id is set to 0.
                    val auctionBean = AuctionBean().apply {
                        taskId = data.id
                        goodsName = data.replyGoodsName
                        goodsAge = data.goodsAge
                        descInfo = data.replyText
                        imgList = data.imgList
                        classfyId = data.classfyId
                        id = 0
                    }
                    // The next dialog is shown through the view model before this dialog dismisses
                    // itself.
                    mVM.showFragment(DutchCommonDialog2.newInstance(liveId,auctionBean))
                    mVM.dismiss()
                }
            }
        })
    }
}
