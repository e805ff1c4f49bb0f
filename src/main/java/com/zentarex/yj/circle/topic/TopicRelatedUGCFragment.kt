package com.zentarex.yj.circle.topic

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.bx6
import com.chuanglan.shanyan_sdk.BaseFragment
import com.zentarex.yj.R

/**
 * One tab of a topic's page: the posts of the topic, hot (index 0) or newest (index 1) first.
 */
class TopicRelatedUGCFragment : BaseFragment<TopicRelatedUGCViewModel, bx6>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.run {
            a.adapter = this@TopicRelatedUGCFragment.viewModel.adapter
            a.layoutManager = LinearLayoutManager(a.context)
            a.addItemDecoration(DividerItemDecoration())
            this@TopicRelatedUGCFragment.viewModel.presenter.observeLifecycle(this@TopicRelatedUGCFragment)
        }
        viewModel.topicId = requireArguments().getInt("topicId")
        viewModel.order = requireArguments().getInt("inx")
    }

    /** Loads the posts again from the first page. */
    fun refresh() {
        viewModel.onRefresh()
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
