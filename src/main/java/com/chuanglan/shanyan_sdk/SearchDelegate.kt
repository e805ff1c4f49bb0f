/*
 * Passes search words from a search view model on to the pages of a pager adapter. onSearch runs
 * the listener's default handling first, then hands the word to each fragment that is an inner
 * search page. The adapter has to be set beforehand, or only the default handling runs.
 */
package com.chuanglan.shanyan_sdk

import android.text.Editable
import com.zentarex.yj.search.SearchVM

class SearchDelegate : ActivityHost(), SearchVM.SearchListener {
    override lateinit var searchVM: SearchVM
    /**
     * Stays null until setPagerAdapter is called, and onSearch then stops after the default
     * handling.
     */
    private var pagerAdapter: PagerAdapter2? = null

    fun setPagerAdapter(adapter: PagerAdapter2?) {
        pagerAdapter = adapter
    }

    override fun onSearch(word: String) {
        super<SearchVM.SearchListener>.onSearch(word)
        val adapter = pagerAdapter ?: return
        val len = adapter.count
        if (len < 0) return
        // hands the word on to every page that runs its own search
        for (i in 0 until len) {
            val v = pagerAdapter!!.getFragment(i)
            (v as? SearchVM.InnerSearchPage)?.onSearch(word)
        }
    }

    /**
     * Text changes only reach the interface default and are not passed to the pages.
     */
    override fun onSearchTextChanged(editable: Editable) {
        super<SearchVM.SearchListener>.onSearchTextChanged(editable)
    }

    override fun provideAdapter(): BaseAdapter2<*>? {
        return super<SearchVM.SearchListener>.provideAdapter()
    }
}
