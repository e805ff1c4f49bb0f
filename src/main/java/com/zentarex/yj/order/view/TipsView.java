/*
 * Inflates a tips layout into this RelativeLayout and keeps references to its block and its three
 * text views. It fills text3 with a fixed line in which one word is shown bold and coloured.
 * setOrderNumber picks one of two prompt texts for text2, or hides the whole text block for any
 * other number. The prompt's first line is indented past text1, whose width is only known after
 * layout, so the indent is applied in a one-shot pre-draw listener.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.SpanUtils;
import com.zentarex.yj.R;

public class TipsView extends RelativeLayout {
    public LinearLayout textLayout;
    public TextView text1;
    public TextView text2;
    public TextView text3;

    public TipsView(Context context) {
        super(context);
        initView();
    }

    public TipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Every constructor calls this, so all four fields are set before any caller can reach them.
     * Passing this as the root attaches the inflated views as children of this layout.
     */
    public void initView() {
        View container = View
                .inflate(getContext(), R.layout.view_order_tips, this);
        textLayout = container.findViewById(R.id.text_layout);
        text1 = container.findViewById(R.id.text_tv_1);
        text2 = container.findViewById(R.id.text_tv_2);
        text3 = container.findViewById(R.id.text_tv_3);

        SpannableStringBuilder ssb = SpanUtils.highlightWithColorBold("1.平台不接收【到付】快件，请选择寄付;", "寄付", "#FFB4494E", true);

        text3.setText(ssb);

    }

    /**
     * Only 1 and 2 fill text2, each with its own prompt. Any other value hides textLayout, and a
     * later call with 1 or 2 does not set it back to visible.
     */
    public void setOrderNumber(int num) {
        switch (num) {
            case 1:
                showIndentedText(text1, text2, "提示 ：您需要把藏品邮寄到【宝阁平台】，平台查验后再邮寄给买家。邮寄时请注意以下事项 ：");
                break;
            case 2:
                showIndentedText(text1, text2, "提示 ：您需要把藏品邮寄到【宝阁平台】，平台鉴定后买家再决定是否购买。邮寄时请注意以下事项 ：");
                break;
            default:
                textLayout.setVisibility(GONE);
                break;
        }
    }

    public final void showIndentedText(TextView tv_indent,TextView tv,String mStr) {

        // The listener is registered on tv_indent's observer because getWidth() returns 0 until
        // tv_indent has been laid out; by the first pre-draw pass its width is final.
        ViewTreeObserver vto2 = tv_indent.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                //获取第一个TextView的宽度
                int measuredWidth = tv_indent.getWidth();

                SpannableString ss = new SpannableString(mStr);
                // The first line is indented by text1's width plus 10dp, and the following lines
                // by 0. For example, at density 3 with text1 120px wide, the first line starts at
                // 120 + 30 = 150px, beside text1.
                ss.setSpan(new LeadingMarginSpan.Standard(measuredWidth+dpToPx(tv_indent.getContext(), 10), 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(ss);

                // 移除监听
                tv_indent.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this drawing pass, so the frame is drawn again with the
                // new text.
                return false;
            }
        });
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    public final int dpToPx(Context context, double dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }
}
