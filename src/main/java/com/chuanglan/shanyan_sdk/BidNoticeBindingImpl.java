/*
 * Binds a layout that holds a single TextView and no variables. The public constructor maps one
 * binding slot from the root and passes the array to the second constructor, which takes the text
 * view and tags the root. The binding methods accept nothing and have nothing to run.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bid_notice (the bid notice text); nothing is bound to a variable.
 */
public class BidNoticeBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final TextView noticeView;

    public BidNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, so bindings[0] is the only entry and must be the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, null));
    }

    public BidNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0);
        noticeView = (TextView) bindings[0];
        // Clears the view's binding tag now that it is held in a field.
        noticeView.setTag(null);
        setRootTag(root);
        // Requests a rebind, but executeBindings is empty, so that pass changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
