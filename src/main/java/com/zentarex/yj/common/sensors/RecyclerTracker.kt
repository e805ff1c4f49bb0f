/*
 * Reports exposure events for RecyclerView items that stay at least half visible for two seconds,
 * skipping item ids it has already reported. Scrolling triggers trackExposure, as does ON_RESUME.
 * Scrolling is watched on the RecyclerView, or on an enclosing NestedScrollView when the list
 * wraps its content. trackExposure records when each visible item was first seen and restarts one
 * delayed job, and ON_PAUSE cancels that job. When the job fires, reportExposed passes items seen
 * long enough through convert to RecommendBehaviorReporter, with exposeTimes as the state shared
 * between these steps.
 */
package com.zentarex.yj.common.sensors

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ReportEvent
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecyclerTracker<T>(
	val lifecycle: Lifecycle,
	val recyclerView: RecyclerView,
	val itemGetter: (Int) -> T?,
	private val indexGetter: (T) -> Int,
	private val sensorIds: SensorEventInfo,
	private val convert: (T, SensorEventInfo, Int) -> ReportEvent?) : LifecycleEventObserver {

	private var exposeJob: Job? = null
	/**
	 * Maps each on-screen item to the elapsedRealtime when its current visibility began; rebuilt
	 * on every trackExposure, so an item that scrolls away loses its start time.
	 */
	private var exposeTimes = mutableMapOf<T, Long>()
	/**
	 * Never cleared, so an itemId is reported at most once during this tracker's life.
	 */
	private var reportedIds = hashSetOf<String>()
	private val exposeDelay = 2000L
	private var active = true
	/**
	 * Ancestors from the RecyclerView's parent up to the NestedScrollView's child, read only when
	 * trackView is not the RecyclerView.
	 */
	private lateinit var parentList: MutableList<View>
	private lateinit var trackView: ViewGroup

	init {
		// A wrap-content list does not scroll by itself, so its position is tracked through the
		// enclosing NestedScrollView.
		if (recyclerView.layoutParams.height == WRAP_CONTENT) {
			// Collect the ancestors up to the enclosing NestedScrollView, which then becomes the tracked view
			var findContainer = recyclerView.parent
			parentList = mutableListOf()
			while (findContainer is ViewGroup) {
				val v = findContainer as ViewGroup
				parentList.add(v)
				val next = v.parent
				if (next is NestedScrollView) {
					trackView = next
					next.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
						if (lifecycle.currentState == Lifecycle.State.RESUMED) {
							trackExposure()
						}
					}
					break
				} else {
					findContainer = next
				}
			}
			// Without a NestedScrollView ancestor, positions are measured in the RecyclerView
			// itself.
			if (!::trackView.isInitialized) {
				trackView = recyclerView
			}
		} else {
			trackView = recyclerView
			recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					if (lifecycle.currentState == Lifecycle.State.RESUMED) {
						trackExposure()
					}
				}
			})
		}
		// A lifecycle already resumed delivers ON_RESUME to the new observer at once, so tracking
		// starts immediately.
		lifecycle.addObserver(this)
	}

	/**
	 * Adds each ancestor's top offset and subtracts the scroll. E.g. child top 50, ancestor tops
	 * 300 and 20, scrollY 100 gives 270.
	 */
	private fun getTopInTrackView(v: View): Int {
		var top = v.top
		if (trackView !== recyclerView) {
			top += parentList.fold(0) { offset, view -> offset + view.top } - trackView.scrollY
		}
		return top
	}

	private fun trackExposure() {
		if (!active) {
			return
		}
		// tracking
		val ts = SystemClock.elapsedRealtime()
		val exposes = mutableMapOf<T, Long>()

		// children that are at least half visible inside the tracked view
		recyclerView.children.filter {
			// Keeps children at least half visible: half below the tracked view's top edge and half above
			// the tracked view's bottom. E.g. height 200, top 900, view height 1000 passes at
			// exactly 100.
			getTopInTrackView(it) + it.height >= it.height / 2 && trackView.height - getTopInTrackView(it) >= it.height / 2
		}.mapNotNull {
			// A child without an adapter position gives NO_POSITION to itemGetter, and null
			// results are dropped.
			return@mapNotNull recyclerView.getChildAdapterPosition(it).run { itemGetter(this) }
		}.forEach {
			// An item still visible keeps its first-seen time, so further scrolling does not
			// restart its two-second wait.
			exposes[it] = exposeTimes[it] ?: ts
		}

		exposeTimes.clear()
		exposeTimes.putAll(exposes)
		// Only one report is pending, so it runs 2000 ms after the last scroll or resume.
		exposeJob?.cancel()
		if (exposes.isNotEmpty()) {
			exposeJob = lifecycle.coroutineScope.launch {
				delay(exposeDelay)
				reportExposed()
			}
		}
	}

	private fun cancelExposure() {
		exposeJob?.cancel()
	}

	private fun reportExposed() {
		val ts = SystemClock.elapsedRealtime()
		// filter builds a new map, so removing from exposeTimes inside forEach is allowed, and
		// items not yet visible long enough wait for a later call.
		exposeTimes.filter {
			ts - it.value >= exposeDelay
		}.forEach { (t, l) ->
			val event = convert(t, sensorIds, indexGetter(t))
			exposeTimes.remove(t)
			event?.also {
				// An event whose itemId is already in reportedIds is not reported again.
				if (!reportedIds.contains(it.itemId)) {
					reportedIds.add(it.itemId ?: "-")
					RecommendBehaviorReporter.report(it)
				}
			}
		}
	}

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_RESUME -> {
				trackExposure()
			}
			Lifecycle.Event.ON_PAUSE -> {
				cancelExposure()
			}
			else -> {
			}
		}
	}

	/**
	 * Items come from getItem2 by position, and the index passed to convert is the item's position
	 * in getItems().
	 */
	constructor(
		lifecycle: Lifecycle,
		recyclerView: RecyclerView,
		adp: BaseAdapter2<T>,
		sensorIds: SensorEventInfo,
		convert: (T, SensorEventInfo, Int) -> ReportEvent?
	) : this(
		lifecycle,
		recyclerView,
		{ adp.getItem2(it) },
		{ adp.getItems().indexOf(it) },
		sensorIds,
		convert
	)

}
