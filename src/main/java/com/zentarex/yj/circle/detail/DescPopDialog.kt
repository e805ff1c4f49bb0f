/*
 * Shows a bottom-up dialog from the ugc_detail_desc_pop layout, backed by the UGCDetailVM of the
 * host activity; onPageCreate adds no setup of its own.
 */
package com.zentarex.yj.circle.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.UgcDetailDescPopBinding
import com.zentarex.yj.R

class DescPopDialog : BaseDialogFragment<UGCDetailVM, UgcDetailDescPopBinding>() {

    override fun getLayout(): Int {
        return R.layout.ugc_detail_desc_pop
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    /**
     * Scoping to the activity gives this dialog the same view model instance as CommentListDialog
     * and the host activity.
     */
    override fun createViewModel(owner: ViewModelStoreOwner): UGCDetailVM {
        return super.createViewModel(activity as ViewModelStoreOwner) as UGCDetailVM
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(
        ): DescPopDialog {
            return DescPopDialog().also {
                it.arguments = Bundle()
            }
        }
    }
}
