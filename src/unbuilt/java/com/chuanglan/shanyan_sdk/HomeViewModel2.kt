/*
 * Backs the home screen with observable fields and click listeners for bound views. It loads
 * banners, icons, hot searches and a top ad in parallel, and it pages the recommended auction
 * list. The ad load sets jumpUrl, which onJumpCLick then opens. setPopShow stores popShowBean,
 * which onPopCLick reads. Banner results fill banners, and updateBgImage indexes into that list.
 * Loading state and search words go to the HomeViewModel held in dialog, so dialog must be set
 * before loadData runs. A refresh through loadData(true) first calls the no-argument loadData,
 * then adds an ad placeholder row to the list.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.norvonor.recycler.ClickAction
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.PopShowBean
import com.zentarex.yj.common.bean.event.JumpEvent
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.finance.FinancialGoodsDetailAct
import com.zentarex.yj.finance.FinancialGoodsListAct
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.home.HomeRepository
import com.zentarex.yj.order.orderList.AuctionOrderActivity
import com.zentarex.yj.realize.entrance.RealizeEntranceActivity
import com.zentarex.yj.search.ai.AiHomeAct
import kotlinx.coroutines.launch

class HomeViewModel2 : BaseListViewModel<HomeRepository>(){
    companion object {
        /**
         * This flag lives in the companion, so it is shared by every instance for the life of the
         * process; once it is set, updateBadge never shows a new count.
         */
        var couponShown = false
    }

    var jumpUrl="" //点击广告banner跳转链接
    /**
     * The badge starts hidden exactly when isCancellationSupported() returns false.
     */
    val badgeHidden = ObservableField(!AppCommonUtils.isCancellationSupported())
    val unreadHidden = ObservableField(!AppCommonUtils.isCancellationSupported())
    val bgImage = MutableLiveData<String>()
    val couponVisible = ObservableField(false)
    val popPicUrl = ObservableField<String>()
    val adapter = AuctionListAdapter(this)
    val goodsAdapter = IconGridAdapter(this)
    val financialGoods = BindingListAdapter<FinancialGoodsInfo>(this, R.layout.list_finalcial_goods2)
    val badgeText = ObservableField("")
    val topVisible= ObservableField(false)
    val adImage = ObservableField("")
    /**
     * Replaced on each banner load; updateBgImage indexes into it.
     */
    val banners=ArrayList<BannerBean>()
    var dialog: HomeViewModel? = null
    val pendingEvent = MutableLiveData<OneTimeSignal>()
    var popShowBean:PopShowBean?=null
    fun updateBgImage(position:Int) {
        // getOrNull makes an out-of-range position clear bgImage to null instead of throwing.
        bgImage.value =  banners.getOrNull(position)?.bgImg
    }
    init {

        adapter.setPageSize(1)
        adapter.bindSource(PageSource.RecList, "sy101")
    }

    val onSellGoodsCLick = View.OnClickListener {
        startActivity(RealizeEntranceActivity.launcher.createIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSellGoods))
    }

    val onJumpCLick = View.OnClickListener {
        AppCommonUtils.jumpToPage(JumpEvent(jumpUrl),false)

    }

    val onFinancialListClick = View.OnClickListener {
        startActivity(FinancialGoodsListAct.navigator.createIntent())
    }

    val onOrderCLick = View.OnClickListener {
        startActivity(AuctionOrderActivity.newIntent(0, "buyer"))
        // Opening the buyer's orders counts as seeing them, so the badge is hidden.
        badgeHidden.set(true)
    }

    val onAiClick = View.OnClickListener {
        startActivity(AiHomeAct.launcher.createIntent())
    }

    fun iconRes()=R.drawable.ic_yjyk


    val goodsClickAction = ClickAction<FinancialGoodsInfo> { v, item ->
        startActivity(FinancialGoodsDetailAct.navigator.createIntent(item.subjectId))
    }

    val onPopCLick = View.OnClickListener { v ->
        popShowBean?.let {
            // A btnPicTodo of 0 shows the popup dialog; any other value passes the bean and the
            // clicked view to DetailViewModel.navigator.
            if (it.btnPicTodo == 0) {
                showFragment(PopShowDialog.newInstance(it))
            } else{
                DetailViewModel.navigator.open(it,this,v)
            }
        }
    }

    suspend fun loadData() {
        // The four loads are launched independently and are not awaited, so this returns at once
        // and they may finish in any order.
        viewModelScope.launch {
            service.reqBanners(5).takeIf { it.isSuccess }?.let { base2->
                val loading = !base2.getMsg().isNullOrEmpty()
                banners.clear()
                base2.getMsg()?.let { banners.addAll(it) }
                //点击广告默认第一张的背景页
                bgImage.value = base2.getMsg()?.getOrNull(0)?.bgImg ?: ""
                adapter.notifyItemChanged(0)
                dialog?.loading?.value=loading
                // Both images of every banner are preloaded, so swiping between banners can show
                // them without waiting.
                base2.msg?.forEach { bean ->
                    GlideUtils.preload(
                        BaseApplication.getInstance(),
                        bean.bgImg
                    )
                    GlideUtils.preload(
                        BaseApplication.getInstance(),
                        bean.picPath
                    )
                }
            }
        }

        viewModelScope.launch {
            val icons= service.reqSystemIcons2()
            // A null or empty icon list leaves the current icons as they are.
            icons.data?.list?.takeIf { it.isNotEmpty() }?.let {
                goodsAdapter.updateIcons(it)
            }
        }
        viewModelScope.launch {
            service.reqHotSearch2().takeIf {
                it.isSuccess
            }?.data?.split(",")?.take(6)?.let {
                dialog?.searchWords?.value=it
            }
        }
        viewModelScope.launch {
            service.reqAdsList("home0").data?.list?.let {
                if (it.isEmpty()){
                    adImage.set("")
                }else{
                    //开关开启且广告链接到专场时不显示广告
                    if (!AppCommonUtils.isCancellationSupported() || !it.get(0).linkUrl.contains("subjectIndex") ){
                        adImage.set(it.get(0).adImg)
                        jumpUrl= it.get(0).linkUrl
                    }else{
                        adImage.set("")
                    }
                }
            }
        }

    }
    fun setPopShow(p:PopShowBean?){
        popShowBean=p
        p?.let {
            // The coupon button shows only when shouldShowCouponHome() is false; a null bean hides
            // it.
            couponVisible.set(!it.shouldShowCouponHome())
            if (!it.shouldShowCouponHome())
                popPicUrl.set(it.btnPicUrl)
        }
            ?: run {

                couponVisible.set(false)
            }
    }
    fun updateBadge(count:Int){
        // A count below 1 always hides the badge. A positive count is shown only on the first such
        // call across all instances.
        if (count<1){
            badgeHidden.set(true)
        }else{
            if (couponShown.not()){
                couponShown=true
                badgeText.set(count.toString())
                badgeHidden.set(false)
            }
        }
    }
    override suspend fun loadData(isRefresh: Boolean) {
        if (isRefresh){
            loadData()
        }
        // The next page index is read after setAutoLoad, so it reflects the adapter state for this
        // refresh.
        adapter.setAutoLoad(isRefresh)
        val pageIndex = adapter.nextPageIndex
        val response = AuctionDataRepository.getPersonalGoods(0, pageIndex, recommend = true, channel = "home")
        // Ads are fetched only on refresh. When there are any, a placeholder bean with ADTokenID
        // is put at index 0 of the first page, so the page list must be mutable.
        if (isRefresh) {
            val adResponse = service.reqAdsList("home")
            val adList = (adResponse.data?.list ?: emptyList())
            adapter.setAdList(adList)
            if (adList.isNotEmpty()) {
                val list = response.data?.list
                if (list != null) {
                    AuctionListBean().apply {
                        id = AuctionListBean.ADTokenID
                        list.add(0, this)
                    }
                }
            }
        }
        // The list may be null, for example when the request failed; the success flag goes along
        // with it.
        adapter.onLoadResult(
            response.isSuccess,
            response.data?.list
        )
    }
}
