/*
 * Loads pages of the user's appraisal tasks into a selectable list and hands one chosen task back
 * to the caller. A row click toggles that row's selection in the adapter. Confirm passes the first
 * selected item to onSelected and then dismisses.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.usercenter.UserRepository

class AuthTaskDialog : BaseListViewModel<UserRepository>() {

    /**
     * Defaults to a shared no-op, so confirming before a caller assigns a handler only dismisses.
     */
    var onSelected: (AuthenticTasksBean) -> Unit = EmptyAuthTaskCallback
    val taskList = BindingListAdapter<AuthenticTasksBean>(this, R.layout.list_cbg_catalogue)
    val itemClickAction = ClickAction<AuthenticTasksBean> { _, item -> onItemClick(item) }

    val confirmClickListener = View.OnClickListener { onConfirmClick() }


    private fun onConfirmClick() {
        // With nothing selected, confirm returns early and the dialog stays open.
        val item = taskList.firstSelected ?: return
        onSelected(item)
        dismiss()
    }

    fun onItemClick(item: AuthenticTasksBean) {
        taskList.toggleSelect(item)
    }

    override suspend fun loadData(refresh: Boolean) {
        taskList.setAutoLoad(refresh)
        val repo = service
        val it = repo.reqUserAppraisal(
            UserCache.mUserCache.userId, taskList.nextPageIndex, 20, 3
        )
        val result = it.data
        // images carry their path separately; expose it as the display url
        result?.forEach {
            it.imgList?.forEach { it.url = it.picPath }
        }
        taskList.onLoadResult(it.isSuccess, it.getData())
    }


}
