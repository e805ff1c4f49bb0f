/*
 * Wraps a Spannable and forwards every read to it, while span writes through setSpan and
 * removeSpan first call ensureMutable, which may swap a precomputed wrapped text for a fresh
 * SpannableString copy. The copy decision is made at most once per wrapper and the copied flag
 * records that. Which texts count as precomputed depends on the platform level: below API 28 only
 * PrecomputedTextCompat, from 28 also the platform PrecomputedText. chars and codePoints go
 * through a nested helper marked for API 24.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.stream.IntStream;

/**
 * Spannable wrapper that copies the wrapped text into a new {@link SpannableString} before its
 * spans are modified for the first time, if the wrapped text is precomputed.
 */
public class CompatSpannable implements Spannable {
    /**
     * The current text; after the first write it may be a copy, not the instance passed to the
     * constructor.
     */
    @NonNull
    public Spannable spannable;

    /**
     * Whether or not we've copied the spannable yet, if not it might need to be.
     */
    public boolean copied = false;

    public CompatSpannable(@NonNull Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Any CharSequence is wrapped in a new SpannableString at once, so later span writes land on
     * that new object, never on the argument.
     */
    public CompatSpannable(@NonNull CharSequence charSequence) {
        spannable = new SpannableString(charSequence);
    }

    /**
     * A new checker is built on each call; on API 26, for example, a platform PrecomputedText is
     * not flagged, only PrecomputedTextCompat.
     */
    public static SpanChecker createChecker() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return new SpanChecker();
        } else {
            return new PrecomputedSpanChecker();
        }
    }

    /**
     * Ensures that we won't modify the original spannable and instead creates a copy if needed.
     */
    public final void ensureMutable() {
        // The check runs only before the first write, and copied becomes true even when no copy
        // was made, so later writes skip the check entirely.
        if (!copied && createChecker()
                .requiresCopy(spannable)) {
            spannable = new SpannableString(spannable);
        }
        copied = true;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    @NonNull
    @RequiresApi(Build.VERSION_CODES.N)
    public IntStream chars() {
        return CharSequenceStreams.charsOf(spannable);
    }

    @Override
    @NonNull
    @RequiresApi(Build.VERSION_CODES.N)
    public IntStream codePoints() {
        return CharSequenceStreams.codePointsOf(spannable);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object what) {
        return spannable.getSpanFlags(what);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {
        // Ensuring mutability first means a precomputed original keeps its spans while the copy
        // loses this one.
        ensureMutable();
        spannable.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureMutable();
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    @NonNull
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    @NonNull
    public String toString() {
        return spannable.toString();
    }

    @RequiresApi(28)
    public static class PrecomputedSpanChecker extends SpanChecker {
        @Override
        public boolean requiresCopy(CharSequence spannable) {
            return spannable instanceof PrecomputedText
                    || spannable instanceof androidx.core.text.PrecomputedTextCompat;
        }
    }

    public static class SpanChecker {
        public boolean requiresCopy(CharSequence charSequence) {
            return charSequence instanceof androidx.core.text.PrecomputedTextCompat;
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public static class CharSequenceStreams {
        public static IntStream charsOf(CharSequence charSequence) {
            return charSequence.chars();
        }

        public static IntStream codePointsOf(CharSequence charSequence) {
            return charSequence.codePoints();
        }
    }
}
