/*
 * Binds a ShopStaff to a list item layout, showing the staff image through
 * BindingAdapters.setImageUrl and the name as text. setShopStaff, or setVariable with id 12,
 * stores the staff, sets a dirty bit and requests a rebind; invalidateAll sets the other bit.
 * executeBindings later takes and clears the bits under the lock and, if either is set, reads both
 * values from the staff, using null for each when there is no staff.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.shop.ShopStaff;

public class ShopStaffItemBinding2 extends ShopStaffItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill binding slots 3 to 5 of six; slots 0 to 2 hold the root, image
        // and name views used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.bn_more, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings; bit
     * 0x1 marks a new staff and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShopStaffItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShopStaffItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (CusImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.cusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views start from the no-staff state.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (12 == variableId) {
            setShopStaff((ShopStaff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopStaff(@Nullable ShopStaff ShopStaff) {
        this.mStaff = ShopStaff;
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
            // Copy then zero the flags under the lock, so a setShopStaff arriving during binding
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String staffUserImg = null;
        String staffUserName = null;
        ShopStaff ShopStaff = this.mStaff;

        // Mask 0x3 covers both bits: after setShopStaff the flags are 0x1, after invalidateAll
        // 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ShopStaff != null) {
                    // read ShopStaff.staffUserImg
                    staffUserImg = ShopStaff.getStaffUserImg();
                    // read ShopStaff.staffUserName
                    staffUserName = ShopStaff.getStaffUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.cusImage, staffUserImg, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, staffUserName);
        }
    }
}
