/*
 * Adapter for a row's child categories that passes a tapped entry to the shared view model's
 * chooseClassify and reports the click to Sensors Data.
 */
package com.zentarex.yj.books

import adapter.ItemViewHolder
import adapter.NestedAdapter
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.books.bean.BookClassify

class TopChildAdapter(private val viewModel: BookClassifyViewModel, layout: Int)
    : NestedAdapter<BookClassify>(viewModel, layout) {
    @SensorsDataInstrumented
    private fun onChildItemClick(position: Int, view: View) {
        viewModel.chooseClassify(getItem(position))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * Sets only the click listener, without calling super; the listener keeps the position given
     * at bind time.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.setClickListener { view ->
            onChildItemClick(position, view)
        }
    }
}
