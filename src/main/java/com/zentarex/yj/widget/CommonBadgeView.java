/*
 * Draws either an icon bitmap or one line of text, with a badge at its top-right corner that is
 * either a rounded pill holding a number or a small filled dot. initAttributes reads the XML
 * attributes and builds the paints once, from the constructors. onMeasure calls computeLayout,
 * which fills in the content size, the badge size and the iconX/iconY/totalWidth/textY geometry.
 * onDraw and drawContent only read that geometry. Setters change fields without relaying out, so
 * callers follow them with refresh() to have computeLayout run again.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zentarex.yj.R;

/**
 * 带右上角数字或红点角标的图标/文字控件
 */

public class CommonBadgeView extends View {
    public int numColor;
    public int iconRes;
    public float iconHeight;
    public float iconWidth;
    public float textHeight;
    public int textColor;
    public float textSize;
    /**
     * The badge is drawn only when this is greater than zero, in both the number and the dot
     * style.
     */
    public int badgeNum;
    public int bgColor;
    public float numSize;
    /**
     * True selects the numeric pill badge; false selects the dot, sized by redSize.
     */
    public boolean showNum;
    public int borderColor;
    public float badgeWidth;
    public float badgeHeight;
    public float numberTextWidth;
    /**
     * Dot diameter, clamped in initAttributes so the dot is never taller than the number pill's
     * inner height.
     */
    public float redSize;
    public float borderWidth;
    /**
     * How far the badge overlaps into the content from its top and right edges; computeLayout
     * replaces unset or oversized values with getBadgeDefaultLocation().
     */
    public float bottomOffset;
    public float leftOffset;
    /**
     * Set from hasValue, so an explicit 0 offset stays distinct from an unset attribute.
     */
    public boolean hasBottom;
    public boolean hasLeft;
    public String badgeText;
    public String numberText;
    /**
     * Optional prefix read from XML; when non-empty, formatNumber uses it in place of the "+"
     * overflow form.
     */
    public String numPrefix;

    //content
    public float contentHeight;
    public float contentWidth;

    //paint
    public TextPaint numberPaint;
    public TextPaint textPaint;
    public Paint bgPaint;

    //position
    public float iconX;
    public float iconY;
    public float textY;

    //padding
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;

    //measure
    public float measuredWidth;
    public float measuredHeight;
    /**
     * Content width plus iconX on both sides, so the content stays horizontally centred while the
     * badge reaches past its right edge.
     */
    public float totalWidth;

    //resource
    public Bitmap iconBitmap;


    public CommonBadgeView(Context context) {
        this(context, null);
    }

    public CommonBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CommonBadgeView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        initAttributes(context, attrs);
    }

    //获取默认偏移量
    private float getBadgeDefaultLocation() {
        // With an icon and a number, half the pill height puts the badge's corner overlap at half
        // its size; with a dot, half the dot plus its border. Text content always uses the dot
        // formula minus 3 px, whatever showNum is, e.g. redSize 20 and border 2 give 9.
        if (iconRes != 0) {
            if (showNum) {
                return badgeHeight / 2;
            } else {
                return redSize / 2 + borderWidth;
            }
        } else {
            return redSize / 2 + borderWidth - 3;
        }
    }

    /**
     * 转换dp为px.
     */
    public final int dpToPx(int dp) {
        // The cast truncates toward zero, e.g. 30 dp at density 2.75 is 82.5 and becomes 82 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics())
        );
    }

    /**
     * 转换sp为px.
     */
    public final int spToPx(int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, getResources().getDisplayMetrics())
        );
    }

    /**
     * Field order matters here: numPrefix must be read before formatNumber(0) measures its sample,
     * and borderWidth must be read before badgeHeight is derived from it.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        //icon
        iconRes = typedArray.getResourceId(R.styleable.BadgeView_iconSrc, 0);
        float iconSize = typedArray.getDimension(R.styleable.BadgeView_iconSize, dpToPx(30));
        iconWidth = typedArray.getDimension(R.styleable.BadgeView_iconWidth, iconSize);
        iconHeight = typedArray.getDimension(R.styleable.BadgeView_iconHeight, iconSize);
        //text
        badgeText = typedArray.getString(R.styleable.BadgeView_badgetext);
        if (TextUtils.isEmpty(badgeText)) {
            badgeText = "";
        }
        textColor = typedArray.getColor(R.styleable.BadgeView_badgetextColor, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.BadgeView_badgetextSize, spToPx(16));
        //badge
        badgeNum = typedArray.getInteger(R.styleable.BadgeView_badgeNum, 0);
        bgColor = typedArray.getColor(R.styleable.BadgeView_badgeBackgroundColor, Color.rgb(0xFF, 0x76, 0x90));
        numColor = typedArray.getColor(R.styleable.BadgeView_badgeNumColor, Color.WHITE);
        numSize = typedArray.getDimension(R.styleable.BadgeView_badgeNumSize, spToPx(10));
        numSize = typedArray.getDimension(R.styleable.BadgeView_badgeNumSize, spToPx(10));
        showNum = typedArray.getBoolean(R.styleable.BadgeView_showNum, true);
        redSize = typedArray.getDimension(R.styleable.BadgeView_badgeRedSize, dpToPx(8));
        borderColor = typedArray.getColor(R.styleable.BadgeView_badgeBorderColor, Color.WHITE);
        borderWidth = typedArray.getDimension(R.styleable.BadgeView_badgeBorderWidth, 0);
        if (borderWidth < 0) borderWidth = 0;
        numPrefix = typedArray.getString(R.styleable.BadgeView_badgeNumPre);
        numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        numberPaint.setColor(numColor);
        numberPaint.setTextSize(numSize);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        // Measures "0", or the prefix followed by 0, so the pill height follows the real glyph
        // height of the number font.
        String sampleText = formatNumber(0);
        Rect textBound = new Rect();
        numberPaint.getTextBounds(sampleText, 0, sampleText.length(), textBound);
        textHeight = textBound.height();
        float padding = 6;
        // Six pixels of padding above and below the digits plus the border on each side, e.g.
        // textHeight 10 and border 1 give 10+6+6+2 = 24.
        badgeHeight = textHeight + padding + padding + (borderWidth * 2);
        // Caps the dot at the inner pill height, e.g. a 24 px dot with textHeight 10 becomes 22.
        redSize = (redSize > textHeight + padding + padding) ? (textHeight + padding + padding) : redSize;
        //offset   
        hasBottom = typedArray.hasValue(R.styleable.BadgeView_badgeBottom);
        hasLeft = typedArray.hasValue(R.styleable.BadgeView_badgeLeft);
        bottomOffset = typedArray.getDimension(R.styleable.BadgeView_badgeBottom, 0);
        leftOffset = typedArray.getDimension(R.styleable.BadgeView_badgeLeft, 0);
        // Recycled only after every attribute is read; the text paint below needs only the copied
        // values.
        typedArray.recycle();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
    }

    /**
     * Runs on every measure pass and must come before any draw, because drawContent and onDraw
     * read only the fields set here.
     */
    public final void computeLayout() {
        if (iconRes != 0) {
            //content
            contentHeight = iconHeight;
            contentWidth = iconWidth;

            // Decoding and scaling happen once per resource; later passes reuse the cached bitmap.
            if (iconBitmap == null) {
                Bitmap src = BitmapFactory.decodeResource(getResources(), iconRes);
                // decodeResource gives null for resources that are not bitmaps, such as vector
                // drawables, so those are rendered onto an ARGB canvas at their intrinsic size, or
                // at the icon size when they have none.
                if (src == null) {
                    Drawable drawable = getResources().getDrawable(iconRes);
                    int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) iconWidth;
                    int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) iconHeight;
                    src = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
                    Canvas drawableCanvas = new Canvas(src);
                    drawable.setBounds(0, 0, dw, dh);
                    drawable.draw(drawableCanvas);
                }
                int width = src.getWidth();
                int height = src.getHeight();
                // Scales so the longer side of the source fits the shorter requested side, keeping
                // the aspect ratio, e.g. a 120x60 source with a 30x40 icon gives scale 0.25 and a
                // 30x15 bitmap.
                float maxSize = (width > height) ? width : height;
                float target_size = (iconWidth > iconHeight) ? iconHeight : iconWidth;
                float scale = target_size / maxSize;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                iconBitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            }
            // The icon size now becomes the scaled bitmap's size, which drawContent uses to centre
            // the bitmap inside the content box.
            iconWidth = iconBitmap.getWidth();
            iconHeight = iconBitmap.getHeight();
        } else {
            Rect textBound = new Rect();
            textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBound);
            //content
            contentWidth = textBound.width();
            contentHeight = textBound.height();
        }
        //badge
        if (showNum) {
            this.numberText = formatNumber(badgeNum);
            Rect numBound = new Rect();

            numberPaint.getTextBounds(numberText, 0, numberText.length(), numBound);
            numberTextWidth = numBound.width();
            // A one-character number gets a circle, since the width equals the height.
            if (numberText.length() == 1) {
                badgeWidth = badgeHeight;
            } else {
                int padding = 10;

                // Ten pixels on each side of the text plus the border, e.g. text 18 px wide and
                // border 1 give 40.
                badgeWidth = numberTextWidth + padding + padding + (borderWidth * 2);
            }
        } else {
            badgeWidth = redSize + (borderWidth * 2);
        }
        // An unset offset, or one larger than the content, falls back to the default so the badge
        // cannot sit fully inside or past the content.
        if (!this.hasLeft || this.leftOffset > this.contentWidth) this.leftOffset = getBadgeDefaultLocation();

        if (!this.hasBottom || this.bottomOffset > this.contentHeight) this.bottomOffset = getBadgeDefaultLocation();
        //store position
        iconX = badgeWidth - leftOffset;
        iconY = badgeHeight - bottomOffset;
        //content
        totalWidth = contentWidth + (iconX * 2);
        textY = contentHeight + iconY;
    }

    /**
     * Without a prefix, values over 99 become "99+". With a prefix p, values over 99 become p99
     * and 0 to 99 become p followed by the number. Negative values keep their plain digits.
     */
    public final String formatNumber(int badgeNum) {
        String badgeText = String.valueOf(badgeNum);
        if (TextUtils.isEmpty(numPrefix)) {
            if (badgeNum > 99) {
                badgeText = "99+";
            }
        } else {
            if (badgeNum > 99) {
                badgeText = numPrefix + "99";
            } else if (badgeNum >= 0) {
                badgeText = numPrefix + badgeNum;
            }
        }
        return badgeText;
    }

    /**
     * Expects the canvas already translated so the badge box starts at (0,0).
     */
    public final void drawBadgeBackground(Canvas canvas) {
        // The fill is built with a zero border so it covers the full box; the real width is kept
        // in tempWidth for the text baseline and dot centre, then restored.
        float tempWidth = borderWidth;
        borderWidth = 0;
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        if (this.showNum) {
            Path newPath = new Path();
            // A left half-circle from 90 to 270 degrees, the top edge, a right half-circle from
            // 270 onward and the bottom edge together make the pill shape.
            newPath.addArc(new RectF(borderWidth, borderWidth, badgeHeight - borderWidth, badgeHeight - borderWidth), 90, 180);
            newPath.lineTo(badgeWidth - (badgeHeight / 2) + borderWidth, borderWidth);

            newPath.addArc(new RectF(badgeWidth - badgeHeight + borderWidth, borderWidth, badgeWidth - borderWidth, badgeHeight - borderWidth), 270, 180);
            newPath.lineTo(badgeHeight / 2 - borderWidth, badgeHeight - borderWidth);
            canvas.drawPath(newPath, bgPaint);
            // The baseline sits above the 6 px bottom padding and the border that badgeHeight
            // includes.
            canvas.drawText(this.numberText, badgeWidth / 2, badgeHeight - 6 - tempWidth, this.numberPaint);
        } else {
            // The dot sits in the bottom-left of the badge box, inset by the border.
            canvas.drawCircle(this.redSize / 2 + tempWidth, this.badgeHeight - this.redSize / 2 - tempWidth, this.redSize / 2, bgPaint);
        }
        borderWidth = tempWidth;
        // The outline is stroked over the fill only when a positive border width is set.
        if (borderWidth > 0) {
            bgPaint.setStyle(Paint.Style.STROKE);
            bgPaint.setColor(this.borderColor);
            bgPaint.setStrokeWidth(this.borderWidth);
            if (!showNum) {
                canvas.drawCircle(this.badgeWidth / 2, this.badgeHeight - redSize / 2 - borderWidth, redSize / 2, bgPaint);
            } else {
                // An equal width and height means the one-character circle case, so a circle
                // outline matches the fill.
                if (badgeWidth == badgeHeight) {
                    canvas.drawCircle(badgeWidth / 2, badgeHeight / 2, badgeWidth / 2, bgPaint);
                } else {
                    Path borderPath = new Path();
                    borderPath.addArc(new RectF(0, 0, this.badgeHeight, badgeHeight), 90, 180);
                    borderPath.lineTo(this.badgeWidth - badgeHeight / 2, 0);
                    borderPath.addArc(new RectF(badgeWidth - badgeHeight, 0, badgeWidth, badgeHeight), 270, 180);
                    borderPath.lineTo(badgeHeight / 2, badgeHeight);
                    canvas.drawPath(borderPath, bgPaint);
                }
            }
        }
    }

    /**
     * The bitmap is centred in the content box by half the size difference; text is centred on
     * totalWidth with textY as its baseline.
     */
    public final void drawContent(Canvas canvas) {
        if (iconRes != 0) {
            canvas.drawBitmap(iconBitmap,
                    (iconX) + (contentWidth - iconWidth) / 2,
                    iconY + (contentHeight - iconHeight) / 2,
                    bgPaint);
        } else {
            canvas.drawText(badgeText, totalWidth / 2, textY, textPaint);
        }
        if (badgeNum > 0){
            canvas.save();
            // Moves the origin to the badge's left edge at the top of the box, matching the
            // placement computed from iconX and iconY.
            canvas.translate(totalWidth - badgeWidth, 0);
            drawBadgeBackground(canvas);
            canvas.restore();
        }
    }

    /**
     * requestLayout leads to onMeasure, which reruns computeLayout so new numbers, styles or icons
     * get their sizes recomputed.
     */
    public void refresh() {
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The measured size includes padding, so this shift centres the content box inside the
        // padded area, e.g. measured width 100, no padding and totalWidth 60 shift it by 20. Save
        // and restore use the same test, so they stay paired.
        if (this.measuredWidth != totalWidth || this.measuredHeight != this.textY) {
            canvas.save();
            canvas.translate(
                    this.paddingLeft + (this.measuredWidth - this.paddingLeft - this.paddingRight - this.totalWidth) / 2,
                    this.paddingTop + (this.measuredHeight - this.paddingTop - this.paddingBottom - this.textY) / 2);
        }
        this.drawContent(canvas);
        if (this.measuredWidth != totalWidth || this.measuredHeight != this.textY) {
            canvas.restore();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // computeLayout must run first because totalWidth and textY drive the size chosen below.
        this.computeLayout();
        this.paddingLeft = this.getPaddingLeft();
        this.paddingTop = this.getPaddingTop();
        this.paddingRight = this.getPaddingRight();
        this.paddingBottom = this.getPaddingBottom();
        float width, height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //conculate width
        if (widthMode == MeasureSpec.EXACTLY) {
            // An exact size is never allowed below the content width; AT_MOST and UNSPECIFIED both
            // use the content width and ignore the given size.
            this.measuredWidth = (widthSize < totalWidth) ? totalWidth : widthSize;
        } else {
            this.measuredWidth = totalWidth;
        }
        // Padding is added on top of the chosen width, even in exact mode.
        this.measuredWidth += this.paddingLeft + this.paddingRight;
        width = this.measuredWidth;
        //conculate text height
        if (heightMode == MeasureSpec.EXACTLY) {
            this.measuredHeight = (heightSize < this.textY) ? this.textY + 0 : heightSize;
        } else {
            this.measuredHeight = this.textY;
        }
        // Keeps the height at or above textY so the content is never clipped vertically.
        if (this.measuredHeight < this.textY + 0) this.measuredHeight = this.textY + 0;
        this.measuredHeight += this.paddingTop + this.paddingBottom;
        height = this.measuredHeight;
        // Rounds up so fractional layout sizes are not cut off by the int cast.
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(height));
    }

    /**
     * Only stores the value; without refresh(), numberText and the badge size keep the values from
     * the last layout.
     */
    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }


    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void setIconSrc(int resId) {
        this.iconRes = resId;
        // Dropping the cached bitmap makes the next computeLayout decode and scale the new
        // resource.
        this.iconBitmap = null;
    }
}
