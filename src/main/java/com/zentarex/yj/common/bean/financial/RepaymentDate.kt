/*
 * Serializable holder for one repayment date string, empty by default.
 */
package com.zentarex.yj.common.bean.financial

import java.io.Serializable

class RepaymentDate(var repaymentDate: String = "") : Serializable
