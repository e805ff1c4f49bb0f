/*
 * Keeps one shared login-choice dialog that is shown at the bottom of an activity. showDialog
 * inflates a fresh layout, reuses or creates the Dialog, and wires three options: the two login
 * options clear pendingLogin and start their activities, while the cancel button leaves it set. On
 * dismissal the handler calls the caller's listener only if pendingLogin is still true, then drops
 * the Dialog. A switch icon mirrors switchOn, and toggleSwitch flips that flag and stores its
 * inverse in AppPreferences.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.main.login.WxAuthorizationActivity;

public class AuthorizationDialog {
    public static AuthorizationDialog instance;

    public Dialog dialog;

    /**
     * True from each showDialog call until a login option is tapped; the dismiss handler uses it
     * to tell a cancel from a completed choice.
     */
    public boolean pendingLogin;

    /**
     * Held only in memory and starting true; showDialog reads it to pick the icon and toggleSwitch
     * flips it.
     */
    public boolean switchOn = true;

    public ImageView switchImage;

    public boolean switching = false;

    public static AuthorizationDialog getInstance() {
        if (instance == null) {
            instance = new AuthorizationDialog();
        }
        return instance;
    }

    /**
     * 弹出登录选择界面
     * @param context
     * @param dismissListener
     */
    public void showDialog(Activity context, final View.OnClickListener dismissListener) {

        if (context == null) {
            return;
        }

        // Set before any listener exists, so any dismissal without a choice counts as a cancel,
        // including the cancel button.
        pendingLogin = true;

        final Activity activity = context;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.view_authorization_dialog, null);
        final TextView cancelBtn = (TextView) layout.findViewById(R.id.cancel_btn);
        switchImage = (ImageView) layout.findViewById(R.id.iv_switchbutton);
        // A Dialog is reused while it belongs to this activity and the dismiss handler has not
        // nulled it. That handler is installed only when dismissListener is non-null.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new Dialog(activity, R.style.login_common_dialog);
            dialog.setOwnerActivity(activity);
        }
        dialog.setContentView(layout);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (pendingLogin) {
                        if (dismissListener != null) {
                            dismissListener.onClick(cancelBtn);
                        }
                    }
                    dialog = null;
                }
            });
        }
        View.OnClickListener optionListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cancel button matches neither branch, so it only dismisses and pendingLogin
                // stays true, which makes the dismiss handler call the listener with cancelBtn.
                int id = v.getId();
                if (id == R.id.view_weixin) {
                    pendingLogin = false;
                    WxAuthorizationActivity.start(activity, 1);
                } else if (id == R.id.view_phone) {
                    pendingLogin = false;
                    LoginSMSActivity.start(activity, 1);
                }
                // pendingLogin is cleared before dismissing so that the dismiss handler skips the
                // cancel callback after a login option.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        cancelBtn.setOnClickListener(optionListener);
        layout.findViewById(R.id.view_weixin).setOnClickListener(optionListener);
        layout.findViewById(R.id.view_phone).setOnClickListener(optionListener);
        layout.findViewById(R.id.iv_switchbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                toggleSwitch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The layout is inflated anew on each call, so the icon must be set again from the
        // remembered state.
        if (switchOn){
            switchImage.setImageResource(R.mipmap.ptbz_open);
        }else {
            switchImage.setImageResource(R.mipmap.ptbz_close);
        }
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    //切换开关状态并保存
    public void toggleSwitch() {
        // Flips switchOn, updates the icon from the latest showDialog, and writes firstenter as
        // the opposite of the new state: turning off stores true, turning on stores false.
        if (switchOn){
            switchOn = false;
           switchImage.setImageResource(R.mipmap.ptbz_close);
            AppPreferences.getInstance().putBoolean("firstenter", true);
        }else {
            switchOn = true;
           switchImage.setImageResource(R.mipmap.ptbz_open);
            AppPreferences.getInstance().putBoolean("firstenter", false);
        }
    }

}
