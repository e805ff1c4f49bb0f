/*
 * Wraps an EditText's key listener and input connection and attaches a text watcher to it, through
 * an Api19Impl built in the constructor. Every public method delegates to that impl. The wrap
 * methods return objects that are already wrapped unchanged, so repeated calls never stack
 * wrappers. The enabled flag lives in the watcher, so isEnabled and setEnabled only read and write
 * it there.
 */
package com.chuanglan.shanyan_sdk;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class EmojiEditTextHelper {

    public final BaseImpl impl;
    public int maxLength = Integer.MAX_VALUE;
    public int replaceStrategy = 0 ;

    public EmojiEditTextHelper(@NonNull EditText editText, boolean useDefaultEmoji) {
        cs5.h(editText, "editText cannot be null");
        // impl is always an Api19Impl here, so each call below reaches its overrides.
        impl = new Api19Impl(editText, useDefaultEmoji);
    }

    @Nullable
    public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
        return impl.wrapKeyListener(keyListener);
    }

    public boolean isEnabled() {
        return impl.isEnabled();
    }

    @Nullable
    public InputConnection onCreateInputConnection(@Nullable InputConnection inputConnection,
                                                   @NonNull EditorInfo editorInfo) {
        // A null connection returns null before impl is reached, which lets impl's parameter stay
        // @NonNull.
        if (inputConnection == null) {
            return null;
        }

        return impl.onCreateInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        impl.setEnabled(enabled);
    }

    public static class BaseImpl {
        @Nullable
        public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public InputConnection onCreateInputConnection(
                @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    @RequiresApi(19)
    public static class Api19Impl extends BaseImpl {
        public final EditText editText;
        public final mb2 watcher;

        public Api19Impl(@NonNull EditText editText, boolean useDefaultEmoji) {
            this.editText = editText;
            watcher = new mb2(editText, useDefaultEmoji);
            // The watcher is registered and the editable factory replaced at construction, so both
            // apply to later edits of this EditText.
            editText.addTextChangedListener(watcher);
            editText.setEditableFactory(fb2.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
            // The order of checks matters. An existing jb2 is returned as is, null passes through,
            // and a NumberKeyListener stays unwrapped; only other listeners get a new jb2, so
            // calling this twice still gives one layer.
            if (keyListener instanceof jb2) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            } else {
                return new jb2(keyListener);
            }
        }

        @Override
        public boolean isEnabled() {
            // The enabled state is held by the watcher, not by this class.
            return watcher.b();
        }

        @Override
        public InputConnection onCreateInputConnection(
                @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
            // Uses the same guard as for key listeners: an hb2 passes through unchanged, so
            // wrapping on every call never nests.
            if (inputConnection instanceof hb2) {
                return inputConnection;
            } else {
                return new hb2(editText, inputConnection, editorInfo);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            watcher.d(enabled);
        }
    } // Api19Impl
}
