// Stand-in for the vendor face-check SDK's tip dialog (that SDK generation is not served): shows a
// title, a message, and a cancel and a retry button whose clicks go to the listeners set.
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipDialog extends Dialog {
    private final String title;
    private final String message;
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener confirmClickListener;

    public TipDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        confirmClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        Button cancel = new Button(getContext());
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            }
        });
        Button confirm = new Button(getContext());
        confirm.setText("Retry");
        confirm.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(v);
            }
        });
        root.addView(titleView);
        root.addView(messageView);
        root.addView(cancel);
        root.addView(confirm);
        setContentView(root);
    }
}
