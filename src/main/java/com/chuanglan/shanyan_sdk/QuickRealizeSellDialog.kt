package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

/**
 * The sell choice of the quick-realize page: the appraised collections, a search of the
 * fidelity-card ones, or cancel. With no appraised collection it offers an appraisal instead.
 */
class QuickRealizeSellDialog : BaseDialogFragment<RealizeChoiceDialog, TripleTextBinding2>() {

    override fun getLayout(): Int = R.layout.realize_dailog

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.resultEvent.observe(this) {
            AuthenticateDialog.getInstance().showAuthenticateDialog(
                1, requireActivity(), null, "appreciate_video_iddentify", null
            )
        }
    }
}
