/*
 * Keeps the bid sheet's views in step with an AuctionBidViewModel2. setViewModel and changes to
 * the observed fields set dirty bits, requestRebind schedules executeBindings, and executeBindings
 * reads and pushes only the parts whose bits are set. Typed text flows back through
 * priceEditTextAttrChanged into bidPrice, and that change then returns as bit 0x1. The keyboard is
 * only looked up, never bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

/**
 * Binding of dialog_bid, the bid sheet of an auction lot: the price field (two-way with
 * viewModel.bidPrice, the caret put after inputLength characters), the price hint, and the close,
 * clear, manage and submit buttons of an AuctionBidViewModel2. The price is typed on the sheet's
 * own keyboard (customKeyboard).
 * Local fields: 0 bidPrice, 1 priceHint, 2 inputLength. Dirty bits 0x1..0x4 for them, 0x8 the
 * view model, 0x10 a full rebind.
 */
public class DialogBidBindingImpl extends DialogBidBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The keyboard has no binding expressions, so it is found by id; the other views fill
        // slots 0 to 6.
        sViewsWithIds.put(com.zentarex.yj.R.id.customKeyboard, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView manageButton;
    @NonNull
    public final TextView submitButton;

    @Nullable
    public AuctionBidViewModel2 mViewModel;

    public long mDirtyFlags = -1L;

    /** Writes the typed price back into viewModel.bidPrice. */
    public final InverseBindingListener priceEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(c);
            AuctionBidViewModel2 viewModel = mViewModel;
            // Nothing is written when there is no view model or no bidPrice field, so typing
            // before setViewModel changes only the view.
            if (viewModel != null && viewModel.getBidPrice() != null) {
                viewModel.getBidPrice().set(text);
            }
        }
    };

    public DialogBidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields. The keyboard and the price field go to the base, so c is
        // already set when the lines below use it.
        super(bindingComponent, root, 3, (MyKeyboardView) bindings[7], (EditText) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.c.setTag(null);
        this.clearButton = (ImageView) bindings[4];
        this.clearButton.setTag(null);
        this.manageButton = (TextView) bindings[5];
        this.manageButton.setTag(null);
        this.submitButton = (TextView) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so the first pass reads all
            // fields, sets every listener and installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((AuctionBidViewModel2) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AuctionBidViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of every mask below, so a new view model, or null, rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field notifies with field id 0 and owns bit 1 << localFieldId.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            // Ids above 2 and other field ids are not observed here, so the binding is left clean.
            return false;
        }
        synchronized (this) {
            // Example: a new priceHint value arrives as localFieldId 1. That sets 0x2, which only
            // the 0x1a mask in executeBindings picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that lands during the pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        AuctionBidViewModel2 viewModel = mViewModel;
        String bidPrice = null;
        String priceHint = null;
        int inputLength = 0;
        View.OnClickListener closeClick = null;
        View.OnClickListener clearClick = null;
        View.OnClickListener manageClick = null;
        View.OnClickListener submitClick = null;

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getBidPrice() : null;
            // Registering slot 0 moves the change listener to the current bidPrice field; with no
            // view model the field is null and the old registration is dropped.
            updateRegistration(0, field);
            bidPrice = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getPriceHint() : null;
            updateRegistration(1, field);
            priceHint = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.getInputLength() : null;
            updateRegistration(2, field);
            // safeUnbox turns a missing inputLength into 0, which puts the caret at the start.
            inputLength = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        // Listeners are not observable, so they are read only for a new view model or a full
        // rebind.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            closeClick = viewModel.getCloseClick();
            clearClick = viewModel.getClearClick();
            manageClick = viewModel.getManageClick();
            submitClick = viewModel.getSubmitClick();
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the value echoed back from typing does not reset the caret.
            TextViewBindingAdapter.setText(this.c, bidPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, priceHint);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This runs after setText in the same pass, so the caret lands in the new text.
            // inputLength must not exceed that text's length, or EditText.setSelection throws.
            this.c.setSelection(inputLength);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeButton.setOnClickListener(closeClick);
            this.clearButton.setOnClickListener(clearClick);
            this.manageButton.setOnClickListener(manageClick);
            this.submitButton.setOnClickListener(submitClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is installed once, on a full rebind; later passes keep the same
            // watcher.
            TextViewBindingAdapter.setTextWatcher(this.c, null, null, null, priceEditTextAttrChanged);
        }
    }
}
