package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Locale

/**
 * View model of PickDateDialog: a validity date picked on year, month and day wheels, from this
 * year on. Confirm writes it to the result as yyyy-MM-dd; where the dialog allows it (longTermOffered()),
 * "长期" writes a long-term validity instead.
 */
class PickDateViewModel : ActivityHost() {
    private val longTerm = ObservableBoolean(false)
    private var result: MutableLiveData<String>? = null
    private val now = TimeProvider.getCalendarNow()
    private val baseYear = now.get(Calendar.YEAR)
    private var year = baseYear
    private var month = now.get(Calendar.MONTH) + 1
    private var day = now.get(Calendar.DAY_OF_MONTH)

    /** Whether the long-term option is offered. */
    fun longTermOffered(): ObservableBoolean = longTerm

    /** Where the picked date goes. */
    fun setResultTarget(ret: MutableLiveData<String>) {
        result = ret
    }

    /** The first year of the year wheel. */
    fun firstYear(): Int = baseYear

    fun selectedYear(): Int = year

    fun selectedMonth(): Int = month

    fun selectedDay(): Int = day

    fun selectYear(year: Int) {
        this.year = year
    }

    fun selectMonth(month: Int) {
        this.month = month
    }

    fun selectDay(day: Int) {
        this.day = day
    }

    /** Year labels, this year and the YEAR_SPAN - 1 after it. */
    fun yearLabels(): List<String> = (baseYear until baseYear + YEAR_SPAN).map { "${it}年" }

    fun monthLabels(): List<String> = (1..12).map { "${it}月" }

    /** Day labels of the chosen year and month. */
    fun dayLabels(): List<String> = (1..daysInMonth()).map { "${it}日" }

    private fun daysInMonth(): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    val confirmListener = View.OnClickListener {
        // A day past the month's end becomes its last day.
        val d = minOf(day, daysInMonth())
        result?.value = String.format(Locale.US, "%04d-%02d-%02d", year, month, d)
        dismiss()
    }

    val longTermListener = View.OnClickListener {
        result?.value = "长期"
        dismiss()
    }

    companion object {
        const val YEAR_SPAN = 30
    }
}
