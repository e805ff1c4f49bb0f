/*
 * Bottom-up dialog that reads a live id from its arguments into the view model's index. When it is
 * opened from a DutchLiveAct, it also hands that activity's view model to the dialog's view model
 * as host. Use newInstance so the arguments are set.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.DialogButtonsBindingBase
import com.zentarex.yj.R

class DutchChooseTypeDialog : BaseDialogFragment<DutchLiveActionDialog, DialogButtonsBindingBase>() {
    override fun getLayout() = R.layout.dutch_choose_type

    override fun onPageCreate(state: Bundle?) {
        // requireArguments throws if the dialog was built without newInstance; a missing key gives
        // 0.
        mVM.index = requireArguments().getInt("liveId", 0)
        // the live room's view model, when shown from a live room
        mVM.host = (activity as? DutchLiveAct)?.getViewModel()
    }

    override fun getStyle() = R.style.CompatDialog_BottomUp

    companion object {
        fun newInstance(id: Int): DutchChooseTypeDialog {
            return DutchChooseTypeDialog().apply {
                val bundle = Bundle()
                bundle.putInt("liveId", id)
                arguments = bundle
            }
        }
    }
}
