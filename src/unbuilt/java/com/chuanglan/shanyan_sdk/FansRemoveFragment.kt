/*
 * Shows actions for one fan: opening a chat or removing the fan with an undo window. Removal drops
 * the row from the adapter at once. It then starts a coroutine that deletes on the server after
 * 3000 ms. A snackbar of the same length appears, and its cancel button puts the row back and
 * stops that coroutine. adapter and anchorView must be set before the remove listener runs, and
 * onStart must have stored fansData.
 */
package com.chuanglan.shanyan_sdk

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bun.miitmdid.core.JLibrary
import com.example.commonlibrary.BaseApplication
import com.google.android.material.snackbar.Snackbar
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.FansConcernsBean
import com.zentarex.yj.usercenter.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FansRemoveFragment : ActivityHost() {

    lateinit var fansData: FansConcernsBean
    var adapter: FansConcernsAdapter? = null
    var anchorView: View? = null

    override fun onStart(args: Bundle) {
        super.onStart(args)
        // The cast throws if the "data" argument is missing or is not a FansConcernsBean.
        fansData = args.getSerializable("data") as FansConcernsBean
    }

    @SuppressLint("MissingInflatedId")
    val removeClickListener = View.OnClickListener { view ->
        if (!NetworkUtils.isConnected(BaseApplication.getInstance())) {
            ShortToastHelper.show("网络异常")
        } else {
            // The position is saved before removal so undo can restore it; with no adapter it is
            // 0.
            val index = adapter?.indexOfItem(fansData) ?: 0
            adapter?.remove2(fansData)
            val job = startRemoveCountdown()
            // The 3000 ms duration matches the countdown's delay, so the undo window and the
            // server delete line up.
            val snackbar = Snackbar.make(anchorView!!, "", 3000)
            val view1 = LayoutInflater.from(JLibrary.context).inflate(R.layout.sk_remove_fans, null)

            val layout = snackbar.I() as Snackbar.SnackbarLayout
            layout.setBackgroundColor(Color.TRANSPARENT)
            layout.layoutParams.width = ScreenUtils.getScreenWidth(BaseApplication.getInstance())
            layout.addView(view1, 0)
            var isCanceled = false

            view1.findViewById<View>(R.id.bn_cancel).setOnClickListener { it: View? ->
                if (adapter != null) {
                    // Reinserts only while the saved index is still within the current list or at its end.
                    if (index <= adapter!!.dataSize){
                        adapter!!.addItemAt(index, fansData)
                    }
                }
                job.cancel()
                snackbar.y()
                isCanceled = true
            }
            snackbar.s(object : Snackbar.Callback() {
                override fun onDismissed(sk: Snackbar?, event: Int) {
                    super.onDismissed(sk, event)
                    // Only a manual dismissal that was not undone stops the countdown and deletes
                    // at once.
                    if (!isCanceled && event == DISMISS_EVENT_MANUAL){
                        job.cancel()
                        removeFans()
                    }
                    Logger2.log("xxxxxxxxxxxxx $event")

                }
            })
            snackbar.Y()
            dismiss()
        }
    }

    val profileClickListener = View.OnClickListener { view ->
        ChatLauncher(this, fansData.userId)
            .apply {
                finishAfterOpen = true
            }.startChat()
    }

    fun removeFans() {
        AppScope.launch {
            // The result is ignored here, unlike in startRemoveCountdown.
            service(UserRepository::class.java).reqDelFans(fansData.userId)
        }
    }

    fun startRemoveCountdown() = AppScope.launch {
        delay(3000)
        val result = service(UserRepository::class.java).reqDelFans(fansData.userId)
        if (result.isSuccess && adapter != null) {
            // Looks the fan up again by userId rather than by instance; only a row that is still
            // present is removed.
            val finded = adapter!!.items!!.find { it.userId == fansData.userId }
            if (finded != null) {
                withContext(AppThemes.getDefaultStyle()) {
                    adapter!!.remove2(finded)
                }
            }
        }
    }

}
