/*
 * Holds the click handlers for a feed of user posts (UGCBean) and their comments (CommentBean),
 * exposed as ClickAction fields for list and detail screens. Each handler either opens an activity
 * or dialog through startActivity/showFragment, or launches a coroutine on viewModelScope that
 * calls the CircleRepository service and then updates the clicked bean in place. Most network
 * actions run only after checkLogin(v) returns true. ugcId should be set before the reply and
 * view-all-comments handlers run, while adp is optional and only deleteUgc uses it.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.detail.AllCommentActivity
import com.zentarex.yj.circle.detail.CommentDialog
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.UGCThumbUpResult
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.checkLogin
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity
import com.zentarex.yj.usercenter.UserCenterActivity
import com.zentarex.yj.widget.ReportDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EventLiveData : ServiceHolder<CircleRepository>() {

    /**
     * Left unassigned on screens without a list; deleteUgc checks isInitialized before touching
     * it.
     */
    lateinit var adp: BaseAdapter2<UGCBean>
    /**
     * Post id for the current detail screen, defaulting to 0; replyComment passes it to
     * CommentDialog and openCommentAll copies it into the comment.
     */
    var ugcId = 0

    /**
     * 关注作者
     */
    val followAuthorClick = ClickAction<UGCBean> { v, item ->
        if (checkLogin(v)) {
            // The request runs in a coroutine so the click returns at once; it is skipped if
            // checkLogin(v) returns false.
            viewModelScope.launch { followAuthor(item) }
        }
    }

    /**
     * 点击点赞
     */
    val likeCommentClick = ClickAction<CommentBean> { v, item ->
        if (checkLogin(v)) {
            viewModelScope.launch { toggleCommentLike(item) }
        }
    }

    /**
     * 回复
     */
    val replyClick = ClickAction<CommentBean> { v, item -> replyComment(v, item) }

    /**
     * 点赞
     */
    val likeUgcClick = ClickAction<UGCBean> { v, item ->
        if (checkLogin(v)) {
            viewModelScope.launch { toggleUgcLike(item) }
        }
    }

    /**
     * 更多
     */
    val detailClick = ClickAction<UGCBean> { v, item -> openDetailFragment(v, item) }

    /**
     * 查看所有评论
     */
    val commentAllClick = ClickAction<CommentBean> { v, item -> openCommentAll(v, item) }

    /**
     * 分享
     */
    val shareClick = ClickAction<UGCBean> { v, item -> onShareClick(v, item) }

    /**
     * 点击用户
     */
    val userCenterClick = ClickAction<UGCBean> { v, item -> onUserCenterClick(v, item) }

    /**
     * 跳转到详细界面
     */
    val openDetailClick = ClickAction<UGCBean> { v, item -> onOpenDetailClick(v, item) }

    /**
     * 跳转到详细界面，带用户的界面
     */
    val openDetailUserClick = ClickAction<UGCBean> { v, item -> onOpenDetailUserClick(v, item) }

    /**
     * 作品不可访问时的提示
     */
    val noAccessClick = ClickAction<UGCBean> { v, item -> onNoAccessClick(v, item) }

    /**
     * 联系作者
     */
    val followClick = ClickAction<UGCBean> { v, item -> onFollowClick(v, item) }

    /**
     * 点击图片
     */
    val previewImageClick = ClickAction<CommentBean> { v, item -> onPreviewImageClick(v, item) }

    /**
     * 点击用户
     */
    val commentUserClick = ClickAction<CommentBean> { v, item -> onCommentUserClick(v, item) }

    private fun onShareClick(v: View, item: UGCBean) {
           UgcHelper.shareUgcToMiniProgram(item, v.context)
    }

    private fun onFollowClick(v: View, item: UGCBean) {
        // A userId of 0 goes to DingServiceActivity with no login check; any other id needs login
        // before ChatLauncher starts a chat.
        if (item.userId == 0) {
            startActivity(DingServiceActivity.getStartIntent())
        } else {
            if (checkLogin(v)) {
                ChatLauncher(this, item).startChat()
            }
        }
    }

    private fun onOpenDetailClick(v: View, item: UGCBean) {
        // An inaccessible post still opens for its own author; anyone else gets a short toast and
        // nothing opens.
        if (item.isNotAccessable() && !AppCommonUtils.isCurrentUser(item.userId)) {
            ShortToastHelper.show(item.getNotAccessSimpleStr())
            return
        }
        startActivity(UGCDetailActivity.newIntentById(item.id))
    }

    private fun onOpenDetailUserClick(v: View, item: UGCBean) {
        if (item.isNotAccessable() && !AppCommonUtils.isCurrentUser(item.userId)) {
            ShortToastHelper.show(item.getNotAccessSimpleStr())
            return
        }
        if (checkLogin(v)) {
            // isLoggedIn is read only after checkLogin has passed.
            startActivity(UGCDetailActivity.newIntentWithComment(item.id, AppCommonUtils.isLoggedIn()))
        }
    }

    private fun onPreviewImageClick(v: View, item: CommentBean) {
        // A null image does nothing, and images ending in ".gif" are not opened in the preview.
        if (item.commentImg != null && !item.commentImg.endsWith(".gif")) {
            startActivity(PhotoSetActivity.createSingleIntent(item.commentImg))
        }
    }

    private fun onNoAccessClick(v: View, item: UGCBean) {
        // Only status values above 2 show the message dialog; any other status makes the click do
        // nothing.
        if (item.status > 2) {
            showFragment(MessageDialog.newInstance().setMsg(item.getNotAccessStr()).setSingleButton())
        }
    }

    private fun onCommentUserClick(v: View, item: CommentBean) {
        val id = item.userId
        // Ids of 0 or below are ignored, so no user center is opened.
        if (id > 0) {
            startActivity(UserCenterActivity.createIntent(id))
        }
    }

    private fun onUserCenterClick(v: View, item: UGCBean) {
        val id = item.userId
        if (id > 0) {
            startActivity(UserCenterActivity.createIntent(id))
        }
    }

    private fun replyComment(v: View, item: CommentBean) {
        if (checkLogin(v)) {
            showFragment(CommentDialog.newInstance(ugcId, item))
        }
    }

    private fun openDetailFragment(v: View, item: UGCBean) {
        if (checkLogin(v)) {
            showFragment(UgcMenuDialog.newInstance(this, item))
        }
    }

    private fun openCommentAll(v: View, item: CommentBean) {
        // Mutates the clicked bean so AllCommentActivity receives the post id along with the
        // comment.
        item.ugcId = ugcId
        startActivity(AllCommentActivity.newIntent(item))
    }

    /**
     * Submits a report: position comes from the ReportDialog callback, and userId is sent as null
     * when the author id is 0 or below. A toast appears only on success; a failed request gives no
     * feedback.
     */
    fun refreshUgcItem(position: Int, item: UGCBean) {
        viewModelScope.launch {
            val userId: Int? = if (item.userId > 0) item.userId else null
            val entity = service.report(position, userId, "ugc内容", item.id, 3, UserCache.mUserCache.userId)
            if (entity.isSuccess) {
                ShortToastHelper.p("举报已提交，感谢反馈")
            }
        }
    }

    /**
     * 点赞
     */
    suspend fun toggleCommentLike(item: CommentBean) {
        // The old state is read before the request and flipped only on success, and the count
        // comes from the server's nowCount. For example, liked=false and a success with nowCount 8
        // gives liked=true and a count built from 8. On failure the item is unchanged.
        val value = item.isLiked()
        val result = service.reqLike(item.commentId, "comment").takeIf { it.isSuccess }
        result?.let {
            item.isLiked = !value
            item.setLikeCountStr((it.getData() as UGCThumbUpResult).nowCount)
        }
    }

    /**
     * 点赞
     */
    suspend fun toggleUgcLike(item: UGCBean) {
        val value = item.isLiked()
        // Same flow as toggleCommentLike, using the "ugcContent" type and the post id.
        val result = service.reqLike(item.id, "ugcContent").takeIf { it.isSuccess }
        result?.let {
            item.setLiked(!value)
            item.setLikeCountStr((it.getData() as UGCThumbUpResult).nowCount)
        }
    }

    /**
     * 收藏
     */
    suspend fun toggleCollect(item: UGCBean) {
        val value = item.isCollected()
        // Collecting uses the same reqLike call with the "ugcCollect" type, then updates the
        // collect flag and count.
        val result = service.reqLike(item.id, "ugcCollect").takeIf { it.isSuccess }
        result?.let {
            item.setCollect(!value)
            item.setCollectCountStr((it.getData() as UGCThumbUpResult).nowCount)
        }
    }

    fun showReportDialog(context: Context, item: UGCBean) {
        viewModelScope.launch {
            // The report status is checked before showing the dialog; null data is treated as
            // already reported.
            val entity = service.reqReportStatus(item.id, 3, UserCache.getInstance().userId)
            if (entity.isSuccess) {
                val msgBean = entity.getData()
                if (msgBean == null || msgBean.isReported) {
                    ShortToastHelper.p("您的举报已提交，请勿重复举报")
                } else {
                    // The position chosen in the dialog is forwarded to refreshUgcItem, which
                    // sends the report.
                    ReportDialog().setCommitCallback { _, position ->
                        refreshUgcItem(position, item)
                    }.show(context, ReportDialog.ReportType.Circle)
                }
            }
        }
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        ViewModelActionBinder(owner).bind(this)
    }

    fun deleteUgc(item: UGCBean) {
        viewModelScope.launch {
            val entity = service.reqDeleteUGC(item.id)
            if (entity.isSuccess) {
                // The event is posted before the adapter check, so it goes out even on screens
                // without a list.
                EventBus.getDefault().post(EventMessage2.create(143, item))
                // the list adapter is only set on list screens
                if (!this@EventLiveData::adp.isInitialized) return@launch

                // Rows are matched by id rather than by instance, so a different bean with the
                // same id still removes the row; if there is no match, nothing changes.
                adp.items.find { it.id == item.id }?.let { adp.remove2(it) }
            }
        }
    }

    /**
     * 关注或取关
     */
    suspend fun toggleFollow(item: FollowModel) {
        val value = item.isFollowed
        // item.getAntiValue() is sent as the follow action. A null entity or a failed request
        // leaves isFollowed unchanged.
        val entity = service.reqFollowUser(item.userId, item.getAntiValue())
        if (entity?.isSuccess == true) {
            item.setFollow(!value)
        }
    }

    suspend fun followAuthor(item: UGCBean) {
        // The action is always 1, and on success only setFollowed is called, so this path never
        // unfollows.
        val entity = service.reqFollowUser(item.userId, 1)
        if (entity?.isSuccess == true) {
            item.setFollowed()
        }
    }
}
