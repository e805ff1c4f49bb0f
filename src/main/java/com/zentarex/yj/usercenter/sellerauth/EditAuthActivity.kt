/*
 * Hosts the seller-authentication edit pages as tabs. The SellerAuthStatus in the "data" extra
 * decides the tabs: one expert tab, or two tabs for individual and business sellers.
 * TabFragmentFactory maps each tab position to a SellerAuthFragment type, and the "inx" extra
 * picks the starting tab. newIntent writes both extras.
 */
package com.zentarex.yj.usercenter.sellerauth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import java.io.Serializable

class EditAuthActivity : EmptyVMActivity<SimpleTabPagerActBinding>() {

    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("卖家认证")
        // The safe call only guards the intent; a missing "data" extra still makes the
        // non-nullable cast throw.
        val data = intent?.getSerializableExtra("data") as SellerAuthStatus
        val isExpert = data.isExpert == 1
        val currentItem = intent.getIntExtra("inx", 0)
        // For example, isExpert = 1 gives the single tab "专家店铺", and any other value gives the two
        // tabs "个人卖家" and "工商/个体店铺".
        val tags = if (isExpert) arrayOf<CharSequence>("专家店铺")
        else arrayOf<CharSequence>("个人卖家", "工商/个体店铺")
        val viewPager = mView.a
        viewPager.adapter = PagerAdapter2(
            supportFragmentManager,
            tags, TabFragmentFactory(isExpert)
        )
        mView.b.navigator = PagerTabNavigatorBuilder.build(mView.a)
        MagicIndicatorPagerBinder.bindPager(mView.b, mView.a)
        mView.a.currentItem = currentItem
        // Experts have only one tab, so the view given the navigator is hidden.
        if (isExpert) {
            hideView(mView.b)
        }
    }

    private class TabFragmentFactory(val isExpert: Boolean) : Function1<Int, Fragment> {

        override fun invoke(p1: Int): Fragment {
            // Types follow SellerAuthFragment.newInstance. An expert always gets 2 whatever the
            // position. Otherwise position 0 gives 0 and any other position gives 1, so position 1
            // gives 1.
            val type: Int = if (isExpert) 2
            else if (p1 == 0) 0
            else 1
            return SellerAuthFragment.newInstance(type)
        }

    }

    companion object {
        fun newIntent(data: SellerAuthStatus, tab: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), EditAuthActivity::class.java)
            intent.putExtra("data", data as Serializable)
            intent.putExtra("inx", tab)
            return intent
        }
    }
}
