/*
 * Bottom-up dialog on the expert_statistic layout that builds its UserDetailViewModel through the
 * base class, passing the hosting activity as owner; onPageCreate does nothing.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.zentarex.yj.R
import com.zentarex.yj.usercenter.UserDetailViewModel

class ExpertStatisticDialog : BaseDialogFragment<UserDetailViewModel, ImageViewBinding>() {
    override fun createViewModel(owner: ViewModelStoreOwner): UserDetailViewModel {
        // The owner argument is ignored in favour of requireActivity(), and the base result is
        // cast, so a different type fails with ClassCastException.
        return super.createViewModel(requireActivity()) as UserDetailViewModel
    }

    override fun getLayout(): Int = R.layout.expert_statistic
    override fun onPageCreate(savedInstanceState: Bundle?) {
    }
    override fun getStyle(): Int = R.style.CompatDialog_BottomUp
}
