/*
 * Configurable confirm dialog built by chaining setters on a fresh newInstance and then calling
 * show, which hands it to the host. Settings live only in fields and are applied to the views in
 * onPageCreate, so they must be set before the view is created. onCreateView can replace the
 * default content with a custom layout through a view stub, and an optional countdown fires one
 * button's action on its own. Taps on the left and right button layouts run onCancelListener or
 * onClickListener and then dismiss.
 */
package com.zentarex.yj.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.BaseDialogFragment;
import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.chuanglan.shanyan_sdk.ViewStubLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class MessageDialog extends BaseDialogFragment<AdapterItems, ViewStubLayoutBinding> implements View.OnClickListener {

    /**
     * Default button texts stay unless setButton replaces them; a null passed there leaves the
     * layout's own text in place.
     */
    private CharSequence msg = "";
    private CharSequence neg = "取消";
    private CharSequence pos = "确定";
    private CharSequence title;

    /**
     * 0 means unset: getStyle falls back to the base style and onCreateView keeps the default
     * frame.
     */
    private int customStyle, customLayout;//自定义Style
    /**
     * -1 keeps the layout's own gravity; only values above 0 are applied to the message.
     */
    private int msgGravity = -1;//文字方向

    /**
     * Seconds; a value above 0 starts a countdown shown on the negative button that fires the
     * cancel action when it runs out.
     */
    private int negLeftTime;//剩余时间
    private int posLeftTime;//剩余时间

    /** 是否单按钮 */
    private boolean isSingleButton;

    private View.OnClickListener onClickListener;
    private View.OnClickListener onCancelListener;

    /**
     * Kept so onDismiss can cancel it; otherwise onFinish could still fire a listener and dismiss
     * after the dialog is gone.
     */
    private CountDownTimer cdt;

    public static MessageDialog newInstance() {
        // The bundle stays empty, so every setting exists only in fields and is lost if the
        // fragment is recreated.
        Bundle args = new Bundle();

        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setArguments(args);
        return messageDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_message;
    }


    public MessageDialog setMsg(CharSequence msg) {
        this.msg = msg;
        return this;
    }

    public MessageDialog setButton(CharSequence neg, CharSequence pos) {
        this.neg = neg;
        this.pos = pos;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setStyle(int style) {
        customStyle = style;
        return this;
    }

    /**
     * Given in seconds; the timer multiplies it by 1000.
     */
    public MessageDialog setNegativeLeftTime(int time) {
        negLeftTime = time;
        return this;
    }

    @Override
    public int getStyle() {
        // Example: when setStyle is never called, customStyle stays 0 and the base class style is
        // used.
        if (customStyle == 0) {
            return super.getStyle();
        }
        return customStyle;
    }

    /**
     * Read in onCreateView, so it only takes effect when set before the view is created.
     */
    public MessageDialog setCustomView(int res) {
        customLayout = res;
        return this;
    }

    public MessageDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public MessageDialog setOnCancelListener(View.OnClickListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public MessageDialog setSingleButton() {
        isSingleButton = true;
        return this;
    }

    public MessageDialog setGravity(int gravity) {
        msgGravity = gravity;
        return this;
    }

    @Override
    public void show(ActivityHost host) {
        host.showFragment(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        //否
        if (v.getId() == R.id.id_btn_layout_1) {
            // The listener runs before dismiss; without one the left button only dismisses.
            if (onCancelListener != null) {
                onCancelListener.onClick(v);
            }
            dismiss();
            //是
        } else if (v.getId() == R.id.id_btn_layout_2) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dismiss();
        }
        // Clicks on any other view only reach this tracking call and do not dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super sets up mView, which the stub code below relies on.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // With a custom layout the default frame is removed if present, and the stub is inflated
        // with the custom resource in its place.
        if (customLayout != 0) {
            View view = root.findViewById(R.id.default_frame);
            if (view != null) {
                ((ViewGroup) root).removeView(view);
            }
            mView.stubView.getViewStub().setLayoutResource(customLayout);
            mView.stubView.getViewStub().inflate();
        }
        return root;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // A restored instance has lost its field settings and listeners, so it closes instead of
        // showing defaults.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }
        TextView txtTitle = (TextView) mView.getRoot().findViewById(R.id.tv_title);
        View imgTitle = mView.getRoot().findViewById(R.id.iv_title);
        // Both title views must exist; a non-empty title shows the text view, otherwise only the
        // image title is visible.
        if (txtTitle != null && imgTitle != null) {
            boolean showTxtTitle = !TextUtils.isEmpty(this.title);
            if (showTxtTitle) {
                txtTitle.setText(this.title);
            }
            txtTitle.setVisibility(showTxtTitle ? View.VISIBLE : View.GONE);
            imgTitle.setVisibility(showTxtTitle ? View.GONE : View.VISIBLE);
        }
        TextView msg = (TextView) mView.getRoot().findViewById(R.id.txt_msg);
        if (msg != null) {
            // Scrolling lets text beyond the max height set below be scrolled instead of growing
            // the dialog.
            msg.setMovementMethod(ScrollingMovementMethod.getInstance());
            msg.setMaxHeight(GlideUtils.getHeightPercent(getContext(),40f));
            msg.setText(this.msg);
            if (this.msgGravity > 0) {
                msg.setGravity(this.msgGravity);
            }
        }
        final View leftButton = mView.getRoot().findViewById(R.id.id_btn_layout_1);
        if (leftButton != null) {
            leftButton.setOnClickListener(this);
        }
        View rightButton = mView.getRoot().findViewById(R.id.id_btn_layout_2);
        if (rightButton != null) {
            rightButton.setOnClickListener(this);
        }

        final TextView negative = (TextView) mView.getRoot().findViewById(R.id.id_btn_canel);
        final TextView positive = (TextView) mView.getRoot().findViewById(R.id.id_btn_ok);

        // Single-button mode hides only the left layout; the right one keeps its listener.
        if(isSingleButton&&leftButton!=null){
            hideView(leftButton);
        }

        if (this.neg != null && negative != null) {
            negative.setText(this.neg);
        }
        if (this.pos != null && positive != null) {
            positive.setText(this.pos);
        }

        if (negLeftTime > 0 || posLeftTime > 0) {

            // Length is the larger time in seconds, ticking every 500 ms so the whole seconds
            // shown change at least once a second. Example: negLeftTime 5 gives a 5000 ms timer,
            // and a tick with 3400 ms left shows the negative text followed by (3S).
            cdt = new CountDownTimer(1000 * Math.max(negLeftTime, posLeftTime), 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The negative button counts down whenever its time is set; the positive one
                    // counts only when negLeftTime is 0.
                    if (negLeftTime > 0) {
                        negative.setText(String.format("%s(%dS)", neg, millisUntilFinished / 1000));
                    } else {
                        positive.setText(String.format("%s(%dS)", pos, millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // The plain text is restored and the same listener a tap would run is called
                    // with that button view, then the dialog closes.
                    if (negLeftTime > 0) {
                        negative.setText(neg);
                        if (onCancelListener != null) {
                            onCancelListener.onClick(negative);
                        }
                    } else {
                        positive.setText(pos);
                        if (onClickListener != null) {
                            onClickListener.onClick(positive);
                        }
                    }
                    dismiss();
                }
            }.start();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancelling here stops pending ticks from touching views or firing a listener after any
        // dismissal, whether by tap or by timer.
        super.onDismiss(dialog);
        if (cdt != null) {
            cdt.cancel();
        }
    }
}
