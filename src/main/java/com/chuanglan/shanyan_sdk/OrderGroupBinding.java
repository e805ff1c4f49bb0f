/*
 * Binds a list header with two sort controls and a filter action to a PorcelainListVM. The view
 * model exposes four observable Boolean fields (auction-date ascending, auction-date sort, price
 * ascending and price sort) and three click listeners. Each field is watched under a local field
 * id from 0 to 3, and a change to it sets the matching dirty bit. executeBindings then re-reads
 * only the values whose own bit is set, or whose view-model bit 0x10 or full-refresh bit 0x20 is
 * set, and pushes them into the header views. The RecyclerView and SwipeRefreshLayout slots are
 * handed to the parent class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderGroupBinding extends RefreshListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 hold views that have ids but no bound expressions; they go to the parent
        // constructor rather than to fields here.
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 11);
    }
    // views
    @NonNull
    public final TextView actionText;
    @NonNull
    public final com.norvonor.widget.ShapeView badgeShape;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final com.norvonor.widget.ShapeView headerShape;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView6;

    public OrderGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 are the bound views read below, and 10 and 11 are the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OrderGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerShape = (com.norvonor.widget.ShapeView) bindings[1];
        this.headerShape.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.badgeShape = (com.norvonor.widget.ShapeView) bindings[5];
        this.badgeShape.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        this.footerIcon = (ImageView) bindings[8];
        this.footerIcon.setTag(null);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34 and 0x38) includes
                // 0x20, so this single bit makes all values be re-read.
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
        // Only variable id 28 is accepted; any other id returns false, and a value of another type
        // makes the cast throw.
        if (28 == variableId) {
            setViewModel((PorcelainListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is auctionDateAsc, 1
        // auctionDateSort, 2 priceAsc and 3 priceSort. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Boolean> field0, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // lets the binding framework schedule a rebind; any other fieldId leaves the mask alone.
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
    public final boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Boolean> field1, int fieldId) {
        // Bit 0x2 is auctionDateSort, so only the blocks tested with 0x32 rerun.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> field2, int fieldId) {
        // Bit 0x4 is priceAsc, so only the blocks tested with 0x34 rerun.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField3Changed(androidx.databinding.ObservableField<java.lang.Boolean> field3, int fieldId) {
        // Bit 0x8 is priceSort, so only the blocks tested with 0x38 rerun.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }



    public void setViewModel(@Nullable PorcelainListVM ViewModel) {
        // Bit 0x10 appears in every mask in executeBindings, so a new model makes all four fields
        // be re-read and re-registered against it, along with its listeners.
        this.mListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes reported while the views
            // are being updated set new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAuctionDateAsc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAuctionDateSort = null;
        android.view.View.OnClickListener viewModelFilterClickListener = null;
        boolean viewModelPriceSortGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPriceAsc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPriceSort = null;
        PorcelainListVM viewModel = mListViewModel;
        android.view.View.OnClickListener viewModelPriceClickListener = null;
        boolean viewModelAuctionDateAscGet = false;
        boolean viewModelAuctionDateSortGet = false;
        boolean viewModelPriceAscGet = false;
        android.view.View.OnClickListener viewModelAuctionDateClickListener = null;


        // 0x3f is the union of all six bits. For example, if only priceAsc changed, the mask is
        // 0x4, so only the 0x34 blocks run: priceAsc is re-read and footerIcon's activated state
        // is set, and every other view is left as it was.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The listeners are plain values, not observables, so they are re-read only for a new
            // model or a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionDateClickListener
                        viewModelAuctionDateClickListener = viewModel.getAuctionDateClickListener();
                        // read viewModel.filterClickListener
                        viewModelFilterClickListener = viewModel.getFilterClickListener();
                        // read viewModel.priceClickListener
                        viewModelPriceClickListener = viewModel.getPriceClickListener();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionDateAsc
                        viewModelAuctionDateAsc = viewModel.getAuctionDateAsc();
                    }
                    // updateRegistration moves the observer for id 0 onto the field just read.
                    // With a null model it receives null, the old field stops being observed, and
                    // its later changes no longer reach this binding.
                    updateRegistration(0, viewModelAuctionDateAsc);

                    // read viewModel.auctionDateAsc.get()
                    viewModelAuctionDateAscGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuctionDateAsc != null ? viewModelAuctionDateAsc.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionDateSort
                        viewModelAuctionDateSort = viewModel.getAuctionDateSort();
                    }
                    updateRegistration(1, viewModelAuctionDateSort);

                    // read viewModel.auctionDateSort.get()
                    viewModelAuctionDateSortGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuctionDateSort != null ? viewModelAuctionDateSort.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceAsc
                        viewModelPriceAsc = viewModel.getPriceAsc();
                    }
                    updateRegistration(2, viewModelPriceAsc);

                    // read viewModel.priceAsc.get()
                    viewModelPriceAscGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceAsc != null ? viewModelPriceAsc.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceSort
                        viewModelPriceSort = viewModel.getPriceSort();
                    }
                    updateRegistration(3, viewModelPriceSort);

                    // read viewModel.priceSort.get()
                    viewModelPriceSortGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceSort != null ? viewModelPriceSort.get() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The auction-date sort flag drives three views: the visibility of headerShape and
            // iconImage through setVisGone, and the activated state of titleText.
            BindingAdapters.setVisGone(this.headerShape, viewModelAuctionDateSortGet);
            BindingAdapters.setActivated(this.titleText, viewModelAuctionDateSortGet);
            BindingAdapters.setVisGone(this.iconImage, viewModelAuctionDateSortGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model these listeners are null, which clears any click listener set by
            // an earlier pass.
            this.mboundView1.setOnClickListener(viewModelAuctionDateClickListener);
            this.mboundView6.setOnClickListener(viewModelPriceClickListener);
            this.actionText.setOnClickListener(viewModelFilterClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // iconImage takes its visibility from the sort flag and its activated state from the
            // ascending flag, so the 0x32 and 0x31 blocks update it independently.
            BindingAdapters.setActivated(this.iconImage, viewModelAuctionDateAscGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The price sort flag drives the visibility of badgeShape and footerIcon and the
            // activated state of footerText.
            BindingAdapters.setVisGone(this.badgeShape, viewModelPriceSortGet);
            BindingAdapters.setActivated(this.footerText, viewModelPriceSortGet);
            BindingAdapters.setVisGone(this.footerIcon, viewModelPriceSortGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // footerIcon's activated state follows priceAsc, separately from its visibility, which
            // follows priceSort.
            BindingAdapters.setActivated(this.footerIcon, viewModelPriceAscGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auctionDateAsc
        flag 1 (0x2L): viewModel.auctionDateSort
        flag 2 (0x4L): viewModel.priceAsc
        flag 3 (0x8L): viewModel.priceSort
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
