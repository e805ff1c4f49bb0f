/*
 * Shows received gifts two at a time, using two list_shown_gift bindings stacked in one
 * FrameLayout that take turns. addGift adds the count to a matching gift already on screen or in
 * the queue, or else queues the gift, and scheduleShowNext starts a display chain if none is
 * running. showNextGifts takes up to two queued gifts, binds them to the idle binding and slides
 * it in. scheduleTimers then clears and fades the pair after 2.5 s and shows the next pair after 3
 * s. nextFlipView must be set by onCreateView before anything can show.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.ReceivedGiftBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftFlipFragment : BaseFragment<PlaceholderViewModel, RecyclerRefreshBinding>() {
    /**
     * Gifts waiting to be shown, in arrival order; a gift whose userId and giftName match a queued
     * one is merged into it rather than added.
     */
    private val pendingGifts = java.util.ArrayDeque<ReceivedGiftBean>()

    /**
     * The pair on screen now; it is emptied after the 2.5 s clear, so later matching gifts go to
     * the queue instead.
     */
    private val shownGifts = mutableListOf<ReceivedGiftBean>()
    private var clearJob: Job? = null
    private var showJob: Job? = null

    /**
     * True while a display chain is running; it goes back to false only when the 3 s timer finds
     * the queue empty.
     */
    private var scheduled = false

    fun addGift(tar : ReceivedGiftBean) {


        var judge = false
        shownGifts.forEach { cur ->
            if (cur.userId == tar.userId && cur.giftName==tar.giftName) {
                cur.count += tar.count
                judge = true
            }
        }
        // A merge into a gift on screen updates its count in place and restarts both timers, so
        // the pair stays up another 2.5 s.
        if (judge) {
            refreshShownViews()
            scheduleTimers()
            return
        }
        pendingGifts.forEach { cur ->
            if (cur.userId == tar.userId && cur.giftName==tar.giftName) {
                cur.count += tar.count
                judge = true
            }
        }
        if (!judge) pendingGifts.addLast(tar)
        scheduleShowNext()
    }

    /**
     * 刷新礼物循环播放
     */
    private fun scheduleTimers() {

        clearJob?.cancel()
        showJob?.cancel()

        clearJob = viewModel.viewModelScope.launch {
            delay(2500)
            shownGifts.clear()
            nextFlipView.root.animate() .alpha(0f) .setDuration(600) .start()
        }

        showJob = viewModel.viewModelScope.launch {
            delay(3000)
            if (pendingGifts.isNotEmpty()) {
                scheduled = true
                showNextGifts()
            } else {
                scheduled = false
            }
        }
    }

    /**
     * 排队展示下一组礼物
     */
    private fun scheduleShowNext() {
        if (viewModel == null) return
        if (scheduled || pendingGifts.isEmpty()) return
        if (!::nextFlipView.isInitialized) return
        scheduled = true
        // Waits 100 ms when the fragment already has a view; without one the pair is shown at
        // once.
        val delayTime = if (view == null) 0L else 100L

        viewModel.viewModelScope.launch {
            if (delayTime > 0) delay(delayTime)
            showNextGifts()
        }
    }

    private lateinit var nextFlipView: ListShownGiftBinding

    private val idleFlipView: ListShownGiftBinding
        get() = if (nextFlipView == bind1) bind2 else bind1

    private fun showNextGifts() {

        val first = pendingGifts.poll()
        val second = pendingGifts.poll()

        val nv = idleFlipView
        nextFlipView = nv

        shownGifts.clear()
        if (first != null) {
            shownGifts.add(first)
            nv.bindFirst(first)
            nv.firstGift.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space when only one gift is left.
            nv.firstGift.visibility = View.INVISIBLE
        }
        if (second != null) {
            shownGifts.add(second)
            nv.bindSecond(second)
            nv.secondGift.visibility = View.VISIBLE
        } else {
            nv.secondGift.visibility = View.INVISIBLE
        }

        nv.root.apply {
            // Starts one row width to the left, e.g. -300 px for a 300 px row, and slides to 0
            // over 500 ms; the alpha reset undoes the earlier fade-out.
            translationX = -width.toFloat() * 1f
            alpha = 1f
            visibility = View.VISIBLE
            animate()
                .translationX(0f)
                .setDuration(500)
                .start()
        }
        scheduleTimers()
    }

    private fun refreshShownViews() {
        val first = shownGifts.getOrNull(0)
        val second = shownGifts.getOrNull(1)

        // 只更新有变的内容，不刷新 translationX/alpha
        if (first != null) {
            nextFlipView.bindFirst(first)
        }
        if (second != null) {
            nextFlipView.bindSecond(second)
        }
    }

    override fun getLayout(): Int = 0

    private lateinit var bind1: ListShownGiftBinding
    private lateinit var bind2: ListShownGiftBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Two rows are inflated so the new pair can slide in on one while the other keeps its last
        // state.
        bind1 = DataBindingUtil.bind(inflater.inflate(R.layout.list_shown_gift, null))!!
        bind2 = DataBindingUtil.bind(inflater.inflate(R.layout.list_shown_gift, null))!!
        nextFlipView = bind2
        val fl = FrameLayout(requireContext())
        fl.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        fl.addView(bind1.root)
        fl.addView(bind2.root)
        return fl
    }
    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Starts showing any gifts that were queued before the view existed.
        scheduleShowNext()
    }

}
