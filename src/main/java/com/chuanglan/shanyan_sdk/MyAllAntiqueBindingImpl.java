/*
 * Binds the all-antique screen to a MyAuctionViewModel, which setViewModel or setVariable with
 * BR.vm stores and marks dirty. executeBindings then copies the model's LiveData counts, its
 * new-unsold flag and its sell title into the views. When the model is new or everything was
 * invalidated, it also attaches the model's click listeners to the rows and the sell button. Views
 * are taken by slot number through ROWS and COUNTS, so those arrays, the listener array and the
 * LiveData array must keep the same order.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of ac_my_all_antique (MyAllAntiqueActivity). No implementation of it was found among the
 * restored files, so this one is written from MyAuctionViewModel, the view model the screen hands
 * it: the total and each entry's count, the new-unsold dot and the sell button's title, and the
 * view model's entries wired to their rows. The history entry (bn_history) is the screen's own.
 */
public class MyAllAntiqueBindingImpl extends AcMyAllAntiqueBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bn_history takes slot 18, the highest, so mapBindings needs 19 slots; that view is
        // handed to the base class instead of a field here.
        sViewsWithIds.put(R.id.bn_history, 18);
    }

    /** Tags of the entry rows: collection, youpin, auction, realize, apply record, dutch, appraisal, level rules. */
    private static final int[] ROWS = {2, 5, 7, 9, 11, 13, 15, 16};
    /** Tags of the counts: total, then the rows' counts in the rows' order. */
    private static final int[] COUNTS = {1, 4, 6, 8, 10, 12, 14};

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View[] rows = new View[ROWS.length];
    @NonNull
    public final TextView[] counts = new TextView[COUNTS.length];
    @NonNull
    public final View newUnsoldDot;
    @NonNull
    public final TextView sellButton;
    @Nullable
    public MyAuctionViewModel viewModel;
    public long dirtyFlags = -1L;

    public MyAllAntiqueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    public MyAllAntiqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields: ids 0 to 6 are the counts' LiveData, 7 is hasNewUnsold and 8 is
        // sellTitle, matching the registrations in executeBindings.
        super(bindingComponent, root, 9, (View) bindings[18]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        for (int i = 0; i < ROWS.length; i++) {
            rows[i] = (View) bindings[ROWS[i]];
            rows[i].setTag(null);
        }
        for (int i = 0; i < COUNTS.length; i++) {
            counts[i] = (TextView) bindings[COUNTS[i]];
            counts[i].setTag(null);
        }
        this.newUnsoldDot = (View) bindings[3];
        this.newUnsoldDot.setTag(null);
        this.sellButton = (TextView) bindings[17];
        this.sellButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((MyAuctionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyAuctionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 marks a new model; together with 0x1 it is what makes executeBindings reattach
            // the listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 to 6 the counts, 7 hasNewUnsold, 8 sellTitle: any change rebinds
        if (fieldId == BR._all) {
            // Only a BR._all change is accepted and marked 0x4. That flag alone skips the listener
            // block, but every pass still rereads the counts, the dot and the title.
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MyAuctionViewModel vm = viewModel;
        // Listeners are rebuilt only on 0x1 (first bind or invalidateAll) or 0x2 (new model). With
        // no model, an array of nulls detaches every row's listener.
        if ((flags & 0x3L) != 0) {
            View.OnClickListener[] entries = vm == null ? new View.OnClickListener[ROWS.length] : new View.OnClickListener[]{
                    vm.collectionClickListener, vm.youpinClickListener, vm.auctionClickListener, vm.realizeClickListener,
                    vm.applyRecordClickListener, vm.dutchClickListener, vm.appraisalClickListener, vm.levelRulesClickListener};
            for (int i = 0; i < ROWS.length; i++) {
                rows[i].setOnClickListener(entries[i]);
            }
            sellButton.setOnClickListener(vm == null ? null : vm.sellClickListener);
        }
        // Entries follow COUNTS by index: shown[0], totalCount, goes to counts[0] at slot 1,
        // unsoldCount to slot 4, and so on. A null model gives all-null entries, which clears
        // every registration and text.
        MutableLiveData<?>[] shown = vm == null ? new MutableLiveData<?>[COUNTS.length] : new MutableLiveData<?>[]{
                vm.totalCount, vm.unsoldCount, vm.youpinSaleCount, vm.c2cSaleCount, vm.goodsRecycleCount,
                vm.groupCollectCount, vm.reserveCount};
        for (int i = 0; i < COUNTS.length; i++) {
            // The registration id equals the index, so changes to c2cSaleCount, for example,
            // arrive as local field 3.
            updateLiveDataRegistration(i, shown[i]);
            // getValue is cast to String, so each count LiveData has to hold a String or null.
            TextViewBindingAdapter.setText(counts[i], shown[i] == null ? null : (String) shown[i].getValue());
        }
        updateRegistration(7, vm == null ? null : vm.hasNewUnsold);
        updateRegistration(8, vm == null ? null : vm.sellTitle);
        // safeUnbox turns a null flag into false, so the dot shows only when a model is set and
        // hasNewUnsold is true.
        BindingAdapters.setVisGone(newUnsoldDot, vm != null && safeUnbox(vm.hasNewUnsold.get()));
        TextViewBindingAdapter.setText(sellButton, vm == null ? null : vm.sellTitle.get());
    }
}
