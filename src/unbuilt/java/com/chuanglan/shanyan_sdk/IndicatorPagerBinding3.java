/*
 * Concrete data binding for a layout with a root ConstraintLayout, a MagicIndicator and a
 * ViewPager, which mapBindings finds and the constructor passes to ViewDataBindingBase2. It
 * accepts only variable id 28, as its view model. The dirty-flag methods track whether a rebind is
 * pending, but executeBindings only clears the flags and reads no model values.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IndicatorPagerBinding3 extends ViewDataBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the indicator and view_pager ids to binding slots 1 and 2; slot 0 holds the root
        // layout.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(com.zentarex.yj.R.id.indicator,1);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager,2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public IndicatorPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array of views that the other constructor unpacks by index.
        this(bindingComponent,root,mapBindings(bindingComponent,root,3,includedLayouts,sViewsWithIds));

    }

    public IndicatorPagerBinding3(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent,root,0,(net.lucode.hackware.magicindicator.MagicIndicator)bindings[1],(androidx.viewpager.widget.ViewPager)bindings[2]);

        this.rootLayout=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }

    /**
     * Only stores the model; it neither marks a flag dirty nor requests a rebind.
     */
    public void setViewModel(@Nullable DataViewModel ViewModel) {
        this.viewModel=ViewModel;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet=true;

        if(28 == variableId) {
            setViewModel((DataViewModel)variableValue);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
        mDirtyFlags=0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Sets flag bit 0x2, so hasPendingBindings reports true until executeBindings resets
            // the flags to 0.
            mDirtyFlags=0x2L;
        }

        requestRebind();

    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x2, since field initializers run before the constructor body.
     */
    public long mDirtyFlags=0xffffffffffffffffL;

}
