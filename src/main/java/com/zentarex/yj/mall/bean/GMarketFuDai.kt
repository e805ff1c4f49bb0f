/*
 * Pairs the current and previous draw records, and either may be null.
 */
package com.zentarex.yj.mall.bean

data class GMarketFuDai(
    var curLuckyDrawInfo:FuDaiInfo?,
    var lastLuckyDrawInfo:FuDaiInfo?)
