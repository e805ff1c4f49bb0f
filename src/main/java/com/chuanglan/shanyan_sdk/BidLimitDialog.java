/*
 * Shows a dialog anchored to the bottom of the screen with a message containing the current bid
 * limit, a list of explanation rows, and pay, close and toggle controls. The constructor inflates
 * the layout, sizes it and calls initViews, which finds the views and routes their clicks to
 * onClick. Subclasses supply the three abstract callbacks that onClick invokes.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;

import java.util.List;

public abstract class BidLimitDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView titleText;
    public TextView content;
    public TextView subtitleText, button;
    public ImageView closeIcon;
    public ListView listView;
    public List<ExplainBean.MsgBean> items;
    public FrameLayout nextButton;
    public int bidLimit;
    public TextView payValue;

    public BidLimitDialog(@NonNull Context context, List<ExplainBean.MsgBean> items, int bidLimit) {
        super(context, com.example.commonlibrary.R.style.dialog_default_style);
        this.context = context;
        // The layout is inflated with no parent, so the layout params passed to setContentView
        // below decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.explaintobuydialog, null);
        this.items = items;
        this.bidLimit=bidLimit;

        // 获取Dialog的屏幕宽度和高度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        // The width is the full display width and the height is half the display height, so with
        // bottom gravity the dialog fills the lower half of the screen.
        int displayHeight = display.getHeight() / 2;

        //放置dialog的位置
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(view,   new ViewGroup.LayoutParams(displayWidth,  displayHeight));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initViews must run after setContentView, because each findViewById searches the content
        // that was just set.
        initViews();

    }

    public final void initViews() {
        titleText = findViewById(R.id.title);
        content = findViewById(R.id.content);
        // Integer division by 100 drops the remainder, so a bidLimit of 12399 shows as 123; a
        // limit of 0 shows as 0.
        SpannableStringBuilder spannableString=new SpannableStringBuilder("您当前竞拍额度为"+String.valueOf(bidLimit / 100)+"，无法出价，马上充值提升额度吧。");
        // The prefix is 8 characters and the suffix is 16, so the span from index 8 to length
        // minus 16 colors only the digits. For 123 the text is 27 characters and the span covers
        // indexes 8 to 11. Changing either fixed text means changing these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AE3431")),8, spannableString.length()-16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        content.setText(spannableString);
        subtitleText = findViewById(R.id.subtitle);
        button = findViewById(R.id.button);
        closeIcon = findViewById(R.id.close);
        listView = findViewById(R.id.listview);
        nextButton = findViewById(R.id.next);
        button.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        payValue = findViewById(R.id.tv_topay_value);
        // When bidLimit is 0, this view keeps the text it has from the layout.
        if (bidLimit != 0) {
            payValue.setText(String.valueOf(bidLimit));
            payValue.setText(String.valueOf(bidLimit / 100));
        }
        // With a null or empty list, no adapter is set and the list shows nothing.
        if (items != null && items.size() > 0) {
            listView.setAdapter(new ExplainAdapter2(context, items));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // onPayClick runs before dismiss, so the callback runs while the dialog is still showing.
        if (id == R.id.button) {
            onPayClick();
            dismiss();
        } else if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.next) {
            // onNextToggledOff runs before the selection is cleared, and onNextToggledOn runs
            // after it is set, so both callbacks see the button as selected.
            if (nextButton.isSelected()) {
                onNextToggledOff();
                nextButton.setSelected(false);
            } else {
                nextButton.setSelected(true);
                onNextToggledOn();
            }
        }
    }

    abstract public void onPayClick();

    abstract public void onNextToggledOn();

    abstract public void onNextToggledOff();

}
