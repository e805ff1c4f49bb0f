/*
 * Loads one comment's reply thread page by page. bindComment must run first to set cmt. loadData
 * then fetches the parent comment once and pulls child comments for the adapter's next page. It
 * tags them against the parent and hands the outcome to commentAdapter.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.ugc.CommentBean

class CommentListPresenter : BaseListViewModel<CircleRepository>() {
    /**
     * Reading this before bindComment has run throws, because it is lateinit.
     */
    lateinit var cmt: CommentBean
    var parentComment: CommentBean? = null
    val pageState = EventLiveData()
    val commentAdapter = CommentListAdapter(this, pageState, true)

    override suspend fun loadData(refresh: Boolean) {
        // The parent is fetched only on a refresh and only while it is still unknown, so later
        // pages reuse it.
        if (refresh && parentComment == null) {
            val parent = service.reqUGCComment(cmt.pid.toInt())
            parentComment = parent.data
            if (parentComment != null) {
                showLoading(false)
            }
        }
        // If the parent could not be fetched, this returns without calling onLoadResult, so the
        // adapter gets no result for this load.
        if (parentComment == null) {
            return
        }
        commentAdapter.setAutoLoad(refresh)
        val result = service.reqUGCChildComment(cmt.ugcId, cmt.pid.toInt(), commentAdapter.nextPageIndex)
        if (result.isSuccess) {
            result.data!!.forEach {
                // Each reply is pointed at the parent: type 2, pid set to the parent's commentId,
                // and a missing replied name falls back to the parent's nickname.
                it.cmtType = 2
                it.pid = parentComment!!.commentId
                if (it.repliedUserName.isNullOrEmpty()) {
                    it.repliedUserName = parentComment!!.nickName
                }
            }
            // On refresh the parent goes in at index 0, so the first page shows it above its
            // replies. The cast requires the returned list to be mutable at runtime.
            if (refresh) {
                (result.data!! as MutableList<CommentBean>).add(0, parentComment!!)
            }
        }
        commentAdapter.onLoadResult(result.isSuccess, result.data)
    }

    fun bindComment(bean: CommentBean) {
        this.cmt = bean
        pageState.ugcId = bean.ugcId
    }
}
