/*
 * Shows a bottom-up dialog with a price and lets the user either submit an acceptable price or
 * choose to return directly. newInstance puts the optional price into the arguments. onPageCreate
 * displays that price and wires the close button, the option group and the submit button. On
 * submit, the checked option decides which OnClickLis callback runs, and the dialog dismisses
 * after either one. The listener comes only from setClickListener.
 */
package com.zentarex.yj.realize.realizeInfo.dialog

import android.os.Bundle
import android.view.View
import java.math.RoundingMode
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseResaleFormBinding
import com.chuanglan.shanyan_sdk.PlaceholderViewModel
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.zentarex.yj.R

class BackPriceDialog : BaseDialogFragment<PlaceholderViewModel, BaseResaleFormBinding>() {

    private var clickListener: OnClickLis? = null
    override fun getLayout(): Int {
        return  R.layout.back_price_dailog
    }

    override fun getStyle(): Int {
        return  R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.closeView.setOnClickListener {
            dismiss()
        }

        // Only the tv_piext id shows the price input and its hint; any other checked id hides
        // both. Until the first change, visibility is whatever the layout defines.
        mView.priceTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (R.id.tv_piext == checkedId) {
                mView.expectedPriceLayout.visibility =View.VISIBLE
                mView.expectedPriceHint.visibility =View.VISIBLE
            } else {
                mView.expectedPriceLayout.visibility =View.GONE
                mView.expectedPriceHint.visibility =View.GONE
            }
        }

        // Arguments built by newInstance are never null, even when no price was given; in that
        // case getLong falls back to 0, so the formatted value of 0 is shown.
        if (arguments != null) {
            mView.priceView.text = AppCommonUtils.formatYuan(requireArguments().getLong("pice"))
        }

        mView.submitView.setOnClickListener {
            if (mView.expectedPriceOption.isChecked) {
                // Trimming makes whitespace-only input count as empty.
                val pice =mView.etExpectedPrice.text.trim().toString()
                if (pice.isEmpty()) {
                    ShortToastHelper.show("请输入可接受变现价")
                    return@setOnClickListener
                }
                // Input is scaled by 100 and rounded to a whole number, e.g. "12" is passed as 1200.
                // Input that is not a number or does not fit keeps the dialog open. If no listener
                // is set, the dialog still dismisses.
                val cents = pice.toBigDecimalOrNull()?.movePointRight(2)?.setScale(0, RoundingMode.HALF_UP)
                // A bitLength over 31 means the value lies outside Int; for example 21474836.47
                // becomes 2147483647 and passes, while 21474836.48 becomes 2147483648 and is
                // rejected.
                if (cents == null || cents.toBigInteger().bitLength() > 31) {
                    ShortToastHelper.show("请输入可接受变现价")
                    return@setOnClickListener
                }
                clickListener?.backPrice(cents.toInt())
                dismiss()
            } else {
                clickListener?.returnDirectly()
                dismiss()
            }
        }
    }

    /**
     * The listener is held only in this field, not in the arguments bundle.
     */
    fun setClickListener(clickListener: OnClickLis) {
        this.clickListener = clickListener
    }

    companion object {
        fun newInstance(pice: Long?) :BackPriceDialog {
            val fragment = BackPriceDialog()
            fragment.arguments = Bundle().apply {
                if (pice != null) {
                    putLong("pice", pice)
                }
            }
            return fragment
        }
    }

    interface OnClickLis  {
        fun backPrice(pirce : Int)

        fun returnDirectly()
    }
}
