/*
 * Carries one draw record, and every field is nullable, so callers must null-check.
 */
package com.zentarex.yj.mall.bean

data class FuDaiInfo(
    var id:Int?,
    var status:Int?,
    var timeSolt:String?,
    var winningTime:Long?,
    var prizeName:String?,
    var goodsId:Int?
)
