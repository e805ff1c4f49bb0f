/*
 * Builds a sectioned list with a header, goods rows, shop cards and a footer. Goods rows are bound
 * by the inner AuctionListAdapter. The presenter row hosts a nested RecyclerView fed by
 * LiveAdapter through setLiveList. The empty view depends on login state and, after
 * updateEmptyLayout(false), on whether any live items are loaded.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.norvonor.widget.TagTextView
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.setOnAuthClickListener
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.usercenter.UserCenterLauncher
import kotlin.math.min

class FollowShopAdapter(val viewModel: GoodsListViewModel2) :
    RecommendAdapter<AuctionListBean, SellerListInfoBean>(viewModel, 2) {

    val sensorInfo = SensorEventInfo(PageSource.ShopDetail, "-102")

    private val homeAdapter = AuctionListAdapter(viewModel).apply {
        updateEventInfo(sensorInfo.bizId, sensorInfo.sceneId)
    }
    private val liveAdapter = LiveAdapter(viewModel, R.layout.item_living_anchor)

    init {
        headerLayout = R.layout.top_follow
        itemLayout = R.layout.item_goods
        recoLayout = R.layout.item_shop2
        footerLayout = R.layout.title_follow_shop
        emptyLayout = if (AppCommonUtils.isLoggedIn()) R.layout.empty_half else R.layout.empty_login
    }

    /**
     * When the argument is true, login state is read again from AppCommonUtils instead of from the
     * argument. When it is false, the layout is empty_half if there are no live items and
     * empty_none otherwise.
     */
    fun updateEmptyLayout(loggedIn: Boolean) {
        if (loggedIn) {
            emptyLayout = if (AppCommonUtils.isLoggedIn()) R.layout.empty_half else R.layout.empty_login
        } else {
            emptyLayout =
                if (liveAdapter.items.isEmpty()) R.layout.empty_half else R.layout.empty_none
        }
    }

    override fun bindEmptyHolder(holder: BindingViewHolder) {
        super.bindEmptyHolder(holder)
        holder.setText(
            R.id.tv_empty,  if (AppCommonUtils.isLoggedIn()) "暂无数据" else  "您还没有登录哦"
        )

        holder.getView<View>(R.id.bn_login)
            ?.setOnAuthClickListener { }
    }


    override fun bindItem(holder: BindingViewHolder, position: Int) {
        homeAdapter.bindItem(holder, getItem2(position), position)
    }

    override fun bindRecoItem(
        holder: BindingViewHolder,
        recoItem: SellerListInfoBean,
        i1: Int
    ) {
        //关注店铺列表
        val item = getRecoItem(i1) as SellerListInfoBean? ?: return
        // The card's data comes from getRecoItem(i1), not from the recoItem argument, and binding
        // stops if that returns null.
        holder.also {
            it.setOnItemClickListener {
                viewModel.startActivity(
                    UserCenterLauncher.createUserCenterIntent(
                        item.userId,
                        false
                    )
                )
            }
            it.setOnClickListener(R.id.bn_follow, AuthClicker {
                viewModel.followSeller(item)
            })
            val auctionList = it.getView<LinearLayout>(R.id.auction_list)
            // Slots beyond the shop's auction count are hidden with INVISIBLE, so they keep their
            // space. For example, with 1 auction and 3 slots, slot 0 shows and slots 1 and 2 are
            // hidden. With 5 auctions and 3 slots, only the first 3 auctions appear.
            val size = min(item.auctionList.size, auctionList.childCount)
            for (i in 0 until auctionList.childCount) {
                auctionList.getChildAt(i).visibility = if (size > i) View.VISIBLE else View.INVISIBLE
                if (size > i) {
                    val it = item.auctionList[i]
                    // The casts require each slot's child 0 to be an ImageView and child 1 to be a
                    // TagTextView.
                    val fl = auctionList.getChildAt(i) as ViewGroup
                    (fl.getChildAt(1) as TagTextView).text = AppCommonUtils.formatCny(it.maxBidPrice)
                    (fl.getChildAt(0) as ImageView).also { image ->
                        GlideUtils.loadWithPlaceholder(image, item.auctionList[i].goodsImg)
                    }
                    // Inside the loop, `it` refers to the auction, not the holder, so the click
                    // opens that auction's resale detail.
                    fl.setOnClickListener { _ ->
                        viewModel.startActivity(ResaleDetailActivity.createIdIntent(it.auctionId))
                    }
                }
            }
        }
    }


    override fun bindPresenterHolder(presenter: BindingViewHolder) {
        super.bindPresenterHolder(presenter)
        // The row is not recycled, and liveAdapter is attached only while the nested list has no
        // adapter. Together these keep the nested list from being reset on each rebind.
        presenter.setIsRecyclable(false)
        (presenter.binding as ListLayoutBinding).also {
            if (it.recyclerView.adapter == null) {
                it.recyclerView.adapter = liveAdapter
            }
        }
    }


    fun setLiveList(list: MutableList<out LiveBean>) {
        liveAdapter.setLoadedData(list, false)
    }

    inner class LiveAdapter(
        vm: GoodsListViewModel2,
        @LayoutRes itemLayout: Int
    ) : BaseAdapter2<LiveBean>(vm, itemLayout) {


        init {
            isAutoLoad = true
            emptyLayout = R.layout.empty_none
        }

        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.loadImageResource(R.id.iv_living, R.drawable.ic_living)

            holder.setOnItemClickListener {
                val item = getItem2(position)
                viewModel.startActivity(LiveRoomIntentFactory.createLiveIntent(item))
            }

        }
    }

}
