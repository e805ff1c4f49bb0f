/*
 * Shows a bottom-up dialog listing comments from the commentAdapter of UGCDetailVM, and scrolls
 * back to the first item on each scrollEvent. createViewModel ignores the owner it receives and
 * scopes the view model to the host activity, so this dialog and the activity share one
 * UGCDetailVM.
 */
package com.zentarex.yj.circle.detail

import android.os.Bundle
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.UgcDetailCommentBinding
import com.zentarex.yj.R

class CommentListDialog : BaseDialogFragment<UGCDetailVM, UgcDetailCommentBinding>() {

    override fun getLayout(): Int {
        return R.layout.ugc_detail_comment
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun createViewModel(owner: ViewModelStoreOwner): UGCDetailVM {
        // The cast throws if the fragment is not attached, because activity is then null.
        return super.createViewModel(activity as ViewModelStoreOwner) as UGCDetailVM
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mView.b.adapter = mVM.commentAdapter
        // The cast assumes the layout gives this list a LinearLayoutManager; any other manager
        // throws ClassCastException.
        mVM.scrollEvent.observe(this, OneTimeSignalObserver(Consumer<Any> {
            (mView.b.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }))
    }

    companion object {
        fun newInstance(
        ): CommentListDialog {
            return CommentListDialog().also {
                it.arguments = Bundle()
            }
        }
    }
}
