/*
 * Shows two reason texts, one after-sale text and one distinguish-service text, from an inflated
 * layout. Each of the three constructors calls initViews, so every instance inflates the layout
 * and binds its views. setReasonTexts then fills both text views, and the containers and divider
 * are exposed as public fields.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class ReasonView extends RelativeLayout {

    public TextView afterSaleText;
    public TextView distinguishServiceText;
    public View dividerView;
    public RelativeLayout salesAmountLayout;
    public RelativeLayout distinguishServiceLayout;

    public ReasonView(Context context) {
        super(context);
        initViews();
    }

    public ReasonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Every constructor calls this exactly once; calling it again would inflate and attach a
     * second copy of the layout.
     */
    public void initViews() {
        inflate(getContext(), R.layout.view_order_reason, this);
        salesAmountLayout = findViewById(R.id.sales_amount_layout);
        afterSaleText = findViewById(R.id.after_sale_tv);
        dividerView = findViewById(R.id.view_1);
        distinguishServiceLayout = findViewById(R.id.distinguish_service_layout);
        distinguishServiceText = findViewById(R.id.distinguish_service_tv);
    }

    public void setReasonTexts(String afterSaleStr, String distinguishServiceStr) {
        afterSaleText.setText(afterSaleStr);
        distinguishServiceText.setText(distinguishServiceStr);
    }
}
