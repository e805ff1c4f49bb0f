/*
 * Mirrors three LiveData streams of a DeepThinkViewModel into three text views through observers,
 * not through the dirty-flag rebind. setItem detaches the observers from the previous item and
 * then registers them forever on the new one, so each text changes as soon as a value is posted.
 * executeBindings writes no view and only clears the flags. observeForever has no lifecycle owner,
 * so the observers stay attached until setItem is called with another item or null; null also
 * blanks all three views.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

/**
 * Binding of list_ai_chat_answer: shows one answer (a DeepThinkViewModel item) as it streams in,
 * its thinking label, the reasoning text and the answer. The row follows the item's values for as
 * long as it shows that item.
 */
public class ListAiChatAnswerBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three view ids to slots 1 to 3 of the binding array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_think_label, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_reason, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_answer, 3);
    }
    public final TextView labelText;
    public final TextView reasonText;
    public final TextView answerText;
    @Nullable
    public DeepThinkViewModel mItem;
    public final Observer<String> labelObserver;
    public final Observer<String> reasonObserver;
    public final Observer<Spanned> answerObserver;
    /**
     * It is only cleared in executeBindings, and it tells hasPendingBindings whether a pass is
     * still due.
     */
    public long mDirtyFlags = -1L;

    public ListAiChatAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ListAiChatAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        labelText = (TextView) bindings[1];
        reasonText = (TextView) bindings[2];
        answerText = (TextView) bindings[3];
        labelObserver = value -> {
            labelText.setText(value);
            // Hides the label for a null or empty value, so "" gives GONE and any non-empty string
            // gives VISIBLE.
            labelText.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        };
        reasonObserver = reasonText::setText;
        answerObserver = answerText::setText;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable DeepThinkViewModel item) {
        // The same instance again: returning early leaves the current registrations as they are.
        if (mItem == item) {
            return;
        }
        if (mItem != null) {
            // The observers must come off the old item first; otherwise a reused row would keep
            // getting the old item's posts and overwrite the new item's text.
            mItem.getThinkingLabel().removeObserver(labelObserver);
            mItem.getText().removeObserver(reasonObserver);
            mItem.getSpannedText().removeObserver(answerObserver);
        }
        mItem = item;
        if (item != null) {
            // observeForever delivers the current value at once if one is set, so the row shows
            // the latest state without waiting for the next post.
            item.getThinkingLabel().observeForever(labelObserver);
            item.getText().observeForever(reasonObserver);
            item.getSpannedText().observeForever(answerObserver);
        } else {
            // With no item there is no observer left to write the texts, so they are blanked here.
            labelText.setText(null);
            reasonText.setText(null);
            answerText.setText(null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((DeepThinkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind here; clearing the flags lets hasPendingBindings report false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
