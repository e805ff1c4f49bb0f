/*
 * A bottom dialog picks a date on three wheels: year, month and day. The year wheel covers only
 * the current year and the two after it. The caller gives a date array [year, month, day], with
 * month and day counted from 1, which sets where the wheels start. Confirm rejects a past date
 * unless the caller allowed one, then passes the chosen date to the host screen's view model and
 * to onChooseDate.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.widget.wheelView.WheelViewHelper
import java.util.Calendar

class OfferFragments : BaseDialogFragment<AdapterItems, FullDateWheelBinding>() {

    companion object {
        /**
         * pastDayChosable is stored under "data" and the start date under "inx"; onPageCreate
         * reads both back, so the keys must match.
         */
        fun newInstance(pastDayChosable: Boolean, date: IntArray): OfferFragments {
            val frg = OfferFragments()
            val args = Bundle()
            args.putBoolean("data", pastDayChosable)
            args.putIntArray("inx", date)
            frg.arguments = args
            return frg
        }
    }

    /**
     * Optional to assign; confirm checks isInitialized before calling it, so leaving it unset
     * skips the call without throwing.
     */
    lateinit var onChooseDate: (String, IntArray) -> Unit

    override fun getLayout(): Int = R.layout.full_date_wheel

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp
    override fun onPageCreate(savedInstanceState: Bundle?) {
        val past = requireArguments().getBoolean("data")
        // The array is copied so turning the year into an index does not change the caller's
        // array.
        val last = requireArguments().getIntArray("inx")!!.copyOf()
        val dY = TimeProvider.getCalendarNow()[Calendar.YEAR]
        // The year wheel starts at the current year, so the year becomes an index
        last[0] -= dY
        // A start year before the current year goes to the first wheel entry. For example, next
        // year gives index 1.
        if (last[0] < 0)
            last[0] = 0
        mView.apply {
            // Month and day are counted from 1 but the wheels from 0, so a month of 3 starts the
            // month wheel at position 2.
            WheelViewHelper.setupDateWheels(yearWheel, monthWheel, dayWheel,
                    dY, dY + 2, last[0], last[1] - 1, last[2] - 1)

            yearWheel.setIsLoop(false)
            monthWheel.setIsLoop(false)
            dayWheel.setIsLoop(false)

            cancelView.setOnClickListener { dismiss() }
            confirmView.setOnClickListener {
                val y = yearWheel.selectedPosition + dY
                val m = monthWheel.selectedPosition + 1
                val d = dayWheel.selectedPosition + 1
                // Unless pastDayChosable is set, a date before today shows a toast and keeps the
                // dialog open.
                if (!past && TimeProvider.isBeforeDate(y, m, d)) {
                    ShortToastHelper.show("已过去的日期不可选择")
                    return@setOnClickListener
                }
                // The text is the three selected labels joined as shown on the wheels, while the
                // array holds the numbers.
                val v = yearWheel.selectedItem.toString() + monthWheel.selectedItem + dayWheel.selectedItem
                (activity as? PostUGCActivity)?.viewModel?.updateExpires(v, intArrayOf(y, m, d))
                if (this@OfferFragments::onChooseDate.isInitialized)
                    onChooseDate.invoke(v, intArrayOf(y, m, d))
                dismiss()
            }

        }
    }
}
