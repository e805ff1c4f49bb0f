/*
 * Shows the appreciate home screen: a pulsing publish button, a tab strip and a set of fragment
 * pages both driven by the view model's classifies list, an animated appraisal count and a banner.
 * onPageCreate wires everything once. It starts the pulse, creates ClassifyPagerAdapter, observes
 * the view model's events and LiveData, then builds the tabs. When listLoadedEvent fires, the
 * navigator and the adapter are both notified, so titles and pages are re-read from classifies by
 * the same index. refreshEvent calls loadExperts(true) on the page at the current position, and
 * onDestroy stops the pulse.
 */
package com.zentarex.yj.appreciate.home

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.AuthenticateDialog
import com.chuanglan.shanyan_sdk.AppreciateHomeBinding
import com.chuanglan.shanyan_sdk.BannerImageFiller
import androidx.fragment.app.FragmentPagerAdapter
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class AppreciateActivity : RefreshActivity<AppreciateHomeViewModel, AppreciateHomeBinding>(),
    UserEventPage {
    companion object {
        fun createIntent() = Intent(BaseApplication.getInstance(), AppreciateActivity::class.java)
    }

    /**
     * Kept so onDestroy can cancel the endlessly repeating pulse; it is null before onPageCreate
     * and after onDestroy.
     */
    private var publishAnimator: ObjectAnimator? = null

    override fun getLayout(): Int {
        return R.layout.act_appreciate_home
    }

    /**
     * Builds one TabItemView per classifies entry, with no indicator, and binds mView.j to mView.h
     * through MagicIndicatorPagerBinder. The adapter reads classifies on every call, so later list
     * changes only show after notifyDataSetChanged.
     */
    private fun initTabs() {
        val padding = getDimen(R.dimen.d5_5)
        val navigatorAdapter = object : d91() {
            // Tab count and page count both come from classifies.size, which keeps tab index and
            // page position aligned.
            override fun a(): Int = mVM.classifies.size

            override fun c(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TabItemView(context)
                simplePagerTitleView.setText(mVM.classifies[index].name)
                simplePagerTitleView.setTextSize(getDimen(R.dimen.d12).toFloat())
                // Clicking tab i sets mView.h's current item to i.
                simplePagerTitleView.setOnClickListener {
                    mView.h.currentItem = index
                }
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                return simplePagerTitleView
            }

            override fun b(context: Context): IPagerIndicator? = null
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = navigatorAdapter
        // Adjust mode spreads the tabs across the navigator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        mView.j.navigator = commonNavigator
        MagicIndicatorPagerBinder.bindPager(mView.j, mView.h)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.setViewModel(mVM)
        // Scales the publish view between 85% and 115% in 400 ms steps, reversing each time;
        // repeatCount -1 keeps it running until onDestroy cancels it.
        publishAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mView.publishTaskView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.85F, 1.15F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.85F, 1.15F)
        ).apply {
            repeatCount = -1
            repeatMode = ValueAnimator.REVERSE
            duration = 400L
            start()
        }

        mVM.publishEvent.observe(this) {
            AuthenticateDialog.getInstance().showAuthenticateDialog(
                2,
                this,
                null,
                "appreciate_video_iddentify",
                null
            )
        }
        //初始化
        val pageAdapter = ClassifyPagerAdapter(supportFragmentManager)
        mView.h.adapter = pageAdapter

        // Notifies the tab strip and the adapter together, so newly loaded classifies appear as
        // tabs and pages at the same time.
        mVM.listLoadedEvent.observe(this, OneTimeSignalObserver(Consumer {
            mView.j.navigator.notifyDataSetChanged()
            pageAdapter.notifyDataSetChanged()
        }))

        mVM.refreshEvent.observe(this, OneTimeSignalObserver(Consumer {
            // getItem returns the cached fragment for the current classify id, creating one if
            // that id has not been requested yet.
            pageAdapter.getItem(mView.h.currentItem).viewModel?.loadExperts(true)
        }))

        val numberFormat = DecimalFormat("###,###")
        // Counts up from 10000 to the new value over 2 s. For example, 25000 is shown rising from
        // 10,000 to 25,000, with separators from the ###,### pattern. Null values are ignored.
        mVM.appraisalCount.observe(this) {
            if (it != null) {
                ValueAnimator.ofInt(10000, it).apply {
                    duration = 2000L
                    addUpdateListener {
                        mView.k.text = numberFormat.format(it.animatedValue)
                    }
                    start()
                }
            }
        }

        initTabs()
        mVM.banners.observe(this) {
            BannerImageFiller.fillBanner(mView.b, it)
        }
    }

    /**
     * Caches one ClassifyListFragment per classify id in a SparseArray and creates each on first
     * request. Titles and count read classifies directly, so they match what the tab strip shows.
     */
    inner class ClassifyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        private val fragments = SparseArray<ClassifyListFragment>()

        override fun getItem(position: Int): ClassifyListFragment {
            val id = mVM.classifies[position].id
            if (fragments.get(id) == null) {
                fragments.put(id, ClassifyListFragment.newInstance(id))
            }
            return fragments.get(id)
        }

        override fun getPageTitle(position: Int): String {
            return mVM.classifies[position].name
        }

        override fun getCount(): Int {
            return mVM.classifies.size
        }
    }

    /**
     * Cancelling before super stops the infinite animation from keeping a hold on the publish view
     * after the screen is gone.
     */
    override fun onDestroy() {
        publishAnimator?.cancel()
        publishAnimator = null
        super.onDestroy()
    }

    override fun provideViewEvent(): UserEvent = UserEvent.newViewEvent(UserEventPoint.taskPageEnd)
}
