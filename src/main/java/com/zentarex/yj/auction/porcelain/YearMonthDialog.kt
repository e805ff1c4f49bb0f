/*
 * Lets the user pick a year and month on wheels and applies the choice as an end-time filter on
 * the host PorcelainHomeAct's view model. newInstance stores the start year in the arguments and
 * keeps the result callback on the instance. onPageCreate passes the start year, the server's
 * current year and the view model's last stored pick to WheelViewHelper. Confirm rejects a month
 * later than the current one, then reports the pick, writes it back and refreshes. Clear resets
 * the filter only if one is set, and cancel just dismisses.
 */
package com.zentarex.yj.auction.porcelain

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.YearMonthWheelBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.ServerClock
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.widget.wheelView.WheelViewHelper
import java.text.DecimalFormat
import java.util.Calendar

class YearMonthDialog : BaseDialogFragment<AdapterItems, YearMonthWheelBinding>() {

    companion object {
        fun newInstance(startY: Int, block: (year: Int, month: Int) -> Unit): YearMonthDialog {
            return YearMonthDialog().apply {
                onSelected = block
                arguments = Bundle().apply {
                    putInt("year", startY) // Directly pass the integer using a key
                }
            }
        }
    }

    /**
     * Set only by newInstance and kept on the instance rather than in the arguments. It is invoked
     * through ?., so when it is null the view model update still runs.
     */
    private var onSelected: ((year: Int, month: Int) -> Unit)? = null

    override fun getLayout(): Int = R.layout.year_month_wheel
    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Retrieve startY from the arguments
        val startY = requireArguments().getInt("year", 1990) // Default to 1990 if not found

        val viewModel = (activity as? PorcelainHomeAct)?.viewModel
        // selectedIndexes holds the actual year and month written by the confirm handler, not
        // wheel positions; [-1, -1] marks no pick.
        val selected = viewModel?.selectedIndexes ?: intArrayOf(-1, -1)
        val curY = ServerClock.calendar().get(Calendar.YEAR) // Current year
        val curM = ServerClock.calendar().get(Calendar.MONTH) + 1 // Current month (1-based)

        with(mView) {
            // The stored pick becomes wheel positions: with startY 1990 and a stored 2015-03, the
            // year index is 25 and the month index is 2. With no pick, the values passed are -1 -
            // startY and -2.
            WheelViewHelper.setupDateWheels(
                f, e, d,
                startY, curY, selected[0] - startY, selected[1] - 1, 0
            )

            // Loop the year wheel only when starting from the default year
            f.setIsLoop(startY == 1990)
            // The year wheel also loops when a caller passes 1990 explicitly, since only the value
            // is compared.
            e.setIsLoop(false)

            // Handle UI clicks
            a.setOnClickListener { dismiss() }
            b.setOnClickListener {
                // Positions are turned back into values the same way: year index 25 from 1990
                // gives 2015, and month index 2 gives month 3.
                val year = f.getSelectedPosition() + startY
                val month = e.getSelectedPosition() + 1

                // Only the current year is checked against the server month. If the server month
                // is 5, choosing month 6 of curY shows a toast and leaves the dialog open.
                if (year == curY && month > curM) {
                    ShortToastHelper.o("未来的日期不可选择")
                    return@setOnClickListener
                }
                onSelected?.invoke(year, month)
                viewModel?.let {
                    // The real year and month are stored so the next open can preset the wheels.
                    // endTime becomes year-month with a zero-padded month, so 2015 and 3 give
                    // "2015-03".
                    it.selectedIndexes = intArrayOf(year, month)
                    it.endTime = "$year-${DecimalFormat("00").format(month)}"
                    it.sortLabel.set(it.endTime)
                    it.listEmpty.set(true)
                    it.onRefresh()

                    AppCommonUtils.postUserEvent(
                        UserEvent.newClickEvent(
                            UserEventPoint.pcnFilter
                        )
                    )
                }
                dismiss()
            }

            c.setOnClickListener {
                // Clearing runs only when an end time is set, but the dialog closes either way,
                // and onSelected is not called.
                viewModel?.takeIf { it.endTime.length > 0 }?.run {
                    selectedIndexes = intArrayOf(-1, -1)
                    endTime = ""
                    sortLabel.set("按时间")
                    listEmpty.set(false)
                    onRefresh()

                    AppCommonUtils.postUserEvent(
                        UserEvent.newClickEvent(
                            UserEventPoint.pcnFilter
                        )
                    )
                }
                dismiss()
            }
        }
    }

}
