/*
 * Shows bottom-up year and month wheels that set either the start or the end of a date range held
 * in a PorcelainFilterViewModel. The caller supplies the model with setPickerModel and picks the
 * side with setStartMode before the page is created; without a model the dialog dismisses itself
 * at once. onPageCreate seeds the wheels from the stored year-month parts. onConfirmClick checks
 * the chosen month against today and the other bound, then writes the timestamp, the parts and the
 * display text back.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.widget.wheelView.WheelViewHelper
import java.text.DecimalFormat
import java.util.Calendar

class YearMonthPickerDialog : BaseDialogFragment<PlaceholderViewModel, WheelPickerBinding>() {
    private var pickerModel: PorcelainFilterViewModel? = null

    /**
     * True edits the range start and false edits the end; it defaults to the start.
     */
    private var startMode = true

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun getLayout(): Int {
        return R.layout.year_month_wheel
    }

    override fun onPageCreate(bundle: Bundle?) {
        if (pickerModel == null) {
            dismiss()
            return
        }
        val indexArray: IntArray
        if (startMode) {
            indexArray = pickerModel!!.startDateParts
        } else {
            indexArray = pickerModel!!.endDateParts
        }
        val currentYear = TimeProvider.getCalendarNow().get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
        val currentMonth = TimeProvider.getCalendarNow().get(Calendar.MONTH) + 1
        // Years run from 1990 to this year, and the initial selections are offsets, so stored
        // parts of 2015 and 3 select year index 25 and month index 2.
        WheelViewHelper.setupDateWheels(
            mView.thirdWheel,
            mView.secondWheel,
            mView.firstWheel,
            1990,
            currentYear,
            indexArray[0] - 1990,
            indexArray[1] - 1,
            0,
        )
        mView.thirdWheel.setIsLoop(false)
        mView.secondWheel.setIsLoop(false)
        mView.cancelText.setOnClickListener(View.OnClickListener { onCancelClick() })
        mView.confirmText.setOnClickListener(
            View.OnClickListener { onConfirmClick(1990, currentYear, currentMonth) },
        )
    }

    fun onCancelClick() {
        dismiss()
    }

    fun onConfirmClick(baseYear: Int, currentYear: Int, currentMonth: Int) {
        // Reverses the offsets, so year position 25 gives 2015 and month position 2 gives 3.
        val year = mView.thirdWheel.selectedPosition + baseYear
        val month = mView.secondWheel.selectedPosition + 1
        // Only months after the current one in the current year are refused; earlier years pass.
        if (year == currentYear && month > currentMonth) {
            ShortToastHelper.show("未来的日期不可选择")
            return
        }
        val calendar = Calendar.getInstance()
        // a start date falls on the month's first day, an end date on its last
        calendar.set(year, month - 1, if (startMode) 1 else mView.firstWheel.size)
        val timeMillis = calendar.getTimeInMillis()
        val vm = pickerModel
        if (vm != null) {
            if (startMode) {
                // An end date of zero or less counts as unset, so it is not compared.
                if (vm.endDate > 0 && timeMillis > vm.endDate) {
                    ShortToastHelper.show("起始时间应小于结束时间")
                    return
                }
                vm.startDate = timeMillis
            } else {
                if (timeMillis < vm.startDate) {
                    ShortToastHelper.show("结束时间应大于起始时间")
                    return
                }
                vm.endDate = timeMillis
            }
            // The stored parts seed the wheels the next time this side is opened.
            if (startMode) vm.startDateParts = intArrayOf(year, month) else vm.endDateParts = intArrayOf(year, month)
            // Months are zero-padded, so March 2015 shows as 2015-03.
            val text = year.toString() + "-" + DecimalFormat("00").format(month)
            if (startMode) {
                vm.startDateText.set(text)
            } else {
                vm.endDateText.set(text)
            }
            vm.timeOption.set(-1)
        }
        dismiss()
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.pcnFilter))
    }

    fun setPickerModel(vm: PorcelainFilterViewModel?) {
        pickerModel = vm
    }

    fun setStartMode(start: Boolean) {
        startMode = start
    }

    companion object {
        fun newInstance(): YearMonthPickerDialog {
            val dialog = YearMonthPickerDialog()
            // Gives the fragment an empty arguments bundle.
            dialog.setArguments(Bundle())
            return dialog
        }
    }
}
