/*
 * Chains two text transformations for a TextView: the wrapped method's result, if there is one,
 * becomes the input to emoji processing. Focus events are only forwarded, and with no wrapped
 * method they do nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

/**
 * A {@link TransformationMethod} that wraps another one and, once {@link EmojiCompat} is in
 * load state 1, passes the transformed text through it.
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(@Nullable TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Nullable
    public TransformationMethod getWrapped() {
        return wrapped;
    }

    @Override
    public CharSequence getTransformation(@Nullable CharSequence source, @NonNull View view) {
        // In the layout editor the text is returned untouched, skipping both the wrapped method
        // and EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }
        if (wrapped != null) {
            source = wrapped.getTransformation(source, view);
        }
        // A null result, whether from the caller or from the wrapped method, is returned as is
        // without calling EmojiCompat.
        if (source != null && EmojiCompat.get().getLoadState() == 1) {
            return EmojiCompat.get().process(source);
        } else {
            return source;
        }
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
            int direction, Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
