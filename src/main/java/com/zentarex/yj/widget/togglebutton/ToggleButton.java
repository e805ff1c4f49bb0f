/*
 * Draws a pill-shaped switch from the toggleOn flag and flips that flag on each click. Colours,
 * ring width and the starting state come from styled attributes, with the field defaults used when
 * an attribute is absent. Every state change calls invalidate, so onDraw always repaints from the
 * current flag.
 */
package com.zentarex.yj.widget.togglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zentarex.yj.R;

/**
 * On/off switch: a rounded track (onColor when on; offColor with an offBorderColor ring when off)
 * and a round spot at the right end when on, at the left when off. A tap flips it and tells the
 * OnToggleChanged listener; setToggleOn/setToggleOff set the state without telling it.
 */
public class ToggleButton extends View {
    public int onColor = Color.parseColor("#4ebb7f");
    public int offColor = Color.WHITE;
    public int offBorderColor = Color.parseColor("#dadbda");
    public int spotColor = Color.WHITE;
    public int borderWidth;
    public boolean toggleOn;
    public OnToggleChanged listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp in pixels as the default ring width; a myBorderWidth attribute replaces it below.
        borderWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton, defStyleAttr, 0);
        onColor = a.getColor(R.styleable.ToggleButton_onColor, onColor);
        offColor = a.getColor(R.styleable.ToggleButton_offColor, offColor);
        offBorderColor = a.getColor(R.styleable.ToggleButton_offBorderColor, offBorderColor);
        spotColor = a.getColor(R.styleable.ToggleButton_spotColor, spotColor);
        borderWidth = a.getDimensionPixelSize(R.styleable.ToggleButton_myBorderWidth, borderWidth);
        toggleOn = a.getBoolean(R.styleable.ToggleButton_isDefaultOn, false);
        a.recycle();
        // Every click goes through toggle.
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        // The listener is optional; it is called after invalidate and receives the new state.
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height, so both ends are full semicircles; a 100 x 40 view gives a radius of
        // 20.
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        paint.setStyle(Paint.Style.FILL);
        // When off, this fill is the ring colour; the inset fill below covers everything except a
        // borderWidth-wide edge.
        paint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (!toggleOn) {
            // Insets each side by borderWidth and shrinks the corner radius by the same amount, so
            // the inner shape stays a concentric pill: 100 x 40 with a 4 px ring leaves 92 x 32
            // with radius 16.
            rect.inset(borderWidth, borderWidth);
            paint.setColor(offColor);
            canvas.drawRoundRect(rect, radius - borderWidth, radius - borderWidth, paint);
        }
        // The spot keeps a borderWidth gap to the track edge; its centre sits one radius in from
        // an end, so with width 100 and radius 20 it is at x 20 when off and x 80 when on.
        float spotRadius = radius - borderWidth;
        paint.setColor(spotColor);
        canvas.drawCircle(toggleOn ? w - radius : radius, radius, spotRadius, paint);
    }
}
