/*
 * Acts as a process-wide hub where screens publish item, selection, removal and deletion events
 * through shared flows and keep a shared item count as LiveData. emitItem and removeIds emit first
 * and then change count, and LiveData.setValue must run on the main thread, so both must resume
 * there.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.max

object AuctionEventHub {

    val count = MutableLiveData(0)

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted with no collectors is lost.
     */
    private val itemIdEvents = MutableSharedFlow<Int>()
    val itemIdFlow: SharedFlow<Int> = itemIdEvents.asSharedFlow()

    private val itemEvents = MutableSharedFlow<AuctionListBean>()
    val itemFlow: SharedFlow<AuctionListBean> = itemEvents.asSharedFlow()

    private val removedIdEvents = MutableSharedFlow<LongArray>()
    val removedIdFlow: SharedFlow<LongArray> = removedIdEvents.asSharedFlow()

    private val selectedIdEvents = MutableSharedFlow<Int>()
    val selectedIdFlow: SharedFlow<Int> = selectedIdEvents.asSharedFlow()

    private val deletedIdEvents = MutableSharedFlow<LongArray>()
    val deletedIdFlow: SharedFlow<LongArray> = deletedIdEvents.asSharedFlow()

    // Empty text when the count is zero or below
    val countText: LiveData<String>
        get() = count.map {
            if (it > 0) it.toString() else ""
        }

    lateinit var DistribRole: FxUserInfo

    suspend fun deleteIds(id: LongArray) {
        deletedIdEvents.emit(id)
    }

    suspend fun selectId(id: Int) {
        selectedIdEvents.emit(id)
    }

    suspend fun removeIds(id: LongArray) {
        removedIdEvents.emit(id)
        // Clamped at zero: with count 2 and three ids, max(0, 2 - 3) gives 0.
        count.setValue(max(0, count.getValue()!! - id.size))
    }

    fun incrementCount() {
        count.setValue(count.getValue()!! + 1)
    }

    suspend fun emitItem(item: AuctionListBean) {
        // itemIdFlow hears first; selection flags are reset on the copy, not on the passed item.
        itemIdEvents.emit(item.id)
        itemEvents.emit(
            item.clone().apply {
                isSelected = false
                isSelection = 0
            })
        incrementCount()
    }

    fun decrementCount() {
        count.setValue(count.getValue()!! - 1)
    }
}
