/*
 * A bottom bar with one text button, inflated once; setButton gives it text and a click handler
 * and makes it visible.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class BottomButton2 extends RelativeLayout {
    public LinearLayout buttonLayout;
    public TextView buttonText;

    public BottomButton2(Context context) {
        super(context);
        initView();
    }

    public BottomButton2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomButton2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        View view = inflate(getContext(), R.layout.view_order_bottom_button_2, this);
        buttonLayout = view.findViewById(R.id.bottom_button_layout);
        buttonText = view.findViewById(R.id.bottom_button_tv);
    }

    public void setButton(String text, OnClickListener listener) {
        buttonText.setText(text);
        // The listener goes on the text view, not on buttonLayout, so taps on the layout outside
        // the text do not reach this listener.
        buttonText.setOnClickListener(listener);
        buttonText.setVisibility(VISIBLE);
    }

}
