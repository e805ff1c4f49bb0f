/*
 * Builds an Android StaticLayout from text, a TextPaint and a width, with optional settings
 * collected through chained setters before build is called. On API 23 and above, build uses
 * StaticLayout.Builder. Below that, it calls StaticLayout's 13-argument constructor through
 * reflection; initReflection looks the constructor up once and caches it in static fields shared
 * by every instance. Any failure in the lookup or in construction surfaces as
 * StaticLayoutException.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Preconditions;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.reflect.Constructor;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class StaticLayoutBuilderCompat {
    // Normal hyphenation on API 23+. Below that, hyphenation frequency
    // cannot be set, so the value is none.
    public static final int DEFAULT_HYPHENATION_FREQUENCY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Layout.HYPHENATION_FREQUENCY_NORMAL : Layout.HYPHENATION_FREQUENCY_NONE;

    // Cached by initReflection on the first pre-API-23 build and reused by all later instances.
    @Nullable
    public static Constructor<StaticLayout> staticLayoutConstructor;

    @Nullable
    public static Object textDirectionHeuristic;

    @Nullable
    public StaticLayoutBuilderConfigurer configurer;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    // Exclusive end of the laid-out range, starting at the full text length. build lowers it to
    // the length of the possibly ellipsized text and keeps the lowered value.
    public int end;
    @Nullable
    public TextUtils.TruncateAt ellipsize = null;
    public int hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int start = 0;
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingAdd = 0.0f;
    public boolean includePad = true;
    public boolean rtl;
    // Set only after the constructor lookup succeeds, so a failed lookup is retried on the next
    // call.
    public static boolean reflectionReady;

    // charSequence must be non-null here, since its length seeds end; build separately swaps a
    // null text for an empty string.
    public StaticLayoutBuilderCompat(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        this.end = charSequence.length();
    }

    @NonNull
    public static StaticLayoutBuilderCompat obtain(@NonNull CharSequence charSequence, @NonNull TextPaint textPaint, @IntRange(from = 0) int i) {
        return new StaticLayoutBuilderCompat(charSequence, textPaint, i);
    }

    // build writes some state back: end, and for single-line RTL on API 23+ also alignment, so a
    // second build on the same instance sees those values.
    public StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width becomes 0.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // A single line is shortened to fit the width before layout, which can shrink end: e.g. 40
        // characters ellipsized to 12 gives end = min(12, 40) = 12.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, max, this.ellipsize);
        }
        int min = Math.min(charSequence.length(), this.end);
        this.end = min;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Single-line RTL text is pinned to the opposite side.
            if (this.rtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, this.start, min, this.paint, max);
            obtain.setAlignment(this.alignment);
            obtain.setIncludePad(this.includePad);
            obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                obtain.setEllipsize(truncateAt);
            }
            obtain.setMaxLines(this.maxLines);
            float f = this.lineSpacingAdd;
            // Spacing is only set when it differs from the defaults of 0 extra and a 1.0
            // multiplier.
            if (f != 0.0f || this.lineSpacingMultiplier != 1.0f) {
                obtain.setLineSpacing(f, this.lineSpacingMultiplier);
            }
            // Hyphenation is applied only to multi-line layouts.
            if (this.maxLines > 1) {
                obtain.setHyphenationFrequency(this.hyphenationFrequency);
            }
            // The configurer runs last, so it can override any option set above.
            StaticLayoutBuilderConfigurer staticLayoutBuilderConfigurer = this.configurer;
            if (staticLayoutBuilderConfigurer != null) {
                staticLayoutBuilderConfigurer.configure(obtain);
            }
            return obtain.build();
        }
        initReflection();
        try {
            // Arguments follow the parameter order requested by getDeclaredConstructor in
            // initReflection. checkNotNull throws if the cache is empty, and that error, like any
            // reflective failure, is wrapped in StaticLayoutException.
            return (StaticLayout) Preconditions.checkNotNull(staticLayoutConstructor).newInstance(charSequence, Integer.valueOf(this.start), Integer.valueOf(this.end), this.paint, Integer.valueOf(max), this.alignment, Preconditions.checkNotNull(textDirectionHeuristic), Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(max), Integer.valueOf(this.maxLines));
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }

    // Returns at once when the constructor is already cached.
    public final void initReflection() throws StaticLayoutException {
        if (reflectionReady) {
            return;
        }
        try {
            textDirectionHeuristic = (this.rtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            Class<StaticLayout> cls = StaticLayout.class;
            Constructor<StaticLayout> declaredConstructor = cls.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
            staticLayoutConstructor = declaredConstructor;
            // getDeclaredConstructor can return a non-public constructor; setAccessible lets
            // newInstance call it.
            declaredConstructor.setAccessible(true);
            reflectionReady = true;
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setAlignment(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setEllipsize(@Nullable TextUtils.TruncateAt truncateAt) {
        this.ellipsize = truncateAt;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setHyphenationFrequency(int i) {
        this.hyphenationFrequency = i;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setIncludePad(boolean z) {
        this.includePad = z;
        return this;
    }

    // Chooses RTL or LTR text direction, and with maxLines 1 on API 23+ also flips alignment.
    public StaticLayoutBuilderCompat setRtl(boolean z) {
        this.rtl = z;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setLineSpacing(float f, float f2) {
        this.lineSpacingAdd = f;
        this.lineSpacingMultiplier = f2;
        return this;
    }

    // A value of 1 turns on shortening to fit in build; values above 1 enable hyphenation.
    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setMaxLines(@IntRange(from = 0) int i) {
        this.maxLines = i;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public StaticLayoutBuilderCompat setConfigurer(@Nullable StaticLayoutBuilderConfigurer staticLayoutBuilderConfigurer) {
        this.configurer = staticLayoutBuilderConfigurer;
        return this;
    }

    public static class StaticLayoutException extends Exception {
        public StaticLayoutException(Throwable th) {
            // The message is the fixed prefix followed by the cause's message, which may be null.
            super("Error thrown initializing StaticLayout " + th.getMessage(), th);
        }
    }
}
