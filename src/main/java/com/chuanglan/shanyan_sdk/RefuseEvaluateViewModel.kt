package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.finance.FinancialMortgageViewModel

/**
 * RefuseEvaluateDialog's model: the host page's mortgage view model (l sets it, i reads it) and
 * the final evaluated price shown (h).
 */
class RefuseEvaluateViewModel : ActivityHost() {
    private var mortgage: FinancialMortgageViewModel? = null
    private val finalPrice = ObservableField<String>()

    fun l(vm: FinancialMortgageViewModel?) {
        mortgage = vm
    }

    fun i(): FinancialMortgageViewModel? = mortgage

    fun h(): ObservableField<String> = finalPrice
}
