/*
 * ViewModel for a post detail screen that loads one post and its paged comments through the
 * repository service and exposes the results as LiveData and observable fields for data binding.
 * loadUgcFromComment sets the id, then one coroutine runs loadDetail and then loadList(true).
 * Later pages arrive through onLoadMoreRequested. Click listeners open activities or dialogs, and
 * one-shot view events are posted as OneTimeSignal values. Many handlers force-unwrap
 * ugcBean.value, so they expect loadDetail to have succeeded first.
 */
package com.zentarex.yj.circle.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.CommentListAdapter
import com.chuanglan.shanyan_sdk.EventLiveData
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.UgcHelper
import com.chuanglan.shanyan_sdk.UgcMenuDialog
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.auction.detail.YoupinDetailActivity
import com.zentarex.yj.auction.global.UserGlobalMeetAct
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.topic.TopicDetailActivity
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity
import com.zentarex.yj.usercenter.UserCenterActivity
import kotlinx.coroutines.launch

class UGCDetailVM : ServiceHolder<CircleRepository>(), OnLoadMoreListener {
    /**
     * Stays 0 until loadUgcFromComment assigns it, and is copied into presenter.ugcId there.
     */
    var ugcId: Int = 0
        private set
    /**
     * Cleared by loadList after the first successful comment page, so refreshEvent fires at most
     * once per load.
     */
    internal var pendingRefresh = false //来自评论列表，需要更新数据列表
    val presenter = EventLiveData() //圈子的点赞、关注相关逻辑
    /**
     * The adapter shares the same presenter, so like and follow actions from comments go through
     * the same event logic as the post.
     */
    val commentAdapter = CommentListAdapter(this, presenter, false)
    val ugcBean = MutableLiveData<UGCBean>()
    val isArticle = ObservableField(true) //是不是图文
    val followModel = ObservableField<FollowModel>() //关注用
    val showGoodsEntry = ObservableField(false) //商品、会议入口
    val hasMeetingInfo = ObservableField(false)
    val showExtra = ObservableField(false)

    //通知view层事件
    val shareEvent = MutableLiveData<OneTimeSignal>()
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    val scrollEvent = MutableLiveData<OneTimeSignal>()
    val commentAllEvent = MutableLiveData<OneTimeSignal>()
    val orientationEvent = MutableLiveData<OneTimeSignal>()

    /**
     * Appends the next comment page; running in viewModelScope cancels the request when the
     * ViewModel is cleared.
     */
    override fun onLoadMoreRequested() {
        viewModelScope.launch {
            loadList(false)
        }
    }

    val backClick = View.OnClickListener { finish() }
    val moreClick = View.OnClickListener {
        showFragment(
                UgcMenuDialog.newInstance(presenter, ugcBean.value))
    }
    val descClick = View.OnClickListener {
        showFragment(DescPopDialog.newInstance())
    }
    val showAllCmtCK = View.OnClickListener {
        // Only video posts open the comment dialog. commentAllEvent carries true on open and false
        // when the dialog's lifecycle reaches onDestroy, so the view can track whether the dialog
        // is showing.
        if (ugcBean.value!!.isVideoItem) {
            commentAllEvent.postValue(OneTimeSignal(true))  //进页面时是，true
            val fragment = CommentListDialog.newInstance()
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    commentAllEvent.postValue(OneTimeSignal(false)) //关闭页面时
                }
            })
            showFragment(fragment)
        }
    }
    val shareClick = View.OnClickListener { shareEvent.postValue(OneTimeSignal()) }
    val userClick = View.OnClickListener {
        // A userId of 0 or below does nothing; pushRole 3 opens UserGlobalMeetAct, and any other
        // role opens the circle user center.
        if (ugcBean.value!!.userId > 0) {
            if (ugcBean.value!!.pushRole == 3) {
                startActivity(UserGlobalMeetAct.createIntent(ugcBean.value!!.userId))
            } else {
                startActivity(UserCenterActivity.createCircleIntent(ugcBean.value!!.userId))
            }
        }
    }
    val followClick = SyncClicker(this, showProgress = true) { presenter.toggleFollow(followModel.get()!!) }
    val likeClick = SyncClicker(this, showProgress = true) { presenter.toggleUgcLike(ugcBean.value!!) }
    val authClick = AuthClicker{ showFragment(CommentDialog.newInstance(ugcId)) }
    val collectClick = SyncClicker(this, showProgress = true) { presenter.toggleCollect(ugcBean.value!!) }
    val followPresenterClick = View.OnClickListener { view ->
        presenter.followAuthorClick.onClick(view, ugcBean.value)
    }
    val topicClick = View.OnClickListener { view ->
        val topicBean = when (view.id) {
            R.id.tag1 -> ugcBean.value!!.topicList[0]
            R.id.tag2 -> ugcBean.value!!.topicList[1]
            else -> ugcBean.value!!.topicList[2]
        }
        startActivity(TopicDetailActivity.newIntent(topicBean.topicId))
    }
    val auctionClick = View.OnClickListener {
        val info = ugcBean.value?.auctionInfo
        info?.let {
            // isYoupin == 1 is checked before isMeetingGoods, so an item with both opens
            // YoupinDetailActivity. A post with no auctionInfo ignores the click.
            if (it.isYoupin == 1) {
                startActivity(YoupinDetailActivity.createIntent(it.id))
            } else if (it.isMeetingGoods) {
                startActivity(CatalogueDetailsActivity.createIntent(it.id))
            } else {
                startActivity(ResaleDetailActivity.createIntent(it.id))
            }
        }
    }
    val meetingClick = View.OnClickListener {
        ugcBean.value?.meetingInfo?.let {
            startActivity(MeetingDetailsActivity.createIntent(it.meetingId))
        }
    }
    val closeGoodsClick = View.OnClickListener { showGoodsEntry.set(false) }
    val closeMeetingClick = View.OnClickListener { hasMeetingInfo.set(false) }
    /**
     * A null value counts as false, so the first click after null sets true.
     */
    val textClickListener = View.OnClickListener { showExtra.set(showExtra.get() != true) }
    val shareMiniClick = View.OnClickListener { UgcHelper.shareUgcToMiniProgram(ugcBean.value!!, it.context) }

    fun loadUgcFromComment(bean: CommentBean, needRefresh: Boolean) {
        ugcId = bean.ugcId
        pendingRefresh = needRefresh
        presenter.ugcId = ugcId
        // Detail and the first comment page load one after another in the same coroutine, so the
        // comments request starts only after the detail call returns.
        viewModelScope.launch {
            loadDetail()
            loadList(true)
        }
    }

    private suspend fun loadDetail() {
        // An unsuccessful response leaves all state unchanged.
        service.reqUGCDetail(ugcId).takeIf { it.isSuccess() }?.let {
            if (it.data?.isDeleted == 1) {
                ShortToastHelper.o("该帖子已删除")
                finish()
            } else if (it.data?.status == 3 && !AppCommonUtils.isCurrentUser(it.data!!.userId)) { //仅下架状态，不展示
                ShortToastHelper.o("该帖子已下架")
                finish()
            } else {
                followModel.set(FollowModel(it.data!!.isFollow, it.data!!.userId))
                ugcBean.setValue(it.data)
                hasMeetingInfo.set(it.data?.meetingInfo != null)
                // The goods entry is set only when there is no meeting info. When a meeting
                // exists, showGoodsEntry keeps its previous value and the meeting entry takes its
                // place.
                if (hasMeetingInfo.get() == false) {
                    showGoodsEntry.set(it.data?.showGoods())
                }
                isArticle.set(it.data!!.isArticleItem)
            }
        }
    }

    private suspend fun loadList(refresh: Boolean) {
        commentAdapter.setAutoLoad(refresh)
        // The page index comes from the adapter after the refresh flag is applied, and the adapter
        // gets the outcome back, with an empty list when data is null.
        val p = commentAdapter.getNextPageIndex()
        val result = service.reqUGCComments(ugcId, p)
        commentAdapter.onLoadResult(result.isSuccess(), result.data ?: emptyList())
        // A failed page keeps pendingRefresh set, so a later successful page can still post the
        // refresh signal.
        if (pendingRefresh && result.isSuccess()) {
            pendingRefresh = false
            refreshEvent.postValue(OneTimeSignal())
        }
    }
}
