/*
 * Shows the bid entry dialog for an auction: the AuctionBean given to newInstance travels through
 * the fragment arguments under "data" into the view model, and input goes through
 * VipKeyboardHelper rather than the system keyboard.
 */
package com.zentarex.yj.auction.detail

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.VipKeyboardHelper
import com.chuanglan.shanyan_sdk.DialogBidBinding
import com.chuanglan.shanyan_sdk.AuctionBidViewModel2
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean

class BidDialog: BaseDialogFragment<AuctionBidViewModel2, DialogBidBinding>() {

    companion object{
        /**
         * Stores the bean as Serializable in the arguments so it survives fragment re-creation;
         * onPageCreate reads it back under the same "data" key.
         */
        fun newInstance(bean: AuctionBean): BidDialog {
            val bidDialog = BidDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            bidDialog.arguments = bundle
            return bidDialog
        }
    }

    override fun getLayout() = R.layout.dialog_bid

    override fun getStyle() = R.style.CompatDialog_BottomUpEditable

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val bean = requireArguments().getSerializable("data") as AuctionBean
        mVM.setBean(bean)
        // Keeps the system keyboard hidden, and the reflective call below stops focus on mView.c
        // from raising it; any exception there is printed and skipped, so the dialog still opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        try {
            val cls = EditText::class.java
            val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(mView.c, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        VipKeyboardHelper(activity, mView.b, mView.c).show()
    }
}
