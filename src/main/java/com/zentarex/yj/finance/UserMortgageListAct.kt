/*
 * Shows the user's mortgage records as a five-tab pager. PagerAdapter2 builds a
 * UserMortgageListFragment from the factory lambda's argument. PagerTabNavigatorBuilder makes a
 * tab navigator from the pager, and MagicIndicatorPagerBinder ties the two together. createIntent
 * builds the launch intent from the application instance.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserMortgageListAct :
    BaseVMActivity<AdapterItems, SimpleTabPagerActBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    override fun onPageCreate(state: Bundle?) {
        title = "我的典当"
        // Five tab titles, in the order shown; the same array goes to PagerAdapter2 together with the
        // factory that builds each UserMortgageListFragment.
        val charSequences = arrayOf<CharSequence>("全部", "申请中", "待出款", "质押中", "已结束")

        mView.run {
            a.adapter = PagerAdapter2(supportFragmentManager, charSequences) {
                UserMortgageListFragment.newInstance(it)
            }

            // Only the selected text size and adjust mode are passed by name; the builder's other
            // parameters keep their defaults.
            b.navigator = PagerTabNavigatorBuilder.build(
                a,
                selectedTextSize = 15,
                adjustMode = false
            )

            MagicIndicatorPagerBinder.bindPager(b, a)
        }
    }


    companion object MortgageListLauncher {
        fun createIntent(): Intent {
            // The intent carries no extras, so every launch opens the same tab setup.
            return Intent(BaseApplication.getInstance(), UserMortgageListAct::class.java)
        }
    }

}
