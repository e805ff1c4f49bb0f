/*
 * Fills the fidelity card screen from two bound variables, a FidelityCardBean and the
 * FidelityCardDetailActivity2 view model. Each setter records which variable changed as a dirty
 * bit and requests a rebind, and executeBindings then refreshes only the views that depend on the
 * changed bits. The card data sets the texts, the picture and two visibilities; the view model
 * supplies the click listeners. Neither variable is observed, so the views change only when a
 * setter or invalidateAll runs.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.BR;
import com.zentarex.yj.appreciate.blankcard.FidelityCardDetailActivity2;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;

/**
 * Binding of fidelity_card_detail, the screen of one fidelity card: the card's number, goods
 * picture, name, category, attributes, age, date, status and appraisal note, the return reason
 * (shown by showReason), the add-photo button (shown by isNeedPhoto) and the cancel button of the
 * FidelityCardDetailActivity2 view model; the photo list is the recycler of FidelityCardBinding.
 * Dirty bits: 0x1 fidelityCard, 0x2 view model, 0x4 full rebind.
 */
public class FidelityCardDetailBindingImpl extends FidelityCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expression, so it goes at index 13 of the bindings array,
        // after the root at 0 and the twelve expression views at 1 to 12.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView noText;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView classifyText;
    @NonNull
    public final TextView attrText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView appraisalText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView addPhotoButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Dirty bits wait here between the setters and executeBindings; every access goes through
     * synchronized(this), so a setter on another thread cannot lose a bit while executeBindings
     * copies and clears them.
     */
    public long mDirtyFlags = -1L;

    public FidelityCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root, the twelve bound views and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FidelityCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views carry a binding tag from the layout; clearing it once the view is captured
        // gives the tag back to app code.
        this.mboundView0.setTag(null);
        this.noText = (TextView) bindings[1];
        this.noText.setTag(null);
        this.goodsImage = (CusImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.classifyText = (TextView) bindings[4];
        this.classifyText.setTag(null);
        this.attrText = (TextView) bindings[5];
        this.attrText.setTag(null);
        this.ageText = (TextView) bindings[6];
        this.ageText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.appraisalText = (TextView) bindings[9];
        this.appraisalText.setTag(null);
        this.reasonText = (TextView) bindings[10];
        this.reasonText.setTag(null);
        this.addPhotoButton = (TextView) bindings[11];
        this.addPhotoButton.setTag(null);
        this.cancelButton = (TextView) bindings[12];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before any
        // variable is set, using the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // BR.item maps to the card and BR.vm to the view model; any other id returns false, so the
        // caller knows it was not handled.
        if (BR.item == variableId) {
            setFidelityCard((FidelityCardBean) variable);
        } else if (BR.vm == variableId) {
            setViewModel((FidelityCardDetailActivity2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFidelityCard(@Nullable FidelityCardBean fidelityCard) {
        this.mFidelityCard = fidelityCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind; the views update when executeBindings runs later, together
        // with any other bits set in the meantime.
        super.requestRebind();
    }

    public void setViewModel(@Nullable FidelityCardDetailActivity2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means bits set after this point schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works with a single card and view
        // model.
        FidelityCardBean card = mFidelityCard;
        FidelityCardDetailActivity2 viewModel = mViewModel;

        // 0x5 is the card bit (0x1) or the full rebind (0x4). For example, if only setViewModel
        // ran since the last pass, the flags are 0x2, and 0x2 & 0x5 = 0, so the card views are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            String no = null;
            String goodsImg = null;
            String name = null;
            String classify = null;
            String attr = null;
            String age = null;
            String date = null;
            CharSequence status = null;
            String appraisal = null;
            String reason = null;
            boolean showReason = false;
            boolean needPhoto = false;
            // With no card, every text is cleared to null, the picture gets a null URL, and the
            // reason text and the add-photo button take the false visibility of setVisGone.
            if (card != null) {
                no = card.fidelityNo;
                goodsImg = card.goodsImg;
                name = card.name;
                classify = card.classfyName;
                attr = card.attr;
                age = card.age;
                date = card.getDateStr();
                status = card.getColoredStatusStr();
                appraisal = card.getAppraisalStr();
                reason = card.getReasonStr();
                showReason = card.showReason();
                needPhoto = card.isNeedPhoto();
            }
            TextViewBindingAdapter.setText(this.noText, no);
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.classifyText, classify);
            TextViewBindingAdapter.setText(this.attrText, attr);
            TextViewBindingAdapter.setText(this.ageText, age);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.appraisalText, appraisal);
            TextViewBindingAdapter.setText(this.reasonText, reason);
            BindingAdapters.setVisGone(this.reasonText, showReason);
            BindingAdapters.setVisGone(this.addPhotoButton, needPhoto);
        }
        // 0x6 is the view model bit (0x2) or the full rebind; with no view model, both buttons
        // lose their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addPhotoButton.setOnClickListener(viewModel != null ? viewModel.getAddPhotoClickListener() : null);
            this.cancelButton.setOnClickListener(viewModel != null ? viewModel.getCancelClicker() : null);
        }
    }
}
