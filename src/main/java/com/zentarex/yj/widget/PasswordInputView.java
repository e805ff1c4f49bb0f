/*
 * Limits input to six digits and hides the field's own background and cursor. onDraw then paints
 * the boxes and dots from the current text length alone. The TextWatcher calls the finish listener
 * every time the text reaches full length, so deleting a digit and typing it again fires the
 * listener once more.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit code field drawn as six boxes with a dot for each digit entered. The listener hears
 * when the sixth digit is in; getOriginText gives the digits.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    public interface OnFinishListener {
        void setOnPasswordFinished();
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFDDDDDD);
        dotPaint.setColor(0xFF333333);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter cuts longer input down to LENGTH characters, so a pasted run of more than
        // six digits keeps only the first six, and the text never outgrows the boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH && onFinishListener != null) {
                    onFinishListener.setOnPasswordFinished();
                }
            }
        });
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public String getOriginText() {
        // Returns "" rather than null, which onDraw relies on when counting the digits entered.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the outer border lines inside the view. For example,
        // width 600 px with a 3 px stroke gives half 1.5 and boxes (600 - 3) / 6 = 99.5 px wide.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = (getWidth() - 2 * half) / LENGTH;
        float height = getHeight() - 2 * half;
        int entered = getOriginText().length();
        for (int i = 0; i < LENGTH; i++) {
            box.set(half + i * width, half, half + (i + 1) * width, half + height);
            canvas.drawRect(box, borderPaint);
            if (i < entered) {
                // The dot radius is an eighth of the box's shorter side, so dots scale with both
                // box width and box height.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(width, height) / 8, dotPaint);
            }
        }
    }
}
