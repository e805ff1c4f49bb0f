package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A touch listener which dispatches motion events outside of the dialog content area to the
 * dialog itself so those events trigger dialog outside touch behavior.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogOutsideTouchListener implements View.OnTouchListener {

  @NonNull public final Dialog dialog;

  public final int contentLeft;
  public final int contentTop;
  public final int touchSlop;

  /**
   * Instantiates a DialogOutsideTouchListener which intercepts touches not part of {@code
   * dialogContent} and dispatches them to {@code dialog} so it can perform outside touch behavior.
   */
  public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect dialogContent) {
    this.dialog = dialog;
    contentLeft = dialogContent.left;
    contentTop = dialogContent.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    View dialogContent = v.findViewById(android.R.id.content);

    // Recomputed on every touch, so content that moved after construction is still hit-tested
    // correctly.
    int left = contentLeft + dialogContent.getLeft();
    int right = left + dialogContent.getWidth();
    int top = contentTop + dialogContent.getTop();
    int bottom = top + dialogContent.getHeight();

    // Touches inside the content return false and are handled normally.
    if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
      return false;
    }

    // Works on a copy, so the event seen by other handlers is not altered.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    // Only a release becomes ACTION_OUTSIDE, so an outside tap acts once.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Before API 28 the action is forced to ACTION_DOWN, replacing any ACTION_OUTSIDE set above.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      // Place the event beyond the window touch slop so it counts as an outside touch.
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    v.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
