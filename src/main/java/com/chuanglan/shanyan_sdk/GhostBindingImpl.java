/*
 * Binds a sort bar and list screen to a GMarketViewModel. Four text views get the view model's
 * sort click listeners and an activated state, three of them also get a typeface, and an image
 * view shows the price icon resource. Each of the eight ObservableFields it reads owns one bit of
 * mDirtyFlags, bit 8 marks a new view model and bit 9 marks a full invalidation. Field changes and
 * setViewModel set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads only the affected fields, re-registers listeners on them and pushes the values to the
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GhostBindingImpl extends GhostListBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored at index 6 of the bindings array; the
        // other views come through their binding tags, which the constructor clears.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public GhostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root into an array of 7 views, indexes 0 to 6, which
        // the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GhostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, one for each slot 0 to 7 handled in
        // onFieldChange; bindings[0] is the swipe-refresh layout at the top of the tree.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.norvonor.widget.SwipeRefreshLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Each mapped view's tag is reset to null once the view has been captured in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 9 alone; every mask in
        // executeBindings includes that bit, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 9 already makes every block run and any
                // other pending bit would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id leaves everything
        // unchanged and returns false so the caller knows nothing was set.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.mall.ghost.GMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.mall.ghost.GMarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every mask in executeBindings, so a new view model, even null, causes
            // all eight fields and the four click listeners to be read again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slots 0 to 7
        // map to flag bits 0x1 to 0x80 in the same order.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 7 :
                return onField7Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() with field id 0; any other id returns false and sets no bit.
     * The eight handlers differ only in the bit they set.
     */
    public final boolean onField0Changed(androidx.databinding.ObservableField<android.graphics.Typeface> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(androidx.databinding.ObservableField<android.graphics.Typeface> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField6Changed(androidx.databinding.ObservableField<android.graphics.Typeface> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField7Changed(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change that arrives during this pass as fresh
        // bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same view model instance.
        com.zentarex.yj.mall.ghost.GMarketViewModel viewModel = mViewModel;
        // These defaults of null, false and 0 are what the views receive when the view model or
        // one of its fields is null.
        boolean viewModelIsDefaultSelectedGet = false;
        int viewModelPriceIconGetInt0 = 0;
        boolean viewModelExpressSelectedGet = false;
        android.view.View.OnClickListener viewModelSortExpressCK = null;
        boolean viewModelNewestSelectedGet = false;
        boolean viewModelPriceSelectedGet = false;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelExpressTypeface = null;
        android.view.View.OnClickListener viewModelSortDefaultCK = null;
        android.graphics.Typeface viewModelNewestTypefaceGet = null;
        android.graphics.Typeface viewModelPriceTypefaceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPriceIcon = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelNewestTypeface = null;
        android.view.View.OnClickListener viewModelSortPriceCK = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewestSelected = null;
        android.view.View.OnClickListener viewModelSortNewestCK = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPriceSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpressSelected = null;
        android.graphics.Typeface viewModelExpressTypefaceGet = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelPriceTypeface = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultSelected = null;

        // 0x3ff covers all ten flag bits; with none set, every read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one field's bit plus 0x300, so the field is read again when it changed,
            // when the view model was replaced, or on full invalidation. Example: a set() on
            // priceIcon sets only 0x2, which matches only the 0x302 blocks, so only coverImage's
            // image is updated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressTypeface
                        viewModelExpressTypeface = viewModel.getExpressTypeface();
                    }
                    // updateRegistration moves slot 0's listener to the current field, or drops it
                    // when the field is null, so an old view model's field stops marking this
                    // binding dirty.
                    updateRegistration(0, viewModelExpressTypeface);


                    if (viewModelExpressTypeface != null) {
                        // read viewModel.expressTypeface.get()
                        viewModelExpressTypefaceGet = viewModelExpressTypeface.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceIcon
                        viewModelPriceIcon = viewModel.getPriceIcon();
                    }
                    updateRegistration(1, viewModelPriceIcon);


                    if (viewModelPriceIcon != null) {
                        // read viewModel.priceIcon.get()
                        viewModelPriceIconGetInt0 = ViewDataBinding.safeUnbox(viewModelPriceIcon.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultSelected
                        viewModelDefaultSelected = viewModel.getDefaultSelected();
                    }
                    updateRegistration(2, viewModelDefaultSelected);


                    if (viewModelDefaultSelected != null) {
                        // read viewModel.defaultSelected.get()
                        viewModelIsDefaultSelectedGet = ViewDataBinding.safeUnbox(viewModelDefaultSelected.get());
                    }
            }
            // The click listeners come from plain getters with no observable wrapper, so they
            // refresh only on bit 8 or bit 9.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortExpressCK
                        viewModelSortExpressCK = viewModel.getSortExpressCK();
                        // read viewModel.sortDefaultCK
                        viewModelSortDefaultCK = viewModel.getSortDefaultCK();
                        // read viewModel.sortPriceCK
                        viewModelSortPriceCK = viewModel.getSortPriceCK();
                        // read viewModel.sortNewestCK
                        viewModelSortNewestCK = viewModel.getSortNewestCK();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressSelected
                        viewModelExpressSelected = viewModel.getExpressSelected();
                    }
                    updateRegistration(3, viewModelExpressSelected);


                    if (viewModelExpressSelected != null) {
                        // read viewModel.expressSelected.get()
                        viewModelExpressSelectedGet = ViewDataBinding.safeUnbox(viewModelExpressSelected.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceSelected
                        viewModelPriceSelected = viewModel.getPriceSelected();
                    }
                    updateRegistration(4, viewModelPriceSelected);


                    if (viewModelPriceSelected != null) {
                        // read viewModel.priceSelected.get()
                        viewModelPriceSelectedGet = ViewDataBinding.safeUnbox(viewModelPriceSelected.get());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newestTypeface
                        viewModelNewestTypeface = viewModel.getNewestTypeface();
                    }
                    updateRegistration(5, viewModelNewestTypeface);


                    if (viewModelNewestTypeface != null) {
                        // read viewModel.newestTypeface.get()
                        viewModelNewestTypefaceGet = viewModelNewestTypeface.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTypeface
                        viewModelPriceTypeface = viewModel.getPriceTypeface();
                    }
                    updateRegistration(6, viewModelPriceTypeface);


                    if (viewModelPriceTypeface != null) {
                        // read viewModel.priceTypeface.get()
                        viewModelPriceTypefaceGet = viewModelPriceTypeface.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newestSelected
                        viewModelNewestSelected = viewModel.getNewestSelected();
                    }
                    updateRegistration(7, viewModelNewestSelected);


                    if (viewModelNewestSelected != null) {
                        // read viewModel.newestSelected.get()
                        viewModelNewestSelectedGet = ViewDataBinding.safeUnbox(viewModelNewestSelected.get());
                    }
            }
        }
        // Setters run only for the blocks whose bits were set, so views keep their earlier values
        // for fields that did not change. A null view model passes null listeners, which removes
        // click handling from the four views.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setOnClickListener(viewModelSortDefaultCK);
            this.mboundView2.setOnClickListener(viewModelSortNewestCK);
            this.mboundView3.setOnClickListener(viewModelSortExpressCK);
            this.titleText.setOnClickListener(viewModelSortPriceCK);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdapters.setActivated(this.mboundView1, viewModelIsDefaultSelectedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdapters.setTypeface(this.mboundView2, viewModelNewestTypefaceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            BindingAdapters.setActivated(this.mboundView2, viewModelNewestSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdapters.setTypeface(this.mboundView3, viewModelExpressTypefaceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.setActivated(this.mboundView3, viewModelExpressSelectedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // titleText takes the price sort's typeface, selection and click listener, and
            // coverImage below shows the price icon.
            BindingAdapters.setTypeface(this.titleText, viewModelPriceTypefaceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdapters.setActivated(this.titleText, viewModelPriceSelectedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingAdapters.setImageResource(this.coverImage, viewModelPriceIconGetInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expressTypeface
        flag 1 (0x2L): viewModel.priceIcon
        flag 2 (0x4L): viewModel.defaultSelected
        flag 3 (0x8L): viewModel.expressSelected
        flag 4 (0x10L): viewModel.priceSelected
        flag 5 (0x20L): viewModel.newestTypeface
        flag 6 (0x40L): viewModel.priceTypeface
        flag 7 (0x80L): viewModel.newestSelected
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
