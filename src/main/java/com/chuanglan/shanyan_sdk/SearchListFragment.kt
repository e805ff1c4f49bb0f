/*
 * Shows a refreshable search result list hosted by the search activity, with the type argument
 * stored as the view model's page and the view model's load-more adapter driving the list.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchXActivity

class SearchListFragment : BaseMvpFragment<CircleSearchViewModel, RecyclerRefreshBinding>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Falls back to 1 when the arguments lack the "type" key.
        viewModel.page = requireArguments().getInt("type", 1)
        viewModel.items.observeLifecycle(this)
        with(binding.recyclerView) {
            adapter = viewModel.loadMoreAdapter
            addItemDecoration(DividerItemDecoration())
        }
    }

    companion object {
        fun createIntent(type: Int): Intent {
            return SearchXActivity.createIntent(SearchListFragment::class.java, Bundle().apply {
                putInt("type", type)
            })
        }
    }
}
