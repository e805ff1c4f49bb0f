/*
 * Bottom-anchored dialog that explains a payment required before bidding, shows the amount due and
 * a list of explanation items, and passes the user's choices to subclasses. The constructor
 * inflates the layout at full display width and half its height, then initViews finds the views
 * and sets the texts. For the non-deposit case, the subtitle and content are overwritten
 * afterwards. The confirm button calls onConfirm and dismisses, the close icon only dismisses, and
 * the agreement row toggles its selected state and calls the matching abstract callback.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.widget.listview.ConstraintHeightListView;

import java.util.List;

/**
 * Bottom dialog explaining the deposit to pay before bidding.
 */

abstract public class DepositExplainDialog extends Dialog implements View.OnClickListener {
    public List<ExplainBean.MsgBean> msgList;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvSubtitle;
    public TextView btnConfirm;
    public ImageView ivClose;
    public ConstraintHeightListView listView;
    public Context context;
    public TextView tvPayValue;
    public ScrollView scrollView;
    public int amount;
    /**
     * Holds the undivided amount as text, for example "5000". The dialog displays amount / 100
     * instead, and initViews uses a local variable with the same name.
     */
    public String amountStr;
    public FrameLayout layoutNext;

    public DepositExplainDialog(@NonNull final Context context, boolean isDeposit, List<ExplainBean.MsgBean> msgBeanList,
                                int amount) {
        super(context, com.example.commonlibrary.R.style.dialog_default_style);
        this.context = context;
        // Inflated with a null parent, so the dialog's size comes from the LayoutParams given to
        // setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.explaintobuyautiondialog, null);
        this.msgList = msgBeanList;
        this.amount = amount;
        this.amountStr = String.valueOf(amount);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Half the display height, for example 960 on a 1920-pixel-tall display.
        int height = display.getHeight() / 2;

        setContentView(view,
                new ViewGroup.LayoutParams(width, height));
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because the Dialog's findViewById searches the content view
        // that was just set.
        initViews(isDeposit);
        // Only the non-deposit case gets its own subtitle and content; the deposit case keeps
        // whatever the layout supplies.
        if (!isDeposit) {
            tvSubtitle.setText("诚意金说明");
            tvContent.setText("为保证出价公平、有效，请先缴纳诚意金再出价。");
        }
    }

    public final void initViews(boolean isDeposit) {
        tvTitle = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.content);
        // Integer division turns the amount into whole units for display, dropping any remainder:
        // 5000 shows as 50, and 5050 also shows as 50.
        String money = String.valueOf(amount / 100);
        tvSubtitle = (TextView) findViewById(R.id.subtitle);
        btnConfirm = (TextView) findViewById(R.id.button);
        ivClose = (ImageView) findViewById(R.id.close);
        listView = (ConstraintHeightListView) findViewById(R.id.listview);
        layoutNext = (FrameLayout) findViewById(R.id.next);
        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        layoutNext.setOnClickListener(this);
        tvPayValue = (TextView) findViewById(R.id.tv_topay_value);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        String payValueStr = isDeposit ? "需缴纳保证金：" + money : "需缴纳诚意金：" + money;
        SpannableStringBuilder styledText = new SpannableStringBuilder(payValueStr);
        // Both label prefixes are seven characters long, so starting at 7 colours only the amount
        // digits. EXCLUSIVE_INCLUSIVE means text later appended at the end would take the colour
        // too.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#AE3431")), 7, payValueStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPayValue.setText(styledText);
        // This local variable shadows the field; it holds the button label built from the divided
        // amount.
        String amountStr = (isDeposit ? "去缴纳保证金CNY" : "去缴纳诚意金CNY") + money;
        btnConfirm.setText(amountStr);
        // With a null or empty list, no adapter is set and the list shows nothing.
        if (msgList != null && msgList.size() > 0) {
            listView.setAdapter(new ExplainAdapter2(context, msgList));
        }
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.button) {
            onConfirm();
            dismiss();
        } else if (i == R.id.close) {
            dismiss();
        } else if (i == R.id.next) {
            // The row's selected state is the only record of whether the agreement is checked. On
            // uncheck, the callback runs while the row is still selected; on check, the callback
            // runs after selection is set.
            if (layoutNext.isSelected()) {
                onAgreementUnchecked();
                layoutNext.setSelected(false);
            } else {
                layoutNext.setSelected(true);
                onAgreementChecked();
            }
        }
        // Runs for every click, including ids that none of the branches above handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called before dismiss when the confirm button is clicked.
     */
    public abstract void onConfirm();

    public abstract void onAgreementChecked();

    public abstract void onAgreementUnchecked();
}
