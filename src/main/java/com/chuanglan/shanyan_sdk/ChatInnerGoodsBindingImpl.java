/*
 * Binds the pinned goods card to two variables, the goods and the chat view model, and to one
 * observed field, the view model's panelVisible. Setters a and b and onFieldChange each set their
 * own dirty bit and ask for a rebind. executeBindings takes the bits under the lock and redraws
 * only the groups those bits touch: the goods text and image, the card's visibility, or the two
 * click listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of chat_inner_goods: the goods card pinned over the chat (shown while the view model's
 * panelVisible holds), as the restored ChatGoodsItemBinding3 binds it: the goods name, image, bid type
 * and price, the bargain button (shown for bargainable goods) and the send button.
 */
public class ChatInnerGoodsBindingImpl extends ChatInnerGoodsBinding {
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final TextView mBidTypeView;
    @NonNull
    private final TextView mPriceView;
    @NonNull
    private final TextView mBargainButton;
    @NonNull
    private final TextView mSendButton;
    /**
     * Overwritten by invalidateAll in the constructor, so the first pass sees 0x8 and redraws
     * everything.
     */
    public long mDirtyFlags = -1L;

    public ChatInnerGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all seven views are found by their binding tags; slot 0 is the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    public ChatInnerGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is vm.panelVisible.
        super(bindingComponent, root, 1);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[2];
        this.mImage.setTag(null);
        this.mBidTypeView = (TextView) bindings[3];
        this.mBidTypeView.setTag(null);
        this.mPriceView = (TextView) bindings[4];
        this.mPriceView.setTag(null);
        this.mBargainButton = (TextView) bindings[5];
        this.mBargainButton.setTag(null);
        this.mSendButton = (TextView) bindings[6];
        this.mSendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so an
            // invalidate redraws the goods, the visibility and the listeners.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only BR.vm is routed here; the goods reach the binding through a, not through
        // setVariable.
        if (com.zentarex.yj.BR.vm == variableId) {
            b((com.zentarex.yj.im.feature.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void a(@Nullable com.zentarex.yj.common.bean.chat.ChatGoods item) {
        this.mGoods = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void b(@Nullable com.zentarex.yj.im.feature.ChatViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the registered panelVisible, and fieldId 0 is what an ObservableField
     * reports for a whole-value change, so setting it marks bit 0x1 and returns true to trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Example: after a alone, dirty is 0x2, so 0x2 & 0xa draws the goods views, while 0x2 & 0xd is
     * zero and leaves the visibility and listeners as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.chat.ChatGoods item = this.mGoods;
        com.zentarex.yj.im.feature.ChatViewModel vm = this.mVm;
        String textValue = null;
        String mImageValue = null;
        String mBidTypeViewValue = null;
        String mPriceViewValue = null;
        boolean mBargainButtonValue = false;
        androidx.databinding.ObservableField<Boolean> vmPanelVisible = null;
        boolean panelVisible = false;
        View.OnClickListener mBargainButtonClick = null;
        View.OnClickListener mSendButtonClick = null;
        // 0xa = item (0x2) | invalidate (0x8)
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                textValue = item.getGoodsName();
                mImageValue = item.getGoodsImg();
                mBidTypeViewValue = item.getBidTypeStr();
                mPriceViewValue = item.getTagPriceStr();
                mBargainButtonValue = item.isBargainable();
            }
            // A null item leaves every value null or false, so the texts are cleared and the
            // bargain button is hidden.
            TextViewBindingAdapter.setText(mboundView1, textValue);
            BindingAdapters.setImageUrl(this.mImage, mImageValue, null, null, null);
            TextViewBindingAdapter.setText(this.mBidTypeView, mBidTypeViewValue);
            TextViewBindingAdapter.setText(this.mPriceView, mPriceViewValue);
            BindingAdapters.setVisGone(this.mBargainButton, mBargainButtonValue);
        }
        // 0xd = vm.panelVisible (0x1) | vm (0x4) | invalidate (0x8)
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.panelVisible
                vmPanelVisible = vm.getPanelVisible();
            }
            // Registering under local field 0 makes later changes of panelVisible arrive in
            // onFieldChange; with no vm, the null argument drops any earlier registration.
            updateRegistration(0, vmPanelVisible);
            // A missing field or null value unboxes to false, which hides the whole card.
            panelVisible = ViewDataBinding.safeUnbox(vmPanelVisible != null ? vmPanelVisible.get() : null);
            BindingAdapters.setVisGone(this.mRootLayout, panelVisible);
            // Listeners depend only on vm (0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // The bargain button gets the view model's goods listener and the send button
                    // its hide-panel listener; a null vm clears both.
                    mBargainButtonClick = vm.getGoodsClickListener();
                    mSendButtonClick = vm.getHidePanelClickListener();
                }
                this.mBargainButton.setOnClickListener(mBargainButtonClick);
                this.mSendButton.setOnClickListener(mSendButtonClick);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.panelVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
