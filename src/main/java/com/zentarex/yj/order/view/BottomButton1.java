/*
 * A bottom bar holding a primary and a secondary button; each setter gives its button text and a
 * listener and makes it visible. initAltView swaps in a different layout with the same ids, so the
 * fields keep working but now point at new views.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class BottomButton1 extends RelativeLayout {
    public TextView primaryButton;
    public TextView secondaryButton;

    public BottomButton1(Context context) {
        super(context);
        initView();
    }

    public BottomButton1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomButton1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void hidePrimaryButton() {
        primaryButton.setVisibility(GONE);
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.view_order_bottom_button_1, this);
        primaryButton = view.findViewById(R.id.bottom_button_1);
        secondaryButton = view.findViewById(R.id.bottom_button_2);
    }

    public void initAltView() {
        // Clearing first leaves only the new layout. Text and listeners set before this call are
        // lost, so the buttons must be set again afterwards.
        removeAllViews();
        View view = inflate(getContext(), R.layout.view_order_bottom_button_3, this);
        primaryButton = view.findViewById(R.id.bottom_button_1);
        secondaryButton = view.findViewById(R.id.bottom_button_2);
    }

    public void setPrimaryButton(String text, OnClickListener listener) {
        primaryButton.setText(text);
        primaryButton.setOnClickListener(listener);
        // Also undoes an earlier hidePrimaryButton.
        primaryButton.setVisibility(VISIBLE);
    }

    public void setSecondaryButton(String text, OnClickListener listener) {
        secondaryButton.setText(text);
        secondaryButton.setOnClickListener(listener);
        secondaryButton.setVisibility(VISIBLE);
    }

}
