/*
 * setLabels turns each label into a TextView chip and adds it as a child; onMeasure and onLayout
 * then apply the same left-to-right wrapping rule, the first to size the layout and the second to
 * place each chip. The click listener is read when a chip is tapped, so it may be set before or
 * after setLabels.
 */
package com.zentarex.yj.widget.labelLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LabelBean;

import java.util.List;

/**
 * Label chips in rows: each label's name in a chip, rows wrapping at the layout's width, with
 * label_horizontalSpacing between chips and label_verticalSpacing between rows.
 */
public class LabelLayout extends ViewGroup {
    public int horizontalSpacing;
    public int verticalSpacing;
    public OnLabelClickListener onLabelClickListener;

    /** Told of a tap on a clickable chip, with the chip's label. */
    public interface OnLabelClickListener {
        void onLabelClick(LabelBean label);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, truncated; this is the default for both spacings when the attribute is
        // missing.
        int eight = (int) (8 * context.getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelLayout, defStyleAttr, 0);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.LabelLayout_label_horizontalSpacing, eight);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.LabelLayout_label_verticalSpacing, eight);
        a.recycle();
    }

    /**
     * Shows these labels in place of the current ones (none for null); a tap on a clickable chip goes
     * to the label click listener.
     */
    public void setLabels(List<LabelBean> labels, boolean clickable) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (LabelBean label : labels) {
            TextView chip = new TextView(getContext());
            chip.setText(label.getName());
            // Each chip carries its label's id as its tag.
            chip.setTag(label.getId());
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            chip.setTextColor(0xFF333333);
            chip.setBackgroundResource(R.drawable.label_layout_item_bg);
            chip.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            // Non-clickable chips get no listener, so tapping them does nothing.
            chip.setClickable(clickable);
            if (clickable) {
                chip.setOnClickListener(v -> {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label);
                    }
                });
            }
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for chips inside the padding; with an UNSPECIFIED width there is no limit, and all
        // chips stay on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A chip wraps only if it isn't first on its row, so a chip wider than the row sits
            // alone rather than leaving an empty row. With maxWidth 300, spacing 8 and chips 120,
            // 120 and 100, x goes 0, 128, 256, and 256 + 100 > 300 moves the third chip to a
            // second row.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            // x includes a trailing gap, which is taken off when recording the widest row.
            widest = Math.max(widest, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Only the last row's height is still to add; earlier rows were added at each wrap,
        // together with their vertical spacing.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept; otherwise the layout wants the widest row plus padding, which
        // resolveSize caps at an AT_MOST limit.
        int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // The same wrap rule as onMeasure, measured against the actual width; the two must
            // change together, or chips overflow the measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + verticalSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
