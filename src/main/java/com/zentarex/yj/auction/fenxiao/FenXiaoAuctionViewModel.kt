/*
 * Backs one category page of store goods: loadData pages items from the service into the adapter,
 * and the user can select items, toggle select-all and add the selection to a live session or
 * delete single goods. The init block subscribes to AuctionEventHub, marking and deselecting items
 * whose ids arrive on deletedIdFlow and inserting new items from itemFlow at the top when their
 * category matches. Code-driven changes to allChecked and checkedListener share the
 * ignoreCheckChange flag, so a programmatic flip is not treated as a user toggle. onStart must run
 * before loadData or any itemFlow emission, because both read the lateinit mCategory.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.EventMessage2
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.fenxiao.DeleteReq
import com.zentarex.yj.common.bean.fenxiao.LiveAddReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.MessageDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FenXiaoAuctionViewModel : BaseListViewModel<FenXiaoRepo>() {
    /**
     * Set only in onStart; reading it earlier, as the itemFlow collector or loadData would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCategory: ClassfyBean
    val pickMode = MutableLiveData(false)
    val bulkActionEnabled = MutableLiveData(false)
    val totalCount = MutableLiveData(0)
    var liveId = 0
    val adapter = GoodsListAdapter(this, true).apply { setLoadMoreEnabled(true) }
    val summaryText = MutableLiveData<CharSequence>("-")
    val allChecked = MutableLiveData(false)
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    // Set when allChecked is changed from code, so the checkbox listener skips that callback
    private var ignoreCheckChange: Boolean = false
    var callback: FenXiaoHomeViewModel? = null

    init {
        viewModelScope.launch {
            AuctionEventHub.deletedIdFlow.collect { ids ->
                ids.forEach { id ->
                    adapter.items.firstOrNull { it.id.toLong() == id }?.let {
                        // Marking isSelection as nonzero makes checkedListener skip this item, so
                        // select-all cannot re-select it.
                        it.isSelection = 1
                        adapter.deselect(it)
                        adapter.notifyItemChanged(adapter.indexOfItem(it))
                        // Select-all is cleared once nothing is left selected; the flag is raised
                        // first so the listener does not deselect everything in response.
                        if (allChecked.value!! && adapter.selectedItems.isEmpty()) {
                            ignoreCheckChange = true
                            allChecked.value = false
                        }
                    }
                }
                refreshSummary()
            }
        }
        viewModelScope.launch {
            AuctionEventHub.itemFlow.collect { item ->
                var stateChanged = false
                // Category id 0 accepts every item; any other id accepts only items with the same
                // classifyId.
                if (mCategory.id == 0 || mCategory.id == item.classifyId) {
                    adapter.addItemAt(0, item)
                    totalCount.value = totalCount.value!! + 1
                    stateChanged = true
                }
                if (stateChanged) {
                    refreshEvent.value = OneTimeSignal()
                    updateAllChecked()
                }
            }
        }
    }

    override fun onStart(bundle: Bundle) {
        super.onStart(bundle)
        mCategory = bundle.getSerializable("classify") as ClassfyBean
        pickMode.value = bundle.getBoolean("pick")
        liveId = bundle.getInt("liveId", 0)
        adapter.pickMode = pickMode.value!!
    }

    fun updateAllChecked() {
        // Uses >=, so 5 selected of 5 items gives true, and an empty list with nothing selected
        // also gives true.
        val all = adapter.selectedItems.size >= adapter.itemCount
        if (all != allChecked.value!!) {
            ignoreCheckChange = true /*避免自动选中时被再次触发*/
            allChecked.value = all
        }
        refreshSummary()
    }

    fun onItemSelectionChanged(item: AuctionListBean) {
        // Any deselection clears select-all, but the flag is raised only when the value really
        // flips from true.
        if (!item.isSelected) {
            if (allChecked.value!!) {
                ignoreCheckChange = true
            }
            allChecked.value = false
        }
        // Selecting the last unselected item, e.g. the 8th of 8, makes the selected count equal
        // dataSize and turns select-all on.
        if (item.isSelected && allChecked.value == false && adapter.selectedItems.size == adapter.dataSize) {
            ignoreCheckChange = true
            allChecked.value = true
        }
        refreshSummary()
    }

    val checkedListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (ignoreCheckChange) {
                ignoreCheckChange = false
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView as View?)
                return@OnCheckedChangeListener
            }
            for (item in adapter.items) {
                // Only items with isSelection == 0 follow the checkbox; items marked by the
                // deletedIdFlow collector are left alone.
                if (item.isSelection != 0) continue
                if (isChecked && !item.isSelected) {
                    adapter.select(item)
                } else if (!isChecked && item.isSelected) {
                    adapter.deselect(item)
                }
            }
            refreshSummary()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView as View?)
        }

    fun refreshSummary() {
        summaryText.value = "${adapter.selectedItems.size}"
        // Bulk actions need pick mode and at least one loaded item.
        bulkActionEnabled.value = adapter.dataSize > 0 && pickMode.value!!
    }

    val clickListener = View.OnClickListener { v ->
        val list = adapter.selectedItems
        // With nothing selected, only the click is tracked and no request is sent.
        if (list.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return@OnClickListener
        }
        addToLive(list)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun confirmDelete(item: AuctionListBean) {
        MessageDialog.newInstance()
            .setTitle("确定删除商品？")
            .setMsg("删除后商品将从推荐库中移除")
            .setButton("取消", "删除")
            .setOnClickListener { v ->
                deleteItem(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }.show(this)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.reqStoreList(mCategory.id, liveId, adapter.nextPageIndex)
        if (resp.isSuccess) {
            val data = resp.data!!.list
            val hasNext = data.isNotEmpty()
            // A non-empty page brings in unselected items, so select-all can no longer be true.
            if (hasNext && allChecked.value!!) {
                ignoreCheckChange = true
                allChecked.value = false
            }
            // More pages are expected only when this page has more than 10 items; a page of
            // exactly 10 ends loading.
            adapter.setLoadedData(data, data.size > 10)
            if (resp.data != null && refresh) {
                totalCount.value = resp.data!!.totalCount
                // Only the all-categories page (id 0) pushes its total into the shared
                // AuctionEventHub count.
                if (mCategory.id == 0) {
                    AuctionEventHub.count.value = resp.data!!.totalCount             //同步统计数量
                }
            }

        } else {
            adapter.onLoadFailed()
        }
        refreshSummary()
    }

    fun addItemToLive(item: AuctionListBean) {
        addToLive(listOf(item));
    }

    fun addToLive(data: List<AuctionListBean>) {
        showProgress()
        viewModelScope.launch {
            val req = LiveAddReq(liveId)
            req.itemIds.addAll(data.map { it.id.toLong() })
            val resp = service.reqAddLiveGood(ReqEntity(req))
            if (resp.isSuccess) {
                ShortToastHelper.show("添加成功")
                // Posts the added list on EventBus; nothing is posted on failure.
                EventBus.getDefault().post(EventMessage2.create(163, data));
                val ids = req.itemIds.toLongArray()
                // The added ids go to AuctionEventHub.deleteIds; items whose ids arrive on
                // deletedIdFlow are marked and deselected by the init collector.
                AuctionEventHub.deleteIds(ids)
            }
            // Runs after both a successful and a failed response.
            hideProgress()
        }
    }

    fun deleteItem(item: AuctionListBean) {
        showProgress()
        viewModelScope.launch {
            val req = DeleteReq()
            req.itemId.add(item.id.toLong())
            val resp = service.reqDeleteStoreGoods(ReqEntity(req))
            if (resp.isSuccess) {
                // The item is removed locally only after the server confirms; then the shared
                // count drops by one and select-all is recomputed for the shorter list.
                adapter.remove2(item)
                AuctionEventHub.decrementCount()
                updateAllChecked()
            }
            postHideProgress()
        }
    }
}
