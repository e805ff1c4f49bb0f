/*
 * Forwards each submitted search, after the base class has handled it, to every page in
 * pagerAdapter that implements SearchVM.InnerSearchPage. Clearing the search text sends those
 * pages an empty search. Nothing is forwarded while pagerAdapter is null.
 */
package com.chuanglan.shanyan_sdk

import android.text.Editable
import com.zentarex.yj.search.SearchVM

/**
 * 搜索结果页面的 ViewModel，将搜索词分发给各个子页面
 */
class SearchResultsFragment : ActivityHost(), SearchVM.SearchListener {
    override var searchVM: SearchVM = SearchVM(this)

    var pagerAdapter: PagerAdapter2? = null
    val searchHitCount = androidx.lifecycle.MutableLiveData<Int>(0)
    val searchHitTotal = androidx.lifecycle.MutableLiveData<Int>(0)

    override fun onSearch(word: String) {
        super.onSearch(word)
        if (pagerAdapter == null) return
        for (i in 0 until pagerAdapter!!.count) {
            (pagerAdapter!!.getFragment(i) as? SearchVM.InnerSearchPage)?.onSearch(word)
        }
    }

    override fun onSearchTextChanged(s: Editable) {
        super.onSearchTextChanged(s)
        // Only an emptied text reaches the pages; other edits wait for onSearch.
        if (s.isEmpty()) {
            if (pagerAdapter == null) return
            for (i in 0 until pagerAdapter!!.count) {
                (pagerAdapter!!.getFragment(i) as? SearchVM.InnerSearchPage)?.onSearch("")
            }
        }
    }

}
