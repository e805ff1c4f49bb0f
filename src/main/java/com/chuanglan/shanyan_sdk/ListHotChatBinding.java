/*
 * Holds the views of one hot-phrase row and copies the phrase of its bean into the button text. A
 * setter or setVariable stores the bean, ORs a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, and it writes the text only when a
 * bit it watches is set. Construction ends with invalidateAll, so the first pass runs even before
 * any bean is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentarex.yj.common.bean.live.HotWordsInfo;

/**
 * Binds one hot phrase of list_hot_chat (id 12) into the bn_chat button, which the live text input dialog makes
 * send the phrase.
 */
public class ListHotChatBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is slot 1 of the two slots mapBindings fills. Slot 0 is the root, so bnChat is
        // reached by id rather than by a layout tag.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_chat, 1);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView bnChat;
    @Nullable
    public HotWordsInfo.HotWordsBean hotWord;
    // flags: 0x1L hotWord, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListHotChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListHotChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bnChat = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so during construction the all-ones initial value is
            // replaced by 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setHotWord((HotWordsInfo.HotWordsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotWord(@Nullable HotWordsInfo.HotWordsBean value) {
        this.hotWord = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotWordsInfo.HotWordsBean hotWord = this.hotWord;
        String phrase = null;
        // Both bits matter here. After construction the flags are 0x2, and 0x2 & 0x3 is 2, so a
        // first pass with no bean sets the text to null. After setHotWord they are 0x1, and the
        // phrase is read.
        if ((dirtyFlags & 0x3L) != 0 && hotWord != null) {
            phrase = hotWord.phrase;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bnChat, phrase);
        }
    }
}
