/*
 * Keeps an item layout's views in step with a YoupinViewModel using a bitmask of dirty flags.
 * setViewModel and the four observable-change callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the
 * view-model values whose masks match, and pushes them into the views. Bits 0 to 3 stand for the
 * four observed fields, bit 4 for a new view model and bit 5 for the constant setup, so every mask
 * containing 0x30 is refreshed both on a new view model and on a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuctionItemBinding10 extends AuctionItemBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the banner is looked up by resource id, and it lands at index 7 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout priceRow;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final android.view.View divider;

    public AuctionItemBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 8, so indices 0 through 7 cover every view, including the id-mapped
        // banner at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told of 4 local observable fields, matching localFieldId 0 to 3 in
        // onFieldChange, and receives the banner and the list from slots 7 and 4.
        super(bindingComponent, root, 4
                , (com.stx.xhb.androidx.XBanner) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceRow = (android.widget.LinearLayout) bindings[1];
        this.priceRow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.footer = (android.widget.LinearLayout) bindings[5];
        this.footer.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        // The list view is a base-class field, so its tag is cleared here alongside the views
        // assigned above.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x20, yet that gives a full refresh, because every
                // mask tested in executeBindings (0x31, 0x32, 0x34, 0x30, 0x38, 0x20) contains it.
                // Assignment replaces any bits already pending, which the full pass covers anyway.
                mDirtyFlags = 0x20L;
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
        // Variable id 28 is the only one this layout accepts; for any other id nothing changes and
        // false is returned.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.youpin.YoupinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.youpin.YoupinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone re-reads every view-model value, because each read mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // getHasRecommend field, 1 for the tab title, 2 for getHasSections and 3 for
        // getHasAnyContent. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDivider((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPriceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPriceVisible, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id leaves the flags alone,
        // returns false and brings no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDivider(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving while views
            // are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or an observable is null: false for
        // each visibility flag and null for the title and click listener.
        boolean viewModelPriceVisible = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelFooter = false;
        com.zentarex.yj.auction.youpin.YoupinViewModel viewModel = this.viewModel;
        boolean viewModelDivider = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPriceVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFooter1 = null;
        android.view.View.OnClickListener viewModelSubtitleClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDivider1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is bit 0 plus the view-model and constant bits. After a change to the
            // getHasRecommend field only 0x1 is set, so this block runs while the title, footer,
            // listener and divider blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.priceVisible
                        viewModelPriceVisible1 = viewModel.getHasRecommend();
                    }
                    // Called even with a null field, so the listener on slot 0 always moves to
                    // whatever field the current view model returns.
                    updateRegistration(0, viewModelPriceVisible1);


                    if (viewModelPriceVisible1 != null) {
                        // read viewModel.priceVisible.get()
                        viewModelPriceVisible = ViewDataBinding.safeUnbox(viewModelPriceVisible1.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getTabTitle()
                        viewModelTitle1 = viewModel.getTabTitle();
                    }
                    updateRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.getTabTitle().get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getHasSections()
                        viewModelFooter1 = viewModel.getHasSections();
                    }
                    updateRegistration(2, viewModelFooter1);


                    if (viewModelFooter1 != null) {
                        // read viewModel.getHasSections().get()
                        viewModelFooter = ViewDataBinding.safeUnbox(viewModelFooter1.get());
                    }
            }
            // The click listener is not observed, so mask 0x30 refreshes it only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getMoreClickListener()
                        viewModelSubtitleClick = viewModel.getMoreClickListener();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getHasAnyContent()
                        viewModelDivider1 = viewModel.getHasAnyContent();
                    }
                    updateRegistration(3, viewModelDivider1);


                    if (viewModelDivider1 != null) {
                        // read viewModel.getHasAnyContent().get()
                        viewModelDivider = ViewDataBinding.safeUnbox(viewModelDivider1.get());
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisGone(this.priceRow, viewModelPriceVisible);
            BindingAdapters.setVisGone(this.recyclerView, viewModelPriceVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.subtitleText.setOnClickListener(viewModelSubtitleClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setVisGone(this.footer, viewModelFooter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setVisGone(this.divider, viewModelDivider);
        }
        // The divider arguments never change, so they are applied only on the constant-bit pass
        // that invalidateAll sets up, not on view-model updates.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setGridDivider(this.recyclerView, "16,10,0,10");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.footerVisible
        flag 3 (0x8L): viewModel.dividerVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
