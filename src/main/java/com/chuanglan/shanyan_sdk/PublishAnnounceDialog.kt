/*
 * Shows a bottom-up announcement editor that slides its content above the soft keyboard. Inside a
 * LiveRoomChatFragment, the editor starts from that fragment's notice state. The keyboard helper
 * is created in onPageCreate and unregistered in onPageDestroy.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle

import com.norvonor.widget.SoftInputHelper
import com.zentarex.yj.R

class PublishAnnounceDialog : BaseDialogFragment<LiveAnnouncementViewModel, AbstractItemBinding>() {

    private var softInputHelper: SoftInputHelper? = null

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.publish_announce
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        softInputHelper = SoftInputHelper(dialog!!).apply {
            setKeyboardListener { isOpen, keyboardHeight ->
                val dy = if (isOpen) -keyboardHeight.toFloat() else 0F
                mView.constraintRoot.animate().translationY(dy / 2).setDuration(200).start()
            }
        }
        val parent = parentFragment
        // Under any other parent, the view model keeps its defaults and liveRoom stays unset.
        if (parent is LiveRoomChatFragment) {
            mVM.sendEnabled.set(parent.noticeVisible)
            mVM.content.set(parent.noticeText)
            mVM.liveRoom = parent
        }
    }

    override fun onPageDestroy() {
        softInputHelper?.unregister()
        super.onPageDestroy()
    }

    companion object {
        fun newInstance(): PublishAnnounceDialog {
            val dlg = PublishAnnounceDialog()
            dlg.arguments = Bundle()
            return dlg
        }
    }
}
