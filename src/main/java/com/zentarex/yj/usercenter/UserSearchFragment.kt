package com.zentarex.yj.usercenter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.bx6
import com.chuanglan.shanyan_sdk.l66
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchVM

class UserSearchFragment() : l66<UserListVM, bx6>(), SearchVM.InnerSearchPage {

    override fun getLayout(): Int {
        return R.layout.simple_refresh;
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The id comes from newInstance; getInt returns 0 if it is absent.
        b_4.userId = requireArguments().getInt("userid")
        b_4.keyword = getKeyWord()
        c_3.a.layoutManager = LinearLayoutManager(context)
        c_3.a.g(
            SpaceItemDecoration(
                0,
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d20)
            )
        )

        b_4.dataList.q(this)
        c_3.a.adapter = b_4.loadMoreAdapter
    }

    /**
     * Stores the new keyword and reloads the list with it.
     */
    override fun onSearch(keyword: String) {
        b_4?.keyword = keyword
        b_4?.onRefresh()
    }

    companion object {
        /**
         * The id travels in the arguments bundle so it survives fragment recreation.
         */
        fun newInstance(userid: Int): UserSearchFragment {
            val fragment = UserSearchFragment()
            val args = Bundle()
            args.putInt("userid", userid)
            fragment.arguments = args
            return fragment
        }
    }
}
