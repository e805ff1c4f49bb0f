/*
 * Shows goods as a paged list split by category. Once the view model's category list is observed,
 * the tab strip and the pager are both built from that same list, so a tab index and a page index
 * always name the same category. Each page is a list fragment created for its category. Tapping a
 * tab moves the pager, and the binder keeps the tabs in step with swipes.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.TabPagerBinding3
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.auction.counters.CounterTabItemView
import com.zentarex.yj.common.bean.ClassfyBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FxGoodsSquareAct : BaseVMActivity<FenXiaoTabViewModel, TabPagerBinding3>() {

    private fun setupTabs() {
        // The not-null assertion relies on this method running only from the categories observer,
        // after a value has been set. A null value here would throw.
        val kinds: List<ClassfyBean> = mVM.categories.value!!
        val padding = getDimen(R.dimen.d4)
        mView.magicIndicator.navigator = CommonNavigator(this).apply {
            // With adjust mode off, each tab keeps its own width and the strip scrolls, instead of
            // the tabs being stretched to fill the width.
            isAdjustMode = false
            leftPadding = getDimen(R.dimen.d12)
            rightPadding = getDimen(R.dimen.d12)
            adapter = TabAdapter(kinds, padding, this@FxGoodsSquareAct)
        }
        // Binds the pager to the tab indicator
        MagicIndicatorPagerBinder.bindPager(
            mView.magicIndicator,
            mView.viewPager.apply {
                // Page titles use the same names in the same order as the tabs. The factory builds
                // the fragment for kinds[position], always passing false as the second argument.
                adapter = PagerAdapter2(
                    supportFragmentManager, kinds.map { it.name }.toTypedArray()
                ) { position ->
                    GoodsSquareListFragment.createByClassify(kinds[position], false)
                }
            }
        )
    }

    /**
     * Holds the activity so that a tab click can reach its pager.
     */
    class TabAdapter(
        private val kinds: List<ClassfyBean>,
        private val padding: Int,
        private val act: FxGoodsSquareAct
    ) : d91() {
        /**
         * Matches the pager's page count, because both counts come from the same list.
         */
        override fun a(): Int {
            return kinds.size
        }

        /**
         * Each tab shows its category name with d4 horizontal padding, and a click selects the
         * page at the same index.
         */
        override fun c(context: Context, index: Int): IPagerTitleView {
            return CounterTabItemView(context).apply {
                setText(kinds[index].name)
                setOnClickListener {
                    act.mView.viewPager.currentItem = index
                }
                setPadding(padding, 0, padding, 0)
            }
        }

        /**
         * Supplies no indicator object.
         */
        override fun b(context: Context): IPagerIndicator? {
            return null
        }
    }


    override fun getLayout(): Int {
        return R.layout.goods_square_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Every emission, including later ones, replaces both the navigator and the pager adapter.
        mVM.categories
            .observe(this) { setupTabs() }
    }

    companion object {
        /**
         * Takes no arguments and adds no extras.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), FxGoodsSquareAct::class.java)
        }
    }
}
