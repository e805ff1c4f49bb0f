/*
 * Binds a layout with a close button, a frame, a tab indicator and a pager to base-class fields,
 * but writes no values into them. The constructor maps views into a five-slot array and hands four
 * of them to the superclass. setViewModel only stores the model, and executeBindings merely clears
 * the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerBinding3 extends BaseDataBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps fm, tab, bn_close and pager to slots 1 to 4; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fm, 1);
        viewIds.put(R.id.tab, 2);
        viewIds.put(R.id.bn_close, 3);
        viewIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public ViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1, 4 and 2, cast to ImageView, LinearLayout, ViewPager
        // and MagicIndicator in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ViewPager) bindings[4]
            , (MagicIndicator) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 28; other ids return false and change nothing.
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit, announces no property and requests no rebind, so a new model starts no
     * binding pass.
     */
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads neither the model nor any view; clearing the flags only makes hasPendingBindings
        // return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
