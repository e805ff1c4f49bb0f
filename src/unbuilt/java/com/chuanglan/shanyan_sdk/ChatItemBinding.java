/*
 * Concrete data binding for a chat item whose root is a ConstraintLayout with ten mapped child
 * views, one of them a ViewStub. The constructor maps views into an eleven-slot array, passes them
 * to its superclass and links the stub to this binding. pendingFlags follows the same cycle as in
 * the other bindings, 2 after invalidateAll and 0 after executeBindings. executeBindings also runs
 * pending bindings of the stub's inflated layout when it has one.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ChatItemBinding extends ItemDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices 1 to 10; slot 0 is the root, which is why mapBindings is given 11.
        sViewsWithIds.put(R.id.tv_date,1);
        sViewsWithIds.put(R.id.iv_avatar,2);
        sViewsWithIds.put(R.id.tv_nick,3);
        sViewsWithIds.put(R.id.content_frame,4);
        sViewsWithIds.put(R.id.chat_stub,5);
        sViewsWithIds.put(R.id.msg_status,6);
        sViewsWithIds.put(R.id.tips_frame,7);
        sViewsWithIds.put(R.id.label_tips,8);
        sViewsWithIds.put(R.id.tv_tips,9);
        sViewsWithIds.put(R.id.tv_cheat_tips,10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order does not follow slot order; for example slot 4 comes
        // second and slot 1 eighth, so each cast must keep its own index when this list changes.
        super(bindingComponent, root, 0
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.LinearLayout) bindings[4]
            , (com.norvonor.widget.CusImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Runs after super because chatStub is the superclass field just filled from the proxy
        // above; it makes the stub's future binding belong to this one.
        this.chatStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the view model variable
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // Before inflation the stub has no binding, so the nested call is skipped.
        if (this.chatStub.getBinding() != null) {
            executeBindingsOn(this.chatStub.getBinding());
        }
    }
}
