/*
 * Shows an expert activity screen as a tab pager. The intent carries a start tab index and an
 * optional activity bean, and the view model loads details from that bean. Observers then build
 * one tab per category, show or hide the tab bar with the loading flag, and replace the title with
 * the loaded activity name.
 */
package com.zentarex.yj.tab1.mvp.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActionBarBinder
import com.chuanglan.shanyan_sdk.ExpertActsViewModel
import com.chuanglan.shanyan_sdk.MagicTabsBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ScrollIndicatorFactory
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ExpertActsBean
import com.zentarex.yj.common.bean.auction.ExpertActsDetail

class ExpertActivity : BaseVMActivity<ExpertActsViewModel,MagicTabsBinding>() {
    companion object Launcher{
        /**
         * The "data" extra is added only when a bean is given. Without it, the screen keeps the
         * default title and shows no share or rule actions.
         */
        fun createIntent(inx: Int, expertActsBean: ExpertActsBean?): Intent {
            val intent=Intent(BaseApplication.getInstance(),ExpertActivity::class.java)
            intent.putExtra("inx",inx)
            if (expertActsBean!=null)
            intent.putExtra("data",expertActsBean)
            return intent
        }
    }
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    public fun onPrimaryClick(v:View) {
        mVM.shareActivity()
    }
    public fun onIconClick(v:View) {
        mVM.showRuleDialog()
    }
    fun getDetail():ExpertActsDetail?{
        return mVM?.detail

    }
    override fun onPageCreate(bundle: Bundle?) {
        val inx=intent.getIntExtra("inx",0)
        // This local shadows the activity's intent. The type check turns a missing or differently
        // typed extra into null.
        val intent = intent.getSerializableExtra("data")
        val actsBean =
            if (intent is ExpertActsBean)
        intent
        else null
        val name = actsBean?.activeName ?: "行家团"
        setTitle(name)
        mVM.loadDetail(actsBean)
        // Each emission rebuilds the adapter from the list, so three categories give three tab
        // titles, and then tab inx is selected.
        mVM.classifies.observe(this){
            val toList: Array<CharSequence> = it.map { it.name }.toTypedArray()
            mView.viewPager.adapter=PagerAdapter2(supportFragmentManager,toList,TabFragmentFactory(it,actsBean))
            val navigator = ScrollIndicatorFactory.createCommonNavigator(mView.viewPager)
            mView.magicIndicator.navigator = navigator
            MagicIndicatorPagerBinder.bindPager(mView.magicIndicator,mView.viewPager)
            mView.viewPager.currentItem=inx
        }
        mVM.loadingFlag.observe(this) {
            setViewVisible(mView.magicIndicator, it)
        }
        mVM.activityName.observe(this){
            // A null or empty name keeps the title that was set from the bean or the default.
            if (!it.isNullOrEmpty())
            setTitle(it)
        }
        if (actsBean!=null) {
            ActionBarBinder.bindShareAction(mView.root) {
                onPrimaryClick(it)
            }
            ActionBarBinder.bindRightAction2(mView.root, R.drawable.ic_qmark4) {
                onIconClick(it)
            }
        }
    }
}
