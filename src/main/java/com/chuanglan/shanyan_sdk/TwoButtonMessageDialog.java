/*
 * Builds the dialog's whole view tree in code, without a layout resource: a white vertical column
 * holding the title, the message and a row of two equal-width buttons. Every part starts hidden,
 * and each chained setter sets a text, shows the part only when that text is non-empty and returns
 * the dialog, so calls can be strung together before show().
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog: title, message and up to two buttons (cancel on the left, confirm on the
 * right). A button shows only once its text is set; a button without a listener just closes
 * the dialog.
 */
public class TwoButtonMessageDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final TextView cancel;
    private final TextView ok;

    public TwoButtonMessageDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The 280dp minimum keeps a dialog with short texts from shrinking to the width of its
        // words.
        root.setMinimumWidth(dp(context, 280));
        title = text(context, 17, Color.parseColor("#222222"));
        title.setPadding(pad, pad, pad, 0);
        message = text(context, 14, Color.parseColor("#666666"));
        message.setPadding(pad, dp(context, 12), pad, pad);
        root.addView(title);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancel = text(context, 16, Color.parseColor("#666666"));
        ok = text(context, 16, Color.parseColor("#AF9B6B"));
        // Width 0 with weight 1 makes the two buttons share the row equally; when one is GONE, the
        // other takes the full width.
        for (TextView button : new TextView[]{cancel, ok}) {
            button.setPadding(0, dp(context, 12), 0, dp(context, 12));
            button.setVisibility(View.GONE);
            button.setOnClickListener(v -> dismiss());
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
        // The transparent window background removes the platform's default dialog frame, so only
        // the white root shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Hidden until setTitleText or setMessage gives a non-empty text; a dialog with neither
        // shows only its buttons.
        title.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    /** Title; an empty one hides the title line. */
    public TwoButtonMessageDialog setTitleText(CharSequence text) {
        title.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Message; an empty one hides the message. */
    public TwoButtonMessageDialog setMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Cancel button on the left. */
    public TwoButtonMessageDialog setCancelButton(CharSequence text, View.OnClickListener listener) {
        return button(cancel, text, listener);
    }

    /** Confirm button on the right. */
    public TwoButtonMessageDialog setConfirmButton(CharSequence text, View.OnClickListener listener) {
        return button(ok, text, listener);
    }

    private TwoButtonMessageDialog button(TextView button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A given listener replaces the dismissing one, so it must call dismiss itself if the
        // dialog should close.
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
        return this;
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: 20dp at density 2.625 is 52.5, rounded to 53 pixels.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
