/*
 * Runs EmojiCompat over newly typed text in an EditText. When EmojiCompat is loaded, onTextChanged
 * processes just the inserted range; otherwise it registers one lazily created init callback. That
 * callback holds the EditText weakly and, once loading finishes, reprocesses the whole text
 * through updateSpans while keeping the selection. setEnabled drops the registered callback
 * whenever the flag flips and reprocesses the full text when turning on.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * TextWatcher that lets EmojiCompat process the text of an EditText while it changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(19)
public final class EmojiEditTextWatcher implements TextWatcher {
    public final boolean useDefaultEmoji;
    public final EditText editText;

    public boolean enabled;

    /**
     * Passed to each EmojiCompat.process call as the limit and the already-counted emoji; this
     * class only reads them.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;
    public int emojiCount = 0;
    public EmojiCompat.InitCallback initCallback;

    public EmojiEditTextWatcher(EditText editText, boolean useDefaultEmoji) {
        this.editText = editText;
        this.useDefaultEmoji = useDefaultEmoji;
        this.enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Returns {@code true} if added Emoji replace {@code CharSequence}, {@code false} otherwise.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether EmojiCompat replaces character sequences that it can render.
     *
     * @param enabled {@code true} to enable EmojiCompat, {@code false} to disable it
     */
    public void setEnabled(boolean enabled) {
        // Setting the same value again does nothing, and any real change unregisters the pending
        // callback first.
        if (this.enabled != enabled) {
            if (initCallback != null) {
                EmojiCompat.get().unregisterInitCallback(initCallback);
            }
            this.enabled = enabled;
            if (this.enabled) {
                // Turning on reprocesses text typed while disabled, since onTextChanged skipped
                // it.
                updateSpans(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int beforeCount, int afterCount) {
        // Skipped in layout preview, when disabled, when the default emoji are not allowed and
        // EmojiCompat is unconfigured, on deletions, and for non-spannable text; for example,
        // replacing 3 characters with 1 gives beforeCount 3 > afterCount 1, so nothing is
        // processed.
        if (editText.isInEditMode() || shouldSkipEmoji()
                || beforeCount > afterCount /* text removed */
                || !(charSequence instanceof Spannable)) {
            return;
        }

        final int loadState = EmojiCompat.get().getLoadState();
        // Any other load state leaves the text unprocessed.
        switch (loadState) {
            case 1: // loaded
                final Spannable spannable = (Spannable) charSequence;
                EmojiCompat.get().process(spannable,
                        start, start + afterCount, maxEmojiCount, emojiCount);
                break;
            case 0: // loading
            case 3: // not started yet
                // getInitCallback returns the same instance every time.
                EmojiCompat.get().registerInitCallback(getInitCallback());
                break;
        }
    }

    public final boolean shouldSkipEmoji() {
        return !enabled || (!useDefaultEmoji && !EmojiCompat.isConfigured());
    }

    public final EmojiCompat.InitCallback getInitCallback() {
        if (initCallback == null) {
            initCallback = new EditTextInitCallback(editText);
        }
        return initCallback;
    }

    /**
     * Processes the text of the given EditText once EmojiCompat has loaded, keeping its selection.
     *
     * @param editTextRef edit text to be updated with emojis
     */
    public static void updateSpans(@Nullable EditText editTextRef, int loadState) {
        // Does nothing for a collected EditText, for any state other than loaded, or for a view
        // not attached to a window.
        if (editTextRef != null && loadState == 1
                && editTextRef.isAttachedToWindow()) {
            final Editable editable = editTextRef.getEditableText();
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);

            EmojiCompat.get().process(editable);
            SelectionUtils.restoreSelection(editable, selectionStart, selectionEnd);
        }
    }

    @RequiresApi(19)
    public static class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so a pending callback does not keep the EditText alive; get may return null,
         * which updateSpans ignores.
         */
        public final Reference<EditText> editTextRef;

        public EditTextInitCallback(final EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            updateSpans(editTextRef.get(), 1);
        }
    }
}
