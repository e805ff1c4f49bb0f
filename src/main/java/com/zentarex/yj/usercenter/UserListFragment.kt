/*
 * Shows one user's appraisal list in a refreshable RecyclerView backed by UserAppraisalViewModel.
 * It reloads as a search when onSearch is called.
 */
package com.zentarex.yj.usercenter

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchVM

/**
 * 的主登帖
 */
class UserListFragment : BaseRefreshFragment<UserAppraisalViewModel, SimpleRefreshBindingBase>(), SearchVM.InnerSearchPage {
    companion object {
        /**
         * The uid is stored under "userid" in the arguments. onPageCreate reads it back with
         * requireArguments, which throws for a fragment built without newInstance.
         */
        fun newInstance(uid: Int): UserListFragment {
            val fragment = UserListFragment()
            val bundle = Bundle()
            bundle.putInt("userid", uid)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.page = requireArguments().getInt("userid")
        // The initial keyword decides whether the first load is a search.
        viewModel.keyword = getKeyWord()
        // Adds transparent spacing taken from the d8 and d20 dimensions.
        binding.a.addItemDecoration(
            SpaceItemDecoration(
                Color.TRANSPARENT,
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d20)
            )
        )
        binding.a.layoutManager = LinearLayoutManager(context)
        binding.a.adapter = viewModel.adapter

    }

    override fun onSearch(word: String) {
        // The keyword is stored before the refresh, so the reload sends the search request, or the
        // plain list request if word is empty.
        viewModel?.keyword = word
        viewModel?.onRefresh()
    }
}
