/*
 * Wraps a Dialog built from common_dialog in a fluent API. builder inflates the layout and creates
 * the dialog, each setter changes it and returns this for chaining, and show displays it only
 * while the activity is not finishing.
 */
package com.example.commonlibrary.update;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.R;

/**
 * Alert with a title, a message and one positive button. Call builder() before any setter or
 * show, since the views and the Dialog are created there.
 */
public class AlertDialog {

    public interface IDissMissListener {
        void disMiss();
    }

    public final Activity context;
    public Dialog dialog;
    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;

    public AlertDialog(Activity context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // The layout is inflated with no parent; the Dialog's window becomes its parent once
        // setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        titleView = view.findViewById(R.id.txt_title);
        messageView = view.findViewById(R.id.txt_msg);
        positiveButton = view.findViewById(R.id.id_btn_ok);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public AlertDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    /**
     * The button runs the listener, then closes the dialog.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // A null or empty text keeps the button's layout text; the click handler is attached
        // either way.
        if (!TextUtils.isEmpty(text)) {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // Dismissing after the listener means every tap closes the dialog, and a listener set
            // through setDismissListener then runs as well.
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setDismissListener(final IDissMissListener listener) {
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.disMiss();
            }
        });
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        // While the activity is finishing, show does nothing and the dialog stays hidden.
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
    }
}
