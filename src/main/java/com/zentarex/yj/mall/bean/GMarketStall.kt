/*
 * Holds one seller's stall in a market listing and turns its fields into display text: fan and
 * on-sale counts, plus a countdown to closing. getLeftTime reads ServerClock's current time
 * against the stall's start and end times; outside that window it returns a fixed closed label,
 * and inside it passes the remaining milliseconds to FormatUtils2.splitDuration and uses elements
 * 0, 1 and 2 as days, hours and minutes.
 */
package com.zentarex.yj.mall.bean

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.ServerClock

data class GMarketStall(
    var sellerUserId: Int,
    var sellerUsername: String,
    var sellerHeadImg: String,
    var prodNum: Int,
    var fansNum: Int,
    var marketEndTime: Long,
    var marketStartTime: Long,
    var prodList: List<BookInfo>,
) {

    fun getFansStr() = "${fansNum}粉丝"

    fun getProdStr(): String = "在售${prodNum}件"

    /**
     * The open window includes the start and excludes the end: with start 1000 and end 5000, a
     * time of 5000 already returns the closed label.
     */
    fun getLeftTime():CharSequence {
        // 不在专场时间内显示"已休市"，否则显示倒计时
        if (ServerClock.currentTimeMillis() < marketStartTime || ServerClock.currentTimeMillis() >= marketEndTime)
            return "已休市"

        val durations =
            FormatUtils2.splitDuration((marketEndTime - ServerClock.currentTimeMillis()).toLong())
        var spannableStringBuilder = SpannableStringBuilder("距休市")
        // Each part is appended in red only when above zero, so 0 days, 2 hours and 0 minutes give
        // the prefix followed by "2小时"; if all three are zero, only the prefix is returned.
        if (durations[0] > 0) {
            spannableStringBuilder.append(
                "" + durations[0],
                ForegroundColorSpan(0xffc51c22.toInt()), 0
            ).append("天")
        }
        if (durations[1] > 0) {
            spannableStringBuilder.append(
                "" + durations[1],
                ForegroundColorSpan(0xffc51c22.toInt()), 0
            ).append("小时")
        }
        if (durations[2] > 0) {
            spannableStringBuilder.append(
                "" + durations[2],
                ForegroundColorSpan(0xffc51c22.toInt()), 0
            ).append("分钟")
        }
        return spannableStringBuilder
    }
}

        /*
sellerUserId	int	商家ID
sellerUsername	String	商家昵称
sellerHeadImg	String	商家头像
prodNum	int	在售图书数量
fansNum	int	粉丝数量
prodList	List	拍品信息
marketEndTime	long	商家专场结束时间（超时后 显示"已休市"）
marketStartTime	long	商家专场开始时间

         */
