/*
 * Data-binding class for a list screen with three sort texts, a price icon and a RecyclerView,
 * driven by a YoupinListViewModel. Six ObservableFields are registered in slots 0 to 5, and each
 * change sets one bit of mDirtyFlags: slot 0 bit 1 (price icon), slot 1 bit 2 (overSelected), slot
 * 2 bit 4 (price selected), slot 3 bit 8 (newest typeface), slot 4 bit 16 (price typeface), slot 5
 * bit 32 (newest selected). Bit 64 marks a new view model and bit 128 a full invalidation.
 * executeBindings takes and clears the flags, then re-reads and applies each value only when its
 * own bit, 64 or 128 is set.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.youpin.YoupinListViewModel;

public class SwipeRefreshBinding2 extends DataBindingBase2 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // Views with these IDs sit at indexes 6 and 7 of the bindings array. The three-argument
        // constructor hands them to the base as the SwipeRefreshLayout and an ImageView.
        viewIdsMap.put(R.id.swipe, 6);
        viewIdsMap.put(R.id.bn_top, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 128.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public SwipeRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views into an array indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    /**
     * The six handlers differ only in the bit they set for localFieldId 0, and the suffix does not
     * follow the bit. For example, onChangeBoolean3 sets 4 and onChangeBoolean2 sets 32.
     * onFieldChange decides which slot reaches which handler.
     */
    public final boolean onChangeInteger1(ObservableField<Integer> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }
    public final boolean onChangeBoolean1(ObservableField<Boolean> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }
    public final boolean onChangeTypeface1(ObservableField<Typeface> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }
    public final boolean onChangeBoolean2(ObservableField<Boolean> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 32L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }
    public final boolean onChangeTypeface2(ObservableField<Typeface> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }
    public final boolean onChangeBoolean3(ObservableField<Boolean> field, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }

    // Update rebinds & executes bindings.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change during this pass leaves fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean priceSelected;
        int priceIconValue;
        Typeface priceTypeface;
        boolean overSelected;
        View.OnClickListener priceSortClickListener;
        Typeface newTypeface;
        View.OnClickListener newSortClickListener;
        boolean newSelected;
        View.OnClickListener sortClickListener;
        YoupinListViewModel value = this.viewModel;


        // Mask 255 covers every bit. When none is set, all locals take their defaults and no view
        // is touched.
        if ((dirtyFlags & 255L) != 0) {
            priceIconValue = 0;
            // Mask 193 is 128+64+1. For example, a price icon change alone sets 1: 1 & 193 is
            // nonzero, while every other mask below gives 0, so only the icon is rebound.
            if ((dirtyFlags & 193L) != 0) {

                ObservableField<Integer> priceIcon = value != null ? value.getPriceIcon() : null;
                // Re-pointing slot 0 at the current view model's field means a replaced view
                // model's old field no longer triggers this binding.
                updateRegistration(0, priceIcon);

                // safeUnbox turns a null Integer into 0, and that 0 is what setImageResource
                // receives.
                priceIconValue = ViewDataBinding.safeUnbox(priceIcon != null ? priceIcon.get() : null);
            }
            overSelected = false;
            if ((dirtyFlags & 194L) != 0) {

                ObservableField<Boolean> overSelectedField = value != null ? value.getOverSelected() : null;
                updateRegistration(1, overSelectedField);

                overSelected = ViewDataBinding.safeUnbox(overSelectedField != null ? overSelectedField.get() : null);
            }
            sortClickListener = null;
            priceSortClickListener = null;
            newSortClickListener = null;
            // Listeners have no observable field, so mask 192 re-reads them only for a new view
            // model or a full invalidation. A null view model leaves them null, which clears them
            // from the texts.
            if ((dirtyFlags & 192L) != 0) {
                if (value != null) {
                    sortClickListener = value.getSortDefaultClick();
                    priceSortClickListener = value.getSortPriceClick();
                    newSortClickListener = value.getSortNewestClick();
                }
            }
            priceSelected = false;
            if ((dirtyFlags & 196L) != 0) {

                ObservableField<Boolean> priceSelectedField = value != null ? value.getPriceSelected() : null;
                updateRegistration(2, priceSelectedField);

                priceSelected = ViewDataBinding.safeUnbox(priceSelectedField != null ? priceSelectedField.get() : null);
            }
            newTypeface = null;
            if ((dirtyFlags & 200L) != 0) {

                ObservableField<Typeface> newTypefaceField = value != null ? value.getNewTypeface() : null;
                updateRegistration(3, newTypefaceField);

                // A missing field leaves the typeface null, and null is then passed to
                // setTypeface.
                if (newTypefaceField != null) {
                    // Read value.newTypeface.get()
                    newTypeface = newTypefaceField.get();
                }
            }
            priceTypeface = null;
            if ((dirtyFlags & 208L) != 0) {

                ObservableField<Typeface> priceTypefaceField = value != null ? value.getPriceTypeface() : null;
                updateRegistration(4, priceTypefaceField);

                if (priceTypefaceField != null) {
                    // Read value.priceTypeface.get()
                    priceTypeface = priceTypefaceField.get();
                }
            }
            newSelected = false;
            if ((dirtyFlags & 224L) != 0) {

                ObservableField<Boolean> newSelectedField = value != null ? value.getNewSelected() : null;
                updateRegistration(5, newSelectedField);

                newSelected = ViewDataBinding.safeUnbox(newSelectedField != null ? newSelectedField.get() : null);
            }
        } else {
            newSelected = false;
            priceIconValue = 0;
            priceSelected = false;
            overSelected = false;
            newTypeface = null;
            priceTypeface = null;
            priceSortClickListener = null;
            newSortClickListener = null;
            sortClickListener = null;
        }
        // Each write below uses the same mask as the read that produced its value, so a view
        // changes only when that value was just recomputed.
        if ((dirtyFlags & 192L) != 0) {
            this.sortDefaultText.setOnClickListener(sortClickListener);
            this.sortNewestText.setOnClickListener(newSortClickListener);
            this.sortPriceText.setOnClickListener(priceSortClickListener);
        }
        if ((dirtyFlags & 194L) != 0) {
            BindingAdapters.setSelected(this.sortDefaultText, overSelected);
        }
        if ((dirtyFlags & 200L) != 0) {
            BindingAdapters.setTypeface(this.sortNewestText, newTypeface);
        }
        if ((dirtyFlags & 224L) != 0) {
            BindingAdapters.setSelected(this.sortNewestText, newSelected);
        }
        if ((dirtyFlags & 208L) != 0) {
            BindingAdapters.setTypeface(this.sortPriceText, priceTypeface);
        }
        if ((dirtyFlags & 196L) != 0) {
            BindingAdapters.setSelected(this.sortPriceText, priceSelected);
        }
        // The spacing is a constant, so it is applied only on full invalidation: the first bind
        // and any later invalidateAll.
        if ((dirtyFlags & 128L) != 0) {
            BindingAdapters.setItemSpacing(this.recyclerView, "16,9,8,20");
        }
        if ((dirtyFlags & 193L) != 0) {
            // A null or reset price icon field arrives here as 0 via safeUnbox.
            BindingAdapters.setImageResource(this.priceImage, priceIconValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized (this){
            // 128 is part of every mask in executeBindings, so this alone rewrites every view and
            // re-registers all six fields.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId,Object object,int localFieldId){
        // The slot numbers here must match the updateRegistration slots in executeBindings, or a
        // field change would mark the wrong bit.
        switch (fieldId){
            case 0 :
                return onChangeInteger1((ObservableField<Integer>) object, localFieldId);
            case 1 :
                return onChangeBoolean1((ObservableField<Boolean>) object, localFieldId);
            case 2 :
                return onChangeBoolean3((ObservableField<Boolean>) object, localFieldId);
            case 3 :
                return onChangeTypeface1((ObservableField<Typeface>) object, localFieldId);
            case 4 :
                return onChangeTypeface2((ObservableField<Typeface>) object, localFieldId);
            case 5 :
                return onChangeBoolean2((ObservableField<Boolean>) object, localFieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int index,@Nullable Object vari){
        boolean variableSet = true;
        // Only variable ID 28 is accepted. Any other ID returns false.
        if(28 == index){
            setViewModel((YoupinListViewModel) vari);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable YoupinListViewModel model){
        this.viewModel = model;
        synchronized (this){
            // Bit 64 appears in every mask except the spacing-only one. A new view model therefore
            // refreshes every value and listener and re-registers all six fields.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots. Indexes 1 to 7 go to the base, and
        // index 0, the root LinearLayout, is kept here.
        super(bindingComponent, root, 6, (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[6]
                , (ImageView) bindings[3]);
        // Tags are cleared after lookup, since mapBindings used them only to find the views.
        this.sortDefaultText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortNewestText.setTag(null);
        this.sortPriceText.setTag(null);
        this.recyclerView.setTag(null);
        this.priceImage.setTag(null);
        setRootTag(root);
        // Sets bit 128 and requests the first full bind.
        invalidateAll();
    }
}
