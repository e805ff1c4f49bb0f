/*
 * Wraps remote calls to the auction, home, finance and user repositories, which it gets from
 * ServiceLocator, and returns plain values or lists in place of response wrappers. The currency,
 * classify and express lookups read UserCache first and only call the network when the cache is
 * null or empty. The rank lookup does the same with AppPreferences. Currency and classify results
 * are written back to the cache. The non-suspend helpers start work in AppScope and do not wait
 * for it, and launchAccessCheck switches to the Main dispatcher before it calls back.
 */
package com.chuanglan.shanyan_sdk

import com.norvonor.data.entity.BaseEntity
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.RankListBean
import com.zentarex.yj.common.bean.auction.AdBean
import com.zentarex.yj.common.bean.auction.CurrencyInfo
import com.zentarex.yj.common.bean.auction.PersonalGoodsWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.user.FollowInfo
import com.zentarex.yj.home.HomeRepository
import com.zentarex.yj.finance.FinancialRepository
import com.zentarex.yj.usercenter.UserRepository
import com.chuanglan.shanyan_sdk.ServiceLocator.getService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AuctionDataRepository {

    /**
     * 检查助贷、回购权限
     */
    fun launchAccessCheck(block: (pawn: Boolean, recycle: Boolean) -> Unit) {
        // Returns before launching anything when the stored "cancellation_account" string parses
        // to 172, so the callback never runs in that case.
        if (172 == FormatUtils2.parseIntOrZero(AppPreferences.getInstance().getString("cancellation_account"))) return

        AppScope.launch {
            val repo = getService(FinancialRepository::class.java)
            val result = repo.reqFinancialAccess(ReqEntity())
            // When the request fails or yields null, the block is never invoked, so callers get no
            // signal for failure.
            if (result?.isSuccess == true) {
                val pawn = result.data!!.isOpenPawn == 1
                val recycle = result.data!!.isBuySubjectMatter == 1
                // Each flag is true only when its server field equals 1, and the block runs on
                // Main.
                withContext(Dispatchers.Main) {
                    block(pawn, recycle)
                }
            }
        }
    }

    /**
     * 转换成拍品分类
     * @param cid 其它类型分类的id
     */
    suspend fun getMeetingClassifyId(cid: Int): Int {
        val repository = getService(AuctionRepository::class.java)
        // Gives -1 when the response carries no data.
        return repository.convertMeetingGoodsCategory(cid).data?.classfyId ?: -1
    }

    suspend fun followUser(uid: Int, follow: Boolean, liveId: Int? = null): Int {
        val repository = getService(HomeRepository::class.java)
        // The boolean is sent as 1 to follow or 0 to unfollow.
        val result = repository.reqFollow(uid, if (follow) 1 else 0, liveId)
        if (result.isSuccess) {
            if (result.data!!.isFollowed) {
                ShortToastHelper.show(if (result.data!!.gotCoupon())  "已关注，获得店铺无门槛券一张" else "已关注")
            } else {
                ShortToastHelper.show("已取消关注")
            }
        }
        // A toast is shown only on success, and the result is the server's followResult on success
        // or 0 on failure.
        return if (result.isSuccess) result.data!!.followResult else 0
    }


    suspend fun getAdsList(type: String): List<AdBean>? {
        val repo = getService(HomeRepository::class.java)
        return repo.reqAdsList(type).data?.list
    }

    /**
     * banner
     */
    suspend fun getBanners(type: Int): List<BannerBean>? {
        val repository = getService(HomeRepository::class.java)
        val resp = repository.reqBanners(type)
        return resp.data
    }

    /**
     * 获取某个品类的品牌
     */
    suspend fun getRankSublevels(cid: Int): List<RankListBean.Level> {
        // Category 0 is looked up as id 2, so getRankSublevels(0) returns the sublevels of entry
        // 2.
        val classId = if (cid == 0) 2 else cid
        val localRankList = AppPreferences.getInstance().rankList
        // Once the stored list is non-empty, the network is never consulted, and a missing id
        // gives an empty list.
        if (!localRankList.isNullOrEmpty()) {
            localRankList.forEach { if (it.id == classId) return it.sublist }
            return emptyList()
        } else {
            val repository = getService(HomeRepository::class.java)
            // The fetched list is not written back to preferences, so every call made while the
            // stored list is empty goes to the network.
            val result = repository.reqRankList(ReqEntity()).takeIf { it.isSuccess }
            //只要二级品牌
            result?.msg?.list?.forEach { if (it.id == classId) return it.sublist }
            return emptyList()
        }

    }

    /**
     * 获取币种列表
     */
    suspend fun getCurrencyList(): List<CurrencyInfo>? {
        val cache = UserCache.getInstance().currencyInfoList
        // A non-null cache is returned as it is. This method only stores non-empty lists.
        if (cache != null) return cache

        val repository = getService(AuctionRepository::class.java)
        return repository.reqCurrencyList(ReqEntity()).data?.list?.also {
            if (it.isNotEmpty()) {
                // An empty response is not cached, so the next call fetches again.
                UserCache.getInstance().currencyInfoList = it
            }
        }
    }

    /**
     * 预加载币种列表
     */
    fun preloadCurrencyList() {
        // The result is discarded. The call only fills UserCache.
        AppScope.launch { getCurrencyList() }
    }

    /**
     * 获取全部品类（优先取缓存）
     */
    suspend fun getAllClassify(): List<ClassfyBean> {
        val categories = UserCache.getInstance().allClassfy
        // An empty cached list counts as missing.
        if (categories != null && categories.isNotEmpty()) {
            return categories
        }
        val repository = getService(HomeRepository::class.java)
        val result = repository.reqAllClassify(ReqEntity())
        return if (result.isSuccess) {
            UserCache.getInstance().allClassfy = result.msg
            result.msg!!
        } else {
            // On this path categories is either null or empty, so the fallback always yields an
            // empty list.
            categories ?: emptyList()
        }
    }

    /**
     *全部物流
     */
    suspend fun getAllExpress2(): List<ExpressBean> {
        // The fetched list is not cached, and null response data becomes an empty list.
        return UserCache.getInstance().allExpress.takeIf { !it.isNullOrEmpty() }
            ?: getService(AuctionRepository::class.java).reqExpressCompany().data.orEmpty()
    }

    /**
     * 获取个性品类分类缓存
     */
    suspend fun getPersonalClassify2(): List<ClassfyBean> {
        val categories = UserCache.getInstance().personalClassify
        if (!categories.isNullOrEmpty()) {
            return categories
        }
        val result = getService(HomeRepository::class.java)
            .reqPersonalClassify(ReqEntity())
        return if (result.isSuccess) {
            UserCache.getInstance().setPersonalAllClassify(result.msg)
            result.msg!!
        } else {
            // As in getAllClassify, this can only produce an empty list.
            categories ?: emptyList()
        }
    }

    suspend fun getPersonalGoods(
        classifyId: Int,
        page: Int,
        auctionId: Int? = null,
        auctionType: String? = null,
        needAds: Boolean = false,
        adsense: Int? = null,
        allResell: Int? = null,
        reqPage: String? = null
    ): BaseEntity<PersonalGoodsWrap> {
        val repository = getService(HomeRepository::class.java)
        return repository.reqPersonalGoods(
            AppCommonUtils.generateTraceId(),
            AppCommonUtils.getOrCreateClientId(),
            classifyId, auctionId, auctionType, adsense, allResell, reqPage,
            page, 20
        ).also {
            // Ads are stripped only on early pages, with a fixed page size of 20. For example,
            // page 3 with needAds false and adsense 2 is filtered, while page 5 or adsense 1 keeps
            // its ads.
            if (!needAds && adsense != 1 && page < 5 && it.data != null) {
                it.data!!.list = it.data!!.list.filter { !it.isAdvertise }
            }
        }
    }

    /**
     * 拍品, 文章 分享
     */
    suspend fun shareContent(type: Int, contentId: Int, dest: Int): FollowInfo? {
        // Returns null for logged-out users without sending a request.
        if (!AppCommonUtils.isLoggedIn()) return null
        val repository = getService(HomeRepository::class.java)
        return repository.share(UserCache.mUserCache.userId, type, contentId, dest).data
    }

    fun submitEvent(info: UserEvent) {
        // Runs without waiting, and the response is ignored.
        AppScope.launch {
            val repo = getService(UserRepository::class.java)
            repo.submitAppEvent(ReqEntity(info))
        }
    }
}
