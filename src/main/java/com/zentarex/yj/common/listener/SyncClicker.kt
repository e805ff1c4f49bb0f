/*
 * Runs a suspend click action in the host's viewModelScope and ignores further clicks until it
 * finishes, optionally showing progress and requiring login first. onClick either sends the user
 * to login or calls performClick, which sets running, launches run and clears both the flag and
 * the progress when the job completes.
 */
package com.zentarex.yj.common.listener

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.LoginEntryHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import kotlin.coroutines.EmptyCoroutineContext
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SyncClicker(val vm: ActivityHost,
                  val showProgress:Boolean = false,
                  val needLogin:Boolean = false,
                  val dispatcher: CoroutineContext = EmptyCoroutineContext,
                  val run: suspend (v: View) -> Unit) : View.OnClickListener {
    /**
     * A click that arrives while this is true is dropped, not queued.
     */
    private var running = false

    private fun performClick(view:View) {
        if (running) {
            return
        }
        running = true
        if (showProgress) {
            vm.postShowProgress()
        }
        vm.viewModelScope.launch(dispatcher) {
            run(view)
        }.invokeOnCompletion {
            if (showProgress) {
                vm.postHideProgress()
            }
            running = false
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Without AppCommonUtils.isLoggedIn(), the hosting Activity goes to LoginEntryHelper and run is skipped.
        if (needLogin && !AppCommonUtils.isLoggedIn()) {
            var context = v.context
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            if (context is Activity) {
                LoginEntryHelper.getInstance().startLogin(context)
            }
        }
        else {
            performClick(v)
        }
    }
}
