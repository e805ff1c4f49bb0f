/*
 * Shows a dialog anchored to the bottom of the screen that is half the screen tall, lists
 * ExplainBean.MsgBean items, shows a price and passes taps to hooks that subclasses implement. The
 * constructor stores the data and the price before calling initViews. initViews finds the views,
 * sets this dialog as their click listener and fills in the price and the list. onClick does one
 * of three things: it confirms and dismisses, it only dismisses, or it toggles the selected state
 * of the next view and calls the matching hook. It then reports the click to Sensors Data
 * tracking.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;

import java.util.List;

public abstract class ExplainDialog extends Dialog implements View.OnClickListener {
    public TextView buttonView;
    public List<ExplainBean.MsgBean> stringList;
    public TextView contentView;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView closeView;
    public Context context;
    public ListView listView;
    public FrameLayout nextView;
    public TextView toPayValueView;
    public double price;
    public String priceString;

    /**
     * stringList and price must be assigned before initViews runs at the end of this constructor,
     * because initViews reads both.
     */
    public ExplainDialog(@NonNull Context context, List<ExplainBean.MsgBean> data, double price) {
        super(context, com.example.commonlibrary.R.style.dialog_default_style);
        this.context =  context;
        View view = LayoutInflater.from(context).inflate(R.layout.explaintosellautiondialog, null);
        stringList = data;
        this.price = price;

        priceString = String.valueOf(price);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // The content view takes the full display width and half its height; for example, a
        // 1080x2340 display gives 1080x1170.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(display.getWidth(), display.getHeight()/2);
        setContentView(view, layoutParams);
        getWindow().setGravity(Gravity.BOTTOM); // 窗口居底部显示
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * onConfirm runs before the dialog is dismissed, and the other two hooks run when the next
     * view is toggled on or off.
     */
    public abstract void onConfirm();
    public abstract void onNextChecked();
    public abstract void onNextUnchecked();

    public final void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        buttonView = (TextView) findViewById(R.id.button);
        closeView = (ImageView) findViewById(R.id.close);
        listView = (ListView) findViewById(R.id.listview);
        nextView = (FrameLayout) findViewById(R.id.next);

        buttonView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        toPayValueView = (TextView) findViewById(R.id.tv_topay_value);
        // A price of exactly 0 leaves the text view showing the text from its layout.
        if (price != 0) {
            toPayValueView.setText(String.valueOf(price));
            toPayValueView.setText(String.valueOf(price));
        }

        // A null or empty list leaves the ListView without an adapter.
        if (stringList != null && stringList.size() > 0) {
            listView.setAdapter(new ExplainAdapter2(context, stringList));
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button) {
            onConfirm();
            dismiss();

        } else if (id == R.id.close) {
            dismiss();

        } else if (id == R.id.next) {
            // The selected state of nextView holds the toggle. onNextUnchecked runs before that
            // state is cleared, while onNextChecked runs after it is set, so nextView.isSelected()
            // reads true inside both hooks.
            if (nextView.isSelected()) {
                onNextUnchecked();
                nextView.setSelected(false);
            } else {
                nextView.setSelected(true);
                onNextChecked();
            }
        }
        // This is reached for every click, including ids that none of the branches above handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
