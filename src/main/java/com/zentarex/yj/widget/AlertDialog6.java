/*
 * Builds a full-screen, non-cancelable privacy consent dialog. It has a title, a message with two
 * tappable agreement links, and agree and disagree buttons. Callers must call build() first, which
 * inflates the layout, creates the Dialog and fills in the privacy content; show() then sets view
 * visibility from the flags and displays it. Agreeing runs app initialization, reports first boot,
 * calls the confirm listener and dismisses the dialog. Disagreeing dismisses it and opens a
 * decline prompt, whose cancel path leads to an exit prompt that either finishes a
 * StartPageActivity or hands control to the recall listener.
 */
package com.zentarex.yj.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.AppChannelUtils;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.ProtocolWebActivity;
import com.zentarex.yj.main.StartPageActivity;
import com.zentarex.yj.main.UnPrivacyActivity;

public class AlertDialog6 {

    /**
     * Called from the exit prompt's click listener through onRecallClick, which has no null check,
     * so setRecallListener must be called before that prompt can be tapped.
     */
    public interface RecallListener {
        void onRecall();
    }

    /**
     * Optional; it runs after app initialization and the first-boot report when the user agrees,
     * and before the dialog is dismissed.
     */
    public View.OnClickListener confirmListener;
    public RecallListener recallListener;

    public final FragmentActivity activity;
    public Dialog dialog;
    public final Display display;
    public TextView titleView;
    public TextView messageView;
    public RelativeLayout bottomLayout;
    public RelativeLayout cancelLayout;
    public TextView cancelButton;
    public RelativeLayout okLayout;
    public TextView okButton;

    /**
     * updateButtons reads these flags at show time to decide which views become visible.
     * setupPrivacyContent sets titleSet (through setTitle), messageSet, cancelEnabled and
     * okEnabled all to true.
     */
    public boolean titleSet = false;
    public boolean messageSet = false;
    public boolean cancelEnabled = false;
    public boolean okEnabled = false;
    /**
     * Set on the first agree tap and never cleared in this class, so later agree taps on the same
     * instance do nothing.
     */
    public boolean confirming = false;

    public AlertDialog6(FragmentActivity activity) {
        this.activity = activity;
        // The default display is read once, from the activity's window manager, at construction.
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Shown after the user disagrees. Neither back nor an outside tap closes it, so the user must
     * pick one of its actions. Its click listener replaces a StartPageActivity with
     * UnPrivacyActivity and does nothing in any other activity; its cancel listener moves on to
     * the exit confirmation.
     */
    public final void showDeclineDialog() {
        MessageDialog messageDialog = MessageDialog.newInstance()
                .setMsg("非常遗憾，在您不同意《隐私政策》的情况下，我们仅能提供最基础的服务。")
                .setButton("退出", "仍然体验")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity instanceof StartPageActivity) {
                            activity.startActivity(UnPrivacyActivity.Companion.createIntent());
                            activity.finish();
                        }
                    }
                })
                .setStyle(R.style.CompatDialog_Fullscreen)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showExitConfirmDialog();
                    }
                });
        messageDialog.setCancelableOnTouchOutside(false);
        messageDialog.setCancelable(false);
        messageDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * This is the second step of declining. Its cancel listener finishes the activity only when it
     * is a StartPageActivity, and its click listener delegates to recallListener through
     * onRecallClick.
     */
    public final void showExitConfirmDialog() {
        MessageDialog messageDialog = MessageDialog.newInstance()
                .setMsg("确定要退出吗？")
                .setButton("确定", "再次查看")
                .setStyle(R.style.CompatDialog_Fullscreen)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity instanceof StartPageActivity) {
                            activity.finish();
                        }
                    }
                })
                .setOnClickListener(this::onRecallClick);
        messageDialog.setCancelableOnTouchOutside(false);
        messageDialog.setCancelable(false);
        messageDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Opens the decline prompt, then dismisses this dialog. The dismiss listener set in build then
     * clears both button listeners.
     */
    private void onCancelClick(View view) {
        showDeclineDialog();
        dialog.dismiss();
    }

    private void onRecallClick(View view) {
        recallListener.onRecall();
    }

    /**
     * Must run before show, setupPrivacyContent and the two cancel setters, since they all use the
     * dialog and views created here. Every section starts hidden, and updateButtons reveals
     * sections later according to the flags.
     */
    public AlertDialog6 build() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog6, null);

        titleView = view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);

        messageView = view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);

        bottomLayout = view.findViewById(R.id.id_dialog_bottom);

        cancelLayout = view.findViewById(R.id.id_btn_layout_1);
        cancelButton = view.findViewById(R.id.id_btn_canel);
        cancelLayout.setVisibility(View.GONE);

        okLayout = view.findViewById(R.id.id_btn_layout_2);
        okButton = view.findViewById(R.id.id_btn_ok);
        okLayout.setVisibility(View.GONE);
        dialog = new Dialog(activity, R.style.CompatDialog_Fullscreen);
        dialog.setContentView(view);
        // Detaching the click listeners on dismiss means the buttons of a dismissed dialog no
        // longer hold the agree or disagree handlers.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(null);
                }
                if (okButton != null) {
                    okButton.setOnClickListener(null);
                }
            }
        });

        // Called last because it needs the title, message and button views found above.
        setupPrivacyContent();

        return this;
    }

    /**
     * Adding 0.5 before the caller's int cast rounds to the nearest pixel. For example, 30dp at
     * density 2.75 gives 82.5 + 0.5 = 83.0, which casts to 83.
     */
    public float dpToPx(float dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Sends the request with the app channel and ignores the outcome, because the observer's body
     * is empty.
     */
    public final void reportFirstBoot() {
        ServiceLocator.getService(UserService.class)
                .appFirstBoot(AppChannelUtils.getChannel())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onResult(String s, int code) {

                    }
                });
    }

    /**
     * Before build the dialog is still null, so this silently does nothing.
     */
    public AlertDialog6 setCancelable(boolean cancel) {
        if (dialog == null) return this;
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog6 setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) return this;
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Requires build to have run so the views exist. It is called from show, so flag changes made
     * after show take effect only on the next show call.
     */
    public final void updateButtons() {
        // When neither a title nor a message is set, a default title text is shown so the dialog
        // is never blank.
        if (!titleSet && !messageSet) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (titleSet) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (messageSet) {
            messageView.setVisibility(View.VISIBLE);
        }

        // When no button is enabled, a single OK button is shown that only dismisses the dialog.
        if (!cancelEnabled && !okEnabled) {
            okLayout.setVisibility(View.VISIBLE);
            okButton.setText("确定");
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The privacy setup enables both buttons, so this is the branch it takes.
        if (cancelEnabled && okEnabled) {
            cancelLayout.setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.VISIBLE);
        }
        if (cancelEnabled && !okEnabled) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            layoutParams.setMargins((int) dpToPx(30), (int) dpToPx(30), (int) dpToPx(30), (int) dpToPx(30));
            bottomLayout.setLayoutParams(layoutParams);
            okLayout.setVisibility(View.VISIBLE);
        }
        if (!cancelEnabled && okEnabled) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            layoutParams.setMargins((int) dpToPx(30), (int) dpToPx(30), (int) dpToPx(30), (int) dpToPx(30));
            bottomLayout.setLayoutParams(layoutParams);
            cancelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overwrites any earlier texts and listeners on both buttons. It also marks the title, message
     * and both buttons visible for the next updateButtons call.
     */
    public AlertDialog6 setupPrivacyContent() {
        setTitle("隐私保护政策");
        cancelButton.setText("不同意");
        okButton.setText("同意");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageSet = true;
        cancelEnabled = true;
        okEnabled = true;
        cancelButton.setOnClickListener(this::onCancelClick);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击同意
                if (confirming) {
                    return;
                }
                // Set before the work below, so a second tap that arrives during it is ignored.
                confirming = true;
                BaseApplication.getInstance().onAppInit();
                reportFirstBoot();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                // Dismissing last lets confirmListener run while the dialog is still on screen.
                dialog.dismiss();
            }
        });

        // The button setup above still applies when the message view is missing; only the linked
        // text is skipped.
        if (null == messageView) {
            return this;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您好，感谢您一直以来对示例的信任！我们依据最新的监管要求更新了示例《用户协议》和《隐私保护政策》");
        // 33-39：《用户协议》，40-48：《隐私保护政策》
        builder.setSpan(new ClickableSpan() {
            // Opens the user agreement URL in ProtocolWebActivity.
            public void onClick(View widget) {
                activity.startActivity(ProtocolWebActivity.Companion.createIntent(AppCommonUtils.getUserProtocolUrl()));
            }

            // Removes the default link underline; the link color comes from the
            // ForegroundColorSpan below.
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                // Opens the privacy policy URL in ProtocolWebActivity.
                activity.startActivity(ProtocolWebActivity.Companion.createIntent(AppCommonUtils.getPrivacyPolicyUrl()));
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 40, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span ends are exclusive, so 33 to 39 covers characters 33 through 38. Any change to the
        // appended text means recounting the ranges of both the click spans and the color spans.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B79B5B")), 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B79B5B")), 40, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);

        return this;
    }

    public AlertDialog6 setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public AlertDialog6 setRecallListener(RecallListener listener) {
        recallListener = listener;
        return this;
    }

    /**
     * The flag is set even before build, when titleView is still null and the text is dropped. An
     * empty or null title shows placeholder text instead.
     */
    public AlertDialog6 setTitle(String title) {
        titleSet = true;
        if (null == titleView) return this;
        if (TextUtils.isEmpty(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * updateButtons runs first so visibility reflects the current flags. Showing is skipped when
     * the activity is finishing.
     */
    public void show() {
        updateButtons();
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
