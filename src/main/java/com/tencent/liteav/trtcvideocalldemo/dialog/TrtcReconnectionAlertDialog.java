/*
 * Builder-style alert with an optional title, an optional message and up to two buttons. Callers
 * construct it, call builder() to inflate the view and create the Dialog with every part hidden,
 * then call setters, then show(). The setters record show flags and fill in text. show() runs
 * setLayout, which reveals parts according to the flags, and then shows the Dialog if the activity
 * is not finishing. Setters called before builder() still set their flag but fill no text. On
 * dismiss, both buttons lose their click listeners.
 */
package com.tencent.liteav.trtcvideocalldemo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class TrtcReconnectionAlertDialog {
    private final Activity context;
    private Dialog dialog;

    private TextView txt_title;
    private TextView txt_msg;
    private TextView id_btn_canel;
    private TextView id_btn_ok;
    private RelativeLayout id_dialog_bottom;
    private RelativeLayout id_btn_layout_1;
    private RelativeLayout id_btn_layout_2;
    private final Display display;

    /**
     * These flags are read by setLayout at show time. Unless showTitle is set, the title stays
     * GONE as builder() left it.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * The activity must be non-null, since its window service is looked up immediately.
     */
    public TrtcReconnectionAlertDialog(Activity context) {
        this.context = context;
        //获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取默认显示屏
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Worked cases, with layout 1 holding the cancel button and layout 2 the OK button. With no
     * buttons set, layout 2 appears as "确定" with a dismiss-only listener. With both set, both
     * layouts appear. With only positive, layout 2 appears and the bottom area gets a 30 dp margin
     * on every side. With only negative, layout 1 appears with the same margins.
     */
    private void setLayout() {
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && !showNegBtn) {
            id_btn_layout_2.setVisibility(View.VISIBLE);
            id_btn_ok.setText("确定");
            id_btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            id_btn_layout_1.setVisibility(View.VISIBLE);
            id_btn_layout_2.setVisibility(View.VISIBLE);
        }

        //只显示肯定按钮
        if (showPosBtn && !showNegBtn) {
            // The cast requires id_dialog_bottom's parent in the layout to be a LinearLayout; any
            // other parent throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) id_dialog_bottom.getLayoutParams();
            // dp2px(30) at density 2.0 gives 60.5, which the int cast turns into 60. At density
            // 2.75 it gives 83.0, so 83.
            params.setMargins((int) dp2px(30), (int) dp2px(30), (int) dp2px(30), (int) dp2px(30));
            id_dialog_bottom.setLayoutParams(params);
            id_btn_layout_2.setVisibility(View.VISIBLE);
        }
        //只显示否定按钮
        if (!showPosBtn && showNegBtn) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) id_dialog_bottom.getLayoutParams();
            params.setMargins((int) dp2px(30), (int) dp2px(30), (int) dp2px(30), (int) dp2px(30));
            id_dialog_bottom.setLayoutParams(params);
            id_btn_layout_1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before the text setters and before show(). Calling it again builds new views and a
     * new Dialog, dropping earlier text while the show flags stay set.
     */
    public TrtcReconnectionAlertDialog builder() {
        //获取dialog中视图
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_trtc_reconnection, null);

        //标题
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);

        //内容
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);

        //底部按钮区域
        id_dialog_bottom = (RelativeLayout) view.findViewById(R.id.id_dialog_bottom);

        //按钮区域1
        id_btn_layout_1 = (RelativeLayout) view.findViewById(R.id.id_btn_layout_1);
        id_btn_canel = (TextView) view.findViewById(R.id.id_btn_canel);
        id_btn_layout_1.setVisibility(View.GONE);

        //按钮区域2
        id_btn_layout_2 = (RelativeLayout) view.findViewById(R.id.id_btn_layout_2);
        id_btn_ok = (TextView) view.findViewById(R.id.id_btn_ok);
        id_btn_layout_2.setVisibility(View.GONE);

        //创建dialog
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Clearing both listeners means that if this instance is shown again, the set buttons have
        // no handler. setLayout re-adds one only in the case where no button was set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                if (id_btn_canel != null) id_btn_canel.setOnClickListener(null);
                if (id_btn_ok != null) id_btn_ok.setOnClickListener(null);
            }
        });
        return this;
    }


    /**
     * The 0.5 is added so the caller's int cast rounds to the nearest pixel. For example, 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5.
     */
    public float dp2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // scale加0.5f为了四舍五入,比如3.3就是3;3.5就是4
        return dpValue * scale + 0.5f;
    }

    public TrtcReconnectionAlertDialog setCancelable(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public TrtcReconnectionAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The flag is set even when builder() has not run yet. An empty or null title shows the
     * placeholder "标题".
     */
    public TrtcReconnectionAlertDialog setTitle(String title) {
        showTitle = true;
        if (txt_title == null) {
            return this;
        }
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * This does not set showTitle, so the colour has no visible effect unless setTitle is also
     * called.
     */
    public TrtcReconnectionAlertDialog setTitleColor(int color) {
        if (txt_title == null) {
            return this;
        }
        txt_title.setTextColor(color);
        return this;
    }

    public TrtcReconnectionAlertDialog setTitle(String title, int color) {
        showTitle = true;
        if (txt_title == null) {
            return this;
        }
        txt_title.setTextColor(color);
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public TrtcReconnectionAlertDialog setMsg(String msg) {
        showMsg = true;
        if (txt_msg == null) {
            return this;
        }
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * Accepts styled text. Unlike setMsg, it has no placeholder for empty input.
     */
    public TrtcReconnectionAlertDialog setMsg2(Spanned msg) {
        showMsg = true;
        if (txt_msg == null) {
            return this;
        }
        txt_msg.setText(msg);
        return this;
    }


    /**
     * The caller's listener runs first, then the dialog dismisses. A null listener makes the
     * button dismiss-only. Empty text becomes "取消".
     */
    public TrtcReconnectionAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if (id_btn_canel == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            id_btn_canel.setText("取消");
        } else {
            id_btn_canel.setText(text);
        }
        id_btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }


    /**
     * Same wrapping as the negative button: the caller's listener runs, then the dialog dismisses.
     * Empty text becomes "确定".
     */
    public TrtcReconnectionAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        if (id_btn_ok == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            id_btn_ok.setText("确定");
        } else {
            id_btn_ok.setText(text);
        }
        id_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }


    /**
     * builder() must have run first, because setLayout and dialog.show use the views and Dialog it
     * creates. setLayout still runs when the activity is finishing; only the show itself is
     * skipped.
     */
    public void show() {
        setLayout();
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
    }
}
