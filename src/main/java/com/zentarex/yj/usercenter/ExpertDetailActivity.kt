/*
 * Shows an appraisal expert's detail page. The companion builds the launch intent, and
 * onPageCreate passes its extras to UserDetailViewModel and attaches the appraisal adapter with
 * its header. A scroll listener slides mView.cardView in once the list scrolls past a threshold,
 * and EventBus handlers apply follow changes or record a WeChat share. The activity and the
 * listener share headerVisible and animating, so only one 300 ms card animation runs at a time.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.addRecyclerScrollToTop
import com.chuanglan.shanyan_sdk.UserCenterBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.V3ResearchExpertDetailActivity
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import org.greenrobot.eventbus.Subscribe

//描述：鉴定专家详情
class ExpertDetailActivity : RefreshActivity<UserDetailViewModel, UserCenterBinding>(),
    UserEventPage {

    override fun getLayout(): Int {
        return R.layout.act_expert_detail
    }

    companion object {
        fun createIntent(
            uid: Int,
            showAppraisalButton: Boolean = true,
            showDialog: Boolean = false,
            from: String? = ""
        ): Intent {
            // When AppCommonUtils.isDutchType(uid) holds, a V3ResearchExpertDetailActivity intent is returned instead,
            // and showDialog and from are not passed to it.
            if (AppCommonUtils.isDutchType(uid)) {
                return V3ResearchExpertDetailActivity.createIdIntent(uid, showAppraisalButton)
            }
            val it = Intent(BaseApplication.getInstance(), ExpertDetailActivity::class.java)
            it.putExtra("id", uid)
            it.putExtra("expert", true)
            it.putExtra("showAppraisalDialog", showDialog)
            // from defaults to "", so by default no extra is written and onPageCreate reads null
            // for it.
            if (!from.isNullOrEmpty()) {
                it.putExtra("from", from)
            }
            return it
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Starts false and becomes true once the scroll offset passes the threshold and the card has
     * been sent to translationY 0.
     */
    private var headerVisible = false
    /**
     * Set while a card animation runs and cleared 300 ms later, so visibility changes during that
     * window are ignored.
     */
    private var animating = false

    @Subscribe
    fun onEventBus(e: EventBusMessage) {

        // Only event code 153 is handled: its payload is applied only if it is a FollowModel with
        // the same userId as the model in mVM.followModel, and then only its followed flag is
        // copied over.
        when (e.eventCode) {
            153 -> {
                val followModel = e.payload as? FollowModel
                if (followModel != null) {
                    val model = mVM.followModel.get()
                    val match =
                        if (model == null || followModel.userId != model.userId) null else followModel
                    if (match != null) {
                        mVM.followModel.get()!!.setFollow(match.isFollowed())
                    }
                }
            }
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Missing extras fall back to id 0 and showAppraisalDialog false.
        mVM.setArguments(
            intent.getIntExtra("id", 0), intent.getBooleanExtra("showAppraisalDialog", false),
            intent.getStringExtra("from")
        )
        mVM.appraisalAdapter.setHeaderLayout(R.layout.user_expert_info)
        mView.recyclerView.adapter = mVM.appraisalAdapter
        mView.recyclerView.addRecyclerScrollToTop(mView.avatarView)

        // The threshold is 3.5 times the d100 dimension and the hidden offset is d72; with d100 at
        // 100 px, the card appears after 350 px of scroll.
        mView.recyclerView.addOnScrollListener(
            ExpertDetailScrollListener(
                getDimen(R.dimen.d100) * 3.5,
                this,
                getDimen(R.dimen.d72).toFloat()
            )
        )
    }


    @Subscribe
    fun onWeiXinEvent(wx: WeiXin) {
        // A share is recorded only for a successful WeChat share that WxUtils matches to this
        // activity's transaction.
        if (wx.isShareSuccess && WxUtils.isSameTransaction(this, wx)) {
            mVM.recordShare()
        }
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.expertDetailPageEnd)
            .also { it.dataId = mVM.userId }
    }


    private class ExpertDetailScrollListener(
        private val threshold: Double,
        private val activity: ExpertDetailActivity,
        private val offset: Float
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            AppLogger.debug("HOLIC:${recyclerView.computeVerticalScrollOffset()}")


            // Example: with a threshold of 350, an offset of 351 gives appeared true; if
            // headerVisible is false and nothing is animating, the card moves to 0, and when the
            // offset drops back below 350 it returns to offset.
            val appeared = recyclerView.computeVerticalScrollOffset() > threshold


            // 动画进行中或状态未变时不处理
            if (activity.animating || activity.headerVisible == appeared) {
                return
            }

            activity.headerVisible = appeared

            activity.mView.cardView.animate().translationY(if (appeared) 0f else offset)
                .setDuration(300)
                .start()
            // A posted callback clears the flag after the same 300 ms; a flip that happens
            // meanwhile is dropped until a later scroll event still finds headerVisible differing.
            activity.animating = true
            activity.mView.cardView.postDelayed({
                clearAnimating(
                    activity
                )
            }, 300)
        }


        private fun clearAnimating(activity: ExpertDetailActivity) {
            activity.animating = false
        }
    }

}
