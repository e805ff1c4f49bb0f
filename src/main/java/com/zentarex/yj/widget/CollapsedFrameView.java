/*
 * Cuts a TextView's text to a maximum number of lines and leaves room for a "more" view beside it,
 * adding an end ellipsis when the text does not fit. The first child must be the TextView and the
 * second the more view. A text change sets refreshPending, and the TextView's next layout change
 * then recomputes the ellipsis. The shortened text is applied in a later posted step, which clears
 * the flag so the layout that follows does not shorten the text again. When autoShowMore is on,
 * the more view is visible only while the text is cut.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class CollapsedFrameView extends FrameLayout {
    public TextView textView;
    public View moreView;
    /**
     * Integer.MAX_VALUE means no limit, and in that case updateEllipsis does nothing.
     */
    public int maxLines = Integer.MAX_VALUE;
    /**
     * Starts true so that the first layout of the TextView runs the ellipsis check.
     */
    public boolean refreshPending = true;
    public boolean autoShowMore;

    public CollapsedFrameView(@NonNull Context context) {
        super(context);
    }

    public CollapsedFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsedFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsedFrameView);
        maxLines = typedArray.getInt(R.styleable.CollapsedFrameView_android_maxLines, Integer.MAX_VALUE);
        // Defaults to true, so the more view is hidden until text is actually cut.
        autoShowMore = typedArray.getBoolean(R.styleable.CollapsedFrameView_autoShowMore, true);
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are wired only when there are at least two of them and the view is not being
        // shown in a layout editor.
        if (getChildCount() <= 1 || isInEditMode()) {
            // 需要自定义的textView和展开文本的view两个元素
            return;
        }
        textView = (TextView) getChildAt(0);
        moreView = getChildAt(1);
        if (autoShowMore) {
            // INVISIBLE keeps the more view's space in the layout, so the text width does not
            // shift when it is shown.
            moreView.setVisibility(View.INVISIBLE);
        }
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshPending = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        textView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                if (refreshPending) {
                    // 只有内容变了才刷新
                    updateEllipsis();
                }
            }
        });
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // Recomputes at once, whatever the state of refreshPending.
        updateEllipsis();
    }

    public final void updateEllipsis() {
        // Nothing to do when there is no line limit or the TextView has not been measured yet.
        if (getMaxLines() >= Integer.MAX_VALUE || textView.getMeasuredWidth() <= 0) {
            return;
        }
        // The text budget is measured as one long line: 3 lines of a 300 px wide TextView with a
        // 60 px more view gives 3 * 300 - 60 = 840 px for ellipsize.
        float textWidth = getMaxLines() * textView.getWidth() - moreView.getMeasuredWidth();
        CharSequence raw = textView.getText();
        CharSequence sequence = TextUtils.ellipsize(raw, textView.getPaint(), textWidth, TextUtils.TruncateAt.END);
        // When the text is equal to its ellipsized form, nothing was cut and the text fits.
        boolean showMore = raw.toString().equals(sequence.toString());
        if (autoShowMore) {
            // 不被截断隐藏该View
            moreView.setVisibility(showMore ? View.INVISIBLE : View.VISIBLE);
        }
        // 避免出现循环的设置，只设置被截断的文本
        if (!showMore) {
            // Posting defers setText until after the current layout callback has returned.
            post(new Runnable() {
                @Override
                public void run() {
                    applyText(sequence);
                }
            });
        }
    }

    /**
     * setText fires onTextChanged, which sets refreshPending back to true, so the flag is cleared
     * after it; the layout caused by this text therefore does not ellipsize again.
     */
    private void applyText(CharSequence text) {
        textView.setText(text);
        refreshPending = false;
    }

    /**
     * Does not recompute; the new setting applies at the next updateEllipsis.
     */
    public void setAutoShowMore(boolean autoShowMore) {
        this.autoShowMore = autoShowMore;
    }
}
