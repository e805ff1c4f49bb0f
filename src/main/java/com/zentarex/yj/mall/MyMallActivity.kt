/*
 * Shows two tab pages, on sale (销售中) and off shelf (已下架), each a MallListFragment built from its
 * tab position and the page type, with a tab indicator bound to the same pager. The intent's type
 * also picks the title and is passed to the activity's view model.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActMallListBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class MyMallActivity : BaseVMActivity<MallGMarketViewModel, ActMallListBinding>() {

    override fun getLayout() = R.layout.act_mall_list

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing extra reads as 0, which is the mall page; any other value gets the stall
        // title.
        val type= intent.getIntExtra("type", 0)
        setTitle(if(type == 0) "拾珍商城" else "我的摊位")
        mVM.setLiveType(type)
        val tabs= arrayOf<CharSequence>("销售中","已下架")
        mView.a.adapter = PagerAdapter2(supportFragmentManager,tabs){
            MallListFragment.newInstance(it, type)
        }
        mView.b.navigator= PagerTabNavigatorBuilder.build(mView.a)
        MagicIndicatorPagerBinder.bindPager(mView.b, mView.a)
    }

    fun refreshCurrentList() {
        // With exactly two tabs this picks the page not on screen: currentItem 0 gives index 1,
        // and 1 gives 0. The cast to MallListFragment relies on every page being built by the
        // factory above.
        val index=1-mView.a.currentItem
        val item=(mView.a.adapter as PagerAdapter2).getFragment(index)
        (item as MallListFragment).viewModel.onRefresh()
    }

    companion object {
        /**
         * @param page 展现页面 0商城 1我的摊位
         */
        fun createIntent( page: Int) = Intent(BaseApplication.getInstance(), MyMallActivity::class.java).apply {
            putExtra("type", page)
        }

    }
}
