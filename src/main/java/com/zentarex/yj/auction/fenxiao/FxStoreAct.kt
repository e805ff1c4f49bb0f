/*
 * Category tabs over a pager of distribution list fragments. Tabs and pages are built from one
 * observed category list, and every page fragment also receives the view model's pick mode and
 * live id. updateTitle lets a page report a count, and the shared tabTitle changes only when that
 * page's category is the one currently selected. Launching with pickMode set uses ACTION_PICK and
 * adds the live id as an extra.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.FenxiaoTabBindingBase
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.auction.counters.CounterTabItemView
import com.zentarex.yj.common.bean.ClassfyBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FxStoreAct() : BaseVMActivity<FenXiaoHomeViewModel, FenxiaoTabBindingBase>() {

    /**
     * Only the selected tab can change the title. For example, if the current item is 2 and
     * kinds[2].id is 15, then updateTitle(15, 3) posts the label with "(3)", updateTitle(15, 0)
     * posts the bare label, and updateTitle(9, 3) changes nothing. If there are no categories yet,
     * the safe calls skip the update.
     */
    fun updateTitle(id: Int, count: Int){
        val kinds: List<ClassfyBean>? = mVM.categories.value
        if (kinds?.get(mView.viewPager.currentItem)?.id == id) {
            // postValue lets this be called off the main thread, and observers receive the value
            // later.
            mVM.tabTitle.postValue(if(count == 0) "推荐库" else "推荐库($count)")
        }
    }

    private fun setupTabs() {
        // The not-null assertion relies on this method running only from the categories observer,
        // after a value has been set.
        val kinds: List<ClassfyBean> = mVM.categories.value!!
        val padding = getDimen(R.dimen.d4)
        mView.magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = false
            leftPadding = getDimen(R.dimen.d12)
            rightPadding = getDimen(R.dimen.d12)
            adapter = TabAdapter(kinds, padding, this@FxStoreAct)
        }
        // Binds the pager to the tab indicator
        MagicIndicatorPagerBinder.bindPager(
            mView.magicIndicator,
            mView.viewPager.apply {
                // The pick mode is asserted not null and read when the page is created, together
                // with the view model's liveId.
                adapter = PagerAdapter2(
                    supportFragmentManager, kinds.map { it.name }.toTypedArray()
                ) { position ->
                    FenXiaoListFragment.newInstance(
                        kinds[position],
                        mVM.pickMode.getValue()!!,
                        mVM.liveId
                    )
                }

            }
        )
    }

    class TabAdapter(
        private val kinds: List<ClassfyBean>,
        private val padding: Int,
        private val act: FxStoreAct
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
        return R.layout.fenxiao_store_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Every emission rebuilds both the navigator and the pager adapter.
        mVM.categories
            .observe(this) { setupTabs() }
    }

    companion object {
        /**
         * 推荐库
         */
        fun createIntent(pickMode: Boolean = false, liveId: Int = 0): Intent {
            return Intent(BaseApplication.getInstance(), FxStoreAct::class.java).apply {
                // If an instance is already in the task, CLEAR_TOP clears the activities above it
                // instead of stacking another copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Without pick mode, the intent has no action and no liveId extra, so the liveId
                // argument is ignored.
                if(pickMode) {
                    action = Intent.ACTION_PICK
                    putExtra("liveId", liveId)
                }
            }
        }

    }

}
