/*
 * Pairs the number of active members with the number of inactive members.
 */
package com.zentarex.yj.common.bean.fenxiao

data class FxMemberCount(
    var activeMemberCnt: Int,
    var inactiveMemberCnt: Int
)
