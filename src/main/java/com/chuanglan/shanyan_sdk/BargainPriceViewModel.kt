/*
 * Backs a dialog that either submits a bargain price or asks for subject details, reports to an
 * optional listener and then dismisses itself.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.finance.FinancialMortgageViewModel
import com.zentarex.yj.finance.FinancialRepository

class BargainPriceViewModel : ServiceHolder<FinancialRepository>() {

    var listener: FinancialMortgageViewModel? = null

    val checkedId = ObservableField(R.id.bn_bargain)

    val bargainChecked = ObservableField(true)

    val note = ObservableField("")

    val price = ObservableField("")

    /**
     * Only the button that became checked acts, so bargainChecked is true just when bn_bargain is
     * the checked one.
     */
    private fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            bargainChecked.set(v.id == R.id.bn_bargain)
        }
    }

    val checkedListener = CompoundButton.OnCheckedChangeListener(this::onCheckedChanged)

    private fun onSubmitClick(view: View) {
        if (checkedId.get() == R.id.bn_bargain) {
            if (!price.get()!!.isNullOrEmpty()) {
                // The entered amount is scaled by 100 into fen; a zero result is rejected below.
                val amountFen = price.get()!!.toLongOrZero() * 100
                if (amountFen == 0L) {
                    "价格不能为0".toast()
                    return
                }
                // amountFen / 100 gives back the entered amount, which must be a multiple of 100:
                // 300 passes, 250 leaves 50 and is rejected.
                if (amountFen / 100 % 100 != 0L) {
                    "金额须100的倍数".toast()
                    return
                }

                listener?.loadBidRecords(amountFen)
            } else {
                "请输入价格".toast()
                return
            }
        } else {
            listener?.fetchSubjectDetail()
        }
        // Failed checks return early so the dialog stays open; every other path ends here.
        dismiss()
    }

    val clickListener = View.OnClickListener(this::onSubmitClick)
}
