/*
 * Builds and shows a modal alert dialog from the view_alertdialog layout. create() inflates the
 * view, hides the title, the message and both button areas, and wraps the view in a Dialog. The
 * setters then fill in text and click handlers and record in the has* flags which parts were
 * requested. show() calls applyLayout(), which turns those flags into visibility and margins, and
 * then shows the dialog. create() has to run first, because the setters, applyLayout() and show()
 * all work on the views and the dialog it creates.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class AlertDialogBuilder {
    public final Activity activity;
    public Dialog dialog;
    public final Display display;
    public TextView titleView, messageView, cancelButton, okButton;
    public RelativeLayout bottomLayout, cancelLayout, okLayout;
    public View line;
    /**
     * Set by the setters and read only by applyLayout(). hasTitle is recorded but never consulted,
     * so the title, hidden in create(), appears only through setTitleVisible(true).
     */
    public boolean hasTitle = false, hasMessage = false, hasOkButton = false,
            hasCancelButton = false;
    public ImageView titleImage;

    @SuppressWarnings("deprecation")
    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialogBuilder create() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.view_alertdialog, null);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        // The scrolling movement method and the six-line cap let a long message scroll inside the
        // view instead of making the dialog taller.
        messageView.setMovementMethod(ScrollingMovementMethod
                .getInstance());
        messageView.setMaxLines(6);
        bottomLayout = (RelativeLayout) view
                .findViewById(R.id.id_dialog_bottom);

        cancelLayout = (RelativeLayout) view
                .findViewById(R.id.id_btn_layout_1);
        cancelButton = (TextView) view.findViewById(R.id.id_btn_canel);
        cancelLayout.setVisibility(View.GONE);

        okLayout = (RelativeLayout) view.findViewById(R.id.id_btn_layout_2);
        okButton = (TextView) view.findViewById(R.id.id_btn_ok);
        okLayout.setVisibility(View.GONE);

        titleImage = (ImageView) view.findViewById(R.id.iv_title);

        line = view.findViewById(R.id.line);


        // 加载style样式
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 消失的时候注销事件监听 
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @
                    Override
            public void onDismiss(DialogInterface dialog) {
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(null);
                }
                if (okButton != null) {
                    okButton.setOnClickListener(null);
                }
            }
        });
        return this;
    }

    public void dismiss2() {
        dialog.dismiss();
    }

    /**
     * Scales dp by the screen density and adds 0.5 so that the caller's int cast rounds to the
     * nearest pixel. For example, 30 dp at density 2.75 gives 82.5 + 0.5 = 83.0, which casts to 83
     * instead of 82.
     */
    public float dp2px(float dp) {
        // 获取屏幕像素密度
        final float scale = activity.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Does nothing before create() has run, because the dialog does not exist yet.
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean refresh) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(refresh);
        return this;
    }

    /**
     * A null or empty title falls back to placeholder text. The flag is set even when the view is
     * missing.
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if (titleView == null) {
            return this;
        }
        if (TextUtils.isEmpty(title))
            titleView.setText("标题");
        else
            titleView.setText(title);
        return this;
    }

    public AlertDialogBuilder setTitleImage(int resId) {
        if (titleImage != null) {
            titleImage.setImageResource(resId);
        }
        return this;
    }

    /**
     * INVISIBLE, unlike the GONE set in create(), keeps the title's space in the layout.
     */
    public AlertDialogBuilder setTitleVisible(boolean visible) {
        if (visible) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Can only hide the image. Passing true leaves the visibility the inflated layout gave it.
     */
    public AlertDialogBuilder setTitleImageVisible(boolean visible) {
        if (!visible) {
            titleImage.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * As with setTitleImageVisible, passing true changes nothing.
     */
    public AlertDialogBuilder setLineVisible(boolean visible) {
        if (!visible) {
            line.setVisibility(View.GONE);
        }
        return this;
    }


    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if (messageView == null) {
            return this;
        }
        if (TextUtils.isEmpty(msg))
            messageView.setText("内容");
        else
            messageView.setText(msg);
        return this;
    }


    /**
     * The wrapper runs the caller's listener first, then dismisses the dialog and reports the
     * click to the auto-track helper. A null listener only dismisses. Null or empty text falls
     * back to a placeholder label. The button area stays hidden until applyLayout().
     */
    public AlertDialogBuilder setCancelButton(String text,
                                              final View.OnClickListener listener) {
        hasCancelButton = true;
        if (cancelButton == null) {
            return this;
        }
        if (TextUtils.isEmpty(text))
            cancelButton.setText("取消");
        else
            cancelButton.setText(text);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @
                    SensorsDataInstrumented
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
     * Same flow as setCancelButton, applied to the confirm button and its area.
     */
    public AlertDialogBuilder setOkButton(String text,
                                          final View.OnClickListener listener) {
        hasOkButton = true;
        if (okButton == null) {
            return this;
        }
        if (TextUtils.isEmpty(text))
            okButton.setText("确定");
        else
            okButton.setText(text);
        okButton.setOnClickListener(new View.OnClickListener() {
            @
                    SensorsDataInstrumented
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

    public AlertDialogBuilder setTitleColor(int color) {
        if (titleView == null) {
            return this;
        }
        titleView.setTextColor(color);
        return this;
    }

    /**
     * Picks the button arrangement from the flags. If no button was requested, a default confirm
     * button that only dismisses is shown. If both were requested, both areas are shown with the
     * layout's own margins. If exactly one was requested, only that area is shown, and the bottom
     * bar gets 30 dp margins on every side. The cast to LinearLayout.LayoutParams requires the
     * bottom bar's parent to be a LinearLayout.
     */
    public final void applyLayout() {


        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // 如果按钮都没添加，至少需要添加一个按钮
        if (!hasOkButton && !hasCancelButton) {
            // 默认提供
            okLayout.setVisibility(View.VISIBLE);
            // The default button leaves hasOkButton false, so the 30 dp margin branch below is
            // skipped and this button keeps the layout's margins.
            okButton.setText("确定");
            okButton.setOnClickListener(new View.OnClickListener() {
                @
                        SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

        if (hasOkButton && hasCancelButton) {
            cancelLayout.setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.VISIBLE);
        }

        if (hasOkButton && !hasCancelButton) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomLayout
                    .getLayoutParams();
            lp.setMargins((int) dp2px(30), (int) dp2px(30), (int) dp2px(30), (int) (dp2px(30)));
            bottomLayout.setLayoutParams(lp);
            okLayout.setVisibility(View.VISIBLE);
        }
        if (!hasOkButton && hasCancelButton) {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomLayout
                    .getLayoutParams();
            lp.setMargins((int) dp2px(30), (int) dp2px(30), (int) dp2px(30), (int) (dp2px(30)));
            bottomLayout.setLayoutParams(lp);
            cancelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout is applied on every call, even when the dialog is then not shown because the
     * activity is finishing.
     */
    public void show() {
        applyLayout();
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }

    }

}
