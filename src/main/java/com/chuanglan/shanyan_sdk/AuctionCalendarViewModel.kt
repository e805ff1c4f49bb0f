/*
 * Builds a scrollable day-by-day calendar of auction dates and a paged list of date groups for the
 * chosen day. Every day is encoded as the Int year*10000+month*100+day, and the calendar adapter
 * holds consecutive days in ascending code order, which the binary searches in selectDay and
 * loadMeetingCounts rely on. Init loads the previous, current and next month and then selects
 * today; month shifts and appendMonth add further months, bounded by minCode and maxCode.
 * Selecting a day sets the month title, emits the index of its week's first day and calls
 * onRefresh, which reaches loadData; per-week meeting counts are fetched lazily and deduplicated
 * through pendingRequests.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.CalendarInfo
import com.zentarex.yj.common.bean.auction.DateGroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class AuctionCalendarViewModel : BaseListViewModel<AuctionRepository>() {
    /**
     * Holds consecutive days sorted ascending by date code; every binarySearch over its items
     * depends on this order.
     */
    val calendarAdapter = BindingListAdapter<CalendarInfo>(this)
    val dateGroupAdapter = BindingListAdapter<DateGroupBean>(this)
    var monthTitle = ObservableField("")
    /**
     * Carries the list index of the first day of the selected day's week row, as computed in
     * selectDay.
     */
    val selectionEvents = MutableLiveData<OneTimeSignal>()
    var todayCode: Int
    var minCode: Int
    var maxCode: Int
    /**
     * Week-start date strings whose meeting-count request is still running; a second request for
     * the same week is skipped until the first one finishes.
     */
    private val pendingRequests = HashSet<String>()
    /**
     * Months built so far, keyed by year and month run together, e.g. "20243"; shiftMonth treats a
     * hit as the month already being in the calendar adapter.
     */
    private val calendarCache = HashMap<String, List<CalendarInfo>>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    init {
        val calendar = createCalendar()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        todayCode = toDateCode(year, month, calendar[Calendar.DAY_OF_MONTH])
        // Earliest allowed day is the 1st of the same month one year back, e.g. 20230301 when
        // today is 20240315.
        minCode = toDateCode(year - 1, month, 1)
        // Six months ahead with year wrap: from September 2024, 9+6=15 becomes month 3 of 2025.
        var monthOffset = month + 6
        val yearOffset = if (monthOffset <= 12) year else year + 1
        if (monthOffset > 12) monthOffset -= 12
        // Day 99 lets every real day of the last month pass a code <= maxCode test, e.g. 20250399.
        maxCode = toDateCode(yearOffset, monthOffset, 99)

        val lastMonth = getAdjacentMonth(year, month, false)
        calendarAdapter.addAllItems(buildMonth(lastMonth.first, lastMonth.second))
        calendarAdapter.addAllItems(buildMonth(year, month))
        val nextMonth = getAdjacentMonth(year, month, true)
        calendarAdapter.addAllItems(buildMonth(nextMonth.first, nextMonth.second))
        // Must run after the three months are added, since selectDay searches the adapter for
        // today's code.
        selectDay(todayCode)
    }

    val todayClickListener = View.OnClickListener { view -> onTodayClicked(view) }

    val prevClickListener = View.OnClickListener { view -> onPrevClicked(view) }

    val nextClickListener = View.OnClickListener { view -> onNextClicked(view) }

    /**
     * Only updates the title and reloads the group list; the selection itself is not changed here.
     */
    fun onItemSelected(calendarInfo: CalendarInfo) {
        monthTitle.set("${calendarInfo.year}年${calendarInfo.month}月")
        onRefresh()
    }

    /**
     * When the month wraps, the difference from the old month is no longer 1, so the year moves
     * too, e.g. (2024, 12, next) gives 13 → 1, |1-12| = 11, so (2025, 1).
     */
    private fun getAdjacentMonth(year: Int, month: Int, next: Boolean): Pair<Int, Int> {
        var newMonth = month + (if (next) 1 else -1)
        if (newMonth == 0) {
            newMonth = 12
        }
        if (newMonth > 12) {
            newMonth = 1
        }
        return if (abs(newMonth - month) != 1) {
            val newYear = if (next) year + 1 else year - 1
            newYear to newMonth
        } else {
            year to newMonth
        }
    }

    /**
     * Finds the day by binary search over date codes, so the code must belong to a month already
     * in the adapter.
     */
    fun selectDay(code: Int) {
        val index = calendarAdapter.items.binarySearch { it.date - code }
        val calendarInfo = calendarAdapter.getItem2(index)
        monthTitle.set("${calendarInfo.year}年${calendarInfo.month}月")
        calendarAdapter.select(calendarInfo)
        calendarInfo.isSelected = true
        // dayOfWeek counts Sunday as 0, so subtracting it gives the index of that week's Sunday,
        // e.g. index 20 on a Wednesday (3) gives 17.
        selectionEvents.value = OneTimeSignal(index - calendarInfo.dayOfWeek)
        onRefresh()
    }

    fun loadMeetingCounts(calendarInfo: CalendarInfo) {
        // A count of zero or more means it is already loaded; only negative counts lead to a
        // request.
        if (calendarInfo.meetingCount >= 0) {
            return
        }
        val cal = Calendar.getInstance()
        cal.set(calendarInfo.year, calendarInfo.month - 1, calendarInfo.day)
        // If stepping back dayOfWeek days falls below minCode, the week would start before the
        // earliest day, so the 1st is used instead, e.g. 20230302 on a Thursday (4) gives 20230298
        // < 20230301.
        if ((calendarInfo.date - calendarInfo.dayOfWeek) < minCode) {
            cal.add(Calendar.DAY_OF_YEAR, -calendarInfo.day + 1) // 第一天从小于0变为1
        } else {
            cal.add(Calendar.DAY_OF_YEAR, -calendarInfo.dayOfWeek)
        }
        // The week-start date in yyyy-MM-dd form serves both as the dedupe key and as the request
        // argument.
        val mondayString = dateFormat.format(Date(cal.timeInMillis))
        if (pendingRequests.contains(mondayString)) {
            return
        } else {
            pendingRequests += mondayString
        }

        viewModelScope.launch {
            val response = service.reqMeetingCalendar(mondayString)
            if (response.isSuccess) {
                response.data!!.run {
                    // Response rows are matched against this exact yyyy-MM-dd string, and rows
                    // before the week start are dropped.
                    val startIndex = list.indexOfFirst { it.date == mondayString }
                    val weekList = if (startIndex > 0) list.subList(startIndex, list.size) else list
                    // "2023-03-01" becomes 20230301, the same form as the adapter's date codes.
                    val weekStart = mondayString.replace("-", "").toInt()
                    val fromIndex = calendarAdapter.items.binarySearch { item -> item.date - weekStart }
                    // Counts go to consecutive adapter items starting at fromIndex; getOrNull
                    // stops at the end of the list.
                    weekList.forEachIndexed { index, weekData ->
                        calendarAdapter.items.getOrNull(index + fromIndex)?.apply {
                            meetingCount = weekData.groupNum
                        }
                    }

                    calendarAdapter.notifyItemRangeChanged(fromIndex, weekList.size)
                }
            }
            // Cleared whether or not the response succeeded, so a failed week can be requested
            // again.
            pendingRequests -= mondayString
        }
    }

    /**
     * Requires a selected day. The date string is not zero-padded, e.g. "2024-3-5", and each page
     * asks for 20 groups from the adapter's next page index.
     */
    override suspend fun loadData(refresh: Boolean) {
        dateGroupAdapter.autoLoad = refresh
        val calendarInfo = calendarAdapter.firstSelected!!
        val date = "${calendarInfo.year}-${calendarInfo.month}-${calendarInfo.day}"
        val response = service.reqDateGroupList(date, dateGroupAdapter.nextPageIndex, 20)
        dateGroupAdapter.onLoadResult(response.isSuccess, response.data?.list)
    }

    /**
     * buildMonth returns an empty list outside minCode..maxCode, so nothing is added past the
     * allowed range.
     */
    fun appendMonth(calendarInfo: CalendarInfo, next: Boolean) {
        val calMonth = getAdjacentMonth(calendarInfo.year, calendarInfo.month, next)
        val monthItems = buildMonth(calMonth.first, calMonth.second)
        if (monthItems.isNotEmpty()) {
            calendarAdapter.addItems(monthItems, next)
        }
    }

    /**
     * Each click handler also reports the click to SensorsData after its action.
     */
    @SensorsDataInstrumented
    fun onPrevClicked(v: View) {
        shiftMonth(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onNextClicked(v: View) {
        shiftMonth(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onTodayClicked(v: View) {
        selectDay(todayCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun shiftMonth(next: Boolean) {
        val selectedInfo = calendarAdapter.firstSelected!!
        val adjacentMonth = getAdjacentMonth(selectedInfo.year, selectedInfo.month, next)
        val dateCode = toDateCode(adjacentMonth.first, adjacentMonth.second, selectedInfo.day)
        // Checked with the unclamped day; since minCode uses day 1 and maxCode day 99, only the
        // month decides the outcome.
        if (dateCode < minCode || dateCode > maxCode) {
            return
        }
        var selectedDay = selectedInfo.day
        val cl = Calendar.getInstance()
        cl[Calendar.YEAR] = adjacentMonth.first
        // Clamp the day to the last valid day of the target month
        var day = selectedInfo.day
        // An out-of-range day makes Calendar roll into the next month, e.g. February 31, 2023
        // becomes March 3, so the loop steps down until the month stays, reaching 28. The year is
        // set first so leap years give 29. Days up to 27 exist in every month and keep their
        // value.
        while (day > 27) {
            cl[Calendar.MONTH] = adjacentMonth.second - 1
            cl[Calendar.DATE] = day
            if ((cl[Calendar.MONTH] + 1) == adjacentMonth.second) {
                selectedDay = day
                break
            }
            day--
        }
        val selectedCode = toDateCode(adjacentMonth.first, adjacentMonth.second, selectedDay)
        // A hit means the month was built before and is already in the adapter; a miss means its
        // items must be added before selectDay can find the code.
        val cachedItems = calendarCache["${adjacentMonth.first}${adjacentMonth.second}"]
        if (cachedItems == null) {
            val monthItems = buildMonth(adjacentMonth.first, adjacentMonth.second)
            viewModelScope.launch(Dispatchers.Main) {
                calendarAdapter.addItems(monthItems, next)
                selectDay(selectedCode)
            }
            return
        }
        selectDay(selectedCode)
    }

    /**
     * Returns an empty list, and caches nothing, for months outside minCode..maxCode.
     */
    private fun buildMonth(year: Int, month: Int): List<CalendarInfo> {
        if (toDateCode(year, month, 1) < minCode || toDateCode(year, month, 1) > maxCode) {
            return emptyList()
        }
        val calendar = createCalendar()
        calendar.set(Calendar.YEAR, year)
        calendar.set(year, month - 1, 1)
        var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        var isFirstDay = true
        val datesOfMonth = ArrayList<CalendarInfo>()
        var date: Int
        // Walks one day at a time until the day of month wraps back to 1, so each month gets
        // exactly its own days.
        while (!(dayOfMonth == 1 && !isFirstDay)) {
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            date = toDateCode(year, month, dayOfMonth)
            // DAY_OF_WEEK minus 1 gives Sunday 0 through Saturday 6; today's cell is labelled 今
            // instead of its number.
            datesOfMonth += CalendarInfo(
                date,
                dayOfWeek - 1,
                if (date == todayCode) "今" else "$dayOfMonth"
            )
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            isFirstDay = false
        }
        calendarCache["$year$month"] = datesOfMonth
        return datesOfMonth
    }

    private fun toDateCode(year: Int, month: Int, date: Int): Int {
        return (year * 10000) + (month * 100) + date
    }

    /**
     * Gives Sunday-first weeks and clears the hour, minute and second.
     */
    private fun createCalendar(): Calendar {
        return Calendar.getInstance().also {
            it.minimalDaysInFirstWeek = 1
            it.firstDayOfWeek = Calendar.SUNDAY
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
        }
    }
}
