/*
 * A centered, cancelable dialog that shows video compression progress. The owner pushes the
 * percentage through setProgress and registers a Cancel callback with setCancelListener. When the
 * user taps the detele view, the dialog dismisses itself and then calls that callback.
 */
package com.example.lib_pressselector;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public class CompressVideoDialog extends Dialog {
    public ProgressBar progressBar;
    public Context context;
    public View detele;

    public void setCancelListener(Cancel cancelListener) {
        this.cancelListener = cancelListener;
    }

    public Cancel cancelListener;

    /**
     * Cancel callback. It runs only when the detele view is tapped, after the dialog has already
     * dismissed itself.
     */
    public  interface Cancel{
        void  detele();
    }

    /**
     * progressBar is bound in the constructor through bindViews, so this works on any constructed
     * dialog. The value uses the bar's own range, and the callers shown pass percentages from 0 to
     * 100.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public CompressVideoDialog(@NonNull Context context) {
        super(context, com.example.commonlibrary.R.style.dialog_default_style);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_compress, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        getWindow().setGravity(Gravity.CENTER);
        // Closing the dialog with back or an outside touch does not call cancelListener, because
        // only the detele click handler reaches it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        bindViews(view);
    }

    @SuppressLint("WrongViewCast")
    public final void bindViews(View view) {
        detele = view.findViewById(R.id.detele);
        progressBar = view.findViewById(R.id.progress_video);
        detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. setCancelListener must have
                // been called before the view can be tapped.
                dismiss();
                cancelListener.detele();
            }
        });
    }

}
