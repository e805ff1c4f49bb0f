/*
 * Shows goods categories as tabs above a view pager, with one goods fragment per category. When
 * the view model's category list emits, a new pager adapter is built from the category names and a
 * fragment factory keyed by categoryId. Only then is the tab navigator built from that adapter and
 * bound to the pager. Tabs read their count and titles back from the pager adapter, and clicking a
 * tab sets the pager's current item, so tabs and pages stay in step.
 */
package com.zentarex.yj.mall.ghost

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue

import androidx.viewpager.widget.PagerAdapter

import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.GMarketCategoryViewModel
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ActGmallCateBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.widget.tab.ColorTabView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * @ClassName: GMarketCategoryActivity
 */
class GMarketCategoryActivity : BaseVMActivity<GMarketCategoryViewModel, ActGmallCateBinding>(), UserEventPage {


    override fun getLayout(): Int {
        return R.layout.act_gmall_cate
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(),
                    GMarketCategoryActivity::class.java)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("鬼市分类")
        mVM.categoryList().observe(this, {
            // Index n of the title array holds category n's name, and the factory builds page n
            // from it[n].categoryId with 0 as the first argument. For categories A and B, page 1
            // is titled B and shows a fragment for B's categoryId.
            mView.b.adapter = PagerAdapter2(supportFragmentManager, Array(it.size) { it2 -> it[it2].categoryName }) { position ->
                GMarketGoodsFragment.newInstance(0, it[position].categoryId)
            }
            // The navigator is rebuilt after every emission so the tab count matches the new
            // adapter, and the !! relies on the adapter having just been set.
            bindNavigator(mView.b.adapter!!)
        })
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ghostClassfyEnd)
    }

    private fun bindNavigator(adapter: PagerAdapter) {
        var navigator = CommonNavigator(this)
        // Adjust mode lays the tabs out to share the navigator's full width.
        navigator.isAdjustMode = true
        navigator.setLeftPadding(getDimen(R.dimen.d15))
        navigator.setRightPadding(getDimen(R.dimen.d15))
        navigator.adapter = NavigatorAdapter(adapter, this)
        mView.e.navigator = navigator
        // Binding the indicator to the pager makes page swipes move the selected tab.
        MagicIndicatorPagerBinder.bindPager(mView.e, mView.b)
    }

    /**
     * Feeds MagicIndicator from the pager adapter, so tab count and titles match the pages one to
     * one.
     */
    class NavigatorAdapter(private val adapter: PagerAdapter, private val activity: GMarketCategoryActivity) : d91() {
        override fun a(): Int {
            return adapter.getCount()
        }

        override fun b(context: Context): IPagerIndicator {
            // A rounded fill is drawn behind the selected tab, with its corner radius and paddings
            // taken from dimension resources.
            return WrapPagerIndicator(context).apply {
                fillColor = -4744357
                roundRadius = activity.getDimen(R.dimen.d22).toFloat()
                verticalPadding = activity.getDimen(R.dimen.d3)
                horizontalPadding = activity.getDimen(R.dimen.d11)
            }
        }

        override fun c(context: Context, index: Int): IPagerTitleView {
            return ColorTabView(context).apply {
                setBoldOnSelected(true)
                // The title is the category name that onPageCreate gave the pager adapter at this
                // index.
                setText(adapter.getPageTitle(index))
                normalColor = -10066330
                selectedColor = Color.WHITE
                setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getDimen(R.dimen.s16).toFloat())
                setOnClickListener {
                    // Clicking a tab moves the pager to the same index, and the pager binding then
                    // updates the selected tab.
                    activity.mView.b.currentItem = index
                }
            }
        }

    }
}
