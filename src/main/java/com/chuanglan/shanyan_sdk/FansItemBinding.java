/*
 * Data binding for a fans list item that maps the layout's views into an eleven-slot array and
 * hands them to its base binding class; it binds no data, so a rebind only clears its dirty flags.
 * The public constructor runs mapBindings with sViewsWithIds, and the second constructor casts the
 * array slots to view types, tags the root and calls invalidateAll to schedule the first rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.R;

public class FansItemBinding extends BaseFansBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each non-root view id its slot in the array that mapBindings returns; slot 0 is left
     * for the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.riv_fans_concerns_user_img, 1);
        sViewsWithIds.put(R.id.ll_fans_concerns, 2);
        sViewsWithIds.put(R.id.iv_is_expert, 3);
        sViewsWithIds.put(R.id.tv_fans_concerns_user_level, 4);
        sViewsWithIds.put(R.id.tv_fans_concerns_user_level1, 5);
        sViewsWithIds.put(R.id.tv_fans_concerns_username, 6);
        sViewsWithIds.put(R.id.ll_fans_concerns_layout, 7);
        sViewsWithIds.put(R.id.iv_fans_concerns_icon, 8);
        sViewsWithIds.put(R.id.tv_fans_concerns_flag, 9);
        sViewsWithIds.put(R.id.bn_more, 10);
    }

    public FansItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The eleven slots match the ten mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public void setItem(@Nullable Object obj) {
        this.mItem = obj;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 marks everything stale; hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 12 is accepted, and it is routed to setItem; any other id returns false
        // so the caller knows it was not handled.
        if (12 != i) {
            return false;
        }
        setItem(obj);
        return true;
    }

    public FansItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers follow sViewsWithIds, so objArr[10] is the view registered under bn_more;
        // changing one table without the other casts the wrong view.
        super(dataBindingComponent, view, 0, (ImageView) objArr[10], (ImageView) objArr[8], (ImageView) objArr[3], (LinearLayout) objArr[2], (LinearLayout) objArr[7], (DecorHeadView) objArr[1], (TextView) objArr[9], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
