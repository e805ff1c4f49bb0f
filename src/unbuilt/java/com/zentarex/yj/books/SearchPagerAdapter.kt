/*
 * Supplies the two search tabs: position 0 is the book results fragment and every other position
 * is the category fragment. Each tab's title is taken from titles at the same index.
 */
package com.zentarex.yj.books

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m_2

class SearchPagerAdapter(fm: FragmentManager) : m_2(fm, 1) {

    private val titles = arrayOf("书籍", "类名")
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) SearchBookActivity.BookResultFragment() else SearchBookActivity.ClassifyResultFragment()
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

}
