/*
 * Builds a bottom-up menu dialog with one centered TextView row per label-to-handler entry that
 * callers register through chained addMenu calls before showing it. onPageCreate then inserts the
 * rows into the layout's container. Tapping a row runs its handler and then dismisses.
 */
package com.zentarex.yj.common.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ShopItemBinding3
import com.zentarex.yj.R

class BottomMenuDialog : BaseDialogFragment<AdapterItems, ShopItemBinding3>() {
    companion object {
        fun newInstance() = BottomMenuDialog().apply {
            arguments = Bundle()
        }
    }

    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun getLayout() = R.layout.bottom_menu_dialog

    /**
     * Held only in memory on this instance, so handlers must be added before onPageCreate runs.
     */
    private val menuMap = mutableMapOf<String, ()->Unit>()
    /**
     * Returns this for chaining, and a repeated key replaces the earlier handler, so that label
     * still yields a single row.
     */
    fun addMenu(key: String, clicker: ()->Unit): BottomMenuDialog {
        menuMap[key] = clicker
        return this
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Menu handlers are not kept across recreation, so a restored dialog just closes
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        for (key in menuMap.keys) {
            val tv = TextView(mView.container.context)
            tv.text = key
            // The !! holds because key comes from menuMap.keys and entries are never removed.
            tv.setOnClickListener{menuMap[key]!!.invoke();dismiss()}
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s15).toFloat())
            tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            tv.gravity = Gravity.CENTER
            tv.setPadding(0, getDimen(R.dimen.d16), 0, getDimen(R.dimen.d16))
            // Inserting at index 0 reverses insertion order: for addMenu("A") then addMenu("B"), B
            // sits above A, and any views already in the layout end up below both.
            mView.container.addView(tv, 0)
        }
    }
}
