package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link android.widget.CheckedTextView}.
 */
public final class CheckedTextViewCompat {

    /**
     * Returns the check mark drawable.
     *
     * @return The drawable, or {@code null} if it does not exist.
     */
    @Nullable
    public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView checkedTextView) {
        // Calls the API 16 helper with no version check, so callers must run on API 16 or higher.
        return CheckMarkApi16.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * Applies a tint to the check mark drawable.
     *
     * @param tint the tint to apply, may be {@code null} to clear tint
     */
    public static void setCheckMarkTintList(@NonNull CheckedTextView checkedTextView,
                                            @Nullable ColorStateList tint) {
        // Delegates straight to the API 21 helper, so this and setCheckMarkTintMode need API 21 or
        // higher.
        CheckMarkApi21.setCheckMarkTintList(checkedTextView, tint);
    }

    /**
     * Specifies the blending mode used to apply the tint to the check mark drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     *                 {@code null} to clear tint
     */
    public static void setCheckMarkTintMode(@NonNull CheckedTextView checkedTextView,
                                            @Nullable PorterDuff.Mode tintMode) {
        CheckMarkApi21.setCheckMarkTintMode(checkedTextView, tintMode);
    }

    @RequiresApi(16)
    public static class CheckMarkApi16 {
        @Nullable
        public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }

    @RequiresApi(21)
    public static class CheckMarkApi21 {
        public static void setCheckMarkTintList(@NonNull CheckedTextView checkedTextView, @Nullable ColorStateList tint) {
            // Passing null clears any tint set before.
            checkedTextView.setCheckMarkTintList(tint);
        }

        public static void setCheckMarkTintMode(@NonNull CheckedTextView checkedTextView,
                                                @Nullable PorterDuff.Mode tintMode) {
            checkedTextView.setCheckMarkTintMode(tintMode);
        }
    }
}
