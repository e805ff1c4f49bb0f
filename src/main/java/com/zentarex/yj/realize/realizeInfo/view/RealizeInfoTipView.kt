/*
 * Fills a header layout with two free texts, a remaining-time label built as a
 * SpannableStringBuilder, and share and navigation click handlers. bindRecycleInfo is the main
 * entry point: it converts its minute count to seconds for showCountdown, or falls back to
 * showZeroDuration when the count is 0, and it sets visibility and click handlers on the binding's
 * children. Both time methods enlarge every number 1.5x and give it one fixed color, leaving the
 * unit labels and spaces plain. Each of them replaces the whole text of h.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ViewRealizeOrderTopBinding
import com.zentarex.yj.R
import com.zentarex.yj.realize.acceleratedList.AcceleratedListActivity
import com.zentarex.yj.wxapi.utils.WxUtils

class RealizeInfoTipView : ConstraintLayout {

    /**
     * Assigned by each constructor from R.layout.view_realize_order_top, and every method
     * dereferences it with !!.
     */
    var binding: ViewRealizeOrderTopBinding? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_top, this, true)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_top, this, true)
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_order_top, this, true)
    }

    /**
     * Writes the fixed text shown for zero time. The first '0' is at index 0, the hours label and
     * a space fill indices 1 to 3, and the second '0' is at index 4, so each span pair covers
     * exactly one digit.
     */
    fun showZeroDuration() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("0" + "小时 " + "0" + "分钟 ")
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#C51C22")),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(1.5f),
            4,
            5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#C51C22")),
            4,
            5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding!!.h.text = spannableStringBuilder
    }


    /**
     * Splits seconds into whole days, hours within the day and minutes within the hour, and drops
     * any leftover seconds. It shows only the units from the largest nonzero one downward. If day,
     * hours and minute are all not positive, for example any input under 60, nothing is appended
     * and h is set to empty text.
     */
    fun showCountdown(seconds: Long) {
        val spannableStringBuilder = SpannableStringBuilder()
        val day = seconds / (24 * 60 * 60)
        val hours = seconds % (24 * 60 * 60) / 3600
        val minute = seconds % 3600 / 60
        // Span offsets follow the text layout: the day label plus its space is 2 characters, and
        // the hours label plus its space is 3. Example: 90000 seconds gives day 1, hours 1 and
        // minute 0, the text "1天 1小时 0分钟 ", and spans at [0,1), [3,4) and [7,8).
        if (day > 0) {
            val dayString = day.toString()
            val hoursString = hours.toString()
            val minuteString = minute.toString()
            spannableStringBuilder.append(dayString + "天 " + hoursString + "小时 " + minuteString + "分钟 ")
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                dayString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                0,
                dayString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                dayString.length + 2,
                dayString.length + 2 + hoursString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                dayString.length + 2,
                dayString.length + 2 + hoursString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                dayString.length + 2 + 3 + hoursString.length,
                dayString.length + 2 + 3 + hoursString.length + minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                dayString.length + 2 + 3 + hoursString.length,
                dayString.length + 2 + 3 + hoursString.length + minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        } else if (hours > 0) {
            // Example: 7500 seconds gives hours 2 and minute 5, the text "2小时 5分钟 ", and spans at
            // [0,1) and [4,5). Minutes are shown even when they are 0.
            val hoursString = hours.toString()
            val minuteString = minute.toString()
            spannableStringBuilder.append(hoursString + "小时 " + minuteString + "分钟 ")
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                hoursString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                0,
                hoursString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                hoursString.length + 3,
                hoursString.length + 3 + minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                hoursString.length + 3,
                3 + hoursString.length + minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (minute > 0) {//分钟
            // Reached only when day and hours are both 0. For 2700 seconds, minute is 45 and both
            // spans cover [0,2).
            val minuteString = minute.toString()
            spannableStringBuilder.append("${minuteString}分钟 ")
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#C51C22")),
                0,
                minuteString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.h.text = spannableStringBuilder
    }

    fun setTexts(tip: String, msg: String) {
        binding!!.a.text = tip
        binding!!.b.text = msg
    }

    /**
     * mins is a count of minutes and is multiplied by 60 before showCountdown runs. When it is 0,
     * i is hidden and this call sets no listener on f, so f keeps whatever listener it already had
     * while still being made visible below.
     */
    fun bindRecycleInfo(
        mins: Long,
        img: String?,
        shareurl: String,
        recycleNo: String
    ) {
        if (0L == mins) {
            binding!!.i.visibility = View.GONE
            showZeroDuration()
        } else {
            binding!!.i.visibility = View.VISIBLE
            // Starts the intent that AcceleratedListActivity.createIntent builds from recycleNo,
            // using this view's context.
            binding!!.f.setOnClickListener {
                context.startActivity(AcceleratedListActivity.createIntent(recycleNo))
            }
            showCountdown(mins * 60)
        }

        binding!!.f.visibility = View.VISIBLE
        binding!!.h.visibility = View.VISIBLE
        // Each call replaces d's listener. The lambda captures shareurl and img, which may be
        // null, and passes them to WxUtils.shareWebpageWithImageUrl with fixed title and
        // description text.
        binding!!.d.setOnClickListener {
            WxUtils.shareWebpageWithImageUrl(
                context,
                shareurl,
                "帮我点一下，我在示例平台极速变现卖藏品加速回款，还可以领红包",
                "最高可领150元红包",
                img,
                0
            )
        }
    }

    fun hideExtraView() {
        binding!!.e.visibility = View.GONE
    }

}
