/*
 * Chooses which TextClassifier a TextView uses on API 26 and above. A classifier set through the
 * setter takes precedence. While none is set, each get call asks the view's
 * TextClassificationManager system service. Api26Impl keeps those API-26-only calls in a class of
 * their own.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The helper class for {@link TextView} to provide support for text classifiers.
 */
public final class TextViewClassifierHelper {
    public @NonNull
    TextView textView;

    public @Nullable
    TextClassifier textClassifier;

    public TextViewClassifierHelper(@NonNull TextView textView) {
        this.textView = Preconditions.checkNotNull(textView);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public TextClassifier getTextClassifier() {
        // The system classifier is not cached, so each call made without an override queries the
        // service again.
        if (textClassifier == null) {
            return Api26Impl.getSystemClassifier(textView);
        }
        return textClassifier;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        // Passing null clears the override, and getTextClassifier goes back to asking the system.
        this.textClassifier = textClassifier;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static final class Api26Impl {

        // Falls back to TextClassifier.NO_OP when no manager is available.
        @DoNotInline
        @NonNull
        public static TextClassifier getSystemClassifier(@NonNull TextView view) {
            TextClassificationManager manager =
                    view.getContext().getSystemService(TextClassificationManager.class);

            return manager != null ? manager.getTextClassifier() : TextClassifier.NO_OP;
        }
    }
}
