/*
 * Models one message list entry and derives display text from it. The time label's pattern depends
 * on whether the message is from today. The first PTN match in the content is tinted when links
 * exist.
 */
package com.zentarex.yj.mall.bean

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.TimeUtils
import java.util.Date
import java.util.regex.Pattern

/**
 * 消息列表
 */
data class MsgBean(
    val id: Int,
    val content: String,
    val link: List<String>?,
    val userId: Int,
    val username: String,
    val headImg: String,
    val createdTime: Long,
) {

    val timeStr : String
        get() {
            // The pattern is set on FormatUtils2 before formatting, so these two calls must keep
            // this order.
            if(TimeUtils.isWithinToday(Date(createdTime))){
                FormatUtils2.setDatePattern("HH:mm")
            }else{
                FormatUtils2.setDatePattern("MM-dd")
            }
            return FormatUtils2.formatDate(createdTime)
        }

    private var _content: CharSequence? = null
    val typedContent: CharSequence
        get() {
            if (_content != null) return _content!!
            if (link.isNullOrEmpty()) return content
            val match = PTN.matcher(content)
            if (match.find().not()) return content
            val spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(0xFF4160A2.toInt()),
                match.start(),
                match.end(),
                0
            )
            _content = spannableString
            return _content!!
        }
    companion object{
        /**
         * Matches a "#" followed by CJK ideographs or word characters, ending at an ellipsis,
         * whitespace or the end of input.
         */
        val PTN: Pattern = Pattern.compile("#[\u4e00-\u9fa5\\w]+([\u2026\\s]|\\z)")
    }
}
