/*
 * Lists the goods of an auction group as a non-refreshable list inside a host detail screen. On
 * page creation it takes the auction from the hosting activity, initializes the presenter with it,
 * and attaches the presenter's adapter to the recycler view with padding and item spacing. The
 * page's own adapter field binds each item's image and click, and is handed to the presenter's
 * adapter through setSelectionConfig. Tapping an item opens the catalogue detail screen for that
 * item's id.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity
import androidx.fragment.app.FragmentActivity

class AuctionGroupGoodsPage : BaseMvpFragment<AuctionGroupGoodsPresenter, RecyclerRefreshBinding>() {

    override fun getLayout() = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The page is shown inside a refresh layout but never offers pull-to-refresh.
        binding.refreshLayout.isEnabled = false
        // resolveAuction casts any host that is not a LiveAuctionDetailActivity to
        // CatalogueDetailsActivity, so any other host activity throws ClassCastException here.
        val bean: AuctionBean = resolveAuction(requireActivity())
        presenter.init(1, bean)
        binding.recyclerView.adapter = presenter.adapter
        binding.recyclerView.setPadding(getDimen(R.dimen.d16), 0, getDimen(R.dimen.d16), 0)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d6), getDimen(R.dimen.d25)))
        // The adapter field is a property initializer, so it already exists when onPageCreate
        // runs.
        presenter.adapter.setSelectionConfig(adapter)
    }

    @JvmField
    val adapter = object : BaseRecyclerAdapter2<AuctionGroupGoodsListBean>(R.layout.item_group_goods2) {
        override fun onBindItem(
            adp: BindingListAdapter<AuctionGroupGoodsListBean>, holder: BindingViewHolder, position: Int
        ) {
            val bean = adp.getItem2(position)
            val imageView = holder.getView(R.id.content_frame) as ImageView
            val bgImg = holder.getView(R.id.bg_img) as ImageView
            // The stored image path goes through FilePathUtils.toOssDomain before loading, and the
            // default icon is shown until the image arrives.
            Glide.with(imageView.context).load(FilePathUtils.toOssDomain(bean.goodsImg))
                .placeholder(R.drawable.default_icon).into(DualImageTarget(imageView, bgImg))
            // The click opens details first and then reports the click to Sensors tracking.
            holder.setOnItemClickListener { view ->
                openDetails(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * The lot whose session is listed: the one the host detail screen shows.
     */
    private fun resolveAuction(activity: FragmentActivity): AuctionBean =
        if (activity is LiveAuctionDetailActivity) activity.auction else (activity as CatalogueDetailsActivity).auction

    private fun openDetails(bean: AuctionGroupGoodsListBean) {
        startActivity(CatalogueDetailsActivity.createIntentWithShow(bean.id, true))
    }
}
