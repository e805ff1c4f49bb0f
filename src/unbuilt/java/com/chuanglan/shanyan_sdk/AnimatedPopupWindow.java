/*
 * Shows a full-width popup next to an anchor view, below it or, when the space below is too small,
 * above it, and starts a PopupEffect on the host activity once the popup is posted. The Builder
 * gathers the content and anchor views. Construction resolves the activity from the content view's
 * context, sets up touch dismissal and sets the content. showAt toggles: it shows the popup when
 * hidden and dismisses it when showing.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.commonlibrary.R;

public class AnimatedPopupWindow extends PopupWindow {
    private final View contentView;

    private final View anchorView;

    private final Activity activity;

    public static final class Builder {
        private View contentView;

        private View anchorView;

        private Activity activity;

        public Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public AnimatedPopupWindow build() {
            return new AnimatedPopupWindow(this);
        }
    }

    private AnimatedPopupWindow(Builder builder) {
        this.anchorView = builder.anchorView;
        // The content view must be set on the builder, since its context is used both to find the
        // activity and to read the transparent colour.
        this.activity = builder.activity != null
                ? builder.activity : findActivity(builder.contentView.getContext());

        this.contentView = builder.contentView;
        initPopup(contentView.getContext());
        setContentView(builder.contentView);
        update();
    }

    private static Activity findActivity(Context context) {
        // Walks down the wrapper chain until an Activity appears; returns null for a context that
        // is neither an Activity nor wraps one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final int[] computePosition(View anchor, View content) {
        int[] out = new int[2];

        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);

        int anchorHeight = anchor.getHeight();

        int screenHeight = DialogSizeUtils.getScreenHeight(anchor.getContext());
        int screenWidth = DialogSizeUtils.getScreenWidth(anchor.getContext());

        // Measuring with UNSPECIFIED gives the popup's natural size before it has ever been laid
        // out.
        content.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        int popupHeight = content.getMeasuredHeight();
        int popupWidth = content.getMeasuredWidth();

        // Goes above when the space under the anchor is smaller than the popup: a screen of 2000
        // with an anchor top of 1700 and height of 100 leaves 200, so a popup 300 high goes to y =
        // 1700 - 300 = 1400.
        boolean onTop =
                screenHeight - anchorLocation[1] - anchorHeight < popupHeight;

        if (onTop) {
            // Both branches align the popup's right edge with the screen's right edge; only y
            // differs.
            out[0] = screenWidth - popupWidth;
            out[1] = anchorLocation[1] - popupHeight;
        } else {
            out[0] = screenWidth - popupWidth;
            out[1] = anchorLocation[1] + anchorHeight;
        }

        return out;
    }

    public final void initPopup(Context context) {
        // 需要设置一个颜色，可以为透明
        setBackgroundDrawable(
                new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // 这两个是为了点击返回按钮和阴影区域，让popup消失
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // ACTION_OUTSIDE arrives because outside touches are enabled above; it dismisses the popup
        // and consumes the event, and every other event passes through.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public void show() {
        showAt(0, 0);
    }

    public void showAt(int offX, int offY) {
        // A second call while the popup is showing dismisses it instead of showing it again.
        if (!isShowing()) {
            int[] pos = computePosition(anchorView, contentView);
            // Posted so the effect runs after showAtLocation, later in this call, has attached the
            // popup.
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    PopupEffect.apply(activity, contentView, 25f, 8f, 300);
                }
            });

            // Offsets are subtracted, so positive values move the popup left and up.
            showAtLocation(anchorView, Gravity.TOP | Gravity.START,
                    pos[0] - offX, pos[1] - offY);

        } else {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                // Measures only when no width is known yet, so the effect sees the content's size.
                if (contentView.getMeasuredWidth() == 0) {
                    contentView.measure(View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED);
                }

                PopupEffect.apply(activity, contentView, 25f, 8f, 200);
            }
        });
        // The effect is posted on the stored anchorView rather than the anchor argument and runs
        // after the superclass has shown the window.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
