/*
 * Pool of shared-flow slots guarded by the pool's own lock. acquire hands out a slot and release
 * takes it back, while allocatedCount and nextIndex track use. A subscriptionCount flow, made on
 * first read, mirrors the count. Both acquire and release update that flow, and release resumes
 * waiters, only after leaving the lock.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

internal abstract class SlotPool<S : AbstractSharedFlowSlot<*>> {
    private var _slots: Array<S?>? = null
    protected var allocatedCount: Int = 0

    // 1. 获取一个Slot对象，并将该对象分配给Slot池子中的一个位置
    fun acquire(): S {
        var index: Int
        var slot: S?
        val subscriptionCountFlow: SubscriptionCountStateFlow?
        synchronized(this) {
            // 进入同步块，获取slots数组，为空时先创建长度为2的数组
            var curSlots = _slots ?: createSlotArray(2).also { _slots = it }
            var size = curSlots.size
            // 判断当前Slot池子是否已满，如果是，就扩容一倍
            if (allocatedCount >= size) {
                // Doubling keeps the old slots in place and leaves the new positions null, e.g. 2
                // full slots grow into an array of 4 with two empty.
                curSlots = curSlots.copyOf(2 * size).also { _slots = it }
                size = curSlots.size
            }
            index = nextIndex
            // 从nextIndex开始循环遍历池子中的位置，如果该位置为空，则创建一个新的Slot对象并放入该位置，直到某个Slot分配成功
            while (true) {
                // The scan starts at nextIndex and wraps to 0, creating slots on demand, and stops
                // at the first slot whose allocateLocked accepts this pool.
                var nn = curSlots[index]
                if (nn == null) {
                    nn = createSlot()
                    curSlots[index] = nn
                }
                if (++index >= size) index = 0

                slot = nn
                if (slot!!.allocateLocked(this)) break
            }
            // 更新下一次查找的起始索引，并增加已经占用的槽位数量
            nextIndex = index
            allocatedCount++
            subscriptionCountFlow = _subscriptionCount
        }
        // 如果已经创建了订阅数量流，更新当前收集器的数量
        subscriptionCountFlow?.increment(1)
        // 将Slot对象作为结果返回
        return slot!!
    }

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(size: Int): Array<S?>

    fun release(slot: S) {
        val subscriptionCountFlow: SubscriptionCountStateFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            // 开始减少 slots 已占用的数量，如果为 0 那么重新设置索引
            if (--allocatedCount == 0) nextIndex = 0
            subscriptionCountFlow = _subscriptionCount
            // freeLocked gives back continuations to resume, and these run after the lock is
            // released.
            resumes = slot.freeLocked(this)
        }
        // 恢复每一个挂起的协程
        for (resume in resumes) resume?.resumeWith(Result.success(Unit))
        subscriptionCountFlow?.also {
            // 代表已经移除一个收集器
            it.increment(-1)
        }
    }

    fun size(): Int = allocatedCount // 最新占用数量

    private var _subscriptionCount: SubscriptionCountStateFlow? = null


    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) {
            // 如果当前 subscriptionCount 为空, 初始赋值给当前占用的数量
            _subscriptionCount ?: SubscriptionCountStateFlow(allocatedCount).also {
                _subscriptionCount = it
            }
        }
    private var nextIndex: Int = 0
}
