/*
 * Fills a paged list of users who can link in an auction room, loading them through the
 * LiveRepository service into a BindingListAdapter. loadData chooses the request by linkType and
 * marks the room's seller in each result. Only the linkable-user list pages, using lastId. The
 * clear-click listener resets the search before it reloads.
 */
package com.chuanglan.shanyan_sdk

import android.text.Editable
import android.view.View
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.SimpleUser
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.live.dutch.DutchRoomViewModel
import com.zentarex.yj.search.SearchVM
import java.util.regex.Pattern

class LinkUserListViewModel : BaseListViewModel<LiveRepository>(), SearchVM.SearchListener {
    
    var linkType: Int = 0
    
    var auctionId: Int = 0
    
    var dutchVM: DutchRoomViewModel? = null
    
    /**
     * Paging cursor from the last successful linkable-users response. Non-refresh loads send it,
     * and a failed request leaves it unchanged.
     */
    private var lastId: Int = 0
    
    val adapter: BindingListAdapter<SimpleUser>
    
    private val digitPattern: Pattern
    
    override var searchVM: SearchVM = SearchVM(this)
    
    val clickListener = View.OnClickListener { view ->
        searchVM.onClearClick.onClick(view)
        onRefresh()
    }
    
    init {
        adapter = BindingListAdapter<SimpleUser>(this, R.layout.list_link_user)
        digitPattern = Pattern.compile("\\d+")
    }
    
    // linkType 0 loads the users applying to link; otherwise the linkable users are paged by lastId.
    override suspend fun loadData(refresh: Boolean) {
        val isRefresh: Boolean = refresh
        adapter.autoLoad = isRefresh
        
        // This is null when dutchVM or its auction bean is absent, and then no user is flagged as
        // seller.
        val sellerId: Int? = dutchVM?.auctionBean?.value?.userId
        if (linkType != 0) {
            // A refresh sends 0 instead of lastId, so paging restarts from the first page.
            val response = service.reqLinkableUsers(
                auctionId, 
                if (isRefresh) 0 else lastId
            )
            response.data?.list?.forEach { linkUser ->
                linkUser.seller = sellerId != null && linkUser.userId == sellerId
            }
            adapter.onLoadResult(response.isSuccess, response.data?.list)
            if (response.isSuccess) {
                // A missing lastId becomes 0, which is the same cursor a refresh sends.
                lastId = response.data?.lastId ?: 0
            }
            
        } else {
            val response = service.reqApplyLinkUsers(auctionId)
            response.data?.list?.forEach { applyUser ->
                applyUser.seller = sellerId != null && applyUser.userId == sellerId
            }
            if (response.isSuccess) {
                // The apply list is set from a single response. This path never reads or updates
                // lastId.
                adapter.setLoadedData(response.data?.list, false)
            } else {
                adapter.onLoadFailed()
            }
        }
    }
    
    /**
     * Only delegates to the base class and adds no behaviour.
     */
    override fun onSearch(word: String) {
        super.onSearch(word)
    }
    
    override fun onSearchTextChanged(e: Editable) {
        super.onSearchTextChanged(e)
    }
    
    override fun provideAdapter(): BaseAdapter2<*> {
        return adapter
    }
}
