/*
 * Drives a searchable, paged list of chat appraisals that the user can pick to send into a chat.
 * Searches and refreshes go through SearchVM and the base list model into loadData, which fetches
 * the adapter's current page for the current keyword and hands the outcome back to the adapter. A
 * click forwards the picked appraisal to listener and then calls dismiss, while the toggle flips
 * expanded and posts a scroll signal when opening.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatAppraisal
import com.zentarex.yj.im.feature.ChatViewModel
import com.zentarex.yj.search.SearchVM
import com.zentarex.yj.usercenter.UserRepository

class ChatGoodsViewModel : BaseListViewModel<UserRepository>(), SearchVM.SearchListener {

    override var searchVM: SearchVM = SearchVM(this)
    val expanded = ObservableField<Boolean>(false)
    val scrollEvent= MutableLiveData<OneTimeSignal>()

    val adapter = BindingListAdapter<ChatAppraisal>(this, R.layout.item_chat_appraisal)
    var listener: ChatViewModel? = null
    override fun provideAdapter(): BaseAdapter2<*> = adapter

    override fun onSearch(s: String) {
        super.onSearch(s)
    }

    override fun onSearchTextChanged(s: Editable) {
        super.onSearchTextChanged(s)
        // Emptying the search box triggers a refresh, so the list reloads with the now-empty
        // keyword.
        if (s.isEmpty()) {
            onRefresh()
        }
    }

    val onToggleClick = View.OnClickListener {
        expanded.set(!expanded.get()!!)
        //展开时，发送滚动事件
        if (expanded.get()!!) {
            scrollEvent.postValue(OneTimeSignal())
        }
    }

    val onItemClick = ClickAction<ChatAppraisal> { view, appraisal ->
        listener?.sendAppraisal(appraisal)
        // If listener is null nothing is sent, but dismiss still runs.
        dismiss()
    }

    override suspend fun loadData(isRefresh: Boolean) {
        // Paging state lives in the adapter: it supplies pageIndex and receives the success flag
        // and data.
        adapter.autoLoad = isRefresh
        service.reqAppraisalForChat(adapter.pageIndex, searchVM.keyword.get()!!)
            .run {
                adapter.onLoadResult(isSuccess, data)
            }
    }

}
