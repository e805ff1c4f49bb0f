/*
 * Builds a modal dialog from the view_alertdialog7 layout, with a title, a message, a remote icon,
 * an OK button and a close button. build() must run first, because it inflates the views and
 * creates the Dialog that the other methods use. The setters change those views and return the
 * builder so calls can be chained. setTitle and setMessage also record flags, and show() reads
 * them through updateVisibility before it displays the dialog.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/**
 * 自定义弹窗提示框
 */
@Deprecated
public class AlertDialogBuilder3 {

  /**
   * Taken once in the constructor; build() uses its width to size the dialog.
   */
  public final Display display;

  public final Activity activity;

  public ImageView iconView;
  public TextView titleView;
  public boolean titleSet = false;
  public TextView messageView;
  public boolean messageSet = false;

  public TextView okView;

  public ImageView closeView;

  public Dialog dialog;
  public LinearLayout bgLayout;

  /**
   * Stores only the activity and its default display; every view field stays null until build()
   * runs.
   */
  public AlertDialogBuilder3(Activity activity) {
    this.activity = activity;
    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  /**
   * Static accessor the click listeners use to reach the dialog of the builder that created them.
   */
  public static Dialog getDialog(AlertDialogBuilder3 builder) {
    return builder.dialog;
  }

  /**
   * Only makes views visible and never hides them. When neither setTitle nor setMessage was
   * called, the title still appears with fallback text so the dialog is not blank.
   */
  public final void updateVisibility() {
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
  }

  public AlertDialogBuilder3 build() {
    // Inflated with a null parent, so the root's layout attributes are not applied; bgLayout gets
    // explicit params below.
    View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog7, null);
    bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
    titleView = (TextView) view.findViewById(R.id.txt_title);
    // Hidden until show() calls updateVisibility and finds a reason to display it.
    titleView.setVisibility(View.GONE);
    messageView = (TextView) view.findViewById(R.id.txt_msg);
    okView = (TextView) view.findViewById(R.id.txt_ok);
    iconView = (ImageView) view.findViewById(R.id.course_gobuy_dialog_iv);
    closeView = (ImageView) view.findViewById(R.id.course_gobuy_dialog_closed_iv);

    dialog = new Dialog(activity, R.style.AlertDialogStyle);
    dialog.setContentView(view);
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
      }
    });

    // Width is 85% of the display width, cast down to an int: a 1080 px wide display gives 918 px.
    // Height wraps the content.
    bgLayout.setLayoutParams(
        new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

    return this;
  }

  public AlertDialogBuilder3 setIconUrl(String iconUrl) {
    // Called before build(), this does nothing.
    if (iconView == null)
      return this;
    // The URL first goes through FilePathUtils.toOssDomain, and Glide then loads the image into
    // iconView asynchronously.
    Glide.with(activity).load(FilePathUtils.toOssDomain(iconUrl)).into(iconView);
    return this;
  }

  public AlertDialogBuilder3 setCancelable(boolean cancel) {
    // Before build() there is no dialog, so the flag is dropped silently.
    if (dialog == null) {
      return this;
    }
    dialog.setCancelable(cancel);
    return this;
  }

  public AlertDialogBuilder3 setCanceledOnTouchOutside(boolean cancel) {
    // Same guard as setCancelable: the call has no effect before build().
    if (dialog == null) {
      return this;
    }
    dialog.setCanceledOnTouchOutside(cancel);
    return this;
  }

  public AlertDialogBuilder3 setCloseListener(final View.OnClickListener clickListener) {
    if (closeView == null) {
      return this;
    }
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The dialog is dismissed only when a listener was given; with a null listener, tapping
        // close only records the click.
        if (clickListener != null) {
          clickListener.onClick(v);
          getDialog(AlertDialogBuilder3.this).dismiss();
        }
        // Analytics tracking runs after the handlers, whether or not a listener was passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    return this;
  }

  public AlertDialogBuilder3 setTitle(String title) {
    // The flag is set before the null check, so calling this before build() still makes show()
    // reveal the title. An empty or null title shows placeholder text.
    titleSet = true;
    if (titleView == null) {
      return this;
    }
    if (TextUtils.isEmpty(title)) {
      titleView.setText("标题");
    } else {
      titleView.setText(title);
    }
    return this;
  }

  public AlertDialogBuilder3 setMessage(String content) {
    // As in setTitle, the flag is recorded even when the view does not exist yet.
    this.messageSet = true;
    if (messageView == null) {
      return this;
    }
    if (TextUtils.isEmpty(content)) {
      messageView.setText("内容");
    } else {
      messageView.setText(content);
    }
    return this;
  }

  public AlertDialogBuilder3 setOkButton(final String text, final View.OnClickListener clickListener) {
    if (okView == null) {
      return this;
    }
    // Empty or null text falls back to a default label.
    if (TextUtils.isEmpty(text)) {
      okView.setText("确定");
    } else {
      okView.setText(text);
    }
    okView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (clickListener != null) {
          clickListener.onClick(v);
        }
        // Unlike the close button, OK always dismisses, and it does so after the caller's listener
        // runs.
        getDialog(AlertDialogBuilder3.this).dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    return this;
  }

  public void show() {
    updateVisibility();
    // Visibility is updated first, but the dialog is not shown when the activity is null or
    // finishing, which avoids attaching a window to an activity that is going away.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    dialog.show();
  }
}
