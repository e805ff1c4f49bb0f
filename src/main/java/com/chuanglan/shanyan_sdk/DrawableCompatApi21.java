/*
 * Static wrappers around Drawable and TypedArray framework methods from API level 21, marked
 * @DoNotInline so R8 keeps each call inside this class instead of moving it into callers.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Drawable helpers that call framework APIs available from API level 21.
 */
@RequiresApi(21)
public class DrawableCompatApi21 {

    @NonNull
    @DoNotInline
    public static Drawable createDrawableFromXml(@NonNull Resources r,
                                          @NonNull XmlPullParser parser, @NonNull AttributeSet attrs,
                                          @Nullable Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Builds a drawable from the parser's current element with the given theme; parse failures
        // surface as the declared exceptions.
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }
    @DoNotInline
    public static int getChangingConfigs(@NonNull TypedArray arr) {
        // Returns the configuration-change bits that can alter the array's values.
        return arr.getChangingConfigurations();
    }
    @DoNotInline
    public static void inflateDrawable(@NonNull Drawable drawable, @NonNull Resources resources,
                                @NonNull XmlPullParser parser, @NonNull AttributeSet attrs,
                                @Nullable Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Fills the existing drawable instance rather than creating a new one; theme may be null.
        drawable.inflate(resources, parser, attrs, theme);
    }
}
