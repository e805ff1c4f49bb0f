/*
 * Fans a submitted search word out to the pages of its pager adapter: ActivityHost handles the
 * word first, then each page whose fragment implements SearchVM.InnerSearchPage receives it.
 */
package com.zentarex.yj.search

import android.text.Editable
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.BaseAdapter2

class SearchPagesViewModel : ActivityHost(), SearchVM.SearchListener {


    var pagerAdapter: PagerAdapter2? = null

    /**
     * 响应搜索事件，并分发给各个子页面
     */
    override fun onSearch(word: String) {
        super.onSearch(word)
        (0 until (pagerAdapter?.count ?: return)).forEach {
            (pagerAdapter!!.getFragment(it) as? SearchVM.InnerSearchPage)?.onSearch(word)
        }
    }

    /**
     * 当搜索框文本被编辑时触发的事件
     * @param editable 搜索框文本
     */
    override fun onSearchTextChanged(editable: Editable) {
        super.onSearchTextChanged(editable)

    }

    override fun provideAdapter(): BaseAdapter2<*>? = super.provideAdapter()


    override lateinit var searchVM: SearchVM

}
