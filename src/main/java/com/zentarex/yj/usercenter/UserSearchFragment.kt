/*
 * Shows one user's UGC list in a refreshable RecyclerView and reloads it when the enclosing search
 * page submits a keyword. newInstance puts the user id in the arguments. onPageCreate copies that
 * id and the current keyword into UserListVM and attaches its adapter. onSearch updates the
 * keyword before refreshing.
 */
package com.zentarex.yj.usercenter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchVM

class UserSearchFragment() : BaseRefreshFragment<UserListVM, SimpleRefreshBindingBase>(), SearchVM.InnerSearchPage {

    override fun getLayout(): Int {
        return R.layout.simple_refresh;
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newInstance.
        viewModel.userId = requireArguments().getInt("userid")
        viewModel.keyword = getKeyWord()
        binding.a.layoutManager = LinearLayoutManager(context)
        binding.a.addItemDecoration(
            SpaceItemDecoration(
                0,
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d20)
            )
        )

        viewModel.dataList.observeLifecycle(this)
        binding.a.adapter = viewModel.loadMoreAdapter
    }

    override fun onSearch(keyword: String) {
        // The keyword must be set before onRefresh, since loadData reads it to choose between
        // search and the plain list.
        viewModel?.keyword = keyword
        viewModel?.onRefresh()
    }

    companion object {
        fun newInstance(userid: Int): UserSearchFragment {
            val fragment = UserSearchFragment()
            val args = Bundle()
            args.putInt("userid", userid)
            fragment.arguments = args
            return fragment
        }
    }
}
