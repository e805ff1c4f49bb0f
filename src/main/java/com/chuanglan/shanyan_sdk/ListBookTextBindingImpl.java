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

import com.zentarex.yj.mall.bean.BookClassify;

public class ListBookTextBindingImpl extends ListBookTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts e;
    @Nullable
    public static final SparseIntArray f;
    static {
        e = null;
        // No static ids: both views are found by tags alone, hence the bindings array size of 2.
        f = null;
    }
    // views
    @NonNull
    public final FrameLayout c;

    public ListBookTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, e, f));
    }
    public ListBookTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.c = (FrameLayout) bindings[0];
        this.c.setTag(null);
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag. The mask 0x3 covers it together with bookClassify's
                // 0x1.
                d = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (d != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted. Any other id returns false.
        if (12 == variableId) {
            a((BookClassify) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void a(@Nullable BookClassify bookClassify) {
        this.b = bookClassify;
        synchronized(this) {
            d |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a BookClassify do not rebind. Only calling a()
        // marks it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = d;
            d = 0;
        }
        BookClassify bookClassify = this.b;
        java.lang.String categoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bookClassify leaves categoryName null, and that null is what gets set on
                // the text.
                if (bookClassify != null) {
                    // read bookClassify.categoryName
                    categoryName = bookClassify.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.a, categoryName);
        }
    }
    // dirty flag
    public long d = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookClassify
        flag 1 (0x2L): null
    flag mapping end*/
}
