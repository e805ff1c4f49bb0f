/*
 * Keeps a selected index plus a pixel offset for the drag in progress. Touch moves add to the
 * offset, and shiftWhole turns each whole row of offset into a change of the selection, keeping
 * the remainder; on release it rounds to the nearest row, clears the offset and reports the
 * selection. onDraw paints rows relative to the selection, shifted by the offset, with indexAt
 * giving wrapped or missing items. Row height is a fifth of the padded height once the view is
 * laid out.
 */
package com.zentarex.yj.widget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chuanglan.shanyan_sdk.WheelGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: five rows show, the middle one is the selection. Dragging scrolls the
 * items and releasing settles on the nearest; with looping the list wraps around. Each settled
 * change is reported to the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnItemSelectedListener listener;
    private boolean loop;
    private int selected;
    private float offset;
    private float lastY;
    private final GestureDetector flingDetector = new GestureDetector(getContext(), new WheelGestureListener(this));

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> list, int selectedPosition) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Clamps the start position into range: asking for 10 in an 8-item list gives 7, and an
        // empty list gives 0.
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(selectedPosition, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selected;
    }

    public String getSelectedItem() {
        // An empty wheel returns the empty string rather than indexing into the list.
        return items.isEmpty() ? "" : items.get(selected);
    }

    public int getSize() {
        return items.size();
    }

    private float rowHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0, so rows fall back to 2.4 times the text size, the same
        // size onMeasure asks for.
        return h > 0 ? h / (float) VISIBLE_ROWS : textPaint.getTextSize() * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 2.4 text heights plus padding; with 16 dp text at density 2 that
        // is 32 x 2.4 x 5 = 384 px.
        int height = (int) (textPaint.getTextSize() * 2.4f * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** The item index a row offset from the selection shows, or -1 for none. */
    private int indexAt(int row) {
        int index = selected + row;
        if (items.isEmpty()) return -1;
        if (loop) {
            // Wraps negative and overflowing indexes: with 10 items, row -3 from selection 1 gives
            // -2, which shows item 8.
            return ((index % items.size()) + items.size()) % items.size();
        }
        return index >= 0 && index < items.size() ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getPaddingTop() + row * VISIBLE_ROWS / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the middle of the text sits on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Covers rows -3 to 3, one beyond each visible edge, so items slide in during a drag
        // instead of popping into view.
        for (int r = -VISIBLE_ROWS / 2 - 1; r <= VISIBLE_ROWS / 2 + 1; r++) {
            int index = indexAt(r);
            if (index < 0) continue;
            float y = centerY + r * row + offset;
            // 0 at the centre and 1 at the top or bottom edge; at the edge the alpha falls to 255
            // x 0.4 = 102.
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * VISIBLE_ROWS / 2f));
            // The threshold 0.5 / 5 x 2 = 0.2 of the half-height (2.5 rows) is half a row, so only
            // text within half a row of the centre is dark.
            textPaint.setColor(distance < 0.5f / VISIBLE_ROWS * 2 ? 0xFF333333 : 0xFFAAAAAA);
            textPaint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            canvas.drawText(items.get(index), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel declines touches, so the indexing on release never runs on an empty list.
        if (items.isEmpty()) return false;
        flingDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                shiftWhole(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release rounds the leftover offset to the nearest row before the offset is
                // cleared; the listener is told even when the selection did not change.
                shiftWhole(true);
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected, items.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A fling carries the wheel on by a tenth of a second of its speed; the release then settles it. */
    public void fling(float velocityY) {
        // A velocity of 2000 px/s adds 200 px of offset at once.
        offset += velocityY / 10f;
        shiftWhole(false);
    }

    /** Moves the selection by whole rows the drag has passed (or, on release, is nearest to). */
    private void shiftWhole(boolean round) {
        float row = rowHeight();
        // While dragging, only whole rows count (truncated toward zero), so the remainder stays
        // visible as offset; on release the offset rounds instead, so 0.6 of a row becomes 1.
        int rows = round ? Math.round(offset / row) : (int) (offset / row);
        if (rows == 0) return;
        // A positive offset, from a finger moving down, brings earlier items into the centre, so
        // the selection decreases.
        int target = selected - rows;
        if (loop) {
            target = ((target % items.size()) + items.size()) % items.size();
        } else {
            target = Math.max(0, Math.min(target, items.size() - 1));
        }
        // Removes only the rows actually moved: without looping, from selection 1 with 3.2 rows of
        // offset the target clamps to 0, so only 1 row is removed and 2.2 remain, which the end
        // limit below cuts to half a row.
        offset -= (loop ? rows : selected - target) * row;
        selected = target;
        if (!loop) {
            // Past either end the drag stops half a row out.
            if (target == 0) offset = Math.min(offset, row / 2);
            if (target == items.size() - 1) offset = Math.max(offset, -row / 2);
        }
    }
}
