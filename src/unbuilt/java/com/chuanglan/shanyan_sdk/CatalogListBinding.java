/*
 * Binds a list screen header to a HomeViewModel2: an icon and click listener on img1, a click
 * listener on img2, a visibility rule for img1 and the title text. Four dirty bits drive
 * executeBindings: 0x1 badgeText changed, 0x2 unreadHidden changed, 0x4 view model replaced and
 * 0x8 full refresh. Each bound group runs only when its mask matches, so a change in one
 * observable rewrites only the views that depend on it. Both observables are re-registered on each
 * pass that reads them, so a new view model's fields replace the old ones.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class CatalogListBinding extends ListRefreshBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views with no expressions are found by id and filled into slots 4 to 7.
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.bn_top, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final TextView title;

    public CatalogListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are the bound views and 4 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CatalogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for badgeText and slot 1 for
        // unreadHidden.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.norvonor.widget.TransImageview) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.img1 = (android.widget.ImageView) bindings[1];
        this.img1.setTag(null);
        this.img2 = (android.widget.ImageView) bindings[2];
        this.img2.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 sets the view model; other ids return false.
        if (28 == variableId) {
            setViewModel((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every group mask, so a new view model reruns all bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the badgeText field and 1 is the
        // unreadHidden field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        int viewModelIconRes = 0;
        androidx.databinding.ObservableField<java.lang.String> booleanTitle = null;
        android.view.View.OnClickListener viewModelOrderClickListener = null;
        java.lang.String titleGet = null;
        java.lang.Boolean loadingGet = null;
        boolean booleanLoadingGet = false;
        HomeViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> Loading = null;
        android.view.View.OnClickListener viewModelPopClickListener = null;

        // 0xf matches any bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Icon and listeners are plain getters, so they are reread only on a new view model or
            // a full refresh (0x4 or 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getIconRes();
                        // read viewModel.orderClickListener
                        viewModelOrderClickListener = viewModel.getOrderClickListener();
                        // read viewModel.popClickListener
                        viewModelPopClickListener = viewModel.getPopClickListener();
                    }
            }
            // Mask 0xd is badgeText, view model or full refresh; registering slot 0 here moves the
            // observation to the current field, or clears it when the field is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeText
                        booleanTitle = viewModel.getBadgeText();
                    }
                    updateRegistration(0, booleanTitle);


                    if (booleanTitle != null) {
                        // read viewModel.badgeText.get()
                        titleGet = booleanTitle.get();
                    }
            }
            // Mask 0xe is unreadHidden, view model or full refresh, and slot 1 is registered the
            // same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadHidden
                        Loading = viewModel.getUnreadHidden();
                    }
                    updateRegistration(1, Loading);


                    if (Loading != null) {
                        // read viewModel.unreadHidden.get()
                        loadingGet = Loading.get();
                    }
                    // safeUnbox turns a null Boolean into false.
                    booleanLoadingGet = ViewDataBinding.safeUnbox(loadingGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an unreadHidden change sets 0x2; 0x2 & 0xe is non-zero, so only this call
            // runs, while 0x2 & 0xc and 0x2 & 0xd are both 0.
            BindingAdapters.setVisGone(this.img1, booleanLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon and the order listener both go on img1, and the pop listener goes on img2.
            BindingAdapters.setImageResource(this.img1, viewModelIconRes);
            this.img1.setOnClickListener(viewModelOrderClickListener);
            this.img2.setOnClickListener(viewModelPopClickListener);
        }
        // Title text follows the badgeText field, so a null field or a null view model clears it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeText
        flag 1 (0x2L): viewModel.unreadHidden
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
