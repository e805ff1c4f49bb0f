/*
 * Binds UserStatisticViewModel to the statistics screen. setVariable keeps the vm and queues a
 * rebind. executeBindings then observes vm.info as local field 0, wires the avatar and share
 * clicks, and fills the avatar, the name and the two figure lines from the loaded PersonalInfo.
 * Every pass rebinds everything, whatever the dirty bits say.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.BR;
import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * Binding of user_statistics: the account's avatar, name and buying and selling figures follow
 * the view model's info; the avatar and the share button take its clicks.
 */
public class UserStatisticsBindingImpl extends UserStatisticsBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView buyerText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final View shareButton;

    @Nullable
    public UserStatisticViewModel vm;

    public UserStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private UserStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatarImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.buyerText = (TextView) bindings[3];
        this.sellerText = (TextView) bindings[4];
        this.shareButton = (View) bindings[5];
        // Slot 0 is the root; the loop clears the layout tags of all six slots.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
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
        if (BR.vm == variableId) {
            vm = (UserStatisticViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Any change on the observed LiveData, whatever its field id, marks bit 0x1 and asks for a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        UserStatisticViewModel model = vm;
        // With no vm the pass stops before registering, so no listener or text is set in that
        // pass.
        if (model == null) return;
        // The LiveData is observed only once the binding has a lifecycle owner; after that, both
        // the account load in the view model's init and an avatar change rebind this screen.
        updateLiveDataRegistration(0, model.getInfo());
        avatarImage.setOnClickListener(model.getAvatarClick());
        shareButton.setOnClickListener(model.getShareClick());
        PersonalInfo info = model.getInfo().getValue();
        // Until the account loads, info is null and the texts keep the layout's own content.
        if (info != null) {
            GlideUtils.loadWithPlaceholder(avatarImage, info.getAvatar());
            nameText.setText(info.getNickname());
            // For example, 10 bought, 8 succeeded, a break rate of 2.5 and a refund rate of 1 give
            // a line holding 10, 8, 2.5% and 1% in that order.
            buyerText.setText("买入 " + info.getBuyerOrderCnt() + " 件，成功 " + info.buyerSucOrderCnt
                    + " 件，违约率 " + info.getBuyerBreakRate() + "%，退款率 " + info.getBuyerRefundRate() + "%");
            sellerText.setText("卖出成功 " + info.getSellerSucOrderCnt() + " 件，违约率 "
                    + info.getSellerBreakRate() + "%");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
