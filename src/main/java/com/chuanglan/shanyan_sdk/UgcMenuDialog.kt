/*
 * Shows a bottom-up menu for one UGC post. newInstance keeps the handler and bean in instance
 * fields rather than in the arguments Bundle. onPageCreate then hands both to UGCDeleteViewModel
 * and sets exactly one of its two flags.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle

import com.zentarex.yj.R
import com.zentarex.yj.circle.user.MyCircleActivity
import com.zentarex.yj.common.bean.ugc.UGCBean

class UgcMenuDialog : BaseDialogFragment<UGCDeleteViewModel, SingleTextBinding2>() {

    private var ugcBean: UGCBean? = null
    private var actionHandler: EventLiveData? = null

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.ugc_menu
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Without a bean, the listener, the bean and both flags are left unset.
        if (ugcBean == null) {
            return
        }
        mVM.listener = actionHandler
        mVM.ugcBean = ugcBean
        // Outside MyCircleActivity and for another user's post, isSelected is set (举报); otherwise
        // isEditable (删除).
        if (activity !is MyCircleActivity && !AppCommonUtils.isCurrentUser(ugcBean!!.userId)) {
            mVM.isSelected.set(true)
        } else {
            mVM.isEditable.set(true)
        }
    }

    companion object {
        /**
         * bean may be null, in which case onPageCreate sets nothing.
         */
        fun newInstance(vm: EventLiveData, bean: UGCBean?): UgcMenuDialog {
            val dlg = UgcMenuDialog()
            dlg.arguments = Bundle()
            dlg.actionHandler = vm
            dlg.ugcBean = bean
            return dlg
        }
    }
}
