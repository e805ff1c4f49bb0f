/*
 * Sets up and maintains a MaterialButton's background: it reads the inset, corner, stroke, tint,
 * ripple, checkable and elevation attributes, then builds a ripple over an inset layer holding two
 * shape drawables. The later setters do not rebuild that background. They reach back into its
 * layers by fixed index through getShapeDrawable and getShapeable, so createBackgroundDrawable and
 * those getters must keep the same layer order. Once an android:background attribute is found,
 * isBackgroundOverwritten stops the helper from replacing the view's background and only tints it.
 * Corner changes go through setShapeAppearance, which either updates the existing shapes or, on
 * API 22 and below, rebuilds the background.
 */
package com.chuanglan.shanyan_sdk;

import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.ripple.RippleUtils;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Handles MaterialButton's shape: sets up its internal shape and background drawables and
 * updates them when the shape appearance changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialButtonHelper {

  @ChecksSdkIntAtLeast(api = 21)
  public static final boolean USE_RIPPLE = true;
  /**
   * True on API 22 and below; there updateShapeAppearance rebuilds the background instead of
   * changing the shapes in place.
   */
  public static final boolean isApi22OrBelow = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton button;
  @NonNull public ShapeAppearanceModel shapeAppearance;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;

  public int cornerRadius;
  public int strokeWidth;

  @Nullable public PorterDuff.Mode backgroundTintMode;
  @Nullable public ColorStateList backgroundTint;
  @Nullable public ColorStateList strokeColor;
  @Nullable public ColorStateList rippleColor;

  /**
   * Ripple mask, the last layer; setBackgroundBounds sizes it to the area inside the insets.
   */
  @Nullable public Drawable rippleBackground;
  /**
   * The top-level background; every shape getter walks down from here, and all of them return null
   * before the first build.
   */
  @Nullable public LayerDrawable backgroundLayer;
  public boolean checkable;
  public boolean checked = false;
  public boolean isBackgroundOverwritten = false;
  public boolean isCornerRadiusSet = false;
  public boolean toggleCheckedOnClick = true;

  public int elevation;

  public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Padding is read before the background is replaced and reapplied after with the insets added,
   * because installing a background drawable can change a view's padding. Insets of 4 on top of a
   * top padding of 12 give 16, keeping the content inside the inset shape.
   */
  public void loadFromAttributes(@NonNull TypedArray attributes) {
    insetLeft = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
    insetRight =
        attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
    insetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
    insetBottom =
        attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);

    if (attributes.hasValue(R.styleable.MaterialButton_cornerRadius)) {
      // Read only when the attribute exists, so a theme-supplied corner size is kept otherwise and
      // isCornerRadiusSet stays false.
      cornerRadius = attributes.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
      setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
      isCornerRadiusSet = true;
    }

    strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
    backgroundTintMode =
        ViewUtils.parseTintMode(
            attributes.getInt(R.styleable.MaterialButton_backgroundTintMode, -1),
            PorterDuff.Mode.SRC_IN);
    backgroundTint =
        TextAppearanceUtils.resolveColorStateList(
            button.getContext(), attributes, R.styleable.MaterialButton_backgroundTint);
    strokeColor =
        TextAppearanceUtils.resolveColorStateList(
            button.getContext(), attributes, R.styleable.MaterialButton_strokeColor);
    rippleColor =
        TextAppearanceUtils.resolveColorStateList(
            button.getContext(), attributes, R.styleable.MaterialButton_rippleColor);

    checkable = attributes.getBoolean(R.styleable.MaterialButton_android_checkable, false);
    elevation = attributes.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);
    toggleCheckedOnClick = attributes.getBoolean(R.styleable.MaterialButton_toggleCheckedStateOnClick, true);

    int paddingStart = ViewCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();
    // An explicit background is kept and only tinted, and the flag set there stops later padding
    // and shape changes from replacing it.
    if (attributes.hasValue(R.styleable.MaterialButton_android_background)) {
      applyBackgroundTint();
    } else {
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(
        button,
        paddingStart + insetLeft,
        paddingTop + insetTop,
        paddingEnd + insetRight,
        paddingBottom + insetBottom);
  }

  public void setBackgroundColor(int color) {
    if (getMaterialShapeDrawable() != null) {
      getMaterialShapeDrawable().setTint(color);
    }
  }

  public void applyBackgroundTint() {
    isBackgroundOverwritten = true;
    button.setSupportBackgroundTintList(backgroundTint);
    button.setSupportBackgroundTintMode(backgroundTintMode);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  /**
   * checked decides the inner shape's stroke color, so it is re-applied at once.
   */
  public void setChecked(boolean checked) {
    this.checked = checked;
    updateDrawableColors();
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public void setCornerRadius(int cornerRadius) {
    // The first call always applies, even with the stored default, because isCornerRadiusSet
    // starts false. Later calls with the same value do nothing.
    if (!isCornerRadiusSet || this.cornerRadius != cornerRadius) {
      this.cornerRadius = cornerRadius;
      isCornerRadiusSet = true;
      setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
    }
  }

  public int getInsetBottom() {
    return insetBottom;
  }

  /**
   * The parameter shadows the field, so the new bottom inset goes in with the current top inset.
   */
  public void setInsetBottom(@Dimension int insetBottom) {
    updatePadding(insetTop, insetBottom);
  }

  public int getInsetTop() {
    return insetTop;
  }

  public void setInsetTop(@Dimension int insetTop) {
    updatePadding(insetTop, insetBottom);
  }

  @Nullable
  public ColorStateList getRippleColor() {
    return rippleColor;
  }

  public void setRippleColor(@Nullable ColorStateList rippleColor) {
    if (this.rippleColor != rippleColor) {
      this.rippleColor = rippleColor;
      // Only the current ripple is recolored, on reference change. The colors are sanitized before
      // use.
      if (USE_RIPPLE && button.getBackground() instanceof RippleDrawable) {
        ((RippleDrawable) button.getBackground()).setColor(RippleUtils.sanitizeRippleColor(rippleColor));
      } else if (!USE_RIPPLE && button.getBackground() instanceof LegacyRippleDrawable) {
        ((LegacyRippleDrawable) button.getBackground()).setTintList(RippleUtils.sanitizeRippleColor(rippleColor));
      }
    }
  }

  @NonNull
  public ShapeAppearanceModel getShapeAppearance() {
    return shapeAppearance;
  }

  public void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    updateShapeAppearance(shapeAppearance);
  }

  @Nullable
  public ColorStateList getStrokeColor() {
    return strokeColor;
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  public ColorStateList getBackgroundTintList() {
    return backgroundTint;
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTintMode;
  }

  public boolean isBackgroundOverwrittenState() {
    return isBackgroundOverwritten;
  }

  public boolean isCheckable() {
    return checkable;
  }

  public boolean isToggleCheckedStateOnClick() {
    return toggleCheckedOnClick;
  }

  public void setStrokeColor(@Nullable ColorStateList strokeColor) {
    if (this.strokeColor != strokeColor) {
      this.strokeColor = strokeColor;
      updateDrawableColors();
    }
  }

  public void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updateDrawableColors();
    }
  }

  public void setBackgroundTintList(@Nullable ColorStateList tintList) {
    if (backgroundTint != tintList) {
      backgroundTint = tintList;
      if (getMaterialShapeDrawable() != null) {
        DrawableTintUtils.setTintList(getMaterialShapeDrawable(), this.backgroundTint);
      }
    }
  }

  public void setBackgroundTintMode(@Nullable PorterDuff.Mode mode) {
    if (backgroundTintMode != mode) {
      backgroundTintMode = mode;
      // A null mode is stored but not pushed to the drawable, so the previous mode stays on it.
      if (getMaterialShapeDrawable() != null && backgroundTintMode != null) {
        DrawableTintUtils.setTintMode(getMaterialShapeDrawable(), backgroundTintMode);
      }
    }
  }

  public void setToggleCheckedStateOnClick(boolean toggleCheckedOnClick) {
    this.toggleCheckedOnClick = toggleCheckedOnClick;
  }

  /**
   * Padding is shifted by the inset difference, not reset. For example, a top padding of 20 with
   * the old inset 6 and new inset 10 becomes 24. The background is rebuilt so its InsetDrawable
   * uses the new insets.
   */
  public final void updatePadding(@Dimension int newInsetTop, @Dimension int newInsetBottom) {
    int start = ViewCompat.getPaddingStart(button);
    int top = button.getPaddingTop();
    int end = ViewCompat.getPaddingEnd(button);
    int bottom = button.getPaddingBottom();
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetBottom = newInsetBottom;
    insetTop = newInsetTop;
    if (!isBackgroundOverwritten) {
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(
        button,
        start,
        top + newInsetTop - oldInsetTop,
        end,
        bottom + newInsetBottom - oldInsetBottom);
  }

  public final void updateInternalBackground() {
    // Building a new drawable replaces the ripple, mask and layer references, so every earlier
    // reference to the shapes is stale after this.
    button.setInternalBackground(createBackgroundDrawable());

    @Nullable MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
    if (materialShapeDrawable != null) {
      materialShapeDrawable.Y(this.elevation);
      // Applying the button's current drawable state lets state-based tints and strokes match at
      // once.
      materialShapeDrawable.setState(button.getDrawableState());
    }
  }

  public final void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
    final boolean apiOverlay = isApi22OrBelow && !isBackgroundOverwritten;
    if (apiOverlay) {
      final int start = ViewCompat.getPaddingStart(button);
      final int top = button.getPaddingTop();
      final int end = ViewCompat.getPaddingEnd(button);
      final int bottom = button.getPaddingBottom();
      updateInternalBackground();
      // A rebuild installs a new background, which can change the padding, so the saved values are
      // put back.
      ViewCompat.setPaddingRelative(button, start, top, end, bottom);
    } else {
      if (getMaterialShapeDrawable() != null) {
        getMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
      if (getInnerShapeDrawable() != null) {
        getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
      // In the ripple layout this is the ripple mask, so the mask's outline follows the new
      // corners too.
      if (getShapeable() != null) {
        getShapeable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * Parameters come as (height, width). For example, a 200×48 button with insets of 4 on each side
   * gives mask bounds (4, 4, 196, 44).
   */
  public void setBackgroundBounds(int h, int w) {
    if (rippleBackground != null) {
      rippleBackground.setBounds(insetLeft, insetTop, w - insetRight, h - insetBottom);
    }
  }

  public final void updateDrawableColors() {
    MaterialShapeDrawable shapeDrawable = getMaterialShapeDrawable();
    MaterialShapeDrawable innerShapeDrawable = getInnerShapeDrawable();

    if (shapeDrawable != null) {
      shapeDrawable.setStroke(strokeWidth, strokeColor);

      if (innerShapeDrawable != null) {
        // The inner shape's stroke takes the theme's colorSurface while checked and is transparent
        // otherwise.
        final int color = checked ? ColorUtils.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        innerShapeDrawable.setStroke(strokeWidth, color);
      }
    }
  }

  @NonNull
  public final InsetDrawable wrapInset(Drawable drawable) {
    return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  public final Drawable createBackgroundDrawable() {
    // This tinted, stroked shape goes in layer 1 and is the one returned by
    // getMaterialShapeDrawable.
    final MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(shapeAppearance);
    maskDrawable.initializeElevationOverlay(button.getContext());
    DrawableTintUtils.setTintList(maskDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableTintUtils.setTintMode(maskDrawable, backgroundTintMode);
    }
    maskDrawable.setStroke(strokeWidth, strokeColor);
    // This transparent fill goes in layer 0 and is the one getInnerShapeDrawable returns.
    final MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    backgroundDrawable.setTint(Color.TRANSPARENT);
    final int color = checked ? ColorUtils.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
    backgroundDrawable.setStroke(strokeWidth, color);

    if (USE_RIPPLE) {

      rippleBackground = new MaterialShapeDrawable(shapeAppearance);
      DrawableTintUtils.setTint(rippleBackground, Color.WHITE);
      // Layer 0 of the ripple is the InsetDrawable around the two shapes, and layer 1 is the mask.
      // getShapeDrawable relies on this layout.
      backgroundLayer =
          new RippleDrawable(
              RippleUtils.sanitizeRippleColor(rippleColor),
              wrapInset(new LayerDrawable(new Drawable[]{backgroundDrawable, maskDrawable})),
              rippleBackground);
      return backgroundLayer;

    } else {

      rippleBackground = new LegacyRippleDrawable(shapeAppearance);
      DrawableTintUtils.setTintList(rippleBackground, RippleUtils.sanitizeRippleColor(rippleColor));
      backgroundLayer =
          new LayerDrawable(new Drawable[]{backgroundDrawable, maskDrawable, rippleBackground});
      return wrapInset(backgroundLayer);

    }
  }

  @Nullable
  public final MaterialShapeDrawable getInnerShapeDrawable() {
    return getShapeDrawable(true);
  }

  @Nullable
  public MaterialShapeDrawable getMaterialShapeDrawable() {
    return getShapeDrawable(false);
  }

  @Nullable
  public final MaterialShapeDrawable getShapeDrawable(boolean getInner) {
    // In the ripple layout this unwraps layer 0's InsetDrawable and its LayerDrawable, then
    // returns shape 0 for the inner shape or 1 for the main one.
    if (backgroundLayer != null && backgroundLayer.getNumberOfLayers() > 0) {
      if (USE_RIPPLE) {
        final InsetDrawable inset = ((InsetDrawable) backgroundLayer.getDrawable(0));
        final LayerDrawable layerDrawable = (LayerDrawable) inset.getDrawable();
        return (MaterialShapeDrawable) layerDrawable.getDrawable(getInner ? 0 : 1);
      } else {
        return (MaterialShapeDrawable) backgroundLayer.getDrawable(getInner ? 0 : 1);
      }
    } else {
      return null;
    }
  }

  @Nullable
  public Shapeable getShapeable() {
    // The shapeable layer is the third layer when there are more than two, otherwise the second.
    // In the ripple layout that second layer is the mask.
    return backgroundLayer != null && backgroundLayer.getNumberOfLayers() > 1
        ? (Shapeable)
            (backgroundLayer.getNumberOfLayers() > 2
                ? backgroundLayer.getDrawable(2)
                : backgroundLayer.getDrawable(1))
        : null;
  }
}
