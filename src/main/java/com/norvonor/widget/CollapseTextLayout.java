/*
 * LinearLayout whose first child is a TextView clipped to collapseLines lines and whose second
 * child is a toggle that expands or collapses it. Text changes set pendingMeasure, and the next
 * onMeasure counts the full lines, shows the toggle only when there are more lines than
 * collapseLines, and applies the limit again while collapsed. Clicking the toggle runs toggle,
 * which swaps the line limit, updates the toggle's label or icon rotation and notifies the
 * listener with the new state.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvonor.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 可折叠的TextView，内部有一个ExpandView用于展开/收起核心内容的TextView(contentView)
 * <p>
 * 该控件强依赖第一个元素必须是要展开/合并的View
 * 第二个元素是展开/合并View
 * <p>
 * 该控件只需要且一定也只能显示两个View
 */

public class CollapseTextLayout extends LinearLayout {

    public TextView contentView;
    public View toggleView;
    public int collapseLines = 0;
    public int animDuration = 0;
    /**
     * Set by text changes, setText and edit-mode measuring, and cleared once onMeasure has counted
     * lines, so counting happens once per change.
     */
    public boolean pendingMeasure = false;
    public int unusedOffset = 0;
    public boolean collapsed = true;
    public int expandedHeight = 0;
    /**
     * Both are written in a runnable posted from onMeasure while collapsed: heightDelta is this
     * layout's height minus the content height, and expandedHeight is the measured height.
     */
    public int heightDelta = 0;
    /**
     * When true the layout takes every touch event from its children, including toggle clicks.
     */
    public boolean interceptTouch = false;
    public String expandLabel = "展开";
    public String collapseLabel = "收起";
    public int lineCount;

    public CollapseTextLayout(Context context) {
        this(context, null);
    }

    public CollapseTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @SensorsDataInstrumented
    private void onToggleClick(View v) {
        toggle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void toggle() {
        // The old state decides the action, and the flag flips only afterwards, so the listener
        // receives the new state.
        boolean isCollapsed = collapsed;
        if (isCollapsed) {
            contentView.setMaxLines(Integer.MAX_VALUE);

        } else {
            contentView.setMaxLines(collapseLines);
        }

        updateToggleState(isCollapsed);
        collapsed = !isCollapsed;
        if (expandStateListener != null) {
            expandStateListener.onExpandStateChanged(collapsed);
        }
    }

    /**
     * Receives the state before toggling: a TextView toggle shows the collapse label when opening
     * and the expand label when closing; a ViewGroup toggle, which needs at least one child,
     * rotates that child to 90 degrees when opening and back to 0 when closing over animDuration
     * milliseconds.
     */
    public final void updateToggleState(boolean isCollapsed) {
        if (toggleView instanceof TextView) {
            ((TextView) toggleView).setText(isCollapsed ? collapseLabel : expandLabel);
        } else if (toggleView instanceof ViewGroup) {
            ((ViewGroup) toggleView).getChildAt(0).animate().rotation(isCollapsed ? 90.f : 0.f)
                    .setDuration(animDuration).start();
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapseTextLayout);
        // Defaults are 3 collapsed lines and 400 milliseconds for the rotation.
        collapseLines = a.getInteger(R.styleable.CollapseTextLayout_collapseLines, 3);
        animDuration = a.getInteger(R.styleable.CollapseTextLayout_android_duration, 400);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: index 0 must be a TextView or the cast throws, and index 1 is the
        // toggle.
        contentView = (TextView) getChildAt(0);
        toggleView = getChildAt(1);

        // The text starts without a limit and the toggle stays hidden until onMeasure has counted
        // lines.
        contentView.setMaxLines(Integer.MAX_VALUE);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(this::onToggleClick);

        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                pendingMeasure = true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isInEditMode()) {
            pendingMeasure = true;
        }

        // Line counts depend on the width, so counting waits until the layout is visible, has
        // pending text and has a width.
        if (getVisibility() == GONE || !pendingMeasure || getMeasuredWidth() == 0) {
            return;
        }

        // Measuring with no limit lets getLineCount report every line; with collapseLines 3, text
        // wrapping to 5 lines shows the toggle, while 3 lines hides it.
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lineCount = contentView.getLineCount();

        pendingMeasure = false;
        int vis = lineCount > collapseLines ? View.VISIBLE : View.GONE;
        if (vis != toggleView.getVisibility()) {
            toggleView.setVisibility(vis);
        }

        // A second measure with the limit applied makes the reported size match the clipped text.
        if (collapsed
            && contentView.getMaxLines() != collapseLines) {
            contentView.setMaxLines(collapseLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        if (collapsed) {
            // Posted so the heights are read after layout has given the views their sizes.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    heightDelta = getHeight() - contentView.getHeight();
                    expandedHeight = CollapseTextLayout.this.getMeasuredHeight();
                }
            });
        }
    }

    public void setListener(OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    public void setText(final CharSequence text) {
        // The flag is set before the text changes, so the next measure recounts lines for the new
        // text.
        pendingMeasure = true;
        contentView.setText(text);
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean collapsed);
    }

    /**
     * May stay null, in which case state changes go unreported.
     */
    public OnExpandStateChangeListener expandStateListener;
}
