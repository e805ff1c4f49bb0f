/*
 * Backs a pager with one tab, titled from the titles array, whose page is an
 * AuctionGroupGoodsPage.
 */
package com.chuanglan.shanyan_sdk

import androidx.fragment.app.FragmentPagerAdapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
    private val titles = arrayOf("同场拍品")
    private val fragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        // Pages are created on first request and kept by position, so repeated getItem calls
        // return the same fragment.
        if (fragments[position] == null) {
            fragments.put(position, AuctionGroupGoodsPage())
        }
        return fragments[position]
    }

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
