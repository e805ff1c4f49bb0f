/*
 * Drives a tabbed resale screen whose header recolors as its app bar collapses, with one list page
 * per category supplied by the view model. onPageCreate wires everything together. The app bar
 * offset flows through onAppBarOffsetChanged and applyScrollOffset into a 0..1 rate, which
 * applyScrollColors blends across four two-color evaluators. LiveData from the view model fills
 * the pager adapter, banner list, background image and notice flipper. pageAdapter must exist
 * before the pager and navigator are set up, because the navigator reads its count and titles,
 * while event bus messages, expiry and visibility changes feed refreshes and visibility tracking.
 */
package com.chuanglan.shanyan_sdk

import com.bumptech.glide.request.target.CustomTarget

import androidx.fragment.app.FragmentPagerAdapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.AutoExpirePage
import com.zentarex.yj.common.bean.sensors.FragmentVisibleObserver
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.widget.tab.ColorTabView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import org.greenrobot.eventbus.Subscribe

class ResellFragment : BaseRefreshFragment<ResellViewModel, HomeTabsBinding>(), UserEventPage, AutoExpirePage {
    private val mView: HomeTabsBinding
        get() = binding
    /**
     * Created in onPageCreate and kept across view recreation; refreshCurrentPage and onExpired
     * read it, so they depend on onPageCreate having run first.
     */
    lateinit var pageAdapter: ResellPagerAdapter
    /**
     * Receives onVisible and onHidden from onHiddenChanged, onResume and onPause.
     */
    private val visibleObserver = FragmentVisibleObserver(this)
    private val whiteColor = 0xFFFFFFFF.toInt()
    private val grayColor = 0xFF999999.toInt()
    /**
     * Each evaluator blends between its two colors by the scroll rate, and resetColors switches
     * all four together through isLight.
     */
    private val iconTintEvaluator =
        SizeUtils.BiColor(
            whiteColor.toUInt(),
            grayColor.toUInt()
        )
    private val flipperColorEvaluator =
        SizeUtils.BiColor(
            whiteColor.toUInt(),
            grayColor.toUInt()
        )
    private val titleColorEvaluator =
        SizeUtils.BiColor(
            0xFFFFFFFF.toUInt(),
            0xFF333333.toUInt()
        )
    private val backgroundEvaluator =
        SizeUtils.BiColor(
            0x26FFFFFF.toUInt(),
            0xFFEEEFF0.toUInt()
        )

    override fun getLayout(): Int {
        return R.layout.frag_resale
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Collapse distance in pixels at which the header reaches its fully scrolled colors; it is
     * read once from application resources when the fragment is constructed.
     */
    private val maxScrollOffset = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d140)
        .toFloat()


    /**
     * offset is the positive collapse distance. The image moves up by it, and the rate is offset
     * divided by maxScrollOffset, capped at 1, so with maxScrollOffset 420 an offset of 210 gives
     * 0.5 and an offset of 630 gives 1.
     */
    private fun applyScrollOffset(offset: Int) {
        mView.transImage.setOffsetY(-offset.toFloat())
        var rate = offset.toFloat() / maxScrollOffset
        if (rate > 1f) {
            rate = 1f
        }
        applyScrollColors(rate)
    }

    /**
     * Applies one rate to the title, header icon tint, tab background tint and divider alpha. The
     * flipper color is passed to its adapter and also set directly on each child already on
     * screen.
     */
    private fun applyScrollColors(rate: Float) {
        mView.titleText.setTextColor(titleColorEvaluator.blend(rate).toInt())
        mView.headerImage.imageTintList = SizeUtils.toColorStateList(iconTintEvaluator.blend(rate).toInt())
        mView.tabContainer.backgroundTintList = SizeUtils.toColorStateList(backgroundEvaluator.blend(rate).toInt())
        mView.divider.alpha = rate
        val color = flipperColorEvaluator.blend(rate).toInt()
        (mView.noticeFlipper.adapter as? FlipperAdapter)?.setTextColor(color)
        mView.noticeFlipper.children.forEach {
            it.findViewById<TextView>(R.id.tv_content)?.setTextColor(color)
        }
    }

    /**
     * Sets the light flag on all four evaluators, then snaps to an end of the range, 0 for light
     * and 1 otherwise, whatever the current scroll position, until the next offset change.
     */
    private fun resetColors(isLightTheme: Boolean) {
        iconTintEvaluator.isLight = isLightTheme
        flipperColorEvaluator.isLight = isLightTheme
        titleColorEvaluator.isLight = isLightTheme
        backgroundEvaluator.isLight = isLightTheme
        applyScrollColors(rate = if (isLightTheme) 0f else 1f)
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values while collapsing, so offset
     * >= 0 means expanded, and negating it gives the positive distance that applyScrollOffset
     * expects.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        viewModel.setAppBarExpanded(offset >= 0)
        applyScrollOffset(offset = -offset)
    }

    /**
     * The argument is ignored. The count check keeps getItem from indexing an empty category list
     * before the visible page's view model is asked to refresh.
     */
    private fun refreshCurrentPage(any: Any?) {
        if (pageAdapter.count > 0) {
            val position = mView.viewPager.currentItem
            pageAdapter.getItem(position).viewModel?.onRefresh()
        }
    }

    /**
     * Codes 111 and 129 both reload this screen's data, and other codes are ignored.
     */
    @Subscribe
    fun onEventBus(event: EventMessage2<*>) {
        when (event.code) {
            111 -> {
                viewModel.refresh()
            }
            129 -> {
                viewModel.refresh()
            }
        }
    }

    /**
     * Clicks the bn_top view of the current list page if both the page and the view exist, then
     * refreshes this screen.
     */
    override fun onExpired() {
        if (pageAdapter.count > 0) {
            val position = mView.viewPager.currentItem
            (pageAdapter.getItem(position) as? ResaleListFragment)?.
            view?.findViewById<View>(R.id.bn_top)?.performClick()
        }
        viewModel.onRefresh()
    }

    /**
     * Showing or hiding this fragment does not reach its children on its own, so the change is
     * forwarded to each added and resumed child before visibility tracking is updated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isAdded && fragment.isResumed)
                fragment.onHiddenChanged(hidden)
        }
        if (hidden) {
            visibleObserver.onHidden()
        } else {
            visibleObserver.onVisible()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.appBar.addOnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        }
        // The adapter is built only when absent, so a recreated view keeps the adapter and its
        // cached pages.
        if (!this::pageAdapter.isInitialized) {
            this.pageAdapter = ResellPagerAdapter(childFragmentManager)
        }
        mView.recyclerView.adapter = viewModel.bannerAdp
        viewModel.bannerAdp.apply {
            setSelectionConfig(object : BaseRecyclerAdapter2<BannerBean>(R.layout.list_resale_banner) {
                override fun onBindItem(
                    adp: BindingListAdapter<BannerBean>,
                    holder: BindingViewHolder,
                    position: Int
                ) {
                    val item = adp.getItem2(position)
                    // The width is recomputed on every bind as 29.5 percent through
                    // GlideUtils.getWidthPercent.
                    holder.itemView.layoutParams.width = GlideUtils.getWidthPercent(this@ResellFragment.requireContext(), 29.5f)
                    holder.setOnItemClickListener {
                        BannerRouter.route(
                            bean = item,
                            activity = this@ResellFragment.activity
                        )
                    }
                }
            })
        }
        // The adapter must be set before initNavigator, which binds the indicator to this pager.
        mView.viewPager.adapter = pageAdapter
        initNavigator()
        // Each new category list replaces the adapter's items, and the navigator is told to
        // rebuild its tabs from them.
        viewModel.classifyList.observe(this, Observer { plist ->
            pageAdapter.setItems(plist)
            mView.magicIndicator.navigator.notifyDataSetChanged()
        })
        viewModel.finishEvent.observe(this, Observer { any ->
            refreshCurrentPage(any)
        })
        // The emitted flag chooses the light or dark color set.
        viewModel.bannerVisible.observe(this, Observer { isWhiteTheme ->
            resetColors(isWhiteTheme)
        })
        // A custom target hands the loaded drawable to transImage instead of an ImageView.
        viewModel.bgImage.observe(this, Observer { url ->
            Glide.with(requireContext())
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        mView.transImage.setMyDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        })
        // Each emission installs a new FlipperAdapter over the new notices.
        viewModel.tagList.observe(this, Observer { notices ->
            val flipper = mView.noticeFlipper
            flipper.adapter = FlipperAdapter(requireContext(), notices)
            (flipper.adapter as SimpleAdapter).notifyDataSetChanged()
        })
    }

    /**
     * Pages are keyed by category id rather than position, both in the fragment cache and in
     * getItemId, so reordering categories reuses each category's fragment.
     */
    class ResellPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

        fun setItems(plist: List<ClassfyBean>) {
            items.clear()
            items.addAll(plist)
            notifyDataSetChanged()
        }

        private val items = mutableListOf<ClassfyBean>()
        private val fragments = SparseArray<ResaleListFragment>()
        /**
         * Returns the cached fragment for the category at position and creates and caches it on
         * first request; an out-of-range position throws.
         */
        override fun getItem(position: Int): ResaleListFragment {
            val classifyId = items[position].id
            if (fragments.get(classifyId) == null) {
                val fragment = ResaleListFragment.newInstance(classifyId)
                fragments.put(classifyId, fragment)
            }
            return fragments.get(classifyId)
        }

        /**
         * Picks up list fragments already attached to the manager, as after recreation, so getItem
         * reuses them instead of creating duplicates.
         */
        init {
            val fragments = fm.fragments
            for (fragment in fragments) {
                if (fragment is ResaleListFragment) {
                    this.fragments.put(fragment.getClassifyId(), fragment)
                }
            }
        }

        /**
         * POSITION_NONE makes the pager drop and re-add every page on notifyDataSetChanged, so a
         * new category list is fully redrawn.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * FragmentPagerAdapter uses this id in fragment tags, so a category keeps its fragment
         * when its position changes.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id.toLong()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].name
        }

    }

    override fun onPause() {
        super.onPause()
        // isVisible is false while hidden, so pausing or resuming a hidden fragment reports
        // nothing, and onHiddenChanged covers that case instead.
        if (isVisible) {
            visibleObserver.onHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            visibleObserver.onVisible()
        }
    }


    /**
     * Builds a scrolling tab strip in which tabs keep their natural width, each title is read from
     * pageAdapter, and a click on a tab switches the pager.
     */
    private fun initNavigator() {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        navigator.leftPadding = getDimen(R.dimen.d15)
        navigator.rightPadding = getDimen(R.dimen.d15)
        navigator.adapter = object : d91() {
            override fun b(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = 0xFFB79B5B.toInt()
                indicator.roundRadius = getDimen(R.dimen.d22).toFloat()
                indicator.verticalPadding = getDimen(R.dimen.d3)
                indicator.horizontalPadding = getDimen(R.dimen.d11)
                return indicator
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTabView(context)
                titleView.boldOnSelected = true
                titleView.text = pageAdapter.getPageTitle(index)
                titleView.normalColor = 0xFF666666.toInt()
                titleView.selectedColor = 0xFFFFFFFF.toInt()

                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16).toFloat())
                titleView.setOnClickListener {
                    mView.viewPager.currentItem = index
                }
                return titleView
            }

            // The tab count follows the adapter, so the navigator refresh after setItems adds or
            // removes tabs.
            override fun a(): Int {
                return pageAdapter.count
            }
        }
        mView.magicIndicator.navigator = navigator
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.homeResellEnd)
    }
    /**
     * Reloads this screen's data as well.
     */
    @Subscribe
    fun onEventBus(event: ReLoginIMEvent) {
        viewModel.refresh()
    }
}
