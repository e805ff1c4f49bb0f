package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

import org.xmlpull.v1.XmlPullParser;

/**
 * Every reader checks the XML parser before the TypedArray, so a value counts only when the
 * android attribute is written on the element itself; a value from a style or theme alone falls
 * back to the default.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class StyledAttributeReader {

    /**
     * Checks if an attribute with the given name exists
     * @param parser The parser for the XML file
     * @param name The name of the attribute to look up.
     * @return True if the attribute with the given name exists, false if it does not.
     */
    public static boolean hasAttribute(@NonNull XmlPullParser parser, @NonNull String name) {
        // Only the android namespace is checked; an attribute in another namespace reports false
        // even when the TypedArray holds it.
        final String ns = "http://schemas.android.com/apk/res/android";
        String attributeValue = parser.getAttributeValue(ns, name);

        return attributeValue != null;
    }

    /**
     * Obtains the styled attributes from <code>attrs</code>
     * @param res The resources to embed into a theme object
     * @param theme The active theme
     * @param attrSet The attribute set to embed into the theme
     * @param attrs The attributes to obtain
     * @return The TypedArray containing the attributes
     */
    @NonNull
    public static TypedArray obtainStyledAttributes(@NonNull Resources res,
                                                    @Nullable Resources.Theme theme,
                                                    @NonNull AttributeSet attrSet,
                                                    @NonNull int[] attrs) {
        // without a theme the attributes are read straight from the resources
        if (theme == null) {
            return res.obtainAttributes(attrSet, attrs);
        } else {
            // Default style attribute and resource are both 0, so only the attribute set and the
            // theme supply values.
            return theme.obtainStyledAttributes(attrSet, attrs, 0, 0);
        }
    }

    /**
     * Reads a string from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @return An instance of a string attribute, or <code>null</code> if the attribute does not
     * exist
     */
    @Nullable
    public static String getStringAttr(@NonNull TypedArray typedArray,
                                       @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr) {
        // Returns null when the attribute is absent from the XML, even if a style supplies a
        // string.
        if (hasAttribute(parser, name)) {
            return typedArray.getString(attr);
        } else {
            return null;
        }
    }

    /**
     * Peeks an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @return The value if the attribute with the given name exists, and <code>null</code>
     * otherwise.
     */
    @Nullable
    public static TypedValue peekAttrValue(@NonNull TypedArray typedArray,
                                           @NonNull XmlPullParser parser, @NonNull String name, int attr) {
        if (hasAttribute(parser, name)) {
            return typedArray.peekValue(attr);
        } else {
            return null;
        }
    }

    /**
     * Reads an integer from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultValue The default value to return, should the attribute not exist
     * @return An instance of an integer attribute, or the default value if the attribute does not
     * exist
     */
    public static int getIntAttr(@NonNull TypedArray typedArray,
                                 @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr,
                                 int defaultValue) {
        if (hasAttribute(parser, name)) {
            return typedArray.getInt(attr, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Reads a color from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultValue The default value to return, should the attribute not exist
     * @return The color of the attribute, or the default value if the attribute does not
     * exist
     */
    @ColorInt
    public static int getColorAttr(@NonNull TypedArray typedArray,
                                   @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr,
                                   @ColorInt int defaultValue) {
        if (hasAttribute(parser, name)) {
            return typedArray.getColor(attr, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Reads a {@link ColorStateList} from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param theme The theme to read from
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @return An instance of a {@link ColorStateList} attribute, or <code>null</code> if the attribute
     * does not exist
     */
    @Nullable
    public static ColorStateList getColorStateListAttr(@NonNull TypedArray typedArray,
                                                       @NonNull XmlPullParser parser, @Nullable Resources.Theme theme, @NonNull String name,
                                                       @StyleableRes int attr) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(attr, value);
            // An unresolved theme reference cannot become a color list, so it throws instead of
            // returning a value.
            if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException(
                        "Failed to resolve attribute at index " + attr + ": " + value);
            }

            // Parse color
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return toColorStateList(value);
            }
            // Any non-color type is loaded as a resource; a missing id reaches the loader as 0.
            return ColorStateListLoader.load(
                    typedArray.getResources(),
                    typedArray.getResourceId(attr, 0),
                    theme);
        } else {
            return null;
        }
    }

    @NonNull
    public static ColorStateList toColorStateList(@NonNull TypedValue value) {
        // value.data holds the packed color; the resulting list uses that one color for every
        // state.
        return ColorStateList.valueOf(value.data);
    }

    /**
     * Reads a complex color from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param theme The theme to read from
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultColor The color to use, should the attribute not exist or not resolve
     * @return The complex color of the attribute, or one made from the default color
     */
    public static ComplexColorValue getComplexColorAttr(@NonNull TypedArray typedArray,
                                          @NonNull XmlPullParser parser, @Nullable Resources.Theme theme,
                                          @NonNull String name, @StyleableRes int attr, @ColorInt int defaultColor) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            // Unlike getColorStateListAttr, an unresolved theme reference is not rejected here; it
            // goes to the loader.
            typedArray.getValue(attr, value);
            // Parse color
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ComplexColorValue.fromColor(value.data);
            } else {
                ComplexColorValue cp = ComplexColorValue.load(
                        typedArray.getResources(),
                        typedArray.getResourceId(attr, 0),
                        theme);
                // A failed load falls through to the default color rather than returning null.
                if (cp != null) {
                    return cp;
                }
            }
        }
        return ComplexColorValue.fromColor(defaultColor);
    }

    /**
     * Reads a resource id from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultValue The default value to return, should the attribute not exist
     * @return The resource id of the attribute, or the default value if the attribute does not
     * exist
     */
    @AnyRes
    public static int getResourceIdAttr(@NonNull TypedArray typedArray,
                                        @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr,
                                        @AnyRes int defaultValue) {
        if (hasAttribute(parser, name)) {
            return typedArray.getResourceId(attr, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     *
     * Reads a boolean from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultValue The default value to return, should the attribute not exist
     * @return The boolean of the attribute, or the default value if the attribute does not exist
     */
    public static boolean getBooleanAttr(@NonNull TypedArray typedArray,
                                         @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr,
                                         boolean defaultValue) {
        if (hasAttribute(parser, name)) {
            return typedArray.getBoolean(attr, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Reads a float from an attribute
     * @param typedArray The typed array to read from
     * @param parser The parser for the XML file
     * @param name The name of the attribute to read
     * @param attr The index of the attribute in the typed array
     * @param defaultValue The default value to return, should the attribute not exist
     * @return The float of the attribute, or the default value if the attribute does not exist
     */
    public static float getFloatAttr(@NonNull TypedArray typedArray,
                                     @NonNull XmlPullParser parser, @NonNull String name, @StyleableRes int attr,
                                     float defaultValue) {
        if (hasAttribute(parser, name)) {
            return typedArray.getFloat(attr, defaultValue);
        } else {
            return defaultValue;
        }
    }

}
