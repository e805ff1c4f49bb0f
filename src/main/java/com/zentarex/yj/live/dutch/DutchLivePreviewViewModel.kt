/*
 * Drives the preview screen of a Dutch live session before it starts: it loads the session detail,
 * pages the session's goods into a list adapter, and exposes click handlers for sharing, editing,
 * starting, cancelling, the shop and following. loadLiveDetail must run first, because it sets
 * liveId and every request uses it. The detail's status decides whether the page stays, moves to
 * the live screen or closes. Refresh and load-more both go through loadGoods, which pages by the
 * last loaded goodsNo.
 */
package com.zentarex.yj.live.dutch

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.BottomMenuDialog
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.usercenter.UserShopActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DutchLivePreviewViewModel : ServiceHolder<LiveRepository>(), OnLoadMoreListener {

    /**
     * Stays 0 until loadLiveDetail sets it, so any request made earlier sends 0.
     */
    var liveId: Int = 0
        private set

    val adapter = BindingListAdapter<CurrentLiveCatalogBean.CatalogBean>(
        this,
        R.layout.list_auc_goods
    ).apply {
        // When the adapter asks for more, onLoadMoreRequested calls loadGoods(false).
        setOnLoadMoreListener(this@DutchLivePreviewViewModel)
    }
    val showFollow = ObservableField(false)
    val liveBean = ObservableField<LiveBean>()
    val hasCoverVideo = MutableLiveData(false)
    val startTimeText = ObservableField("")

    fun refresh() {
        loadGoods(true)
    }

    private fun loadGoods(isRefresh: Boolean) {
        viewModelScope.launch {
            adapter.setAutoLoad(isRefresh)
            var noStr = "0"
            // Sets the page cursor. It is "0" on a refresh or when the list is empty. Otherwise it
            // is the goodsNo of the last item, so a list ending at goodsNo "12" asks for the page
            // after "12".
            if (adapter.getItems().isNotEmpty() && !isRefresh) noStr = adapter.getItems().last().goodsNo
            val entity = service.reqDutchLiveCatalog(liveId, noStr)
            // The success flag and a possibly null list go straight to the adapter, which decides
            // how to show failure or an empty page.
            adapter.onLoadResult(entity.isSuccess(), entity.data?.list)
        }
    }

    private fun updateLiveInfo() {
        liveBean.get()?.apply {
            // True only when the cover video string is non-null and non-empty.
            hasCoverVideo.postValue(!liveCoverVideo.isNullOrEmpty())
            startTimeText.set(TimeUtils.getUpcomingTime(startTime) + " 开播")
            // Set from whether the session's userId is the current user.
            showFollow.set(AppCommonUtils.isCurrentUser(userId))
            // Stores followResult minus one, so a followResult of 2 becomes 1. syncClicker reads
            // and updates this model.
            followModel.set(FollowModel(followResult - 1, userId))
        }
    }

    fun loadLiveDetail(id: Int) {
        liveId = id
        viewModelScope.launch {
            val result = service.reqDutchLiveDetail(liveId)
            if (result.isSuccess) {
                // Set before the status check so the when reads the new data. The !! assumes that
                // a successful result carries data.
                liveBean.set(result.data)
                // 0: still in preview, 1: already live, anything else closes the page
                when (liveBean.get()!!.status) {
                    0 -> {
                        liveBean.set(result.data)
                        updateLiveInfo()
                    }
                    1 -> {
                        // Status 1 hands the bean to the live screen and closes this preview.
                        BaseApplication.getInstance().startActivity(
                            DutchLiveAct.createIntentWithBean(result.data!!)
                        )
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
        // Starts the goods load at once with the new liveId, in parallel with the detail request
        // rather than after it.
        loadGoods(true)
    }

    private fun startLive() {
        showProgress()
        viewModelScope.launch {
            val result = service.reqStartLive(liveId)
            // Hidden before checking the result so that the progress also clears on failure.
            postHideProgress()
            if (result.isSuccess) {
                startActivity(DutchLiveAct.createIntentById(liveId))
                postFinish()
            }
        }
    }

    private fun cancelLive() {
        showProgress()
        viewModelScope.launch {
            val result = service.cancelLive(liveId)
            postHideProgress()
            if (result.isSuccess) {
                // Broadcasts code 108 so bus subscribers can react to the cancellation before this
                // page closes.
                EventBus.getDefault().post(EventBusMessage.withCode(108))
                finish()
            }
        }
    }

    val previewClick = View.OnClickListener { onShareClick(it) }
    val editClick = View.OnClickListener { onEditClick(it) }
    val authClick: AuthClickListener = AuthClicker {
        // The dialog for choosing a type opens only through the real-name check, after the auth
        // click passes.
        LoginCollectHelper.runAfterRealNameTips(this@DutchLivePreviewViewModel,
            "上拍藏品需要通过实名认证，请前往认证！", Runnable {
                showFragment(DutchChooseTypeDialog.newInstance(liveId))
            }
        )
    }
    val startClick = View.OnClickListener { onStartClick(it) }
    val syncClicker = SyncClicker(this, false, true) {
        // Needs followModel to be set by updateLiveInfo. Before that, the !! throws.
        val userId = followModel.get()!!.userId
        val isFollow = !followModel.get()!!.isFollowed()
        val result = AuctionDataRepository.followUser(userId, isFollow)
        // A result of 0 or less leaves the model unchanged. Above 1 marks the user as followed,
        // and exactly 1 marks them as not followed.
        if (0 < result)
            followModel.get()!!.setFollow(result > 1)
    }
    val shopClick = View.OnClickListener { onShopClick(it) }
    private val cancelClick = View.OnClickListener { onCancelClick(it) }

    /**
     * 分享
     */
    private fun onShareClick(view: View?) {
        // Does nothing until the detail has loaded.
        val bean = liveBean.get() ?: return
        val info = ShareInfo(
            AppCommonUtils.buildHtmlUrl("livePreview").addValueParam("liveId", liveId).toString(),
            bean.liveCoverImg,
            "一个荷兰式直播间，正在降价抢购中，大家快来围观！",
            bean.liveTheme,
            bean
        )
        showFragment(
            ShareDialog.newInstance(
                info,
                4
            )
        )
    }

    /**
     * 编辑
     */
    private fun onEditClick(view: View?) {
        // The second menu entry asks for confirmation before it calls cancelLive.
        showFragment(
            BottomMenuDialog.newInstance()
                .addMenu(
                    "修改预展信息"
                ) { startActivity(CreateLiveAct.createIntent(liveBean.get())) }
                .addMenu(
                    "取消开播"
                ) {
                    MessageDialog.newInstance().setMsg("是否取消开播？")
                        .setOnClickListener { view: View? -> cancelLive() }
                        .show(this)
                }
        )
    }

    /**
     * 开始直播
     */
    private fun onStartClick(v: View) {
        // Asks for confirmation before startLive sends the start request.
        MessageDialog.newInstance()
            .setTitle("是否现在开始直播 ？")
            .setMsg("点击确认后，将立即开启直播间直播")
            .setOnClickListener { startLive() }
            .show(this)
    }

    /**
     * 进入店铺
     */
    private fun onShopClick(view: View?) {
        liveBean.get()?.also {
            startActivity(
                UserShopActivity.createIntent(it.userId)
            )
        }
    }

    /**
     * 取消直播
     */
    private fun onCancelClick(view: View) {
        MessageDialog.newInstance()
            .setMsg("是否取消开播？")
            .setOnClickListener { cancelLive() }
            .show(this)
    }

    override fun onLoadMoreRequested() {
        // Loads the page after the current last item.
        loadGoods(false)
    }

    /**
     * It is declared after syncClicker, but the click lambda reads it only when it fires, so it is
     * already initialized by then.
     */
    val followModel = ObservableField<FollowModel>()
}
