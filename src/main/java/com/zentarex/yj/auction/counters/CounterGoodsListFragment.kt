/*
 * Shows one section's goods in a two-column staggered grid whose adapter, tab data and banner
 * images all come from the view model. The section arrives under "data" through newInstance and is
 * handed to the view model before anything else is read. Each new value of categoryTabs() rebuilds
 * the tab navigator, and tapping a tab moves c and selects that category in the view model.
 * Sections with an empty filter key also get a banner header, and a RecyclerTracker bound to the
 * lifecycle reports item exposure.
 */
package com.zentarex.yj.auction.counters

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.CounterGoodsListBinding
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.CounterGoodsListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.CounterHomeTopBinding
import com.chuanglan.shanyan_sdk.BannerImageFiller
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.CounterGoodsSection
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.sensors.RecyclerTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CounterGoodsListFragment : BaseRefreshFragment<CounterGoodsListViewModel, CounterGoodsListBinding>() {

    companion object {
        /**
         * Stores the section under "data", and onPageCreate reads that key back with a cast, so
         * the key and the type must match.
         */
        fun newInstance(sec: CounterGoodsSection): CounterGoodsListFragment {
            return CounterGoodsListFragment().apply {
                arguments = Bundle().apply{
                    putSerializable("data", sec)
                }
            }
        }
    }

    // 轮播图
    private val topBannerAdapter = object : BaseRecyclerAdapter2<AuctionListBean>(-1) {
        // Only a header is supplied: the item layout is -1 and onBindItem is empty, so this
        // adapter adds no list items of its own.
        override fun headerLayoutId(): Int {
            return R.layout.counter_home_top
        }

        override fun onBindItem(
            adp: BindingListAdapter<AuctionListBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
        }

        // The cast holds because the header is inflated from counter_home_top. On each bind, the
        // banner in a is refilled with the view model's current images.
        override fun onBindPresenter(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder) {
            val nf = holder.binding as CounterHomeTopBinding
            BannerImageFiller.fillBanner(nf.a, viewModel.bannerImages())
        }
    }

    /**
     * a() reports one tab per category, c() builds a CounterTabItemView for an index, and b()
     * returns null, so no indicator is drawn.
     */
    inner class TabNavigatorAdapter(private val list: List<ClassfyBean>, private val padding: Int) : d91(){
        override fun a(): Int {
            return list.size
        }

        override fun c(context: Context, index: Int): IPagerTitleView {
            val view = CounterTabItemView(context)
            view.setText(list[index].name)
            view.setOnClickListener {
                onTabSelected(index, it)
            }
            // This outer padding (d4) is added on top of the text padding that CounterTabItemView
            // sets inside itself.
            view.setPadding(padding, 0, padding, 0)
            return view
        }

        override fun b(context: Context): IPagerIndicator? {
            return null
        }

        private fun onTabSelected(index: Int, v: View) {
            // Moves the tab strip first, then tells viewModel which tab is chosen.
            binding.c.c(index)
            viewModel.selectCategory(index)
        }
    }

    override fun getLayout(): Int {
        return R.layout.counter_goods_list
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Throws if the arguments were not set through newInstance, because a null or a value of
        // another type fails the cast.
        val selectSection = requireArguments().getSerializable("data") as CounterGoodsSection
        // The section is set first because the calls below all read from the view model.
        viewModel.setSection(selectSection)

        val sections = viewModel.categoryTabs()
        // The observer lives as long as this fragment's lifecycle, and each emitted value replaces
        // the whole navigator instead of updating it.
        sections.observe(this) {
            rebuildNavigator()
        }
        binding.a.apply {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
            adapter = viewModel.listAdapter()
            addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        }

        if (selectSection.filterKey().isEmpty()) {
            viewModel.listAdapter().setSelectionConfig(topBannerAdapter)
        }

        // The tracker is not kept in a field. It gets the lifecycle, the list, its adapter, the
        // adapter's eventInfo and AuctionTrackHelper::buildExposeEvent, which builds each exposure
        // event.
        RecyclerTracker(lifecycle,
            binding.a,
            viewModel.listAdapter(),
            viewModel.listAdapter().eventInfo,
            AuctionTrackHelper::buildExposeEvent)
    }

    private fun rebuildNavigator() {
        // Runs only from the observer of viewModel.categoryTabs(), so a value has been set; a null value would
        // throw here.
        val sections = viewModel.categoryTabs().value!!
        val padding = getDimen(R.dimen.d4)
        // Builds a fresh navigator on every call. With adjust mode off, tabs keep their natural
        // widths, and d12 pads both ends of the strip.
        binding.c.navigator = CommonNavigator(requireContext())
            .apply {
                isAdjustMode = false
                leftPadding = getDimen(R.dimen.d12)
                rightPadding = getDimen(R.dimen.d12)
                adapter = TabNavigatorAdapter(sections, padding)
            }
    }
}
