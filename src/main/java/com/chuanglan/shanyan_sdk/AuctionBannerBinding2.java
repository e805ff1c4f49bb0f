/*
 * Data-binding class for a layout that holds an XBanner under a ConstraintLayout root. The
 * constructor maps the layout's views into an array, hands the banner to the parent binding and
 * marks everything dirty. setVariable routes variable id 12 to setBean, and observable changes
 * reported for the bean set a dirty bit. executeBindings only clears the dirty bits, so no view
 * values are written from the bean here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;

public class AuctionBannerBinding2 extends AuctionBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds ;
    static {
        sViewsWithIds = new SparseIntArray();

            // Lets mapBindings find the banner by its id and place it at index 1 of the bindings
            // array, while index 0 holds the root.
            sViewsWithIds.put(R.id.banner, 1);

    }
    // General
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AuctionBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AuctionBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (XBanner) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setBean((AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean in the inherited field without setting a dirty bit or requesting a rebind.
     */
    public void setBean(@Nullable AuctionListBean Bean) {
        this.auctionList = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChanged((AuctionListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which lets the binding framework schedule a
     * rebind. Other ids return false and are ignored.
     */
    public final boolean onBeanFieldChanged(AuctionListBean BeanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
