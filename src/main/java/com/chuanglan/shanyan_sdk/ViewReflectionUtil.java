/*
 * Calls View and TextView setters by reflection, so that a method missing on the running platform,
 * or any failure during the call, is ignored instead of thrown. setBackground routes through
 * invokeDrawableMethod, which looks up a public one-Drawable method by name on the view's runtime
 * class and invokes it.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ViewReflectionUtil {
    public static void setBackground(View view, Drawable drawable) {
        invokeDrawableMethod("setBackground", view, drawable);
    }

    /**
     * getMethod also finds inherited public methods, so a name such as setBackground resolves on
     * any View subclass. A wrong name, a null view or an exception from the setter lands in the
     * empty catch and leaves the view unchanged.
     */
    public static void invokeDrawableMethod(String methodName, View view, Drawable drawable) {
        try {
            Class<?> viewWrapperClass = view.getClass();
            Method method = viewWrapperClass.getMethod(methodName, Drawable.class);
            method.setAccessible(true);
            method.invoke(view, drawable);
        } catch (Throwable ignore) {
        }
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        Class<?> viewClass = textView.getClass();
        Method method;
        try {
            // Picks the overload by API level: the context-and-id form below 23, the
            // id-only form on 23 and above. Errors are swallowed here too.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                method = viewClass.getMethod("setTextAppearance", new Class[]{Context.class, int.class});
                method.setAccessible(true);
                method.invoke(textView, new Object[]{textView.getContext(), Integer.valueOf(resId)});
            } else {
                method = viewClass.getMethod("setTextAppearance", new Class[]{int.class});
                method.setAccessible(true);
                method.invoke(textView, new Object[]{Integer.valueOf(resId)});
            }

        } catch (Throwable ignore) {
        }
    }

}
