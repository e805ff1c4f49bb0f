/*
 * Backs a seller page: it loads the seller's profile and a paged list of that seller's items, with
 * sort and filter controls. onStart reads the "id" extra into sellerId, and loadUser fetches the
 * profile. loadData and reportStatus use sellerId, and authClicker uses it only after the profile
 * has loaded. loadData builds each request from the current filter, page index, sellerId and
 * sortOrder. The sort, price and filter handlers change sortOrder or filter and then call
 * onRefresh. A coroutine started in init marks list items as selected when their ids arrive from
 * AuctionEventHub.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.listener.AuthClicker
import kotlinx.coroutines.launch

class FenXiaoViewModel : BaseListViewModel<FenXiaoRepo>() {

    /**
     * Stays 0 until onStart runs, and loadUser ignores 0. In that case loadData sends sellerUserId
     * 0.
     */
    var sellerId = 0
    /**
     * Null means no filter is set, and loadData then starts from a new AucListReq.
     */
    var filter: AucListReq? = null
    val personalInfo = MutableLiveData<PersonalInfo>()

    val followed = ObservableField(false)

    // 关注是否可见
    val followVisible = ObservableField(true)
    /**
     * Built as FollowModel(followResult - 1, sellerId). For example, followResult 1 gives 0.
     */
    val followModel = ObservableField<FollowModel>()

    // 是否直播中
    val liveStatus = ObservableField(false)

    // 直播图标
    val liveIcon = R.drawable.ic_living

    /**
     * Starts at 2 and is read with !! in reportStatus.
     */
    var statusType = MutableLiveData(2)

    fun reportStatus() {
        viewModelScope.launch {
            AuctionDataRepository.shareContent(12, sellerId, statusType.value!!)
        }
    }

    val listModel =
        GoodsListAdapter(this, false)

    init {

        // Runs for the lifetime of viewModelScope. For each id, only the first matching item gets
        // isSelection = 1 and its row is redrawn. Ids not in the list are ignored.
        viewModelScope.launch {
            AuctionEventHub.itemIdFlow.collect { id ->
                listModel.items.firstOrNull { it.id == id }?.apply {
                    isSelection = 1
                    listModel.notifyItemChanged(listModel.indexOfItem(this))
                }
            }
        }

    }

    fun applyFilter(filter: AucListReq) {
        filterActive.set(true)
        this.filter = filter
        onRefresh()
    }

    // 其他用户信息请求
    fun loadUser(userId: Int) {
        // A 0 id returns early and leaves the earlier sellerId and profile fields unchanged.
        if (userId == 0) return
        sellerId = userId

        // This is set before the request, so the followVisible line inside the coroutine reads it.
        // The follow control is hidden when isCurrentUser is true.
        followed.set(AppCommonUtils.isCurrentUser(userId))
        viewModelScope.launch {
            // 根据用户id获取其他用户信息
            service.reqOtherUser(sellerId).data?.let {
                personalInfo.value = it
                followModel.set(FollowModel(it.followResult - 1, sellerId))
                liveStatus.set(it.liveStatus == 1)
                followVisible.set(!followed.get()!!)
            }
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        // Called before the request so the adapter knows whether this load is a refresh.
        listModel.setAutoLoad(refresh)
        val req = filter?.clone() ?: AucListReq() // 无筛选条件则用干净的
        req.pgNo = listModel.nextPageIndex
        req.sellerUserId = sellerId
        req.orderType = sortOrder
        // Forced to 0 on every request, whatever classfyId the stored filter holds.
        req.classfyId = 0
        val resp = service.reqSearch(ReqEntity(req))
        // Receives the success flag and a list that may be null when data is missing.
        listModel.onLoadResult(resp.isSuccess, resp.data?.list)
    }

    /**
     * The hashCode of this instance, given to FilterFragment.createByClassify when no filter
     * exists yet.
     */
    val identity = hashCode()

    override fun onStart(intent: Intent) {
        super.onStart(intent)
        sellerId = intent.getIntExtra("id", 0)
        loadUser(sellerId)
    }


    /*
     * 排序数据
     */
    val sortButtonIds = arrayOf(
        R.id.check1,
        R.id.check2,
        R.id.check3,
    )

    // 现在的选项
    val sortOption = ObservableField(sortButtonIds[0])

    // 展开状态
    val sortOpen = ObservableField(false)

    // 选项跟真实排序条件的对应表
    val sortValues =
        mapOf(
            sortButtonIds[0] to "",
            sortButtonIds[1] to "startTime,desc",
            sortButtonIds[2] to "price,desc",
        )

    // 当前排序条件
    var sortOrder = sortValues[sortButtonIds[0]]
    /**
     * A new OneTimeSignal is posted only when sortClick changes the order. priceClick does not
     * post one.
     */
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    fun clearFilter() {
        filterActive.set(false)
        filter = null
        onRefresh()
    }

    val sortIcon = ObservableField(R.drawable.tri_up_and_down_gray)
    /**
     * Starts true. The first priceClick, with sortOpen false, keeps it true and sends "price,asc".
     */
    var ascending = true
    val filterActive = ObservableField(false)

    /**
     * 对不同排序按钮的处理
     */
    val sortClick = View.OnClickListener {
        // Looks up the chosen button in sortValues. For example, check2 gives "startTime,desc",
        // which differs from the initial "", so the list reloads. Picking the current option
        // again, or having sortOption at -1, does nothing.
        sortValues[sortOption.get()]?.let {
            if (it != sortOrder) {
                sortOrder = it
                refreshEvent.value = OneTimeSignal()
                onRefresh()

                // Closing sortOpen means the next priceClick applies the current direction instead
                // of flipping it.
                sortOpen.set(false)
                sortIcon.set(R.drawable.tri_up_and_down_gray)
            }
        }
    }

    // 价格排序把icon单独管理
    val priceClick = View.OnClickListener {
        // The first click only opens price sorting. Each click after that, while it is open, flips
        // the direction: true gives "price,asc", and the next click gives "price,desc".
        if (sortOpen.get()!!) // 如果是开着的，说明用户想点击修改方向
            ascending = !ascending
        sortOpen.set(true)
        sortIcon.set(if (ascending) R.drawable.tri_up_bri else R.drawable.tri_up_down)
        // -1 matches none of sortButtonIds, so no sort button stays marked as chosen.
        sortOption.set(-1)
        sortOrder = if (ascending) "price,asc" else "price,desc"
        onRefresh()
    }

    /**
     * An existing filter opens FilterFragment pre-filled from it. Without one, the fragment is
     * created from identity.
     */
    val filterClick = View.OnClickListener {
        filter?.let {
            showFragment(FilterFragment.createByFilter(it))
        } ?: showFragment(FilterFragment.createByClassify(identity))
    }

    val emptyClick = View.OnClickListener { }

    /**
     * Does nothing until personalInfo has loaded. After that, it opens a chat with sellerId.
     */
    val authClicker = AuthClicker {
        personalInfo.value?.let {
            ChatLauncher(this@FenXiaoViewModel, sellerId).startChat()
        }
    }
}
