/*
 * Shows a two-page coupon screen, buying coupons and selling coupons, with a tab row above the
 * pages. buildIntent stores the start page in the "inx" extra. onPageCreate first installs
 * CouponPagerAdapter on mView.b, then builds the tabs in initTabs, then moves mView.b to the page
 * from "inx". The tab navigator and mView.b are tied together by
 * MagicIndicatorPagerBinder.bindPager, and clicking a tab also sets mView.b.currentItem directly.
 */
package com.zentarex.yj.usercenter.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.CouponIndexFragment
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ActCouponBinding
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.SellerCouponListFragment
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.widget.tab.TextTabView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CouponActivity : EmptyVMActivity<ActCouponBinding>() {
    companion object CouponLauncher {
        /** The companion, as Java callers name it. */
        @JvmField
        val launcher = this

        /**
         * 构建到 CouponActivity 的 Intent
         */
        fun buildIntent(isBuy: Boolean): Intent {
            val intent = Intent(BaseApplication.getInstance(), CouponActivity::class.java)
            // isBuy true stores 0, which is CouponIndexFragment's position in CouponPagerAdapter,
            // and false stores 1, SellerCouponListFragment's position.
            intent.putExtra("inx", if (isBuy) 0 else 1)
            return intent
        }
    }

    fun initTabs() {
        // Used as the left and right padding of every tab view; it is an int from getDimen, passed
        // as pixels.
        val padding = getDimen(R.dimen.d10)
        val navigator = CommonNavigator(this)
        navigator.adapter = object : d91() {
            // The order must match CouponPagerAdapter positions, so index 0 is the buy page and 1
            // the sell page.
            val tabs = arrayOf(
                "购买优惠券",
                "出售优惠券"
            )

            override fun a(): Int {
                // This fixed count must stay equal to the size of tabs and to
                // CouponPagerAdapter.getCount; a larger value would index past tabs in c.
                return 2
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                val view = TextTabView(context)
                view.text = tabs[index];
                view.boldOnSelected = true;
                // Both arguments are the same colour, so selection is shown through boldOnSelected
                // and the text scale rather than a colour change.
                view.setColors(
                    0xff333333.toInt(),
                    0xff333333.toInt()
                );
                // COMPLEX_UNIT_PX matches getDimen, which yields a pixel value here as it does for
                // the padding.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.d20).toFloat());
                view.setTextScale(0.8f);
                // Each view captures its own index, so a click on the second tab sets currentItem
                // to 1.
                view.setOnClickListener { mView.b.currentItem = index }
                view.setPadding(padding, 0, padding, 0)
                return view
            }

            override fun b(context: Context): IPagerIndicator? {
                return null
            }
        }
        mView.a.setNavigator(navigator)
        // Binding comes after setNavigator so that the navigator already holds the tab views when
        // it is linked to the pages.
        MagicIndicatorPagerBinder.bindPager(mView.a, mView.b)
    }

    override fun getLayout(): Int = R.layout.act_coupon
    /**
     * Its position order must match the tabs array in initTabs.
     */
    class CouponPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
        override fun getCount(): Int {
            return 2;
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 yields the seller list, so position 1 opens
            // SellerCouponListFragment.
            return if (position == 0) CouponIndexFragment.newInstance() else SellerCouponListFragment.newInstance()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The adapter is set before initTabs and before currentItem, so that the tab binding and
        // the page selection below have pages to act on.
        mView.b.adapter = CouponPagerAdapter(supportFragmentManager);
        initTabs()
        // Defaults to 0, the buy page, when the extra is absent, for example when the activity is
        // started without buildIntent.
        val inx = intent.getIntExtra("inx",0)
        mView.b.currentItem = inx;
    }

}
