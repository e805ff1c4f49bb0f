/*
 * Binds a list screen's title text to the title field of a CouponRedeemViewModel. Once per full
 * invalidation it also applies a line divider to the RecyclerView. The title ObservableField is
 * watched in observer slot 0, so a title change, a new view model and a full invalidation each set
 * their own bit in mDirtyFlags. executeBindings consumes those bits, rereads and re-registers the
 * title, and sets it on the title view.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBinding extends ListFragmentBinding3  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id, at indices 3 to 8; indices 0 to 2 are views marked with binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new  android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.base, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.title_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.check_all, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public TitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observer slot used for viewModel.title; seven views, including the
        // RecyclerView at index 2, go to the superclass.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3], (android.widget.ImageView) bindings[8], (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies in both masks tested, 0x7 and 0x4.
                mDirtyFlags = 0x4L;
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
        // Only id 28 is taken; a value that is not a CouponRedeemViewModel throws in the cast.
        if (28 == variableId) {
            setViewModel((CouponRedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CouponRedeemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only inside mask 0x7, so a new view model refreshes the title but not the
            // divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 sets bit 0x1, which triggers only the title refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        CouponRedeemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // 0x7 covers every bit, so any change rereads the title; a null view model or a null field
        // leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.title;
                }
                // The public title field is read directly and registered in slot 0 before its
                // value is taken.
                updateRegistration(0, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitleField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The divider is set only on a full invalidation, never on title or view model
            // changes.
            BindingAdapters.setLineDivider(this.recyclerView, "0,12,0", 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
