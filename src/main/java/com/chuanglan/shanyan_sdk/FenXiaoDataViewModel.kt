/*
 * Drives a distribution data board screen. A preset range button, "this month" or a month chosen
 * in the picker sets `rangeType` and `rangeMode`. `loadDataBoard` then reads both fields when it
 * sends the request through `service`, so callers must set them before calling it. A non-null
 * result is posted to `dataBoard`. Preset days use mode "custom" and months use mode "month", with
 * a year-month string as the type.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.auction.porcelain.YearMonthDialog
import com.zentarex.yj.common.bean.fenxiao.FxDataBoard
import kotlinx.coroutines.launch

class FenXiaoDataViewModel : ServiceHolder<FenXiaoRepo>() {

    val selectedRangeId = ObservableField(R.id.today)

    val monthIndex = MutableLiveData<Int>(0)

    /**
     * A month number of 3 shows "3月", while 0 means no month is chosen and shows the generic
     * label.
     */
    val monthLabel = monthIndex.map { if (it != 0) "${it}月" else "月份" }

    val isCustomRange = MutableLiveData(false)

    val rangeCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { p0, p1 -> onRangeChecked(p0, p1) }

    val explainListener = View.OnClickListener { onInfoClick(it) }

    // Re-applies the chosen month, or opens the month picker when none is chosen or it is already applied
    val monthClickListener = View.OnClickListener {

        if (monthIndex.value == 0 || isCustomRange.value!!) {
            YearMonthDialog.newInstance(2024) { year, month ->
                monthIndex.value = month
                isCustomRange.value = true
                // -1 matches no button id, so no preset range stays shown as selected while a
                // month is in effect.
                selectedRangeId.set(-1)
                // For example, year 2024 and month 3 give "2024-03", the same form as the
                // this-month branch.
                selectedMonth = String.format("%d-%02d", year, month)
                applySelectedMonth()
            }.show(this)
        } else {
            isCustomRange.value = true
            selectedRangeId.set(-1)
            applySelectedMonth()
        }
    }

    val dataBoard = MutableLiveData<FxDataBoard>()
    var rangeType = "today"
    var rangeMode = "custom"
    var selectedMonth = ""


    /**
     * The first load uses the field defaults, which are today's range in mode "custom".
     */
    init {

        loadDataBoard()
    }

    private fun onRangeChecked(v: CompoundButton, checked: Boolean) {
        // Unchecking the previous button also fires this listener, so only the checked event acts
        // and each switch loads once.
        if (checked) {
            rangeMode = "custom"
            when (v.id) {
                R.id.today -> {
                    rangeType = "today"
                }
                R.id.yesterday -> {
                    rangeType = "yesterday"
                }
                R.id.seven_day -> {
                    rangeType = "7days"
                }
                R.id.thirty_day -> {
                    rangeType = "30days"
                }
                R.id.this_month -> {
                    rangeMode = "month"
                    // This month is sent in the same year-month form as a picked month.
                    rangeType =
                        DateUtils.formatTimestamp(ServerClock.currentTimeMillis(), "yyyy-MM")
                }

            }
            loadDataBoard()
            // Clearing the flag lets the next month click re-apply the stored month instead of
            // reopening the picker.
            isCustomRange.value = false

        }
    }

    private fun onInfoClick(v: View) {
        ExplanationDialog.newInstance().show(this)
    }

    fun applySelectedMonth() {
        rangeMode = "month"
        rangeType = selectedMonth
        loadDataBoard()
    }


    fun loadDataBoard() {
        viewModelScope.launch {
           // When `data` is null, the board keeps its previous value.
           service.reqFxDataBoard(rangeType, rangeMode).data?.let {
               dataBoard.setValue(it)
            }
        }
    }
}
