package com.chuanglan.shanyan_sdk

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager of tabs: one page per title, each page's fragment made by factory(position) when the pager
 * first needs it; getFragment gives the fragment that a page holds now (null before it is made).
 */
class PagerAdapter2(
    fm: FragmentManager,
    private var titles: Array<out CharSequence>,
    private val factory: (Int) -> Fragment
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment = factory(position)

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        pages.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    fun getFragment(position: Int): Fragment? = pages.get(position)

    /** The titles shown now. */
    fun getTitles(): Array<out CharSequence> = titles

    /** Replaces the titles, adding or dropping pages at the end. */
    fun setTitles(newTitles: Array<out CharSequence>) {
        titles = newTitles
        notifyDataSetChanged()
    }
}
