/*
 * Hosts a home tab made of a top banner, a paged hot-topic banner and a category ViewPager whose
 * tabs come from a custom navigator. The view model's LiveData drives the screen: banner lists
 * fill the two banners, the category list refills the pager adapter and rebuilds the tabs, and the
 * refresh event refreshes whichever CategoryFragment is current. Visibility for tracking goes to a
 * FragmentVisibleObserver from hide and show changes and, while a visible parent exists, from
 * pause and resume. EventBus messages and re-login events trigger a reload, and expiry clicks the
 * current page's bn_top view and then refreshes.
 */
package com.chuanglan.shanyan_sdk

import androidx.fragment.app.FragmentPagerAdapter

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.circle.topic.TopicDetailActivity
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.AutoExpirePage
import com.zentarex.yj.common.bean.sensors.FragmentVisibleObserver
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.TopicBannerWrap
import com.zentarex.yj.widget.tab.ColorTabView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import org.greenrobot.eventbus.Subscribe

class CirclePagerFragment : BaseRefreshFragment<CircleViewModel, HomeLayoutBinding>(), UserEventPage, AutoExpirePage {

    /**
     * Created once per fragment instance and reused when the view is recreated, so the category
     * list and cached page fragments survive across views.
     */
    private lateinit var pageAdapter: CategoryPagerAdapter

    private val visibilityObserver = FragmentVisibleObserver(this)
    /**
     * Pending page-switch requests; LiveData hands the latest value to the observer once it
     * becomes active, so a switch requested before the view exists still applies.
     */
    private val pageSelectEvents = MutableLiveData<OneTimeSignal>()

    override fun getLayout(): Int = R.layout.circle_pager

    override fun isRegisterEventBus(): Boolean = true

    fun emitPageSelect(index: Int) {
        // postValue lets callers on any thread request a switch; the index is wrapped in a
        // OneTimeSignal before delivery.
        pageSelectEvents.postValue(OneTimeSignal(index))
    }

    @Subscribe
    fun onEventBus(message: EventMessage2<*>) {
        // Either of these two codes reloads the view model; every other code is ignored.
        when (message.code) {
            111 -> viewModel.reload()
            129 -> viewModel.reload()
        }
    }

    override fun onExpired() {
        // Needed because getItem indexes into categories and would throw on an empty list.
        if (pageAdapter.count > 0) {
            // getItem creates and caches a CategoryFragment when none exists for this id; a fresh
            // one has no view yet, so the ?. chain skips the click and only the refresh runs.
            val fragment = pageAdapter.getItem(binding.viewPager.currentItem) as? CategoryFragment
            fragment?.view?.findViewById<View>(R.id.bn_top)?.performClick()
        }
        viewModel.onRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only added, resumed children get the change forwarded, so their own visibility handling
        // follows this fragment.
        childFragmentManager.fragments.forEach {
            if (it.isAdded && it.isResumed) {
                it.onHiddenChanged(hidden)
            }
        }
        if (hidden) {
            visibilityObserver.onHidden()
        } else {
            visibilityObserver.onVisible()
        }
    }

    public override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.bannerList.observe(viewLifecycleOwner) { list ->
            BannerBinder.bindBanner(binding.topBanner, list)
        }
        // For each banner page the lambda treats the view as a RecyclerView and the model as a
        // TopicBannerWrap, adding a divider and a hot-topic adapter over the wrap's list.
        binding.bottomBanner.t { _, model, view, index ->
            val recyclerView = view as RecyclerView
            val wrap = model as TopicBannerWrap
            recyclerView.addItemDecoration(LineDividerDecoration(getDimen(R.dimen.d8), getDimen(R.dimen.d12), getDimen(R.dimen.d24)))
            recyclerView.adapter = HotTopicAdapter(viewModel, R.layout.list_hot_topic, wrap.list)
            // size the banner to the content height of its first page
            if (index == 0) {
                // AT_MOST 10000 in both directions lets the list report its natural size;
                // layoutParams is only changed when the measured height differs from the current
                // one.
                view.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
                val h = recyclerView.measuredHeight
                if (binding.bottomBanner.height != h) {
                    binding.bottomBanner.layoutParams.height = h
                }
            }
        }

        viewModel.topicBanners.observe(viewLifecycleOwner) { list ->
            binding.bottomBanner.x(R.layout.hot_topic_rv, list)
        }

        // The fragment can outlive its view, so an existing adapter is kept and attached to the
        // new ViewPager instead of being rebuilt.
        if (!::pageAdapter.isInitialized) {
            pageAdapter = CategoryPagerAdapter(childFragmentManager)
        }
        binding.viewPager.adapter = pageAdapter
        // initTabs reads pageAdapter for the count and titles, so the adapter must be assigned
        // first.
        initTabs()
        viewModel.categories.observe(viewLifecycleOwner) { list ->
            pageAdapter.setCategories(list)
            // Runs after setCategories so the navigator rebuilds the tabs from the new count and
            // titles.
            binding.magicIndicator.navigator.notifyDataSetChanged()
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner, ConsumerObserver(Consumer<Any?> {
            // Same empty-list guard as onExpired; only the page currently shown is refreshed.
            if (pageAdapter.count > 0) {
                val fragment = pageAdapter.getItem(binding.viewPager.currentItem) as? CategoryFragment
                fragment?.refresh()
            }
        }))
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses,
                // so pull-to-refresh works only while the bar is fully open.
                setRefreshEnabled(verticalOffset >= 0)
            }
        })
        // The delivered value is cast to Int and used as the ViewPager position.
        pageSelectEvents.observe(viewLifecycleOwner, ConsumerObserver(Consumer<Any?> { setCurrentPage(it as Int) }))
    }

    override fun onPause() {
        super.onPause()

        val p = parentFragment
        // Pause and resume count as visibility changes only while a visible parent exists;
        // otherwise only onHiddenChanged reports visibility.
        if (p != null && p.isVisible) {
            visibilityObserver.onHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        val p = parentFragment
        if (p != null && p.isVisible) {
            visibilityObserver.onVisible()
        }
    }

    fun setCurrentPage(index: Int) {
        binding.viewPager.setCurrentItem(index)
    }

    override fun provideViewEvent(): UserEvent = UserEvent.newViewEvent(UserEventPoint.homeUgcEnd)

    private fun initTabs() {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        navigator.leftPadding = getDimen(R.dimen.d15)
        navigator.rightPadding = getDimen(R.dimen.d15)
        // The overrides return the tab count from pageAdapter, a filled rounded indicator, and one
        // ColorTabView per page whose click selects that page and reports the click for tracking.
        navigator.adapter = object : d91() {
            override fun a(): Int {
                return pageAdapter.count
            }

            override fun b(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.setFillColor(0xffb79b5b.toInt())
                indicator.roundRadius = getDimen(R.dimen.d22).toFloat()
                indicator.verticalPadding = getDimen(R.dimen.d3)
                indicator.horizontalPadding = getDimen(R.dimen.d11)
                return indicator
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                val view = ColorTabView(context)
                view.setBoldOnSelected(true)
                view.text = pageAdapter.getPageTitle(index)
                view.normalColor = 0xff666666.toInt()
                view.selectedColor = 0xffffffff.toInt()
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16).toFloat())
                view.setOnClickListener {
                    binding.viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return view
            }
        }
        binding.magicIndicator.navigator = navigator

        MagicIndicatorPagerBinder.bindPager(binding.magicIndicator, binding.viewPager)

    }


    @Subscribe
    fun onEventBus(e: ReLoginIMEvent) {
        viewModel.reload()
    }

    /**
     * Inner so that its clicks can use this fragment's startActivity; the three buttons and the
     * row all open the detail for the topic at the bound position and then report the click.
     */
    inner class HotTopicAdapter(model: CircleViewModel, layoutId: Int, list: List<TopicBean>) : BaseAdapter2<TopicBean>(model, layoutId, list) {
        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.setOnClickListener(R.id.bn1) {
                startActivity(TopicDetailActivity.newIntent(getItem2(position).topicId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.setOnClickListener(R.id.bn2) {
                startActivity(TopicDetailActivity.newIntent(getItem2(position).topicId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.setOnClickListener(R.id.bn3) {
                startActivity(TopicDetailActivity.newIntent(getItem2(position).topicId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.setOnItemClickListener {
                startActivity(TopicDetailActivity.newIntent(getItem2(position).topicId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Page fragments are cached in a SparseArray keyed by category id rather than by position.
     */
    class CategoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

        val categories = ArrayList<ClassfyBean>()
        val fragments = SparseArray<Fragment>()

        init {
            // After recreation the FragmentManager already holds the restored pages, and
            // registering them here reuses them instead of building duplicates; a
            // CourseListFragment goes under key 0, so it serves a category whose id is 0.
            for (f in fm.fragments) {
                when (f) {
                    is CourseListFragment -> {
                        fragments.put(0, f)
                    }
                    is CategoryFragment -> {
                        fragments.put(f.categoryId, f)
                    }
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            // Example: with categories of ids 5 and 9, position 1 gives key 9; a CategoryFragment
            // for 9 is created on the first request and returned from the cache after that.
            val key = categories[position].id
            if (fragments.get(key) == null) {
                fragments.put(key, CategoryFragment.newInstance(categories[position].id))
            }
            return fragments.get(key)
        }

        /**
         * FragmentPagerAdapter tags pages by this id, so a page stays tied to its category when
         * the list order changes.
         */
        override fun getItemId(position: Int): Long = categories[position].id.toLong()

        fun setCategories(list: List<ClassfyBean>) {
            categories.clear()
            categories.addAll(list)
            super.notifyDataSetChanged()
        }

        override fun getCount(): Int = categories.size

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes every page be looked up again after setCategories, so removed or
            // moved categories do not keep their old pages.
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence {
            return categories[position].name
        }
    }

}
