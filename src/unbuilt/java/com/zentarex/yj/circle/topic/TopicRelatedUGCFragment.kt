package com.zentarex.yj.circle.topic

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.bx6
import com.chuanglan.shanyan_sdk.l66
import com.zentarex.yj.R

/**
 * One tab of a topic's page: the posts of the topic, hot (index 0) or newest (index 1) first.
 */
class TopicRelatedUGCFragment : l66<TopicRelatedUGCViewModel, bx6>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        c_3.run {
            a.adapter = b_4.adapter
            a.layoutManager = LinearLayoutManager(a.context)
            a.addItemDecoration(DividerItemDecoration())
            b_4.presenter.observeLifecycle(this@TopicRelatedUGCFragment)
        }
        b_4.topicId = requireArguments().getInt("topicId")
        b_4.order = requireArguments().getInt("inx")
    }

    /** Loads the posts again from the first page. */
    fun refresh() {
        b_4.onRefresh()
    }

    companion object {
        fun newInstance(topicId: Int, index: Int): TopicRelatedUGCFragment {
            val fragment = TopicRelatedUGCFragment()
            fragment.arguments = Bundle().apply {
                putInt("topicId", topicId)
                putInt("inx", index)
            }
            return fragment
        }
    }
}
