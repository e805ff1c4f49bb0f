/*
 * Hosts a bottom-up dialog that embeds DutchGoodsFragment and passes it the live id and an
 * optional AuctionBean. The title is chosen from that bean. When the dialog is dismissed, the
 * embedded fragment's view model is asked to save its pending state.
 */
package com.zentarex.yj.live.dutch

import android.content.DialogInterface
import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.DutchCommonDialogBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean

class DutchCommonDialog2 : BaseDialogFragment<AdapterItems, DutchCommonDialogBinding>() {

    companion object {
        /**
         * Puts bean under "data" only when it is non-null, and always puts "liveId" and "DIM".
         * This same bundle is later handed to the child fragment as well.
         */
        fun newInstance(liveId: Int, bean: AuctionBean?): DutchCommonDialog2 {
            return DutchCommonDialog2().apply {
                val args = Bundle()
                bean?.let { args.putSerializable("data", it) }
                args.putInt("liveId", liveId)
                args.putBoolean("DIM", false)
                arguments = args
            }
        }
    }

    override fun getLayout() = R.layout.dutch_common_dialog

    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelableOnTouchOutside(false)
    }

    private var contentFragment: DutchGoodsFragment? = null

    override fun onDismiss(dialog: DialogInterface) {
        // The parent dismissal runs first, then the save. If contentFragment is still null, the
        // safe calls skip the save.
        super.onDismiss(dialog)
        (contentFragment?.viewModel as DutchGoodsViewModel2?)?.savePending()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        // The dialog is in edit mode only when a bean with an id above zero was passed. For
        // example, id 15 gives the first title, while a missing bean or id 0 gives the second.
        val isEdit = ((requireArguments().getSerializable("data") as? AuctionBean)?.id ?: 0) > 0
        mView.d.text = if (isEdit) "编辑拍品" else "上拍藏品"
        contentFragment = DutchGoodsFragment.newInstance()
        // The child receives this dialog's own arguments, so it reads the same "data" and "liveId"
        // entries.
        contentFragment!!.arguments = arguments
        childFragmentManager.beginTransaction()
            .replace(R.id.container, contentFragment!!)
            .commit()
    }
}
