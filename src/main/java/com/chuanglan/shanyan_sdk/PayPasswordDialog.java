/*
 * Builds the dialog's view in code: a title, a numeric password field capped at LENGTH digits, a
 * link to the reset screen, and a row with cancel and confirm buttons. confirm is the one path
 * that hands the password on, through EventBus. The event it posts depends on the arguments the
 * factory set, and a sessionCode is checked before sceneType.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.main.pay.PayPasswordResetActivity;
import com.zentarex.yj.payclient.bean.BalancePwdResp;

import org.greenrobot.eventbus.EventBus;

/**
 * The pay-password dialog: six digits, then confirm posts a PasswordEvent with action 1, the
 * password and the scene type given to forScene (none from newInstance) for the screen that asked (a BalancePwdResp when opened through forBalancePayment); cancel just
 * closes. "Forgot password" opens the reset screen.
 */
public class PayPasswordDialog extends DialogFragment {
    /**
     * Both the input filter and the length check in confirm use this value. The warning text in
     * confirm carries its own literal 6.
     */
    public static final int LENGTH = 6;
    /**
     * Created in onCreateView and read by confirm, so confirm must not run before the view exists.
     */
    public EditText passwordEdit;

    /**
     * This dialog has no arguments, so getArguments() returns null and confirm skips both argument
     * branches.
     */
    public static PayPasswordDialog newInstance() {
        return new PayPasswordDialog();
    }

    /** The dialog for one scene: the posted event carries sceneType, so only that screen acts. */
    public static PayPasswordDialog forScene(String sceneType) {
        PayPasswordDialog dialog = new PayPasswordDialog();
        Bundle args = new Bundle();
        // confirm reads the value back under the same key. A null sceneType is stored and later
        // posted as null.
        args.putString("sceneType", sceneType);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * For a balance payment: confirm then posts a BalancePwdResp carrying sessionCode, so only the
     * pay client that opened the dialog takes the password.
     */
    public static PayPasswordDialog forBalancePayment(int sessionCode) {
        PayPasswordDialog dialog = new PayPasswordDialog();
        Bundle args = new Bundle();
        // confirm tests containsKey, not the value, so any sessionCode, 0 included, routes to the
        // balance-payment event.
        args.putInt("sessionCode", sessionCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 20dp in pixels, used for the root's padding on every side and for the top padding of the
        // button row.
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#222222"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        passwordEdit = new EditText(context);
        // Number class with the password variation: the keyboard offers digits, and the screen
        // shows them masked.
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops typing past LENGTH digits, so confirm only has to check for too
        // few.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        passwordEdit.setGravity(Gravity.CENTER);
        root.addView(passwordEdit);

        TextView forgot = new TextView(context);
        forgot.setText("忘记密码？");
        forgot.setTextColor(Color.parseColor("#AF9B6B"));
        forgot.setGravity(Gravity.END);
        forgot.setOnClickListener(v -> {
            // requireContext is called at click time, while the dialog is attached. The dialog
            // then closes without waiting for state to be saved.
            startActivity(new Intent(requireContext(), PayPasswordResetActivity.class));
            dismissAllowingStateLoss();
        });
        root.addView(forgot);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        TextView cancel = button(context, "取消", Color.parseColor("#666666"));
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        TextView ok = button(context, "确定", Color.parseColor("#AF9B6B"));
        ok.setOnClickListener(v -> confirm());
        // A width of 0 with weight 1 on each button splits the row evenly between the two.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    /** Posts the password only once all six digits are in; otherwise asks for them. */
    public void confirm() {
        String password = passwordEdit.getText().toString();
        // Empty text also fails the length test; isEmpty only catches it first. For example,
        // "12345" has length 5 < 6, so it gets the warning and the dialog stays open.
        if (TextUtils.isEmpty(password) || password.length() < LENGTH) {
            ShortToastHelper.show("请输入6位支付密码");
            return;
        }
        // getArguments() is null for dialogs made by newInstance, hence the null check before
        // containsKey.
        if (getArguments() != null && getArguments().containsKey("sessionCode")) {
            EventBus.getDefault().post(new BalancePwdResp(password, getArguments().getInt("sessionCode")));
            dismissAllowingStateLoss();
            return;
        }
        PasswordEvent event = new PasswordEvent();
        event.setAction(1);
        event.setPassword(password);
        if (getArguments() != null) {
            // For a forScene dialog this is the given scene. getString returns null when the key
            // is absent.
            event.setSceneType(getArguments().getString("sceneType"));
        }
        EventBus.getDefault().post(event);
        dismissAllowingStateLoss();
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // 10dp above and below makes each button's tap area taller than its text.
        view.setPadding(0, dp(context, 10), 0, dp(context, 10));
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounded, not truncated: at density 2.75, 10dp gives 27.5, which becomes 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
