/*
 * Binds the licence upload page to its view model. Two observable fields drive the hint text and
 * the placeholder's visibility, and two listeners go on the placeholder and the submit button.
 * Each change sets bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, then reruns only the parts whose bits are set; a new view model or a full invalidate
 * reruns everything.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of seller_upload_lisence (UploadSellerLicenceActivity), bound to UploadSellerLicenceViewModel (id 28): the
 * licence-type tabs (R.id.tab) and the uploaded picture (R.id.iv_licence) are looked up by id; the
 * upload hint follows UploadSellerLicenceViewModel.uploadHint, the pick placeholder's visibility follows UploadSellerLicenceViewModel.pickVisibility, and the placeholder
 * and submit button take the pick and submit listeners. Flags: 0x1 hint, 0x2 placeholder
 * visibility, 0x4 view model, 0x8 full rebind.
 */
public class SellerUploadLisenceBindingImpl extends SellerUploadLisenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_licence, 4);
        // Slots 4 and 5 hold the views looked up by id. Slots 1 to 3 are the views bound from the
        // model and slot 0 is the root, six slots in all.
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View pickFrame;
    @NonNull
    public final TextView submitButton;
    @Nullable
    public UploadSellerLicenceViewModel viewModel;

    public long mDirtyFlags = -1L;

    public SellerUploadLisenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SellerUploadLisenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, slot 0 for uploadHint and slot 1 for pickVisibility,
        // matching the bits 0x1 and 0x2.
        super(bindingComponent, root, 2, (SubsamplingScaleImageView) bindings[4], (MagicIndicator) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.pickFrame = (View) bindings[2];
        this.pickFrame.setTag(null);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((UploadSellerLicenceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable UploadSellerLicenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass rerun every part, because both fields and both listeners
            // come from the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) of local fields 0 and 1 count. The bit 1 << id
        // gives 0x1 for the hint and 0x2 for the visibility.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a change that arrives during the pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        UploadSellerLicenceViewModel viewModel = this.viewModel;
        // Example: a hint change on its own leaves the flags at 0x1, so all is false and only the
        // hint text is rebound.
        boolean all = (dirtyFlags & 0xcL) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> hint = viewModel != null ? viewModel.uploadHint : null;
            // Moves the observer from any old field to this one, or drops it when there is no
            // model.
            updateRegistration(0, hint);
            TextViewBindingAdapter.setText(this.hintText, hint != null ? hint.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<Integer> visibility = viewModel != null ? viewModel.pickVisibility : null;
            updateRegistration(1, visibility);
            // safeUnbox turns a missing value into 0, which is View.VISIBLE.
            this.pickFrame.setVisibility(ViewDataBinding.safeUnbox(visibility != null ? visibility.get() : null));
        }
        if (all) {
            // The listeners are plain fields with no observer, so they are set again only when the
            // model changes or everything is invalidated.
            this.pickFrame.setOnClickListener(viewModel != null ? viewModel.pickClickListener : null);
            this.submitButton.setOnClickListener(viewModel != null ? viewModel.submitClickListener : null);
        }
    }
}
