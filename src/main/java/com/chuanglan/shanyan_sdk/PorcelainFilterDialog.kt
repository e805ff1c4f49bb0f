/*
 * Keeps pending price texts, price bounds and selected index arrays for a filter dialog. Confirm
 * copies them into the shared PorcelainViewModel, refreshes it, closes the dialog and logs a click
 * event. Reset only clears the local values and re-selects the first company entry.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.auction.porcelain.PorcelainViewModel
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class PorcelainFilterDialog : ActivityHost() {
    var filterViewModel: PorcelainViewModel? = null

    val minPriceText = ObservableField<String>()
    val maxPriceText = ObservableField<String>()

    var minPrice = 0L
    var maxPrice = 0L
    var selectedIds = intArrayOf()
    var selectedTags = intArrayOf()

    val confirmListener =
        View.OnClickListener {
            filterViewModel?.also {
                // The arrays are cloned so that later edits in this dialog cannot change the
                // copies held by the view model.
                it.sortIndexes = selectedIds.clone()
                it.selectedIndexes = selectedTags.clone()
                it.title.set(minPriceText.get())
                it.companyName.set(maxPriceText.get())
                it.startTime = minPrice
                it.selectedTime = maxPrice
                it.filterMode = it.companyAdapter.firstSelectedPosition
                it.onRefresh()
            }
            dismiss()
            AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.pcnFilter))
        }
    val resetListener =
        View.OnClickListener {
            selectedIds = intArrayOf()
            selectedTags = intArrayOf()
            minPriceText.set("")
            maxPriceText.set("")
            minPrice = 0
            maxPrice = 0
            // Reset leaves the view model's applied filters alone, so the list changes only after
            // a later confirm.
            filterViewModel?.companyAdapter?.selectAt(0)
        }
}
