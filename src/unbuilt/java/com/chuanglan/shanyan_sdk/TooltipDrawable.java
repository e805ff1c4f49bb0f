/*
 * Draws a tooltip as a shape with an arrow on its bottom edge and centred text, shifted sideways
 * to stay inside the anchor's visible window frame. create builds the drawable and then loads
 * styled attributes. attachToAnchor records the anchor's screen x and visible frame and keeps them
 * current through a layout listener. getHorizontalOffset turns these into a sideways shift that
 * draw applies, while createShapeAppearance moves the arrow the opposite way, clamped inside the
 * body. setProgress drives a grow-and-fade animation through scaleX, scaleY, alpha and pivotY,
 * which draw and drawText read.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import com.google.android.material.R;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
    @StyleRes
    public static final int DEFAULT_STYLE = R.style.Widget_MaterialComponents_Tooltip;
    @AttrRes
    public static final int TOOLTIP_STYLE_ATTR = R.attr.tooltipStyle;
    // Screen x of the anchor view, refreshed by updateAnchorBounds.
    public int anchorX;
    public int arrowSize;
    @NonNull
    public final Rect anchorFrame = new Rect();
    public float alpha = 1.0f;
    public final float pivotX = 0.5f;
    // Fraction of the height used as the vertical scale pivot: 0.5 until setProgress sets 1.2,
    // which lies below the bottom edge.
    public float pivotY = 0.5f;
    @NonNull
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TooltipDrawable.anchorLayoutChanged(TooltipDrawable.this, view);
        }
    };
    // Kept between the tooltip and the frame edges when getHorizontalOffset computes the shift.
    public int layoutMargin;
    @NonNull
    public final Context context;
    @Nullable
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public int minHeight;
    public int minWidth;
    public int padding;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    @NonNull
    public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
    @Nullable
    public CharSequence text;

    public TooltipDrawable(@NonNull Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.context = context;
        this.textDrawableHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
        // Centre alignment lets drawText pass bounds.centerX() as the x position.
        this.textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    public static void anchorLayoutChanged(TooltipDrawable tooltipDrawable, View view) {
        tooltipDrawable.updateAnchorBounds(view);
    }

    @NonNull
    public static TooltipDrawable create(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TooltipDrawable tooltipDrawable = new TooltipDrawable(context, attributeSet, defStyleAttr, defStyleRes);
        tooltipDrawable.loadAttributes(attributeSet, defStyleAttr, defStyleRes);
        return tooltipDrawable;
    }

    @Override
    public int getIntrinsicHeight() {
        // Padding is not added vertically; the height is only the larger of the text size and
        // minHeight.
        return (int) Math.max(this.textDrawableHelper.getTextPaint().getTextSize(), (float) this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, padding 8, text width 50 and minWidth 40 give max(66, 40) = 66.
        return (int) Math.max(((float) (this.padding * 2)) + getTextWidth(), (float) this.minWidth);
    }

    public final float getTextBaseline(@NonNull Rect rect) {
        // Ascent is negative, so with ascent -20 and descent 6 the offset is -7 and the baseline
        // sits 7 px below centre, which centres the glyphs vertically.
        return ((float) rect.centerY()) - getTextCenterOffset();
    }

    public final float getTextWidth() {
        CharSequence charSequence = this.text;
        // Null text measures as zero width.
        return charSequence == null ? 0.0f : this.textDrawableHelper.f(charSequence.toString());
    }

    public final void loadAttributes(@Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(this.context, attributeSet, R.styleable.Tooltip, defStyleAttr, defStyleRes);
        this.arrowSize = this.context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);
        // The bottom edge is built from the bounds at this moment; onBoundsChange rebuilds it
        // whenever the bounds change.
        setShapeAppearanceModel(getShapeAppearanceModel().toBuilder().setBottomEdge(createShapeAppearance()).build());
        setText(attributes.getText(R.styleable.Tooltip_android_text));
        ResourceWrapper textAppearance = AttributeResources.resolveResourceWrapper(this.context, attributes, R.styleable.Tooltip_android_textAppearance);
        // The textColor attribute overrides the color only when a text appearance was resolved.
        if (textAppearance != null && attributes.hasValue(R.styleable.Tooltip_android_textColor)) {
            textAppearance.setTextColor(AttributeResources.resolveColorStateList(this.context, attributes, R.styleable.Tooltip_android_textColor));
        }
        setTextAppearance(textAppearance);
        int onBackground = ei4.c(this.context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        // The default fill comes from the theme's colorBackground and colorOnBackground and is
        // used only when backgroundTint is absent.
        int defaultTint = ei4.i(p81.k(ei4.c(this.context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName()), 229),
                p81.k(onBackground, 153));
        setFillColor(ColorStateList.valueOf(attributes.getColor(R.styleable.Tooltip_backgroundTint, defaultTint)));
        setStrokeColor(ColorStateList.valueOf(ei4.c(this.context, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName())));
        this.padding = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
        this.minWidth = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
        this.minHeight = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
        this.layoutMargin = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
        // Recycled last, so no attribute may be read after this line.
        attributes.recycle();
    }

    // A null anchor is ignored; bounds are read once now and then on each later layout change.
    public void attachToAnchor(@Nullable View view) {
        if (view != null) {
            updateAnchorBounds(view);
            view.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        float horizontalOffset = getHorizontalOffset();
        // Moves the drawing up by the extra height of the rotated arrow; an arrowSize of 10 gives
        // about -4.14 px.
        float verticalOffset = (float) -(this.arrowSize * Math.sqrt(2.0d) - this.arrowSize);
        // Scales around the horizontal centre and the pivotY fraction of the height, so during
        // setProgress the tooltip grows from a point below its bottom edge.
        canvas.scale(this.scaleX, this.scaleY, ((float) getBounds().left) + (((float) getBounds().width()) * 0.5f), ((float) getBounds().top) + (((float) getBounds().height()) * this.pivotY));
        // The translation comes after scaling, so both the shape and the text are shifted.
        canvas.translate(horizontalOffset, verticalOffset);
        super.draw(canvas);
        drawText(canvas);
        canvas.restore();
    }

    public final ShapeAppearanceModel2 createShapeAppearance() {
        // Negated so the arrow moves against the body shift and stays over the same screen x.
        float horizontalOffset = -getHorizontalOffset();
        // Keep the arrow within the body of the tooltip.
        float maxShift = (float) (getBounds().width() - this.arrowSize * Math.sqrt(2.0d)) / 2.0f;
        float clamp = Math.min(Math.max(horizontalOffset, -maxShift), maxShift);
        return new ArrowEdgeTreatment(new FixedCornerSize(this.arrowSize), clamp);
    }

    public final void drawText(@NonNull Canvas canvas) {
        if (this.text != null) {
            Rect bounds = getBounds();
            int textBaseline = (int) getTextBaseline(bounds);
            // Paint state and alpha are refreshed only when a text appearance is set; otherwise
            // the paint is drawn as it is.
            if (this.textDrawableHelper.getTextAppearance() != null) {
                this.textDrawableHelper.getTextPaint().drawableState = getState();
                this.textDrawableHelper.updateTextPaintDrawState(this.context);
                this.textDrawableHelper.getTextPaint().setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), (float) textBaseline, this.textDrawableHelper.getTextPaint());
        }
    }

    public final float getHorizontalOffset() {
        int offset;
        // The right edge is checked first. With frame right 1080, bounds right 600, anchorX 500
        // and margin 16 the value is -36, so the tooltip shifts 36 px left. Otherwise, bounds left
        // -20, anchorX 10, frame left 0 and margin 16 give 26 > 0, so it shifts 26 px right, and
        // zero or less means no shift.
        if (this.anchorFrame.right - getBounds().right - this.anchorX - this.layoutMargin < 0) {
            offset = this.anchorFrame.right - getBounds().right - this.anchorX - this.layoutMargin;
        } else {
            if (this.anchorFrame.left - getBounds().left - this.anchorX + this.layoutMargin <= 0) {
                return 0.0f;
            }
            offset = this.anchorFrame.left - getBounds().left - this.anchorX + this.layoutMargin;
        }
        return (float) offset;
    }

    public final float getTextCenterOffset() {
        // Fills the shared fontMetrics field instead of allocating on each draw.
        this.textDrawableHelper.getTextPaint().getFontMetrics(this.fontMetrics);
        Paint.FontMetrics metrics = this.fontMetrics;
        return (metrics.descent + metrics.ascent) / 2.0f;
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public void onTextSizeChange() {
        invalidateSelf();
    }

    public void removeAnchor(@Nullable View view) {
        if (view != null) {
            view.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    // Progress 0.5 scales both axes to half. pivotY stays at 1.2 after the first call, and alpha
    // is recomputed from progress on each call.
    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float progress) {
        this.pivotY = 1.2f;
        this.scaleX = progress;
        this.scaleY = progress;
        this.alpha = co.b(0.0f, 1.0f, 0.19f, 1.0f, progress);
        invalidateSelf();
    }

    public void setText(@Nullable CharSequence charSequence) {
        // TextUtils.equals handles null, so setting the same text skips the re-measure and redraw.
        if (!TextUtils.equals(this.text, charSequence)) {
            this.text = charSequence;
            this.textDrawableHelper.setTextWidthDirty(true);
            invalidateSelf();
        }
    }

    public void setTextAppearance(@Nullable ResourceWrapper resourceWrapper) {
        this.textDrawableHelper.setTextAppearance(resourceWrapper, this.context);
    }

    public final void updateAnchorBounds(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Only the x coordinate is kept; the y from getLocationOnScreen is discarded.
        this.anchorX = location[0];
        view.getWindowVisibleDisplayFrame(this.anchorFrame);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Rebuilt because the arrow clamp in createShapeAppearance depends on the new bounds
        // width.
        setShapeAppearanceModel(getShapeAppearanceModel().toBuilder().setBottomEdge(createShapeAppearance()).build());
    }
}
