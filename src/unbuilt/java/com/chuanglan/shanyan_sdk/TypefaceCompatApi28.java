/*
 * Creates typefaces on API 28 and above through a Typeface method looked up by reflection.
 * obtainCreateFromFamiliesWithDefaultMethod finds createFromFamiliesWithDefault taking an array of
 * the family class, a String and two ints, and makes it accessible. createFromFamiliesWithDefault
 * wraps one family in a one-element array and invokes the inherited method statically with
 * "sans-serif" and -1, -1. Failures during invoke become a RuntimeException; a failed lookup
 * throws NoSuchMethodException to the caller.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implementation of Api 28 and above specific features in Typeface.
 */
@RequiresApi(28)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi28 extends TypefaceCompatApi26 {

    @Override
    public Typeface createFromFamiliesWithDefault(Object ffamily) {
        try {
            // The array must be typed by the family class so it matches the reflected parameter
            // type; a plain Object[] would not.
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, ffamily);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif",
                    -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> familyClass) throws NoSuchMethodException {
        // This array is built only so its runtime class can be used as the parameter type in the
        // lookup.
        Object familyArray = Array.newInstance(familyClass, 1);
        Method createFromFamiliesWithDefaultMethod = Typeface.class
                .getDeclaredMethod("createFromFamiliesWithDefault", familyArray.getClass(),
                        String.class, int.class, int.class);
        // Lets the method be invoked even when it is not public.
        createFromFamiliesWithDefaultMethod.setAccessible(true);
        return createFromFamiliesWithDefaultMethod;
    }
}
