/*
 * Acts as a MagicIndicator tab title that interpolates its text colour and scale while pages
 * scroll, and reports the bounds of its text so an indicator can be sized to it. It can also draw
 * a red badge just past the right edge of the text, either as a plain dot or as a small counter
 * with text. setBadgeText sizes the badge shape and shows it, onSelected and onDeselected hide it,
 * and onDraw paints it after the normal text. The text paint, fill paint and badgeRect are built
 * lazily and then kept for later draws.
 */
package com.zentarex.yj.widget.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.ArgbColorBlender;
import com.chuanglan.shanyan_sdk.SizeUtils;
import com.google.android.material.textview.MaterialTextView;
import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 文字tab
 *
 */

public class TextTabView extends MaterialTextView implements IMeasurablePagerTitleView {
    public int normalColor;
    public int selectedColor;
    /**
     * Scale at full deselection; for example, 0.8 draws an unselected tab at 80% and a selected
     * tab at 100%.
     */
    public float textScale = 1;//未选中时文字的缩放倍数
    public boolean boldOnSelected = false;
    public boolean badgeDirty;
    public boolean badgeVisible;
    /**
     * Given in raw pixels, not converted from dp, and used only for the plain dot drawn when no
     * badge text has ever been set.
     */
    public float badgeRadius = 3;
    public Paint badgePaint;
    public TextPaint badgeTextPaint;
    public String badgeText;
    /**
     * Reused by getContentLeft and getContentRight, so measuring in those two methods allocates no
     * new Rect.
     */
    public final Rect textBounds = new Rect();
    /**
     * Badge shape centred on x 0, with its top and bottom at the badge font's ascent and descent,
     * so y 0 is the text baseline.
     */
    public final RectF badgeRect = new RectF();

    public TextTabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
    }

    /**
     * The 9dp white centred paint is created only once. For one-character text, left and right
     * stay unchanged, and onDraw then uses only the rect's height to draw a circle.
     */
    public void setBadgeText(@NonNull String badgeText) {
        if (badgeTextPaint == null) {
            badgeTextPaint= new TextPaint();
            badgeTextPaint.setTextSize(dpToPx(9));
            badgeTextPaint.setColor(Color.WHITE);
            badgeTextPaint.setAntiAlias(true);
            badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        this.badgeText = badgeText;
        Paint.FontMetrics fontMetrics = badgeTextPaint.getFontMetrics();
        badgeRect.top = fontMetrics.ascent;
        badgeRect.bottom = fontMetrics.descent;
        if (badgeText.length() > 1) {
            float badgeWidth = badgeTextPaint.measureText(this.badgeText) + dpToPx(6);
            badgeRect.left = -badgeWidth / 2;
            badgeRect.right = badgeWidth / 2 + dpToPx(1);
        }
        setBadgeVisible(true);
    }

    public void setBadgeRadius(int r) {
        this.badgeRadius = r;
    }

    public void setTextScale(float scale) {
        this.textScale = scale;
    }

    public void setBoldOnSelected(boolean boldOnSelected) {
        this.boldOnSelected = boldOnSelected;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int getContentLeft() {
        Rect bound = textBounds;
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        // Result is in parent coordinates: left 100, width 80 and text width 40 give 100 + 40 - 20
        // = 120.
        int contentWidth = getLeft();
        return contentWidth + getWidth() / 2 - textWidth / 2;
    }

    /**
     * Uses the same centre-plus-half-width sum without getLeft, so the result is local to this
     * view: width 80 and text 40 give 60, which is what onDraw needs on its own canvas.
     */
    public int getInnerContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        return getWidth() / 2 + textWidth / 2;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full top-to-bottom height rather than the measured glyphs, so the value
        // does not depend on which letters the title holds.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int getContentRight() {
        Rect bound = textBounds;
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        int contentWidth = getLeft();
        return contentWidth + getWidth() / 2 + textWidth / 2;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbColorBlender.blend(enterPercent, normalColor, selectedColor));
        // Interpolates from textScale at enterPercent 0 up to 1 at enterPercent 1; with textScale
        // 0.8, an enterPercent of 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        setScaleX(textScale + (-textScale + 1) * enterPercent);
        setScaleY(textScale + (-textScale + 1) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbColorBlender.blend(leavePercent, selectedColor, normalColor));
        // Mirrors onEnter: leavePercent 0 gives 1 and leavePercent 1 gives textScale; with 0.8 and
        // 0.25, the result is -0.2 × 0.25 + 1 = 0.95.
        setScaleX((textScale + (-1)) * leavePercent + 1);
        setScaleY((textScale + (-1)) * leavePercent + 1);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (boldOnSelected) {
            setTypeface(Typeface.DEFAULT_BOLD);
        } 
        // Selecting and deselecting both hide a shown badge, so a badge lasts only until the tab's
        // next selection change.
        if (badgeVisible) {
            setBadgeVisible(false);
        } 
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (boldOnSelected) {
            setTypeface(Typeface.DEFAULT);
        } 
        if (badgeVisible) {
            setBadgeVisible(false);
        } 
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //允许绘制到父View范围以外，主要为了badge角标
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);
        }
    }

    /**
     * Acts only on a real change, so repeated calls cause no redraw; the fill paint is made on
     * first show in the redAccent colour and kept afterwards.
     */
    public void setBadgeVisible(boolean visible) {
        if (badgeVisible != visible) {
            badgeVisible = visible;
            badgeDirty = false;
            if (visible) {
                if (badgePaint == null) {
                    badgePaint = new Paint();
                    badgePaint.setStyle(Paint.Style.FILL);
                    badgePaint.setAntiAlias(true);
                    badgePaint.setColor(getResources().getColor(R.color.redAccent));
                }
            }
            invalidate();
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeVisible) {
            // The save count lets all the translations below be undone with one restoreToCount
            // call.
            int count = canvas.save();
            // Moves the origin to 3dp right of the text's right edge and to the top of the font
            // box; the scroll offsets are added so the badge moves with scrolled content.
            canvas.translate(getInnerContentRight() + getScrollX() + dpToPx(3), getScrollY() + getContentTop());
            // badgeTextPaint exists only after setBadgeText and is never cleared, so once text has
            // been set, every later badge is drawn in text form.
            if (badgeTextPaint != null) {
                canvas.translate(0, dpToPx(3));
                // Text longer than one character gets the rounded rect in badgeRect; a single
                // character gets a circle 1dp larger than half the font height, centred on the
                // rect's vertical middle.
                if (badgeText.length() > 1) {
                    canvas.drawRoundRect(badgeRect, dpToPx(6), dpToPx(6), badgePaint);
                } else {
                    canvas.drawCircle(0, badgeRect.centerY(), badgeRect.height() / 2 + dpToPx(1), badgePaint);
                }
                // The paint is centre-aligned, so x 0 centres the text on the shape, and y 0 puts
                // it on the baseline that the rect was built around.
                canvas.drawText(badgeText, 0, 0, badgeTextPaint);
            } else {
                canvas.translate(-dpToPx(2), dpToPx(2));
                // Dividing by the view's own scaleX cancels the scale applied to its drawing:
                // radius 3 at scaleX 0.8 is drawn as 3.75 and appears on screen as 3.
                canvas.drawCircle(0, 0, badgeRadius / getScaleX(), badgePaint);
            }
            canvas.restoreToCount(count);
        } 
    }

    /**
     * Every badge offset, corner, size and the 9dp text size pass through this conversion via
     * SizeUtils.INSTANCE.toFloatPx.
     */
    public float dpToPx(int dp) {
        return SizeUtils.INSTANCE.toFloatPx(dp);
    }
}
