/*
 * Bottom-up dialog for adding a card. The description passed in the arguments goes to the view
 * model, and photos are picked through a MediaTaker shared with the view model's photo adapter.
 * onPageCreate must run before any activity result arrives, because mediaTaker is lateinit and
 * onActivityResult forwards every result to it. An adapter observer keeps mVM.enabled in step with
 * the photo count. That flag also decides how far the dialog rises when the soft keyboard opens.
 * The keyboard listener registered on create is released on destroy.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.widget.SoftInputHelper
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class AddCardDialog: BaseDialogFragment<AddCardCbgViewModel, ItemBindingBase2>() {
    lateinit var mediaTaker: MediaTaker
    var keyboardHelper: SoftInputHelper? = null

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.add_card_cbg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.description = requireArguments().getString("data", "")
        mediaTaker = MediaTaker(requireActivity(), this)
        mVM.photoAdapter.bindMediaTaker(mediaTaker)

        mVM.photoAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // The flag is true only while the adapter holds at most one item. Only onChanged
                // is overridden, so only whole-list change notifications recompute it.
                mVM.enabled.set(mVM.photoAdapter.itemCount <= 1)
            }
        })
        mView.recyclerView.adapter = mVM.photoAdapter

        // dialog!! throws if the fragment has no dialog at this point.
        keyboardHelper = SoftInputHelper(dialog!!).apply {
            setKeyboardListener { open, keyboardHeight ->
                onKeyboardChanged(open, keyboardHeight)
            }
        }
    }

    //键盘弹出时上移整个弹窗
    private fun onKeyboardChanged(open: Boolean, keyboardHeight: Int) {
        // When enabled, the input panel's height offsets the lift. For example, a keyboard height
        // of 800 and a panel height of 120 give -680. When not enabled, the result is -800. The !!
        // throws if enabled holds null.
        val bottomHeight = if (mVM.enabled.get()!!) mView.inputPanel.height else 0
        val transY = if (open) (-keyboardHeight + bottomHeight).toFloat() else 0f
        mView.root.animate().translationY(transY).setDuration(200).start()
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        keyboardHelper?.unregister()
    }

    companion object {
        /**
         * fno is stored under "data", and onPageCreate reads it back as the description, with ""
         * as the default.
         */
        fun newInstance(fno: String): AddCardDialog {
            val fragment = AddCardDialog()
            val args = Bundle()
            args.putString("data", fno)
            fragment.arguments = args
            return fragment
        }
    }
}
