/*
 * Opens the AI search entry page: a MediaTaker on the view model launches AiChatAct with each
 * successfully picked image's local picPath, and SoftInputHelper reports keyboard changes to
 * mView.a.
 */
package com.zentarex.yj.search.ai

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.SoftInputHelper
import com.chuanglan.shanyan_sdk.ActPcnAiHomeBinding
import com.chuanglan.shanyan_sdk.SearchAiViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class AiHomeAct : BaseVMActivity<SearchAiViewModel, ActPcnAiHomeBinding>() {
    companion object {
        /**
         * Sets no extras, unlike AiChatAct.createIntent.
         */
        fun createIntent(): Intent {
            val intent = Intent(BaseApplication.getInstance(), AiHomeAct::class.java)

            return intent
        }
    }

    /**
     * Null until onPageCreate assigns it, hence the safe call when the listener is attached.
     */
    private var softInputHelper: SoftInputHelper? = null

    override fun getLayout(): Int = R.layout.act_pcn_ai_home

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // This must run before mVM.mediaTaker is read below, because that result is force-unwrapped.
        mVM.mediaTaker = MediaTaker(this, null).also {
            it.batchUpload = false
        }
        mVM.mediaTaker!!.addPicCallback { ok, bean ->
            if (ok) {
                // picPath is sent here, while AiChatAct's own picker sends bean.url; AiChatAct
                // searches with this path only when its list is empty.
                startActivity(AiChatAct.createIntent(bean!!.picPath))
            }
        }
        softInputHelper = SoftInputHelper(this)
        // When ok is true, the height is passed to mView.a.showSoftInput; otherwise mView.a.resetState is called.
        softInputHelper?.setKeyboardListener { ok, height ->
            if (ok) {
                mView.a.showSoftInput(height)
            } else {
                mView.a.resetState()
            }
        }
    }

}
