package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.finance.FinancialMortgageViewModel

/**
 * RefuseEvaluateDialog's model: the host page's mortgage view model (attachMortgage sets it, mortgageModel reads it) and
 * the final evaluated price shown (finalPriceText).
 */
class RefuseEvaluateViewModel : ActivityHost() {
    private var mortgage: FinancialMortgageViewModel? = null
    private val finalPrice = ObservableField<String>()

    fun attachMortgage(vm: FinancialMortgageViewModel?) {
        mortgage = vm
    }

    fun mortgageModel(): FinancialMortgageViewModel? = mortgage

    fun finalPriceText(): ObservableField<String> = finalPrice
}
