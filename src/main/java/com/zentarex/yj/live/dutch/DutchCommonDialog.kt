/*
 * A bottom-up dialog whose only job is to host a DutchDepositFragment. newInstance stores a
 * DutchDepositInfo under "data" and a flag under "exa". onPageCreate hands this same arguments
 * bundle to the child fragment, so the child reads those keys directly.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.DutchCommonDialogBinding
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.DutchDepositInfo

class DutchCommonDialog : BaseDialogFragment<AdapterItems, DutchCommonDialogBinding>() {
    companion object DutchCommonDialogFactory {
        fun newInstance(lid : DutchDepositInfo, fromCBG : Boolean): DutchCommonDialog {
            val fragment = DutchCommonDialog()
            val bundle = Bundle()
            bundle.putSerializable("data",lid)
            bundle.putBoolean("exa", fromCBG)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayout(): Int = R.layout.dutch_common_dialog
    override fun getStyle()=R.style.CompatDialog_BottomUp
    override fun onPageCreate(bundle: Bundle?) {
        val f= DutchDepositFragment.newInstance().apply {arguments = this@DutchCommonDialog.arguments}
        val fm=childFragmentManager
        // Using the child fragment manager ties the deposit fragment's lifecycle to this dialog.
        fm.beginTransaction().replace(R.id.container,f).commit()
    }
}
