/*
 * Hosts the topic square screen as a refreshable list. The list uses the view model's topicAdapter
 * and shows dividers between rows. Through UserEventPage it supplies a view event for the topic
 * square page.
 */
package com.zentarex.yj.circle.topic

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

/**
 * 话题广场
 */
class TopicSquareActivity : RefreshActivity<TopicSquareViewModel, SimpleRefreshActBindingBase>(), UserEventPage {
    override fun getLayout(): Int = R.layout.simple_refresh_act

    override fun onPageCreate(bundle: Bundle?) {
        title = "话题广场"
        mView.a.adapter = mVM.topicAdapter
        mView.a.addItemDecoration(DividerItemDecoration())
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ugcTopicSquareEnd)
    }

    companion object Launcher {
        fun newIntent(): Intent {
            // Built on the application context with only this class as target and no extras.
            return Intent(BaseApplication.getInstance(), TopicSquareActivity::class.java)
        }
    }
}
