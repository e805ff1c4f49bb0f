/*
 * Shows offline-meeting refund terms: a tip text from resources with a tappable rule link
 * appended, and the penalty amount formatted in yuan. bindRefundTips builds both from the given
 * penalty. Rule pages open in H5Activity on the given activity.
 */
package com.zentarex.yj.order.view;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.RefundPenalty;
import com.zentarex.yj.main.H5Activity;

public class OfflineRefundView extends ConstraintLayout {
    public OfflineRefundView(Context context) {
        super(context);
        // Only a code constructor exists; it inflates the layout into this view so that
        // bindRefundTips can find its children.
        inflate(context, R.layout.offline_refund, this);
    }

    public void bindRefundTips(Activity activity, RefundPenalty penalty) {
        TextView tvTips = (TextView)findViewById(R.id.tv_tips);
        String tips = getContext().getString(R.string.offline_refund_tips);

        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //优先跳转到规则链接，链接为空时跳转到配置的h5页面链接
                if(penalty == null || TextUtils.isEmpty(penalty.meetingRuleTextUrl)) {
                    // The fallback appends the autumnRule path to the base H5 URL from
                    // preferences; if that base is empty too, the tap does nothing.
                    String url = AppPreferences.getInstance().getString("appHtmlUrl");
                    if(!TextUtils.isEmpty(url)) {
                        WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                        builder.appendPath("autumnRule");
                        String previewUrl = builder.toString();
                        H5Activity.startWithUrl(activity, previewUrl);
                    }
                }else {
                    H5Activity.startWithUrl(activity, penalty.meetingRuleTextUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in the paint's link color and underlined.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        };

        // The span covers exactly the appended words, so only they respond to taps.
        ssb.append("拍卖会规则", clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(ssb);
        // LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());

        ((TextView)findViewById(R.id.tv_amount)).setText(AppCommonUtils.formatYuan(penalty.penalty));
    }
}
