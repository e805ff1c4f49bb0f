/*
 * Lists the participants of one topic. The TopicBean passed as the "data" extra is handed to
 * mView.b, and the topic id read back from mView.a() is given to the view model. A
 * divider-decorated list shows the view model's adapter, and an offset listener forwards the
 * expanded state to it.
 */
package com.zentarex.yj.circle.topic

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.TopicParticipantsViewModel
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.ActTopicMemberBinding
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.TopicBean

/**
 * @Description 话题 所有参与者
 */
class TopicMemberActivity: RefreshActivity<TopicParticipantsViewModel, ActTopicMemberBinding>() {

    override fun getLayout(): Int {
        return R.layout.act_topic_member
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The "data" extra must be a TopicBean, as newIntent puts it; a missing or different value
        // makes this cast throw.
        intent.getSerializableExtra("data").run {
            mView.b(this as TopicBean)
        }
        mView.run {
            e.addItemDecoration(DividerItemDecoration())
            e.adapter = mVM.listAdapter()
        }
        mView.a()!!.run {
            mVM.setTopicId(topicId)
        }
        // Uses the same expanded test as the topic detail page: an offset of 0 or more counts as
        // fully expanded.
        mView.a.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // report whether the app bar is fully expanded
            mVM.updateAppBarExpanded(verticalOffset >= 0)
        })
    }

    companion object {
        fun newIntent(topicBean: TopicBean): Intent {
            return Intent(BaseApplication.getInstance(), TopicMemberActivity::class.java).apply {
                putExtra("data", topicBean)
            }
        }
    }
}
