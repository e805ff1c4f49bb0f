/*
 * Wraps a TypedArray together with the Context it was obtained from, and passes most reads
 * straight through to the array. Color state lists, drawables and fonts are looked up by resource
 * id through the context first, and some of them fall back to the TypedArray. The static obtain
 * methods create the array with obtainStyledAttributes and wrap it. The caller then owns the array
 * and must call recycle once when done, after which the wrapper must not be read again.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.core.content.res.ResourcesCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypedArrayWrapper {
  public final Context context;
  public final TypedArray typedArray;
  /**
   * Created on the first getFont call that finds a resource id, and reused for later font lookups.
   */
  public TypedValue typedValue;

  public TypedArrayWrapper(Context context, TypedArray typedArray) {
    this.context = context;
    this.typedArray = typedArray;
  }

  public boolean getBoolean(int index, boolean defaultValue) {
    return typedArray.getBoolean(index, defaultValue);
  }

  public int getColor(int index, int defaultValue) {
    return typedArray.getColor(index, defaultValue);
  }

  @Nullable
  public ColorStateList getColorStateList(int index) {
    // Try resolving the resource id through the app context first.
    if (typedArray.hasValue(index)) {
      // A resource id of 0 means the attribute is not a resource reference, such as a literal
      // color. Such values skip to the TypedArray fallback.
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // A null result here also falls through to the TypedArray read below.
        ColorStateList csl = ResourceCompat.getColorStateList(context, resourceId);
        if (csl != null) {
          return csl;
        }
      }
    }
    // Fallback to framework way.
    return typedArray.getColorStateList(index);
  }

  public float getDimension(int index, float defaultValue) {
    return typedArray.getDimension(index, defaultValue);
  }

  public int getDimensionPixelOffset(int index, int defaultValue) {
    return typedArray.getDimensionPixelOffset(index, defaultValue);
  }

  public int getDimensionPixelSize(int index, int defaultValue) {
    return typedArray.getDimensionPixelSize(index, defaultValue);
  }

  @Nullable
  public Drawable getDrawableCompat(int index) {
    // When a non-zero resource id exists, the ResourceCompat result is returned as is, even if
    // null. The TypedArray is read only when no id is found.
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        return ResourceCompat.getDrawable(context, resourceId);
      }
    }
    // Reached when the attribute is absent or its value is not a resource reference.
    return typedArray.getDrawable(index);
  }

  @Nullable
  public Drawable getAppCompatDrawable(int index) {
    if (typedArray.hasValue(index)) {
      // Unlike getDrawableCompat, there is no TypedArray fallback here: without a resource id the
      // method returns null.
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        return androidx.appcompat.widget.a.b().d(context, resourceId, true);
      }
    }
    return null;
  }

  public float getFloat(int index, float defaultValue) {
    return typedArray.getFloat(index, defaultValue);
  }

  @Nullable
  public Typeface getFont(@StyleableRes int index, int style, @Nullable ResourcesCompat.FontCallback fontCallback) {
    // No hasValue check is made, because an absent attribute also yields the default 0 and returns
    // null.
    int resId = typedArray.getResourceId(index, 0);
    if (resId == 0) {
      return null;
    }
    if (typedValue == null) {
      typedValue = new TypedValue();
    }
    // The style and fontCallback are passed unchanged to ResourcesCompat.getFont, together with
    // the cached typedValue.
    return ResourcesCompat.getFont(
        context, resId, typedValue, style, fontCallback);
  }

  public int getInt(int index, int defaultValue) {
    return typedArray.getInt(index, defaultValue);
  }

  public int getInteger(int index, int defaultValue) {
    return typedArray.getInteger(index, defaultValue);
  }

  public int getLayoutDimension(int index, int defaultValue) {
    return typedArray.getLayoutDimension(index, defaultValue);
  }

  public int getResourceId(int index, int defaultValue) {
    return typedArray.getResourceId(index, defaultValue);
  }

  public String getString(int index) {
    return typedArray.getString(index);
  }

  public CharSequence getText(int index) {
    return typedArray.getText(index);
  }

  public CharSequence[] getTextArray(int index) {
    return typedArray.getTextArray(index);
  }

  public TypedArray getTypedArray() {
    // Returns the wrapped array itself, so recycling it directly also makes this wrapper unusable.
    return this.typedArray;
  }

  public boolean hasValue(int index) {
    return typedArray.hasValue(index);
  }

  public void recycle() {
    // Returns the array to the framework. Call this once, after the last read.
    typedArray.recycle();
  }

  public static TypedArrayWrapper obtain(
      Context context, int set, int[] attrs) {
    // The int overload of obtainStyledAttributes reads attrs from the style resource given by set,
    // not from an XML attribute set.
    return new TypedArrayWrapper(
        context, context.obtainStyledAttributes(set, attrs));
  }

  public static TypedArrayWrapper obtainFromSet(
      Context context, AttributeSet set, int[] attrs) {
    // Reads attrs from the XML attribute set without any default style attribute or default style
    // resource.
    return new TypedArrayWrapper(
        context, context.obtainStyledAttributes(set, attrs));
  }

  public static TypedArrayWrapper obtainFromSetRange(
      Context context,
      AttributeSet set,
      int[] attrs,
      int defStyleAttr,
      int defStyleRes) {
    // defStyleAttr names a theme attribute that points to a default style. defStyleRes is used
    // only when defStyleAttr is 0 or not found in the theme.
    return new TypedArrayWrapper(
        context,
        context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }
}
