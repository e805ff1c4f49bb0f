package com.chuanglan.shanyan_sdk;

import com.google.android.material.resources.TextAppearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

import com.google.android.material.R;

/** Utility methods for resolving various {@link android.util.TypedValue}s. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AttributeResources {

  /**
   * Returns the {@link android.content.res.ColorStateList} referenced by the theme attribute with
   * the given {@code index}. Returns null if there are no values defined for the given index.
   */
  @Nullable
  public static ColorStateList resolveColorStateList(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    // A resource reference is tried first through ResourceCompat. A null result falls through to
    // the plain TypedArray lookup.
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = ResourceCompat.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    // Covers literal colour values with no resource id, and returns null when the index has no
    // value.
    return attributes.getColorStateList(index);
  }

  /**
   * Returns the {@link ColorStateList} referenced by the theme attribute with the given {@code
   * index}. Returns null if there are no values defined for the given index.
   */
  @Nullable
  public static ColorStateList resolveWrappedColorStateList(
      @NonNull Context context,
      @NonNull TypedArrayWrapper attributesWrapper,
      @StyleableRes int index) {
    if (attributesWrapper.hasValue(index)) {
      int resourceId = attributesWrapper.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = ResourceCompat.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributesWrapper.getColorStateList(index);
  }

  public static int getComplexUnit(TypedValue value) {
    // Below API 22 the unit is taken from the low four bits of data.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      return value.getComplexUnit();
    } else {
      // For example, a data value whose low nibble is 2 gives unit 2.
      return (value.data >> 0) & 0xF;
    }
  }

  /**
   * Returns a dimension value. Supports indirection to theme attributes. @see {@link
   * TypedArray#getDimensionPixelSize(int, int)}
   */
  public static int resolveDimensionPixelSize(
      @NonNull Context context,
      @NonNull TypedArray attributes,
      @StyleableRes int index,
      int defaultDimenSize) {
    TypedValue value = new TypedValue();
    // A value that points to a theme attribute has no dimension of its own. It is resolved against
    // the context theme, with the default used if the theme lacks it.
    if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
      // If the value exists in the TypedArray, but is a type attribute reference, attempt to resolve
      // that first.
      int[] attribute = new int[] {value.data};
      TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(attribute);
      int size = themeAttributes.getDimensionPixelSize(0, defaultDimenSize);
      // Recycled before returning. The size is already read into a local.
      themeAttributes.recycle();
      return size;
    }
    return attributes.getDimensionPixelSize(index, defaultDimenSize);
  }

  /**
   * Returns the {@link android.graphics.drawable.Drawable} referenced by the theme attribute with
   * the given {@code index} or {@code null} if none exists
   */
  @Nullable
  public static Drawable resolveDrawable(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = ResourceCompat.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getDrawable(index);
  }

  /**
   * Determines if the attribute with {@code attrResId} styleable integer ID is defined in the
   * {@code attributes}. Returns the resource Id if it is defined; otherwise, it returns {@code
   * defaultAttrResId}.
   */
  @StyleableRes
  public static int resolveDefinedAttr(
      @NonNull TypedArray attributes, @StyleableRes int attrResId, @StyleableRes int defaultAttrResId) {
    return attributes.hasValue(attrResId) ? attrResId : defaultAttrResId;
  }

  /**
   * Returns the {@link ResourceWrapper} referenced by the theme attribute with the given {@code
   * index}. Returns null if there are no values defined for the given index.
   */
  @Nullable
  public static ResourceWrapper resolveResourceWrapper(
      @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        // Returns null for literal values with resource id 0, even though the index has a value.
        return new ResourceWrapper(context, resourceId);
      }
    }
    return null;
  }

  /**
   * Returns text size in pixels, read from the {@code android:textSize} of the given text
   * appearance.
   */
  public static int getTextSizePixels(
      @NonNull Context context,
      @StyleRes int textAppearanceSpec,
      int defaultTextSize) {
    // Return text size directly if textAppearanceSpec does not exist.
    if (textAppearanceSpec == 0) {
      return defaultTextSize;
    }

    // Reading the text size from a style of 0 would fail, which is why the early return above
    // exists.
    TypedArray appearance = context.obtainStyledAttributes(textAppearanceSpec, R.styleable.TextAppearance);
    TypedValue textSize = new TypedValue();
    boolean hasTextSize = appearance.getValue(R.styleable.TextAppearance_android_textSize, textSize);
    // Safe to recycle here because getValue has already copied the value into textSize.
    appearance.recycle();
    // sp is scaled by density rather than scaledDensity, so the result ignores the system font
    // scale. For example, 14sp at density 2.0 gives 28 px.
    if (hasTextSize && getComplexUnit(textSize) == TypedValue.COMPLEX_UNIT_SP) {
      return Math.round(
          TypedValue.complexToFloat(textSize.data) * context.getResources().getDisplayMetrics().density);
    } else if (hasTextSize) {
      // Other units, such as dp or px, are converted through display metrics as usual.
      return TypedValue.complexToDimensionPixelSize(
          textSize.data, context.getResources().getDisplayMetrics());
    } else {
      return defaultTextSize;
    }
  }

  /**
   * Checks whether the system "font scale" (not the app scaling) is large, i.e. at least 1.3.
   */
  public static boolean isLargeFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  /**
   * Checks whether the system "font scale" (not the app scaling) is extra large, i.e. at least 2.
   */
  public static boolean isExtraLargeFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 2.0f;
  }
}
