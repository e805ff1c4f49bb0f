/*
 * Builds a full-width, bottom-anchored dialog that offers four single-choice cancel reasons and
 * reports the chosen reason text through a callback. The constructor inflates the layout, sizes it
 * to the display width and then calls initViews, which binds the views and wires the row clicks.
 * Each row click selects its own text, clears the other three and shows the confirm button while
 * hiding the gray one. The confirm button gets its click handler only from
 * setOnCancelReasonListener, so a caller must call that after construction to receive a reason.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentarex.yj.R;

public class CancelReasonDialog extends Dialog {

    public LinearLayout bgLayout;
    public TextView text1;
    public TextView text2;
    public LinearLayout linearLayout1;
    public TextView linearText1;
    public LinearLayout linearLayout2;
    public TextView linearText2;
    public LinearLayout linearLayout3;
    public TextView linearText3;
    public LinearLayout linearLayout4;
    public TextView linearText4;
    public TextView bottomButtonGray;
    public TextView bottomButton;

    public final Context context;

    /**
     * Delegates with the shared dialog_default_style theme from the common library.
     */
    public CancelReasonDialog(@NonNull Context context) {
        this(context, com.example.commonlibrary.R.style.dialog_default_style);
    }

    public CancelReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        // Inflated with a null parent, so root layout params from the XML are not applied; the
        // params passed to setContentView below supply the size instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_reason, null);
        // 获取对话框所在的窗体
        Window dialogWindow = getWindow();
        // 获得窗体的宽
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        // The content is made as wide as the default display and as tall as its content needs.
        int dialogWindowWidth = display.getWidth();
        // 设置窗口的大小
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView, lp);

        // 设置窗体位置
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The back key and taps outside both dismiss the dialog without calling the reason
        // listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Must run after setContentView, because findViewById searches the content that was just
        // set.
        initViews();
    }

    public final void initViews() {
        bgLayout = findViewById(R.id.lLayout_bg);// 填充对话框的布局
        text1 = findViewById(R.id.text_1);
        // text2 serves as the close control: it dismisses without reporting a reason.
        text2 = findViewById(R.id.text_2);//关闭按钮

        linearLayout1 = findViewById(R.id.linear_layout_1);
        linearText1 = findViewById(R.id.linear_text_1);
        linearLayout2 = findViewById(R.id.linear_layout_2);
        linearText2 = findViewById(R.id.linear_text_2);
        linearLayout3 = findViewById(R.id.linear_layout_3);
        linearText3 = findViewById(R.id.linear_text_3);
        linearLayout4 = findViewById(R.id.linear_layout_4);
        linearText4 = findViewById(R.id.linear_text_4);
        bottomButtonGray = findViewById(R.id.bottom_button_gray);
        bottomButton = findViewById(R.id.bottom_button);

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //选择按钮
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection lives only in the selected flags of the four texts; each row click
                // leaves exactly one set, and the confirm handler reads them back in row order.
                linearText1.setSelected(true);
                linearText2.setSelected(false);
                linearText3.setSelected(false);
                linearText4.setSelected(false);
                setBottomButtonVisibility(View.VISIBLE);
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearText1.setSelected(false);
                linearText2.setSelected(true);
                linearText3.setSelected(false);
                linearText4.setSelected(false);
                setBottomButtonVisibility(View.VISIBLE);
            }
        });
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearText1.setSelected(false);
                linearText2.setSelected(false);
                linearText3.setSelected(true);
                linearText4.setSelected(false);
                setBottomButtonVisibility(View.VISIBLE);
            }
        });
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearText1.setSelected(false);
                linearText2.setSelected(false);
                linearText3.setSelected(false);
                linearText4.setSelected(true);
                setBottomButtonVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The gray button is hidden whatever the argument is; only bottomButton takes the given value,
     * so passing View.GONE hides both.
     */
    public final void setBottomButtonVisibility(int visibility) {
        bottomButtonGray.setVisibility(View.GONE);
        bottomButton.setVisibility(visibility);
    }


    public interface OnReturn {
        void onCancelReason(String content);
    }

    public void setOnCancelReasonListener(OnReturn listener) {
        // Setting a new listener replaces the earlier click handler, so only the latest listener
        // receives the reason.
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty if none of the four rows is selected; when a row is selected, the
                // fixed label of the first selected row is sent.
                String content = "";
                if(linearText1.isSelected()){
                    content = "买贵了";
                }else if (linearText2.isSelected()){
                    content = "不想要了";
                }else if (linearText3.isSelected()){
                    content = "买重复了/买多了";
                }else if (linearText4.isSelected()){
                    content = "其他原因";
                }
                // A null listener still lets the button dismiss the dialog.
                if (listener != null)
                    listener.onCancelReason(content);
                dismiss();
            }
        });
    }
}
