/*
 * Shows a recycler of content tied to one topic. newInstance stores id and inx in the arguments.
 * onPageCreate hands them to TopicRelatedUGCViewModel, binds its presenter and attaches its
 * adapter with dividers. onResume triggers a load whenever that adapter holds no items.
 */
package com.zentarex.yj.circle.topic

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.ViewModelActionBinder
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRecyclerBinding
import com.zentarex.yj.R

/*
* 话题列表
* */
class TopicListFragment:BaseFragment<TopicRelatedUGCViewModel,SimpleRecyclerBinding>() {
    fun refresh() {
        viewModel?.requestData(true)

    }

    override fun getLayout(): Int {
        return R.layout.simple_recycler
    }

    override fun onPageCreate(bundle: Bundle?) {
        // requireArguments throws if the fragment has no arguments, so build it through
        // newInstance. A missing key reads as 0.
        viewModel.setTopic(requireArguments().getInt("id"),requireArguments().getInt("inx") )
        ViewModelActionBinder(this).bind(viewModel.presenter)
        binding.a.addItemDecoration(DividerItemDecoration())
        binding.a.adapter = viewModel.adapter
    }

    //列表为空时刷新
    override fun onResume() {
        super.onResume()
        // Covers the first display and a return after an empty or failed load. A list that already
        // has items is kept and not reloaded.
        if (viewModel.adapter.items.isEmpty()) {
            refresh()
        }
    }

    companion object Factory2 {
            //通过 arguments 传入 id 和 inx
            fun newInstance(id: Int, inx: Int): TopicListFragment {
                val fragment = TopicListFragment()
                val bundle = Bundle()
                bundle.putInt("id", id)
                bundle.putInt("inx", inx)
                fragment.arguments = bundle
                return fragment
            }
        }
}
