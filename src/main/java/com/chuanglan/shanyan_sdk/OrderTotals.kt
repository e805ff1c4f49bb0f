package com.chuanglan.shanyan_sdk

/**
 * Sums of the orders paid together (OrderConfirmViewModel's discount panel): what is left to pay,
 * the discount, and the orders' prices before it (totalPaid, added up by the caller).
 */
class OrderTotals(val needPay: Long, val discount: Long) {
    var totalPaid = 0L
}
