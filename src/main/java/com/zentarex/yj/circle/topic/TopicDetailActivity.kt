/*
 * Shows one topic, chosen by the "id" extra, as a header bound to mVM.topicLiveData above a
 * two-tab pager of TopicListFragment pages. Each topic update redraws up to three participant
 * avatars and toggles two more views based on the participant counts. An offset listener forwards
 * the expanded state to the view model. Each refreshLiveData signal refreshes only the current
 * tab, and FollowStateEvent posts replace followState.
 */
package com.zentarex.yj.circle.topic

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.util.Consumer
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ActTopicDetailBinding
import com.chuanglan.shanyan_sdk.PostProgress
import com.chuanglan.shanyan_sdk.FollowStateEvent
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import org.greenrobot.eventbus.Subscribe

class TopicDetailActivity: RefreshActivity<TopicDetailViewModel, ActTopicDetailBinding>(), UserEventPage {

    @Subscribe
    fun onEventBus(push: FollowStateEvent) {
        mVM.followState.set(PostProgress(push.state()))
    }

    override fun getLayout(): Int {
        return R.layout.act_topic_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing "id" leaves topicId at 0. It must be set before the pager factory runs,
        // because each TopicListFragment is built from it.
        intent.getIntExtra("id", 0).run {
            mVM.topicId = this
        }
        mVM.topicLiveData.observe(this) {  topic ->
            for(childIndex in 2 downTo 0) {
                mView.d.getChildAt(childIndex).run {
                    val user = topic.participants?.getOrNull(2 - childIndex)
                    setViewVisible(this, user != null)
                    GlideUtils.loadWithPlaceholder(this as ImageView, user?.headImg)
                }
            }
            // Shown only when at least three participants are listed and pn exceeds 3. For
            // example, 3 listed with pn 10 shows it, 3 with pn 3 hides it, and a null list hides
            // it.
            setViewVisible(mView.d.getChildAt(3), topic.participants?.run {
                size >= 3 && topic.pn > 3
            } ?: false)
            // Visible exactly when pn is positive; 0 or a negative value hides it.
            setViewVisible(mView.c, if(topic.pn > 0) true else false)
        }
        mView.pager.adapter = PagerAdapter2(supportFragmentManager,
            arrayOf("热门", "最新")
        ) {
            TopicListFragment.newInstance(mVM.topicId, it)
        }
        mView.tab.navigator = PagerTabNavigatorBuilder.build(mView.pager,
            paddingHorizontal = false,
            leftRightPadding = getDimen(R.dimen.d16),
        )
        MagicIndicatorPagerBinder.bindPager(mView.tab, mView.pager)
        mView.a.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // report whether the app bar is fully expanded
            mVM.setAppBarExpanded(verticalOffset >= 0)
        })
        // 最新
        mView.pager.currentItem = 1
        // Only the fragment on the visible tab is refreshed. The cast assumes every page the
        // adapter returns is a TopicListFragment.
        mVM.refreshLiveData.observe(this, OneTimeSignalObserver(Consumer {
            ((mView.pager.adapter as PagerAdapter2).getFragment(mView.pager.currentItem) as TopicListFragment).refresh()
        }))
    }

    /**
     * hotStatus reports 0 until the first topic arrives, because the LiveData value is null before
     * then.
     */
    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ugcTopicDetailEnd).apply {
            dataId = mVM.topicId
            params = UserEventExtra().also {
                it.hotStatus = mVM.topicLiveData.value?.hotStatus ?: 0
            }
        }
    }

    companion object {
        fun  newIntent(id: Int): Intent {
            return Intent(BaseApplication.getInstance(), TopicDetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }
    }
}
