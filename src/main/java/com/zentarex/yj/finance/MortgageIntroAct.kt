/*
 * Shows the collection-pledge introduction list and, once data loads, scrolls it slowly without
 * end. It does this by calling RecyclerView's private scrollStep method through reflection, driven
 * by a linear Scroller. ScrollRunnable reads the Scroller's position on each animation frame,
 * passes on only the change since the previous frame, and reposts itself. When the view model
 * reports no data, the authentication dialog is opened instead.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.AuthenticateDialog
import com.chuanglan.shanyan_sdk.ActYjbIntroBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import java.lang.reflect.Method

/**
 * 藏品质押介绍
 */
class MortgageIntroAct : BaseVMActivity<FinancialViewModel, ActYjbIntroBinding>() {
    override fun getLayout(): Int {
        return R.layout.act_yjb_intro
    }

    override fun onPageCreate(bundle: Bundle?) {
        mVM.noDataEvent.observe(this, {
            openIdentifyVideo()
        })
        val scroller = Scroller(this, LinearInterpolator())
        val j1 = RecyclerView::class.java.getDeclaredMethod(
            "scrollStep", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, IntArray::class.java
        ).apply { isAccessible = true }
        val scrollRunnable = ScrollRunnable(scroller, j1, this)
        mVM.dataLoadedEvent.observe(this, OneTimeSignalObserver {
            // Scroll speed works out to density / 22.5 px per ms. At density 3.0 this factor is
            // 7.5, so Int.MAX_VALUE / 7.5 px spread over Int.MAX_VALUE ms gives about 133 px per
            // second.
            val pxToDp = 15 / (resources.displayMetrics.density / 1.5)
            scroller.startScroll(0, 0, 0, (Int.MAX_VALUE / pxToDp).toInt(), Int.MAX_VALUE)
            mView.e.postOnAnimation(scrollRunnable)
        })
        mView.e.adapter = mVM.adapter
    }

    fun openIdentifyVideo() {
        AuthenticateDialog.getInstance().showAuthenticateDialog(1, this, null, "appreciate_video_iddentify", null, "藏品出售")
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), MortgageIntroAct::class.java)
        }
    }

    class ScrollRunnable(
        private val scroller: Scroller, private val method: Method, private val act: MortgageIntroAct
    ) : Runnable {
        var lastY = 0
        override fun run() {
            scroller.computeScrollOffset()
            // Passing only the delta since lastY moves the list by the distance the Scroller
            // covered in this frame. Without it the offset would be applied again in full on every
            // frame.
            method.invoke(act.mView.e, 0, scroller.currY - lastY, null)
            lastY = scroller.currY
            act.mView.e.postOnAnimation(this)
        }
    }
}
