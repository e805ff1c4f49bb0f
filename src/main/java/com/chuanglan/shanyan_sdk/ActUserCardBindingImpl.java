/*
 * Ties act_user_card's views to a BusinessCardViewModel. setViewModel and observed field changes
 * set bits in dirtyFlags, and executeBindings reads those bits to redo only the affected views.
 * The card image's URL and the card frame's visibility come from two observable fields registered
 * in slots 0 and 1, while the photo and share click listeners are read straight from the view
 * model. The QR image is only exposed through the base class, and the PersonalInfo passed to a is
 * kept without reaching a view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * Binding of act_user_card (UserCardActivity): the QR code image, and the user the card shows.
 * The QR code is found by id and filled by the screen; the business card (shown for shops and experts, tapped
 * to pick a new one) and the share button are bound to the screen's BusinessCardViewModel.
 */
public class ActUserCardBindingImpl extends ActUserCardBinding {
    /**
     * Only the QR image has an id. The card image, frame and share button are found in slots 2 to
     * 4 by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_code, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, matching the casts below: 0 root, 1 QR image, 2 card image, 3 card frame, 4
        // share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final android.widget.FrameLayout cardFrame;
    @NonNull
    public final android.widget.TextView shareButton;
    @Nullable
    public BusinessCardViewModel viewModel;

    public ActUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two registration slots that executeBindings uses for the
        // URL field and the visibility field.
        super(bindingComponent, root, 2, (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardImage = (android.widget.ImageView) bindings[2];
        this.cardImage.setTag(null);
        this.cardFrame = (android.widget.FrameLayout) bindings[3];
        this.cardFrame.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[4];
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate bit and overlaps every mask in executeBindings (0xc, 0xd,
            // 0xe), so a full rebind redoes all views even when no view model is set.
            dirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((BusinessCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BusinessCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 also falls in all three masks, so setting a new model, or null, reruns every
            // read and resets both listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Nullable
    public PersonalInfo info;

    /** Keeps the user the card is made for; no view of this layout shows it. */
    @Override
    public void a(@Nullable PersonalInfo info) {
        this.info = info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to update(LiveData)Registration; its dirty bit is 1 << slot.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during the rebind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessCardViewModel viewModel = this.viewModel;
        View.OnClickListener cardImageclickValue = null;
        View.OnClickListener shareButtonclickValue = null;
        androidx.databinding.ObservableField<?> cardImageofimgObservable = null;
        String cardImageofimgValue = null;
        androidx.databinding.ObservableField<?> cardFrameofvisObservable = null;
        boolean cardFrameofvisValue = false;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getOnPhotoClick()
                cardImageclickValue = viewModel.getOnPhotoClick();
                // read viewModel.getOnShareClick()
                shareButtonclickValue = viewModel.getOnShareClick();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getBusinessCardUrl()
                cardImageofimgObservable = viewModel.getBusinessCardUrl();
            }
            // Registering slot 0 with the current field, even null, moves the observer off any
            // earlier model's URL field, so an old model can no longer mark this binding dirty.
            updateRegistration(0, cardImageofimgObservable);
            if (cardImageofimgObservable != null) {
                cardImageofimgValue = (String) cardImageofimgObservable.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getHasShopOrExpert()
                cardFrameofvisObservable = viewModel.getHasShopOrExpert();
            }
            updateRegistration(1, cardFrameofvisObservable);
            if (cardFrameofvisObservable != null) {
                // safeUnbox turns a null Boolean into false, so a missing value reaches setVisGone
                // the same as false.
                cardFrameofvisValue = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) cardFrameofvisObservable.get());
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or no URL, null is passed to the adapter.
            BindingAdapters.setImageUrl(this.cardImage, cardImageofimgValue, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardImage.setOnClickListener(cardImageclickValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisGone(this.cardFrame, cardFrameofvisValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.shareButton.setOnClickListener(shareButtonclickValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getBusinessCardUrl()
        flag 1 (0x2L): viewModel.getHasShopOrExpert()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
