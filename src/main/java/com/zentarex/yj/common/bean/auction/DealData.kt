/*
 * Serializable pair of an auction count and a new-user rate held as text.
 */
package com.zentarex.yj.common.bean.auction

import java.io.Serializable

data class DealData(var auctionCnt: Long, var newUserRate: String) : Serializable
