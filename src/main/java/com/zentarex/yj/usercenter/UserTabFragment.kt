/*
 * Builds a single-tab pager for a user's page. Page 1 shows a 藏品 tab backed by UserListFragment,
 * and any other value shows a 藏友圈 tab backed by UserSearchFragment. The pager adapter is stored in
 * SearchPagesViewModel and linked to the indicator tab bar.
 */
package com.zentarex.yj.usercenter

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.SimpleTabPagerBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchPagesViewModel

class UserTabFragment : BaseFragment<SearchPagesViewModel, SimpleTabPagerBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val userId = requireArguments().getInt("userid")
        val isExpert = requireArguments().getBoolean("expert")
        val page = requireArguments().getInt("page")
        val showTab = ArrayList<String>()
        if (page == 1) {
            showTab.add("藏品")
        } else {
            showTab.add("藏友圈")
        }
        val titles = showTab.map {
            it as CharSequence
        }.toTypedArray()
        // The factory ignores the tab index and chooses the fragment type from page alone, which
        // matches the single title added above.
        val adapter = PagerAdapter2(
            childFragmentManager,
            titles
        ) { i ->
            if (page == 1) UserListFragment.newInstance(userId) else UserSearchFragment.newInstance(
                userId
            )
        }
        binding.a.adapter = adapter
        binding.b.setNavigator(
            PagerTabNavigatorBuilder.build(
                binding.a
            )
        )
        MagicIndicatorPagerBinder.bindPager(binding.b, binding.a)
        viewModel.pagerAdapter = adapter
        // showTab always holds exactly one title, so the tab bar is always hidden here.
        if (titles.size < 2) {
            hideView(binding.b)
        }
    }
}
