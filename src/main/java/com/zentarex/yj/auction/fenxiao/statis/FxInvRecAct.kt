/*
 * Two-tab pager page in which each tab title has one page, built as an FxMemberListFragment from
 * its position. A MagicIndicator navigator is built from the pager and bound to it, and the view
 * model gets the same adapter. Two LiveData values from the view model relabel the tabs:
 * searchHitCount relabels the first tab and searchHitTotal relabels the last. A count above zero
 * is added in parentheses.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.TabSearchBindingBase
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.SearchResultsFragment
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import net.lucode.hackware.magicindicator.R.id

class FxInvRecAct : BaseVMActivity<SearchResultsFragment, TabSearchBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.fx_inv_rec_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.setViewModel(mVM.searchVM)

        val titles = arrayOf<CharSequence>("成功邀约", "绑定成员")

        val supportFm = supportFragmentManager
        // The pager position is passed unchanged to newInstance, so positions 0 and 1 give one
        // fragment for each title.
        val fragmentFactory = fun (position: Int): Fragment {

            return FxMemberListFragment.newInstance(position)
        }
        val adapter = PagerAdapter2(supportFm, titles, fragmentFactory)

        mView.pager.setAdapter(adapter)
        val commonNavigator = PagerTabNavigatorBuilder.build(mView.pager)
        mView.tab.setNavigator(commonNavigator)
        MagicIndicatorPagerBinder.bindPager(mView.tab, mView.pager)
        // The view model keeps a reference to the same adapter the pager uses.
        mVM.pagerAdapter = adapter
        // Tab titles show the counts once they are known
        mVM.searchHitCount.observe(this, androidx.lifecycle.Observer {
            // The label is found by its position among the children of the navigator's
            // title_container, so child 0 is the first tab.
            val leftTv = mView.tab.findViewById<ViewGroup>(id.title_container).getChildAt(0) as TextView
            // For a count of 3 the label becomes 成功邀约(3), and a count of 0 or less restores the
            // bare title.
            leftTv.text = if (it>0) "成功邀约(${it})" else "成功邀约"
        })
        mVM.searchHitTotal.observe(this, androidx.lifecycle.Observer {
            // titles.size-1 picks the last tab, which is index 1 with two titles. The same
            // positive-count rule decides whether the number is shown.
            val tv = mView.tab.findViewById<ViewGroup>(id.title_container).getChildAt(titles.size-1) as TextView
            tv.text = if (it>0) "绑定成员(${it})" else "绑定成员"
        })

    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.instance, FxInvRecAct::class.java)
        }
    }
}
