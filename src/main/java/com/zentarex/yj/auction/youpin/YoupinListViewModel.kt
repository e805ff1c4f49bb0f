/*
 * View model for one list screen of the premium-items (优品) section, serving four modes: the
 * default auction list, recommendations, a single special section, or keyword search. It
 * implements the search listener for search mode. applyMode is called first to set the mode, title
 * and section. Sort clicks change orderType through updateSortState, which restyles the sort bar
 * and triggers a refresh. loadData then picks the request for the mode, stores share text from a
 * successful response and hands the page to the adapter; shareClick later builds its share dialog
 * from that stored text or from the first item images.
 */
package com.zentarex.yj.auction.youpin

import android.graphics.Typeface
import android.view.View

import androidx.databinding.ObservableField

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseShareList
import com.chuanglan.shanyan_sdk.ShortToastHelper
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.YoupinListAdapter
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.share.ShareBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.ResaleSectionWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.search.SearchVM
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.wxapi.utils.WxUtils

/**
 * 优品专区 列表VM
 */
class YoupinListViewModel : BaseListViewModel<AuctionRepository>(), SearchVM.SearchListener {

    /**
     * Mode values read by applyMode, loadData and shareClick; mode starts at 0, which loadData
     * sends down the default request branch, but the day-range marking and the default share path
     * need exactly MODE_DEFAULT.
     */
    companion object {
        val MODE_DEFAULT = 1 // 用于拍卖列表接口
        val MODE_RECOMMEND = 2 // 优品推荐
        val MODE_SECTION = 3 // 优品专场
        val MODE_SEARCH = 4 // 优品搜索
    }

    private var listener: YoupinViewModel? = null

    /**
     * Once a sort change has skipped the listener callback, loadData sets this back to true after
     * the search-keyword check, so the next refresh notifies the listener again.
     */
    private var autoRefresh = true // 为 true 时刷新会回调 listener，切换排序时置为 false

    /**
     * 筛选状态
     */
    val overSelected = ObservableField(true) // 综合
    val newSelected = ObservableField(false) // 最新
    val priceSelected = ObservableField(false) // 价格
    private val overTypeface = ObservableField(Typeface.DEFAULT_BOLD)
    val newTypeface = ObservableField(Typeface.DEFAULT)
    val priceTypeface = ObservableField(Typeface.DEFAULT)
    /**
     * Gray when price is not the active sort; updateSortState swaps it for an up or up-down arrow
     * that shows the current direction.
     */
    val priceIcon = ObservableField(R.drawable.tri_up_and_down_gray)
    /**
     * Posted only after a refresh that leaves the adapter with at least one item.
     */
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    /**
     * Holds the pages; its nextPageIndex supplies the page number for every request in loadData.
     */
    val adapter = YoupinListAdapter(this)

    /**
     * 当前选项
     * 综合：over
     * 最新：new
     * 价高：priceDesc, 价低：priceAsc
     */
    private var orderType = "over"
    /**
     * Kept when another sort is picked, so returning to price sort reuses the last direction.
     */
    private var priceAscending = true // 标记价格升降序

    var mode = 0
        private set
    val title = ObservableField("")
    var section: ResaleSectionWrap? = null // 专场
        private set
    val sectionVisible = ObservableField(false)

    private val sortVisible = ObservableField(false)

    /************************** 分享相关 **************************/
    private var shareBean: ShareBean? = null // 默认分享文案

    fun setListener(listener: YoupinViewModel?) {
        this.listener = listener
    }

    /**
     * Only the recommend and section modes set a title and show the section header; default and
     * search modes leave both fields unchanged.
     */
    fun applyMode(mode: Int, section: ResaleSectionWrap? = null) {
        this.mode = mode
        this.section = section
        if (mode == MODE_RECOMMEND) {
            title.set(AppCommonUtils.chooseByCancellation("热门优品", "优品推荐"))
            sectionVisible.set(true)
        } else if (mode == MODE_SECTION) {
            // 专场
            title.set(section?.sectionTitle)
            sectionVisible.set(true)
        }
    }

    override lateinit var searchVM: SearchVM

    /**
     * 排序点击
     */
    var sortDefaultCK = View.OnClickListener {
        // A click on the already active option does nothing, so no refresh is sent.
        if (overSelected.get() != true) {
            orderType = "over"
            updateSortState()
        }
    }
    var sortNewestCK = View.OnClickListener {
        if (newSelected.get() != true) {
            orderType = "new"
            updateSortState()
        }
    }
    /**
     * The first click from another sort keeps the stored direction (priceAsc at start); each later
     * click while price is active flips it, giving priceAsc, priceDesc, priceAsc and so on.
     */
    var sortPriceCK = View.OnClickListener {
        // 价格已选中时切换升降序
        if (priceSelected.get() == true) {
            priceAscending = !priceAscending
        }
        orderType = if (priceAscending) {
            "priceAsc"
        } else {
            "priceDesc"
        }
        updateSortState()
    }

    val shareClick = View.OnClickListener {
        if (mode == MODE_DEFAULT) {
            // Uses the first recommended item's image, falling back to the first list item when
            // that is missing or empty; the fallback can be null, hence the null-or-empty check
            // below.
            val firstImage = listener?.recommendAdapter?.items?.getOrNull(0)?.goodsImg.orEmpty().ifEmpty {
                adapter.items.getOrNull(0)?.goodsImg
            }
            if (firstImage.isNullOrEmpty()) {
                ShortToastHelper.o("暂无数据")
            } else {
                val shareUrl = AppCommonUtils.buildHtmlUrl("superiorProducts").toString()
                val shareContent = ShareDialog.getRandomShareText()
                val shareInfo = ShareInfo(
                    shareUrl,
                    firstImage,
                    "易竞优品上新啦！！！",
                    shareContent
                )
                shareInfo.userEvent = UserEvent.newClickEvent(UserEventPoint.btnYoupinShare)
                WxUtils.setYoupinMiniProgramParams(shareInfo)
                showFragment(ShareDialog.newInstance(shareInfo))
            }
        } else {
            // Non-default modes share only after a successful load has stored a share title;
            // before that the click does nothing.
            shareBean?.takeIf {
                it.shareTitle != null
            }?.run {
                val shareInfo = ShareInfo(
                    "",
                    shareImage,
                    shareTitle,
                    shareSubTitle
                )
                if (mode == MODE_SECTION) {
                    // A missing section or section id puts 0 into both the page link and the
                    // event's data id.
                    shareInfo.url = AppCommonUtils.buildHtmlUrl("pinkColorZone?activity=${section?.sectionId ?: 0}").toString()
                    shareInfo.userEvent = UserEvent.newClickEvent(UserEventPoint.btnYoupinActShare).apply {
                        dataId = section?.sectionId ?: 0
                    }
                } else {
                    shareInfo.url = AppCommonUtils.buildHtmlUrl("premiumRecommendation").toString()
                    shareInfo.userEvent = UserEvent.newClickEvent(UserEventPoint.btnYoupinRecomShare)
                }
                showFragment(ShareDialog.newInstance(shareInfo))
            }
        }
    }

    val searchClick = View.OnClickListener {
        startActivity(SearchXActivity.Launcher.newYoupinIntent())
    }

    /**
     * Works out each option's selected state, typeface and the price icon from orderType and
     * priceAscending, then refreshes with the listener callback turned off.
     */
    fun updateSortState() {
        overSelected.set("over" == orderType)
        newSelected.set("new" == orderType)
        priceSelected.set("priceAsc" == orderType || "priceDesc" == orderType)
        overTypeface.set(if (overSelected.get() == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        newTypeface.set(if (newSelected.get() == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        priceTypeface.set(if (priceSelected.get() == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        priceIcon.set(if (priceSelected.get() == true) {
            if (priceAscending) R.drawable.tri_up_bri else R.drawable.tri_up_down

        } else {
            R.drawable.tri_up_and_down_gray
        })
        autoRefresh = false
        onRefresh()
    }

    override fun provideAdapter(): BaseAdapter2<*> {
        return adapter
    }

    /**
     * With refresh true and autoRefresh on, it first asks the listener to refresh, then loads one
     * page for the current mode and sort order.
     */
    override suspend fun loadData(refresh: Boolean) {
        if (refresh && autoRefresh) {
            listener?.refresh()
        }
        // An empty search keyword returns before any request or adapter update, so the list is
        // left as it was.
        if (mode == MODE_SEARCH) {
            val keyword = searchVM.keyword.get().orEmpty()
            if (keyword.isEmpty()) { // 搜索词为空时不请求
                return
            }
        }

        autoRefresh = true
        adapter.setAutoLoad(refresh)
        val bean = AucListReq()
        bean.orderType = orderType // 排序类型
        // Only the default and search requests read these bean fields; the recommend and section
        // calls pass orderType and the page index directly.
        bean.pgNo = adapter.nextPageIndex // 页码
        // Each branch gives a list entity with share fields; the default and search responses are
        // plain lists and are wrapped by toShareList.
        val listResponse = when (mode) {
            MODE_RECOMMEND -> service.reqYouPinRecommend(orderType, adapter.nextPageIndex)
            MODE_SECTION -> service.reqYouPinSectionAuction(section?.sectionId ?: 0, orderType, adapter.nextPageIndex)
            MODE_SEARCH -> {
                bean.searchType = "auction"
                bean.auctionType = 5
                bean.searchValue = searchVM.keyword.get()
                // 综合：空串；price,asc：价格升序；price,desc：价格降序；startTime,desc：发布时间降序
                bean.orderType = when (orderType) {
                    "priceAsc" -> "price,asc"
                    "priceDesc" -> "price,desc"
                    "new" -> "startTime,desc"
                    else -> ""
                }
                toShareList(service.searchGoods(ReqEntity(bean)))
            }
            else -> {
                // MODE_DEFAULT
                bean.youpin = 1
                toShareList(service.reqAuctionList(ReqEntity(bean)))
            }
        }
        // Share text and day ranges are updated only on success; a failed load keeps the previous
        // share text.
        if (listResponse.isSuccess) {
            shareBean = ShareBean(
                listResponse.data?.shareTitle,
                listResponse.data?.shareSubTitle,
                listResponse.data?.shareImage
            )

            // Only MODE_DEFAULT with "over" ordering passes the fetched list to markDayRanges; every other
            // mode or order goes through clearRanges.
            if (mode != MODE_DEFAULT || orderType != "over") {
                adapter.clearRanges()
            } else {
                adapter.markDayRanges(listResponse.data?.list, refresh)
            }
        }
        // Passes the success flag and the item list to the adapter, whether the load succeeded or
        // failed.
        adapter.onLoadResult(listResponse.isSuccess, listResponse.data?.list)
        if (refresh && adapter.dataSize > 0) {
            refreshEvent.postValue(OneTimeSignal())
        }
    }

    /**
     * 将列表结果包装成 BaseShareList 结构
     */
    fun toShareList(sr: BaseEntity<List<AuctionListBean>>): BaseEntity<BaseShareList<AuctionListBean>> {
        // Keeps the return code from the source and builds a share-list object around its list
        // data.
        val result = BaseEntity<BaseShareList<AuctionListBean>>()
        result.retn = sr.retn
        result.msg = BaseShareList<AuctionListBean>().let {
            it.list = sr.data
            it
        }
        return result
    }
}
