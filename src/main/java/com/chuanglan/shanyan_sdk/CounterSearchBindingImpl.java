/*
 * Turns the sort state of AuctionSearchViewModel2 into the sort bar views. setViewModel or an
 * observed field change marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock, reads every observable again from the current view model, and
 * pushes the listeners, selected states, typefaces and arrow image to the views. The dirty word is
 * shared by the setter, onFieldChange and executeBindings, so each use of it is synchronized. The
 * constructor maps the views before invalidateAll schedules the first full bind.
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

/**
 * Binding of counter_search (CounterSearchPage): the sort bar (综合, 最新, 价格 with its arrow) and
 * the result list, bound to AuctionSearchViewModel2. Each sort text takes its click listener,
 * selected state and typeface from the view model; the arrow shows priceIconRes. Observed fields
 * 0 to 6 are the three selected flags, the three typefaces and the icon; bit 0x80 is the view
 * model and 0x100 a full rebind. Any field change rebinds the whole bar.
 */
public class CounterSearchBindingImpl extends MessageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; 1 to 5 are bound; 6 and 7 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_top, 7);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public CounterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of views, indices 0 to 7, that mapBindings fills from the layout's
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CounterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the seven observable registrations, slots 0 to 6, made in
        // executeBindings. The views are passed in the base class's constructor order, so index 7
        // comes first and index 3, the price arrow, comes last.
        super(bindingComponent, root, 7
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[6]
                , (ImageView) bindings[3]
                );
        // mapBindings finds bound views by their tags; once the views are taken, those tags are
        // cleared.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.backImage.setTag(null);
        this.recyclerView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x100 alone is enough, because
                // executeBindings only checks that some bit of 0x1ff is set and then rebinds
                // everything.
                mDirtyFlags = 0x100L;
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
        // Only variable id 28 (the view model) is accepted.
        if (28 == variableId) {
            setViewModel((AuctionSearchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuctionSearchViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, so the next pass reads all observables from the new model.
            // A null model clears the views.
            mDirtyFlags |= 0x80L;
        }
        // 28 is the id that setVariable accepts, so property listeners hear about the new model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of a whole field value (fieldId 0) marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                // For example, field 3 sets 1 << 3 = 0x8, which falls inside the 0x1ff mask, so
                // the next pass rebinds the whole bar.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells ViewDataBinding that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionSearchViewModel2 viewModel = this.mViewModel;
        ObservableField<Boolean> defaultSelected = null;
        ObservableField<Boolean> newestSelected = null;
        ObservableField<Boolean> priceSelected = null;
        ObservableField<Typeface> defaultTypeface = null;
        ObservableField<Typeface> newestTypeface = null;
        ObservableField<Typeface> priceTypeface = null;
        ObservableField<Integer> priceIcon = null;
        View.OnClickListener defaultClick = null;
        View.OnClickListener newestClick = null;
        View.OnClickListener priceClick = null;

        // Every bit leads to the same full pass, so the mask only tests whether anything is
        // pending.
        if ((dirtyFlags & 0x1ffL) == 0) {
            return;
        }
        // With no view model, every value stays null: the observables are unregistered, the
        // listeners removed and the views reset below.
        if (viewModel != null) {
            defaultSelected = viewModel.getDefaultSortSelected();
            newestSelected = viewModel.getNewestSortSelected();
            priceSelected = viewModel.getPriceSortSelected();
            defaultTypeface = viewModel.getDefaultTypeface();
            newestTypeface = viewModel.getNewestTypeface();
            priceTypeface = viewModel.getPriceTypeface();
            priceIcon = viewModel.getPriceIconRes();
            defaultClick = viewModel.getSortDefaultCK();
            newestClick = viewModel.getSortNewestCK();
            priceClick = viewModel.getSortPriceCK();
        }
        // Registering each observable in its numbered slot sends its later changes to
        // onFieldChange with that localFieldId. Passing null drops the old registration.
        updateRegistration(0, defaultSelected);
        updateRegistration(1, newestSelected);
        updateRegistration(2, priceSelected);
        updateRegistration(3, defaultTypeface);
        updateRegistration(4, newestTypeface);
        updateRegistration(5, priceTypeface);
        updateRegistration(6, priceIcon);

        this.titleText.setOnClickListener(defaultClick);
        this.countText.setOnClickListener(newestClick);
        this.timeText.setOnClickListener(priceClick);
        // safeUnbox turns a null Boolean into false, so an unset field leaves the text unselected.
        this.titleText.setSelected(ViewDataBinding.safeUnbox(defaultSelected != null ? defaultSelected.get() : null));
        this.countText.setSelected(ViewDataBinding.safeUnbox(newestSelected != null ? newestSelected.get() : null));
        this.timeText.setSelected(ViewDataBinding.safeUnbox(priceSelected != null ? priceSelected.get() : null));
        BindingAdapters.setTypeface(this.titleText, defaultTypeface != null ? defaultTypeface.get() : null);
        BindingAdapters.setTypeface(this.countText, newestTypeface != null ? newestTypeface.get() : null);
        BindingAdapters.setTypeface(this.timeText, priceTypeface != null ? priceTypeface.get() : null);
        // safeUnbox turns a null Integer into 0, and that value goes to
        // BindingAdapters.setImageResource.
        BindingAdapters.setImageResource(this.backImage, ViewDataBinding.safeUnbox(priceIcon != null ? priceIcon.get() : null));
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
