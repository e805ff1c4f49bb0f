/*
 * Shows a notice dialog that names the notice passed in its arguments and embeds a web page for
 * the user protocol. Each scroll report from that page feeds the agreed flag, which only ever
 * moves from false to true. Touches outside do not close it, and releasing the back key closes
 * both the dialog and its host activity.
 */
package com.zentarex.yj.live

import android.os.Bundle
import android.view.KeyEvent
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.TwoButtonBinding
import com.chuanglan.shanyan_sdk.LiveNoticeDialogModel
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.zentarex.yj.R
import com.zentarex.yj.main.WebFragment

class LiveNoticeDialog : BaseDialogFragment<LiveNoticeDialogModel, TwoButtonBinding>() {
    override fun getLayout(): Int {
        return R.layout.live_notice
    }

    // Once the flag is set it stays set
    private fun updateState(b:Boolean){
        // The !! requires agreed to hold a value already. ORing keeps a true once reached, so a
        // later false from the scroll listener leaves it true.
        mVM.agreed.set(mVM.agreed.get()!! || b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelableOnTouchOutside(false)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        val nt = requireArguments().getString("data")!!
        mVM.noticeName.set(nt)

        val webFragment = WebFragment.newInstanceWithUrl(AppCommonUtils.getUserProtocolUrl())
        webFragment.setScrollListener { b->
                updateState(b)
            }
        this.childFragmentManager
            .beginTransaction()
            .replace(R.id.container,webFragment)
            .commit()


        dialog!!.run {
            setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener onBackKeyPressed(keyCode,event)
            }
        }
    }

    /**
     * Returns true for every key, so all key events are consumed. Only the back key's ACTION_UP
     * acts, so the down event is swallowed without dismissing.
     */
    fun onBackKeyPressed(keyCode: Int, event : KeyEvent):Boolean{
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(event.action == KeyEvent.ACTION_UP){
                dismiss()
                activity?.finish()
            }
        }

        return true
    }

    companion object {
        fun newInstance(name:String) = LiveNoticeDialog().apply {
            this.arguments = Bundle().apply {
                putSerializable("data", name)
            }

        }
    }
}
