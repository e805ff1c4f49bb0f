package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.ox7
import com.chuanglan.shanyan_sdk.p97
import java.io.Serializable

data class Renewal(
    val amount: Long,
    val period: Int,
    val lastRepaymentTime: Long,
    val createdTime: Long,
    val pawnTicket: String?,
): Serializable {
    fun getAmountStr() : String {
        return ox7.i(this.amount)
    }
    fun getDate() : String {
        // The three date getters each pass their own pattern to p97.a right before p97.b, so keep
        // each pair together.
        p97.a("yyyy年MM月dd日")
        return p97.b(this.createdTime)
    }
    fun getLastRepayStr() : String {
        p97.a("yyyy.MM.dd前")
        return p97.b(this.lastRepaymentTime)
    }
    fun getPeriodStr() : String {
        return "${this.period}天"
    }
    fun getTime() : String {
        p97.a("HH:mm:ss")
        return p97.b(this.createdTime)
    }
}
