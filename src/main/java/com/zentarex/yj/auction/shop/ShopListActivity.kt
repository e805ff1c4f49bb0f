/*
 * Hosts a two-page shop ranking screen: a pager of ShopRankFragment instances, one for "top" and
 * one for "new", with a tab strip built in setupTabs. Scrolling the app bar feeds
 * updateTitleOffset, which shifts f and fades e in. Page changes update the view model's
 * first-page flag. The starting page comes from the "inx" extra set by createIntent.
 */
package com.zentarex.yj.auction.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ActShopListBinding
import com.chuanglan.shanyan_sdk.ShopListViewModel
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.search.SearchActivity
import com.zentarex.yj.widget.tab.TextTabView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ShopListActivity : BaseVMActivity<ShopListViewModel, ActShopListBinding>(), UserEventPage {
    override fun getLayout(): Int = R.layout.act_shop_list

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
        // negating gives a non-negative scroll distance.
        mView.a.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateTitleOffset(-verticalOffset)
        })

        mView.d.adapter = ShopPagerAdapter(supportFragmentManager)
        // Registered before currentItem is set from the intent, so moving to a starting page other
        // than 0 also updates the flag.
        mView.d.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mVM.getFirstPageShown().set(position == 0)
            }
        })
        setupTabs()

        mView.b.setOnClickListener { startActivity(SearchActivity.createIntent(1)) }

        val index = intent.getIntExtra("inx", 0)
        mView.d.currentItem = index

        mView.f.setMyDrawable(resources.getDrawable(R.drawable.shop_rank))
    }

    fun setupTabs() {
        val commonNavigator = CommonNavigator(this)
        // The count of 2 and the title order here must match ShopPagerAdapter: index 0 is the
        // "top" list titled 精选榜, and index 1 is the "new" list titled 新店榜.
        commonNavigator.adapter = object : d91() {
            override fun a(): Int {
                return 2
            }

            override fun b(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = getDimen(R.dimen.d20).toFloat()
                    lineHeight = getDimen(R.dimen.d4).toFloat()
                    // toInt is needed because 0xFFF7E1B3 exceeds Int.MAX_VALUE and is typed as
                    // Long; the Int keeps the same ARGB bits with full alpha.
                    setColors(0xFFF7E1B3.toInt())
                    roundRadius = getDimen(R.dimen.d2).toFloat()
                    yOffset = getDimen(R.dimen.d6).toFloat()
                }
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                return TextTabView(context).apply {
                    setBoldOnSelected(true)
                    setPadding(getDimen(R.dimen.d24), 0, getDimen(R.dimen.d24), 0)
                    text = if (index == 0) "精选榜" else "新店榜"
                    setColors(0xFF828280.toInt(), 0xFFF7E1B3.toInt())
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s15).toFloat())
                    // Tapping a title switches the pager straight to that tab's index.
                    setOnClickListener {
                        mView.d.currentItem = index
                    }
                }
            }
        }
        mView.c.navigator = commonNavigator
        MagicIndicatorPagerBinder.bindPager(mView.c, mView.d)
    }

    fun updateTitleOffset(offsetY:Int ) {
        // f moves up by the same distance the app bar has scrolled.
        mView.f.offsetY = -offsetY.toFloat()
        val maxAlpha = BaseApplication.getContext().resources.getDimensionPixelSize(R.dimen.d140).toFloat()
        // Fraction of the d140 dimension scrolled, capped at 1; if d140 resolved to 420 px, a 210
        // px scroll gives 0.5, and anything past 420 px gives full opacity.
        val alpha = offsetY / maxAlpha
        mView.e.alpha = if (alpha > 1) 1f else alpha
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed; the other page the
     * pager creates stays at most started.
     */
    class ShopPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): ShopRankFragment {
            return ShopRankFragment.factory.newInstance(if (position == 0) "top" else "new")
        }

        override fun getCount(): Int {
            return 2
        }
    }

    override fun provideViewEvent(): UserEvent =
        UserEvent.newViewEvent(UserEventPoint.sellerRankEnd)

    companion object {
        // inx is the starting page index read back in onPageCreate; ViewPager clamps values
        // outside 0 to 1 to the nearest page.
        fun createIntent(inx: Int): Intent {
            val intent = Intent(BaseApplication.getContext(), ShopListActivity::class.java)
            intent.putExtra("inx", inx)
            return intent
        }
    }
}
