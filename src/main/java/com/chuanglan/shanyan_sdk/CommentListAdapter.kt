/*
 * Shows comments with their replies flattened into one list, right below each parent. On a refresh
 * load, onLoadResult marks every reply as second level, links it to its parent and fills in a
 * missing replied name from the parent. When cmtPage is false, it shows only the first three
 * replies and marks the third as the end. insertComment puts a new top-level comment at the top
 * and a reply right below its parent, moving the end mark onto the reply.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ugc.CommentBean

class CommentListAdapter(mainVm: ActivityHost, val ugcVM: EventLiveData
    ,private val cmtPage: Boolean)
    : BindingListAdapter<CommentBean>(mainVm, R.layout.list_ugc_detail_cmt) {

    init {
        emptyLayout = R.layout.empty_normal
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val hz = holder.binding as ListUgcDetailCmtBinding
        hz.viewModel = ugcVM
        holder.binding.executePendingBindings()
    }

    override fun onLoadResult(refresh: Boolean, list: List<CommentBean>?) {
        // Only non-empty refresh loads are flattened; later pages and empty results pass through
        // unchanged.
        if (refresh && !list.isNullOrEmpty()) {
            // Flatten second-level comments right after their parent comment
            val items = mutableListOf<CommentBean>()
            for (it in list) {
                items.add(it)
                if (it.childCommentVoList != null) {
                    for (item in it.childCommentVoList) {
                        // Every reply is tagged, including those the three-reply cap below leaves
                        // out.
                        item.cmtType = 2
                        item.pid = it.commentId
                        if(item.repliedUserName.isNullOrEmpty()){
                            item.repliedUserName = it.nickName
                        }
                    }
                }
                if (!it.childCommentVoList.isNullOrEmpty()) {
                    // With 5 replies and cmtPage false, replies 0 to 2 are added and the third
                    // gets the end mark; with 3 replies all are added and none is marked.
                    if (it.childCommentVoList.size > 3 && !cmtPage) {
                        val endOne = it.childCommentVoList.subList(0, 3)
                        endOne.last().setEndSecondComment()
                        items.addAll(endOne)
                    } else {
                        items.addAll(it.childCommentVoList)
                    }
                }
            }
            super.onLoadResult(true, items)
        } else {
            super.onLoadResult(refresh, list)
        }
    }

    fun insertComment(item: CommentBean) {
        if (item.cmtType == 1) {
            addItemAt(0, item)
        } else {
            // The reply goes to the first row whose commentId equals its pid; if no row matches,
            // nothing is inserted.
            val idx = items.indexOfFirst { it.commentId == item.pid }
            if (idx >= 0) {
                val parent = items[idx]
                if (parent.isEndSecondComment()) {
                    parent.reverseEndSecondComment()
                    // headerCount turns the item index into the adapter position.
                    notifyItemChanged(idx + headerCount)
                    item.setEndSecondComment()
                }
                addItemAt(idx + 1, item)
            }
        }
    }
}
