/*
 * Concrete data binding for a chat row. It locates eleven views by id plus the root and passes
 * them to ChatItemBinding. The chat stub is wrapped in a ViewStubProxy so its layout can be
 * inflated later. executeBindings sets no view values itself: it clears the dirty flags and runs
 * the pending bindings of the stub's layout once that layout has been inflated.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;

public class ChatItemBinding2 extends ChatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to indexes 1 to 11 of the bindings array. Index 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.msg_status, 4);
        sViewsWithIds.put(R.id.chat_stub, 5);
        sViewsWithIds.put(R.id.error_tips_frame, 6);
        sViewsWithIds.put(R.id.tv_err_info, 7);
        sViewsWithIds.put(R.id.tv_read, 8);
        sViewsWithIds.put(R.id.tips_frame, 9);
        sViewsWithIds.put(R.id.label_tips, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    public ChatItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 12 is the length of the bindings array, covering the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ChatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[5])
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (CusImageView) bindings[2]
                , (TextView) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        // Linking the proxy to this binding lets the stub's layout binding, once inflated, be tied
        // to this one.
        this.chatStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the value: no dirty bit is set, no change is notified and no rebind is
     * requested.
     */
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole local pass, because no view here reads viewModel.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated. After inflation, its bindings run
        // within this pass.
        if (chatStub.getBinding() != null) {
            executeBindingsOn(chatStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id accepted. Any other id returns false.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
