/*
 * Binds an app bar layout with a tab indicator and a view pager to a TabPagerViewModel; the only
 * value taken from the model is the background view's click listener. Two dirty bits drive the
 * rebind: 0x1 when setViewModel installs a model and 0x2 for a full invalidation. executeBindings
 * takes and clears the bits under the lock and, if either is set, reads the listener and attaches
 * it. No observable fields are watched, so later changes inside the model reach the view only
 * after the model is set again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.TransImageview;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppBarBinding extends TabPagerBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 8 of the 9-entry array from mapBindings; slot 0 is the root
        // frame and slot 1 the background view.
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.token_bar, 3);
        sViewsWithIds.put(R.id.v_tb_color, 4);
        sViewsWithIds.put(R.id.bn_search, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View bgView;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[5]
            , (MagicIndicator) bindings[7]
            , (ViewPager) bindings[8]
            , (AutoToolbar) bindings[3]
            , (TransImageview) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgView = (View) bindings[1];
        this.bgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so a full invalidation reloads the listener
                // even if no model was ever set.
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
        // Only variable id 28 is accepted; other ids report false.
        if (28 == variableId) {
            setViewModel((TabPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TabPagerViewModel ViewModel) {
        // The flag is set after the model is stored, so the scheduled pass reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TabPagerViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBgClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0x3 covers both the model bit and the full-rebind bit. A null model leaves the listener
        // null, which clears any earlier click handler when it is attached.
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBgClickListener = viewModel.getBgClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bgView.setOnClickListener(viewModelBgClickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
