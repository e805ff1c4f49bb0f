/*
 * Binds a PtjdBean's six string properties to six TextViews. setBean or setVariable(12, ...)
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object's lock and, when either is set,
 * copies each getter's string into its view. The bean is never registered for observation, so
 * changes made inside it reach the views only through another setBean or invalidateAll call.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PtjdItemBinding extends PtjdIncludeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 7 to 9, after the root at slot 0 and the six tagged text
        // views at slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv1, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.xxf, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PtjdItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PtjdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the local field count: nothing is observed, which matches onFieldChange
        // always returning false. Slot numbers must match the mapping above, or a cast fails or
        // the wrong view is bound.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.norvonor.widget.ShapeText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.fullAgeText.setTag(null);
        this.descText.setTag(null);
        this.fromText.setTag(null);
        this.attrText.setTag(null);
        this.nameText.setTag(null);
        this.looksText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bean bit; executeBindings runs the same pass
                // for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled and any other id returns false; a non-null value that is not a
        // PtjdBean throws ClassCastException.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.PtjdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zentarex.yj.common.bean.PtjdBean bean) {
        // No updateRegistration call is made, so only this setter and invalidateAll schedule
        // updates.
        this.mBean = bean;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFrom = null;
        java.lang.String beanAttr = null;
        java.lang.String beanLooks = null;
        java.lang.String beanName = null;
        java.lang.String beanDesc = null;
        com.zentarex.yj.common.bean.PtjdBean bean = mBean;
        java.lang.String beanFullAge = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null and every text view is given null
                // text. Example: a bean whose getName returns a string and whose other getters
                // return null fills only nameText.
                if (bean != null) {
                    // read bean.from
                    beanFrom = bean.getFrom();
                    // read bean.attr
                    beanAttr = bean.getAttr();
                    // read bean.looks
                    beanLooks = bean.getLooks();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.fullAge
                    beanFullAge = bean.getFullAge();
                }
        }
        // All six texts are set together on every pass, since the single mask covers both bits.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAgeText, beanFullAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, beanFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, beanAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.looksText, beanLooks);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
