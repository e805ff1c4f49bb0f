/*
 * Hosts the home screen's category pages in a ViewPager, with a tab strip whose colours blend
 * between two palettes. The view model's classfyTabs feed PageAdapter, which reuses or creates one
 * child fragment per category id. setupNavigator builds a TextTabView for each page and keeps the
 * first two for recolouring. Scrolling off page 0 and changes to the loading LiveData call
 * updateTheme, which flips every evaluator's isLight flag and calls applyAlpha to repaint the
 * divider, icons, tab background, tabs and search words. EventBus messages, resume and visibility
 * changes trigger view-model reloads, and pageAdp must exist before setupNavigator runs, since its
 * title adapter reads pageAdp.
 */
package com.chuanglan.shanyan_sdk

import androidx.fragment.app.FragmentPagerAdapter

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.util.Consumer
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.live.home.LiveHomeFragment
import com.zentarex.yj.widget.tab.TextTabView
import java.lang.ref.WeakReference
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseMvpFragment<HomeViewModel, IndicatorPagerBinding2>() {
    override fun getLayout(): Int = R.layout.frag_home
    override fun isRegisterEventBus(): Boolean = true

    /**
     * Created only once, guarded by isInitialized in onPageCreate, so cached child fragments
     * outlive view recreation.
     */
    lateinit var pageAdp: PageAdapter
    /**
     * Filled by the title builder for index 0 and 1; both stay null until the navigator builds
     * those tabs.
     */
    var firstTab: TextTabView? = null
    var secondTab: TextTabView? = null
    /**
     * Last alpha applied with clearPrevious true; updateTheme restores it for the isLogin palette
     * and uses 1.0 otherwise.
     */
    var savedAlpha: Float = 0.0f
    /**
     * Weak reference to tab 0, used only to show the focus badge; get() returns null until that
     * tab is built.
     */
    var tabRef: WeakReference<TextTabView?> = WeakReference(null)

    @ColorInt
    val selectedColor: Int = -0x1
    @ColorInt
    val unselectedColor: Int = -0x666667

    /**
     * Each blend(alpha) result is converted to an Int colour, and updateTheme sets the isLight
     * flag of all four evaluators together.
     */
    val iconTintEvaluator = SizeUtils.BiColor(selectedColor.toUInt(), unselectedColor.toUInt())              // 图标颜色
    val textEvaluator = SizeUtils.BiColor(selectedColor.toUInt(), unselectedColor.toUInt())                  // 搜索提示文字颜色
    val tabEvaluator = SizeUtils.BiColor(selectedColor.toUInt(), (-0xcccccd).toUInt())                         // Tab文字颜色
    val backgroundEvaluator = SizeUtils.BiColor(0x26FFFFFFu, (-0x111010).toUInt())                     // 背景色

    /**
     * clearPrevious false lets updateTheme repaint without overwriting savedAlpha; the left icon
     * takes the tab colour rather than the icon colour.
     */
    fun applyAlpha(theAlpha: Float, clearPrevious: Boolean = true) {
        if (clearPrevious) {
            savedAlpha = theAlpha
        }
        val tabColor = tabEvaluator.blend(theAlpha).toInt()
        mView.divider.alpha = theAlpha
        mView.leftImage.imageTintList = SizeUtils.toColorStateList(tabColor)
        mView.rightImage.imageTintList = SizeUtils.toColorStateList(iconTintEvaluator.blend(theAlpha).toInt())
        mView.tabContainer.backgroundTintList = SizeUtils.toColorStateList(backgroundEvaluator.blend(theAlpha).toInt())
        firstTab?.setColors(tabColor, tabColor)
        firstTab?.setTextColor(tabColor)
        secondTab?.setColors(tabColor, tabColor)
        secondTab?.setTextColor(tabColor)

        // The colour goes both to the FlipperAdapter, when the adapter is one, and to each
        // existing child's tv_content, so rows already on screen change too.
        val textColor = textEvaluator.blend(theAlpha).toInt()
        (mView.wordFlipper.adapter as? FlipperAdapter)?.setTextColor(textColor)
        mView.wordFlipper.children.forEach {
            val tvContent = it.findViewById<TextView>(R.id.tv_content)
            tvContent?.setTextColor(textColor)
        }
    }

    fun updateTheme(isLogin: Boolean, animated: Boolean = false) {
        // Scroll callbacks pass animated true and return early when the palette already matches;
        // calls from the loading observer always repaint.
        if (iconTintEvaluator.isLight == isLogin && animated) {
            return
        }
        iconTintEvaluator.isLight = isLogin
        textEvaluator.isLight = isLogin
        tabEvaluator.isLight = isLogin
        backgroundEvaluator.isLight = isLogin
        applyAlpha(if (isLogin) savedAlpha else 1.0f, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(e: EventMessage2<*>) {
        // Codes not listed here are ignored; for 117 a null payload becomes an empty hint.
        when (e.code) {
            134 -> {
                viewModel.loadFocusDot()
            }
            117 -> {
                viewModel.searchHint.set(e.data?.toString().orEmpty())
            }
            111 -> {
                viewModel.loadPop(true)
                viewModel.searchHint.set("")
            }
        }
    }

    /**
     * getItem(1) indexes the category list directly, so at least two categories must be loaded
     * when the fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadFocusDot()

            (pageAdp.getItem(1) as? RecommendFragment)?.refreshData()
        }
        // 这里手动处理子Fragment的状态
        childFragmentManager.fragments.forEach {
            // Only added, resumed children get the forwarded hidden change.
            if (it.isAdded && it.isResumed) {
                it.onHiddenChanged(hidden)
            }
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        if (!::pageAdp.isInitialized) {
            pageAdp = PageAdapter(childFragmentManager)
        }
        mView.viewPager.adapter = pageAdp
        setupNavigator()

        // Only when the adapter was empty before this update does the pager jump to page 1; later
        // updates keep the current page.
        viewModel.classfyTabs.observe(this) {
            val isEmpty = pageAdp.count == 0
            pageAdp.setCategories(it)
            mView.magicIndicator.navigator.notifyDataSetChanged()
            if (isEmpty) {
                mView.viewPager.currentItem = 1
            }
        }
        // The value is cast to Boolean, and the badge changes only while tab 0's view is still
        // reachable.
        viewModel.focusState.observe(this, ConsumerObserver(Consumer<Any?> { isDot ->
            val view = tabRef.get()
            if (view != null) {
                view.badgeVisible = isDot as Boolean
            }
        }))
        viewModel.badgeState.observe(this, ConsumerObserver(Consumer<Any?> {
        }))
        // A new FlipperAdapter is built for each word list.
        viewModel.searchWords.observe(this) { words ->
            mView.wordFlipper.adapter = FlipperAdapter(requireContext(), words)
            (mView.wordFlipper.adapter as SimpleAdapter).notifyDataSetChanged()
        }
        // loading affects the theme only while page 1 is current; on page 0 the scroll listener
        // decides.
        viewModel.loading.observe(this) {
            if (mView.viewPager.currentItem == 1) {
                updateTheme(it)
            }
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    fun onEventBus(e: ReLoginIMEvent) {
        val personalInfo = UserCache.getInstance().userLoginInfo
        Logger2.log("登陆： " + personalInfo?.isFirstLogin)
        viewModel.refresh()
    }

    class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        val categories = mutableListOf<ClassfyBean>()
        val fragmentsById = SparseArray<Fragment>()

        /**
         * After recreation the FragmentManager already holds restored fragments; keying them by
         * tab id lets getItem return them instead of creating duplicates.
         */
        init {
            fm.fragments.forEach {
                when (it) {
                    is HomeFollowFragment -> fragmentsById.put(HomeViewModel.FOLLOW_TAB.id, it)
                    is RecommendFragment -> fragmentsById.put(HomeViewModel.HOME_TAB.id, it)
                    is LiveHomeFragment -> fragmentsById.put(HomeViewModel.LIVE_TAB.id, it)
                    is ResaleListFragment -> fragmentsById.put(it.getClassifyId(), it)
                }
            }
        }

        /**
         * Fragments are cached by category id, so repeated calls for the same category return one
         * instance; fixed tab ids map to their own classes, and any other id gets a
         * ResaleListFragment.
         */
        override fun getItem(position: Int): Fragment {
            val classfy = categories[position]
            var fragment = fragmentsById[classfy.id]
            if (fragment == null) {
                fragment = when (classfy.id) {
                    HomeViewModel.FOLLOW_TAB.id -> HomeFollowFragment()
                    HomeViewModel.HOME_TAB.id -> RecommendFragment()
                    HomeViewModel.LIVE_TAB.id -> LiveHomeFragment()
                    else -> ResaleListFragment.newInstance(classfy.id)
                }
                fragmentsById.put(classfy.id, fragment)
            }
            return fragmentsById[classfy.id]
        }

        /**
         * FragmentPagerAdapter tags fragments by this id, so a category keeps its fragment even
         * when its position changes.
         */
        override fun getItemId(position: Int): Long {
            return categories[position].id.toLong()
        }

        fun setCategories(plist: List<ClassfyBean>) {
            categories.clear()
            categories.addAll(plist)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = categories.size

        /**
         * POSITION_NONE makes the ViewPager re-check every page after setCategories, so a
         * reordered or shortened list takes effect.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categories[position].name
        }
    }

    fun selectPage(index: Int) {
        mView?.viewPager?.currentItem = index
    }

    fun setupNavigator() {
        getDimen(R.dimen.d6)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        // Count comes from pageAdp, no indicator is drawn, and each index gets a TextTabView.
        val commonPagerTitleAdapter: d91 = object : d91() {

            override fun a(): Int {
                return pageAdp.count
            }

            override fun b(context: Context): IPagerIndicator? {

                return null
            }

            override fun c(context: Context, index: Int): IPagerTitleView {

                val titleView = TextTabView(context)
                titleView.setBoldOnSelected(true)
                titleView.setBadgeRadius(getDimen(R.dimen.d4))

                // Tabs past index 1 are never stored, so applyAlpha does not recolour them.
                when (index) {
                    0 -> {
                        firstTab = titleView
                        tabRef = WeakReference(titleView)
                    }
                    1 -> {
                        secondTab = titleView
                    }
                }
                titleView.textScale = 0.8f
                titleView.text = pageAdp.getPageTitle(index)
                titleView.setNormalColor(-0x1)
                titleView.setSelectedColor(-0x1)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s20).toFloat())
                // A click selects that tab's page and reports the click to the Sensors tracker.
                titleView.setOnClickListener(View.OnClickListener { v: View? ->
                    mView.viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(
                        v
                    )
                })
                return titleView
            }
        }
        commonNavigator.adapter = commonPagerTitleAdapter
        mView.magicIndicator.navigator = commonNavigator
        mView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mView.magicIndicator.a(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mView.magicIndicator.b(position, positionOffset, positionOffsetPixels)
                // Only scrolling from page 0 changes the theme: offset 0.3 gives false, and 0.7
                // gives true only when loading is true.
                if (position == 0) {
                    val isLogin = positionOffset > 0.5 && viewModel.loading.value == true
                    updateTheme(isLogin, true)
                }
            }

            override fun onPageSelected(position: Int) {
                mView.magicIndicator.c(position)
            }
        })
    }

    /**
     * Each resume reloads the popup with false; event 111 uses true.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPop(false)
    }
}
