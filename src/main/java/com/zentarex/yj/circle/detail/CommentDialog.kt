/*
 * Hosts a bottom-up dialog for writing a comment, keeping its inputs in CommentInputViewModel.
 * newInstance packs an int under "id" and an optional CommentBean under "data", and onPageCreate
 * reads them back with the same keys. A SoftInputHelper on the dialog reports keyboard open and
 * close to the binding, and is unregistered in onDestroyView. Events from the view model either
 * reset the input and hide the keyboard, or start a storage permission request that opens the
 * image picker once permission is granted.
 */
package com.zentarex.yj.circle.detail

import android.os.Bundle
import android.widget.EditText
import androidx.core.util.Consumer
import com.norvonor.widget.SoftInputHelper
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.UgcSendCommentBinding
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.CommentInputViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.PermissionLegacy

class CommentDialog : BaseDialogFragment<CommentInputViewModel, UgcSendCommentBinding>() {

    private var softInputHelper: SoftInputHelper? = null

    override fun getLayout(): Int {
        return R.layout.ugc_send_comment
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The "id" value written from ugcId is stored as replyLevel; Bundle.getInt gives 0 when
        // the key is absent.
        mVM.replyLevel = requireArguments().getInt("id")
        // The safe cast leaves replyTarget null when newInstance was called without a comment,
        // because "data" is then never written.
        mVM.replyTarget = requireArguments().getSerializable("data") as? CommentBean

        // dialog!! throws if no Dialog exists yet. The helper is kept in a field so onDestroyView
        // can unregister it.
        softInputHelper = SoftInputHelper(dialog!!).apply {
            setKeyboardListener { isOpened, keyboardHeight ->
                if (isOpened) {
                    // The keyboard height is passed on only when the keyboard opens; on close
                    // mView.c is reset without a height.
                    mView.c.showSoftInput(keyboardHeight)
                } else {
                    mView.c.resetState()
                }
            }
        }

        mVM.closeEvent.observe(this, OneTimeSignalObserver(Consumer<Any> {
            mView.c.reset()
            AppCommonUtils.hideSoftInputFromApp(mView.etCmt)
        }))

        mVM.emojiEvent.observe(this, OneTimeSignalObserver(Consumer<Any> {
            requestStoragePermission()
        }))

        // The emotion adapter belongs to the view model, so it is not created again when the view
        // is rebuilt.
        mView.d.adapter = mVM.emotionAdapter

    }

    override fun provideEdit(): EditText {
        return mView.etCmt
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call covers a view destroyed before onPageCreate assigned the helper.
        softInputHelper?.unregister()
    }

    companion object {
        fun newInstance(
            ugcId: Int,
            cmt: CommentBean? = null
        ): CommentDialog {
            return CommentDialog().also {
                it.arguments = Bundle().also { b ->
                    b.putInt("id", ugcId)
                    // "data" is written only for a non-null comment, so reading it back gives null
                    // rather than a stored null.
                    cmt?.apply {
                        b.putSerializable("data", this)
                    }
                }
            }
        }
    }

    /**
     * Called on emojiEvent. Success hands off to mVM.openImagePicker, and denial shows a
     * MessageDialog that points the user to the system settings.
     */
    fun requestStoragePermission() {

        PermissionHelper.requestPermissions(
            object : PermissionLegacy.RequestPermissionCallBack {
                override fun onRequestPermissionSuccess() {
                    mVM.openImagePicker()
                }

                override fun onRequestPermissionFailure() {
                    // The click listener ignores which button was pressed, so any button calls
                    // AppDetailsSettingsLauncher.openAppDetails with the context.
                    MessageDialog.newInstance().setMsg(
                        "需要读取相册权限，请到【设置】【应用】打开"
                    ).setButton(
                        "取消",
                        "确认"
                    ).setOnClickListener { v ->
                        AppDetailsSettingsLauncher.openAppDetails(
                            context
                        )
                    }.show(parentFragmentManager, "")
                }
            }, requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
