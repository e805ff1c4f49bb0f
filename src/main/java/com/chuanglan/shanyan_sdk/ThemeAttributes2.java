/*
 * Reads attributes from a Context's theme. resolveThemeAttribute returns null when the attribute
 * is not set. The boolean and int readers fall back to a default when the attribute is missing or
 * has another type. requireThemeAttribute, getThemeData and requireViewThemeAttribute throw
 * IllegalArgumentException instead, naming the requesting component and the attribute's resource
 * name.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 获取主题中包含的数据的类。
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributes2 {
    @Nullable
    public static TypedValue resolveThemeAttribute(
            @NonNull Context context, @AttrRes int attributeResourceId) {
        TypedValue tv = new TypedValue();
        // Passing true follows references, so an attribute that points to another resource
        // resolves to its final value.
        boolean resolved =
                context.getTheme().resolveAttribute(attributeResourceId, tv, true);
        // A false result means the theme does not define the attribute, and the method returns
        // null.
        return resolved ? tv : null;
    }

    
    public static boolean getThemeBoolean(
            @NonNull Context context, @AttrRes int resourceId, boolean defaultValue) {
        TypedValue tv = resolveThemeAttribute(context, resourceId);
        // Only a boolean-typed value counts, and any non-zero data means true; an attribute stored
        // as an integer returns defaultValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0;
        }
        return defaultValue;
    }

    
    public static int getThemeInt(@NonNull Context context, @AttrRes int resourceId, int defaultValue) {
        TypedValue tv = resolveThemeAttribute(context, resourceId);
        // Only TYPE_INT_DEC is accepted; an integer stored as TYPE_INT_HEX, for example, returns
        // defaultValue.
        return tv != null && tv.type == TypedValue.TYPE_INT_DEC ? tv.data : defaultValue;
    }

   
    public static int getThemeData(
            @NonNull Context context, @AttrRes int resourceId, @NonNull String requiredComponent) {
        TypedValue tv = requireThemeAttribute(context, resourceId, requiredComponent);
        // Returns the raw data word without checking the value's type, so its meaning depends on
        // how the theme declares the attribute.
        return tv.data;
    }

    @NonNull
    public static TypedValue requireThemeAttribute(
            @NonNull Context context,
            @AttrRes int attributeResourceId,
            @NonNull String requiredComponent) {
        TypedValue tv = resolveThemeAttribute(context, attributeResourceId);
        if (tv == null) {
            // The message names the attribute through getResourceName, which needs the id to be a
            // known resource.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update your theme to inherit"
                                    + " from Theme.MaterialComponents (or a descendant).",
                            requiredComponent, context.getResources().getResourceName(attributeResourceId)));
        }
        return tv;
    }

    /**
     * 从视图的上下文中获取主题属性。
     *
     * @param element 提供上下文的视图
     * @param attributeResourceId 要获取的属性资源 ID
     * @return 属性的 TypedValue
     * @throws IllegalArgumentException 当主题中没有定义该属性时
     */
    @NonNull
    public static TypedValue requireViewThemeAttribute(
            @NonNull View element, @AttrRes int attributeResourceId) {
        // The view's canonical class name is used as the component name in the exception message.
        return ThemeAttributes2.requireThemeAttribute(
                element.getContext(), attributeResourceId, element.getClass().getCanonicalName());
    }
}
