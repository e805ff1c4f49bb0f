/*
 * Shared helpers that make navigation and favourite toggling depend on login and, optionally, on
 * real-name verification. Every collect call goes through requestCollect. If the user is not
 * logged in, it opens the SMS login screen. Otherwise it asks UserService to flip the collected
 * flag and reports the new state to the caller's block only when the response code is zero. The
 * real-name helpers return silently when the user is logged out. They run the action at once when
 * no check is needed or real-name is already set. Otherwise they send a real-name request and hand
 * the action to a RealNameCheckCallback.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.commonlibrary.BaseApplication
import com.google.gson.JsonObject
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionGroupInfoBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.UserService
import com.zentarex.yj.main.login.LoginSMSActivity

/**
 * Description: 通用：登录/收藏/跳转
 */
object LoginCollectHelper {

    fun startIntentOn(
        activity: FragmentActivity?,
        intent: Intent,
        viewModel: ActivityHost?
    ) {
        // The activity wins when both are given. If both are null, the intent is dropped without
        // notice.
        when {
            activity != null -> {
                activity.startActivity(intent)
            }
            viewModel != null -> {
                viewModel.startActivity(intent)
            }
        }
    }

    // 收藏鉴定任务
    fun collectTask(
        bean: AppraisalDetailBean,
        block: (Boolean) -> Unit
    ) {
        requestCollect("task", bean.id, bean.isCollected, block)
    }

    // 收藏拍品
    fun collectAuction(bean: AuctionBean, block: (Boolean) -> Unit) {
        requestCollect("auction", bean.id, bean.isCollected, block)
        // The behaviour report fires only when the item was uncollected, so this call collects it,
        // and only when it has a trace id.
        if (bean.isCollected == 0) { //收藏事件上报
            bean.pureTraceId?.let { RecommendBehaviorReporter.reportDetailBehavior(bean, RecommendTraceBehavior.collect) }
        }
    }

    // 收藏分组
    fun collectGroup(bean: AuctionGroupInfoBean, block: (Boolean) -> Unit) {
        requestCollect("group", bean.id, bean.isCollected, block)
    }

    // 收藏相关操作
    fun requestCollect(type: String, id: Int, collected: Int, block: (Boolean) -> Unit) {
        if (!AppCommonUtils.isLoggedIn()) {
            // The intent is started from the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is added.
            Intent(BaseApplication.getInstance(), LoginSMSActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.getInstance().startActivity(this)
            }
            return
        }
        // This inverts the current state. For example, collected=0 gives flag 1 (collect), while
        // collected=1 or collected=2 gives flag 0 (remove).
        val flag = if (collected == 0) 1 else 0
        ServiceLocator.getService(UserService::class.java).reqCollect(type, id, flag)
            .subscribe(CollectCallback(block, flag))
    }

    class CollectCallback(private val block: (Boolean) -> Unit, private val flag: Int) :
        ResponseObserver<JsonObject>() {
        override fun onResult(t: JsonObject?, code: Int) {
            // Nonzero codes never call block, so the caller only updates on success. Block
            // receives true when flag was 1, meaning the item is now collected.
            if (code == 0) block(flag > 0)
        }
    }

    /**
     * 参数二选一, activity优先, ViewModel其次
     */
    fun startIntentAfterRealName(
        needRealName: Boolean,
        activity: FragmentActivity?,
        viewModel: ActivityHost?,
        intent: Intent
    ) {
        if (!AppCommonUtils.isLoggedIn()) return
        var toVerify = false
        if (needRealName) {
            // This needs cached login info once isLoggedIn passes, because the !! throws if the
            // info is absent.
            val info = UserCache.getInstance().userLoginInfo!!
            toVerify = !info.hasRealName()
        }

        val job = Runnable { startIntentOn(activity, intent, viewModel) }
        if (toVerify) {
            ServiceLocator.getService(UserService::class.java)
                .reqRealName(ReqEntity())
                .subscribe(RealNameCheckCallback(activity, viewModel, job))

        } else {
            job.run()
        }
    }

    fun runAfterRealNameTips(
        viewModel: ActivityHost,
        tips: String,
        runner: Runnable
    ) {
        if (!AppCommonUtils.isLoggedIn()) return
        val info = UserCache.getInstance().userLoginInfo!!
        val toVerify = !info.hasRealName()

        if (toVerify) {
            val callbackNew = RealNameCheckCallback(null, viewModel, runner)
            // An empty tips keeps the callback's own default unverifiedMessage.
            if (tips.isNotEmpty()) {
                callbackNew.unverifiedMessage = tips
            }
            ServiceLocator.getService(UserService::class.java)
                .reqRealName(ReqEntity())
                .subscribe(callbackNew)

        } else {
            runner.run()
        }
    }


    fun runAfterRealName(
        needRealName: Boolean,
        activity: FragmentActivity?,
        runner: Runnable
    ) {
        if (!AppCommonUtils.isLoggedIn()) return
        var toVerify = false
        if (needRealName) {
            val info = UserCache.getInstance().userLoginInfo!!
            toVerify = !info.hasRealName()
        }
        if (toVerify) {
            ServiceLocator.getService(UserService::class.java)
                .reqRealName(ReqEntity())
                .subscribe(RealNameCheckCallback(activity, null, runner))

        } else {
            runner.run()
        }
    }

}
