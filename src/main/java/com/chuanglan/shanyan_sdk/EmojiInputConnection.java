/*
 * Wraps the connection an input method uses to edit a TextView, so that delete requests go to
 * EmojiCompat first. EmojiCompat can remove a whole emoji instead of part of it. When it declines,
 * the request falls through to the wrapped connection. The nested EmojiHelper holds both
 * EmojiCompat calls, and the constructor also uses it to let EmojiCompat update the EditorInfo.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final EmojiHelper emojiHelper;

    public EmojiInputConnection(@NonNull TextView textView, @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EmojiHelper());
    }

    /**
     * Deletes are judged against the TextView's own editable text, not against text held by the
     * wrapped connection.
     */
    public final Editable getEditable() {
        return this.textView.getEditableText();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The || short-circuits. When handleDelete returns true the delete has already happened
        // and super is not called, so text is never removed twice.
        return this.emojiHelper.handleDelete(this, getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return this.emojiHelper.handleDelete(this, getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public EmojiInputConnection(@NonNull TextView textView, @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo, @NonNull EmojiHelper emojiHelper) {
        // Passing false makes the wrapper immutable, so its target cannot be swapped later with
        // setTarget.
        super(inputConnection, false);
        this.textView = textView;
        this.emojiHelper = emojiHelper;
        emojiHelper.initEditorInfo(editorInfo);
    }

    public static class EmojiHelper {
        public boolean handleDelete(@NonNull InputConnection inputConnection, @NonNull Editable editable, @IntRange(from = 0) int beforeLength, @IntRange(from = 0) int afterLength, boolean inCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }

        public void initEditorInfo(@NonNull EditorInfo editorInfo) {
            // EmojiCompat.get() throws before EmojiCompat has been configured, so it is only
            // called after this check. Without configuration the EditorInfo is left unchanged.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }
    }
}
