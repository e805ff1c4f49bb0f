/*
 * Backs a seller-center screen with LiveData and ObservableField state plus click listeners that
 * open order, auction, mall, distribution, live and certification screens. Construction starts two
 * coroutines: one loads the seller report and then the banners, and the other loads the seller
 * auth status and publishes the dutch-auction, counter and distributor flags from it.
 * sellerAuthStatus is shared between that coroutine and checkSellerStatus, so whichever fetches it
 * first fills the cache for the other. The order-tab listeners start screens with request code
 * 100, and any result that comes back triggers onActivityResult, which refetches the seller's
 * unread order count into orderDetailNum.
 */
package com.zentarex.yj.usercenter.seller

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.ServiceLocator
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.ResponseObserver
import com.chuanglan.shanyan_sdk.AppPreferences
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.appreciate.blankcard.CoinFidelityActivity
import com.zentarex.yj.auction.counters.CreateCounterGoodsAct
import com.zentarex.yj.auction.fenxiao.FenxiaoIntroAct
import com.zentarex.yj.auction.fenxiao.FxGoodsSquareAct
import com.zentarex.yj.auction.fenxiao.MyFxGoodsAct
import com.zentarex.yj.auction.shop.ShopStaffActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionAuthorityBean
import com.zentarex.yj.common.bean.AuctionUnReadCntBean
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.RealNameStatusBean
import com.zentarex.yj.common.bean.UserOrderDetailNumBean
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.auction.SellerReposts
import com.zentarex.yj.common.bean.order.OrderSearchReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.dialog.SharePictureDialog
import com.zentarex.yj.config.AuctionService
import com.zentarex.yj.live.dutch.CreateLiveAct
import com.zentarex.yj.mall.MyMallActivity
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity
import com.zentarex.yj.onlineauction.certification.UploadSellerLicenceActivity
import com.zentarex.yj.order.orderList.AuctionOrderActivity
import com.zentarex.yj.order.search.SearchResultActivity
import com.zentarex.yj.tab4.mvp.my.BusinessCollegeActivity
import com.zentarex.yj.tab4.mvp.v3seller.V3MyAuctionListActivity
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity
import com.zentarex.yj.wxapi.utils.WxUtils

import kotlinx.coroutines.launch

class SellerViewModel : ServiceHolder<UserRepository>() {
    val orderDetailNum = MutableLiveData<UserOrderDetailNumBean>()
    val banners = MutableLiveData<List<BannerBean>>()
    val commercialAuthFlag = MutableLiveData<Boolean>(false)
    /**
     * The initial values of these three flags are shown until the auth coroutine in init posts
     * fetched ones; if that fetch yields null data, they keep these defaults.
     */
    val dutchAuctionEnabled = MutableLiveData<Boolean>(true) // 荷兰拍入口展示控制
    val counterFlag = MutableLiveData<Boolean>(false) // 是否柜台
    val distributorFlag = MutableLiveData<Boolean>(true) // 是否分销商

    /**
     * Cached across checkSellerStatus calls; stays null until the first check runs.
     */
    var realNameStatus: RealNameStatusBean? = null // 实名状态
    /**
     * Filled by whichever of the init coroutine or checkSellerStatus fetches first; a non-null
     * value is never refetched.
     */
    var sellerAuthStatus: SellerAuthStatus? = null // 工商认证状态

    val sellerReposts = ObservableField<SellerReposts>()
    val statTimeText: ObservableField<String> = ObservableField<String>("")

    init {
        // The banner fetch runs after the report request whether or not the report succeeded,
        // since only the set calls sit inside the success check.
        this.viewModelScope.launch {
            with(service.reqSellerReports(ReqEntity<Void>())) {
                if (isSuccess()) {
                    sellerReposts.set(this.data)
                    // substring(11, 16) keeps the characters at indices 11 to 15; for a statTime
                    // shaped like yyyy-MM-dd HH:mm:ss, that is the HH:mm part, e.g. 14:30.
                    statTimeText.set("截止今日" + this.data!!.statTime.substring(11, 16))
                }
            }
            // A null result from getBanners leaves banners untouched rather than posting null.
            AuctionDataRepository.getBanners(7)?.apply {
                banners.postValue(this)
            }
        }
        this.viewModelScope.launch {
            // Skips the request when checkSellerStatus has already cached a status.
            if (sellerAuthStatus == null) {
                sellerAuthStatus =
                    service.reqSellerAuth(ReqEntity<Void>()).data as SellerAuthStatus?
            }
            sellerAuthStatus?.apply {
                // Only the value 1 enables the dutch-auction entry; 0 or any other number disables
                // it.
                dutchAuctionEnabled.postValue(enableDutchAuction == 1)
                counterFlag.postValue(isTheCounter)
                distributorFlag.postValue(isTheDistributor)
            }
        }
    }

    /**
     * The five order-tab listeners differ only in the tab index 0 to 4 passed to the order screen;
     * all use request code 100 so that returning refreshes the unread count.
     */
    val orderTabZeroListener = View.OnClickListener {
        startActivityForResult(AuctionOrderActivity.newIntent(0, "seller"), 100)
    }

    val orderTabOneListener = View.OnClickListener {
        startActivityForResult(AuctionOrderActivity.newIntent(1, "seller"), 100)
    }

    val orderTabTwoListener = View.OnClickListener {
        startActivityForResult(AuctionOrderActivity.newIntent(2, "seller"), 100)
    }

    val orderTabThreeListener = View.OnClickListener {
        startActivityForResult(AuctionOrderActivity.newIntent(3, "seller"), 100)
    }

    val orderTabFourListener = View.OnClickListener {
        startActivityForResult(AuctionOrderActivity.newIntent(4, "seller"), 100)
    }

    /**
     * 搜索
     * */
    val searchListener = View.OnClickListener {
        // Presets the search request with orderStatus 4 before opening the result screen.
        val req = OrderSearchReq().apply {
            orderStatus = 4
        }
        startActivity(SearchResultActivity.createIntent(req, false))
    }

    /**
     * 微信小店入口
     * */
    val wechatShopListener = View.OnClickListener {
        with(BaseApplication.getInstance()) {
            if (WxUtils.checkWxInstalled(this)) {
                // The mini-program path embeds the stored appStaticUrl preference directly
                // followed by the drainage/myshop# suffix, so the stored URL is expected to end
                // with a separator.
                WxUtils.launchMiniProgram("/pages/webView/webView?h5Url=${AppPreferences.getInstance().getString("appStaticUrl")}drainage/myshop#")
            } else {
                ShortToastHelper.show("微信未安装")
            }
        }
    }
    /**
     * 商家学院
     * */
    val businessCollegeListener = View.OnClickListener {
        startActivity(BusinessCollegeActivity.createIntent())
    }

    val coinFidelityListener = View.OnClickListener {
        startActivity(CoinFidelityActivity.createIntent())
    }

    /**
     * 查看商户报表
     * */
    val shopReportsListener = View.OnClickListener {
        startActivity(ShopReportsActivity.buildIntent())
    }

    val myAuctionListZeroListener = View.OnClickListener {
        startActivity(V3MyAuctionListActivity.createIntent(0))
    }

    val myAuctionListTwoListener = View.OnClickListener {
        startActivity(V3MyAuctionListActivity.createIntent(2))
    }

    val myFxGoodsListener = View.OnClickListener {
        startActivity(MyFxGoodsAct.createIntent())
    }

    /**
     * 我的商城
     * */
    val myMallListener = View.OnClickListener {
        startActivity(MyMallActivity.createIntent(0))
    }

    /**
     * 创建直播
     * */
    val createLiveListener = View.OnClickListener {
        startActivity(CreateLiveAct.createIntent())
    }

    val createCounterListener = View.OnClickListener {
        startActivity(CreateCounterGoodsAct.createIntent())
    }

    /**
     * 分销说明
     * */
    val fenxiaoIntroListener = View.OnClickListener {
        startActivity(FenxiaoIntroAct.createIntent())
    }

    /**
     * 分销商品广场
     * */
    val fxSquareListener = View.OnClickListener {
        startActivity(FxGoodsSquareAct.createIntent())
    }

    fun showRealNameDialog() {
        // Confirming the dialog opens the photo real-name authentication screen.
        showFragment(MessageDialog.newInstance().setMsg("账号未完成实名认证，是否确认去实名？")
            .setOnClickListener {
                openPhotoAuthentication()
            })
    }

    val checkSellerListener = View.OnClickListener {
        // checkSellerStatus suspends on network calls, so the click hands it to viewModelScope
        // instead of calling it directly.
        this.viewModelScope.launch {
            checkSellerStatus()
        }
    }

    fun showCommercialAuthDialog() {
        showFragment(MessageDialog.newInstance().setMsg("账号未完成工商认证，是否确认去认证？")
            .setOnClickListener {
                openUploadLicence()
            })
    }

    /**
     * 工商执照上传资料
     * */
    private fun openUploadLicence() {
        // Wraps the cached seller auth status, which may still be null, into the bean passed to
        // the licence upload screen.
        startActivity(UploadSellerLicenceActivity.createIntent(AuctionAuthorityBean(sellerAuthStatus), null))

    }

    /**
     * 实名认证
     * */
    private fun openPhotoAuthentication() {
        startActivity(PhotoAuthenticationActivity.newIntent())
    }

    /**
     * 商家名片分享
     */
    val shareCardListener = View.OnClickListener {
        // The non-null assertion throws if no login info is cached when the card is shared.
        val info = UserCache.getInstance().userLoginInfo!!
        val shareInfo = ShareInfo(
            info.sellerBusinessCardH5Url, "", "", ""
        )
        // The full login info rides along as extra so the picture dialog can use more than the H5
        // URL.
        shareInfo.extra = info
        showFragment(SharePictureDialog.newInstance(shareInfo))
    }

    /**
     * 刷新卖家订单未读计数
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so a result from any started screen, not
        // just the order tabs, triggers this refresh.
        ServiceLocator.getService(AuctionService::class.java)
            .reqUserUnReadCnt(UserCache.mUserCache.userId)
            .subscribe(object : ResponseObserver<AuctionUnReadCntBean?>(this@SellerViewModel) {
                override fun onResult(bean: AuctionUnReadCntBean?, status: Int) {
                    // Only status 0 posts; a successful response with a null bean posts null to
                    // orderDetailNum.
                    if (status == 0) {
                        orderDetailNum.postValue(bean?.sellerOrderDetail)
                    }
                }
            }.setShowProgress(false))
    }

    /**
     * Gates entry to the shop staff screen: real-name status must be 11, and then the seller auth
     * status picks between the commercial auth dialog, the licence review screen and the staff
     * screen.
     */
    suspend fun checkSellerStatus() {
        // The real-name status is fetched again on each call until it reaches 11, and then reused.
        if (realNameStatus?.status != 11) {
            realNameStatus = service.reqRealName(ReqEntity<Void>()).data as RealNameStatusBean?
        }
        realNameStatus?.apply {
            // Status 10 only shows a toast and stops, any status other than 10 or 11 offers the
            // real-name dialog, and only 11 falls through to the seller auth check.
            if (status == 10) {
                ShortToastHelper.p("实名认证审核中！")
                return
            } else if (status != 11) {
                showRealNameDialog()
                return
            }
        } ?: return
        if (sellerAuthStatus == null) {
            sellerAuthStatus =
                service.reqSellerAuth(ReqEntity<Void>()).data as SellerAuthStatus?
        }
        sellerAuthStatus?.apply {
            // The unauthed test runs before the in-review test, so a status matching both shows
            // the auth dialog; only a status matching neither reaches the staff screen.
            if (isCommercialUnAuthed()) {
                showCommercialAuthDialog()
            } else if (isInreview()) {
                startActivity(LicenceInreviewActivity.createIntent(AuctionAuthorityBean(this)))
            } else {
                startActivity(ShopStaffActivity.newIntent())
            }
        }
    }
}
