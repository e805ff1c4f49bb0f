/*
 * Search host that passes each query on to every pager page that implements
 * SearchVM.InnerSearchPage, after the base class has handled it.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.text.Editable
import com.zentarex.yj.search.SearchVM

class SearchPageFragment2 : ActivityHost(), SearchVM.SearchListener {

    override var searchVM: SearchVM = SearchVM(this)

    override fun onSearch(word: String) {
        super.onSearch(word)

        // With no pager adapter set yet, only the base class sees the query.
        pagerAdapter ?: return

        for (index in 0 until pagerAdapter!!.count) {
            val pagerFragment = pagerAdapter!!.getFragment(index)
            (pagerFragment as? SearchVM.InnerSearchPage)?.onSearch(word)
        }
    }

    override fun onSearchTextChanged(text: Editable) {
        super.onSearchTextChanged(text)

        // Clearing the search box sends an empty query to each page so they reset; non-empty edits
        // are not forwarded and wait for onSearch.
        if (text.isEmpty()) {
            pagerAdapter ?: return

            for (index in 0 until pagerAdapter!!.count) {
                val pagerFragment = pagerAdapter!!.getFragment(index)
                (pagerFragment as? SearchVM.InnerSearchPage)?.onSearch("")
            }
        }
    }

    var pagerAdapter: PagerAdapter2? = null
    val pageIndexLive = MutableLiveData<Int>(0)
    val pageCountLive = MutableLiveData<Int>(0)
    /**
     * Adds nothing to the base adapter and may return null.
     */
    override fun provideAdapter(): BaseAdapter2<*>? {
        val adapter: BaseAdapter2<*>? = super.provideAdapter()

        return adapter
    }
}
