package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

/**
 * Binding of list_outer_auction, a meeting row of AuctionMeetingAdapter2: cover, name, time,
 * status, lot count and host come from the bound meeting; the adapter wires the follow buttons
 * and the host frame itself.
 */
public class r54 extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_frame, 8);
    }

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView userNameText;

    @Nullable
    public AuctionMeetingList.Bean item;

    public r54(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    protected r54(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.coverImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[4];
        this.countText = (TextView) bindings[5];
        this.avatarImage = (ImageView) bindings[6];
        this.userNameText = (TextView) bindings[7];
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            item = (AuctionMeetingList.Bean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionMeetingList.Bean bean = item;
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            GlideUtils.loadWithPlaceholder(coverImage, bean.meetingImg);
            nameText.setText(bean.meetingName);
            timeText.setText(bean.getTimeWithPrefix());
            statusText.setText(bean.getStatusStr());
            countText.setText(bean.getGoodsCntStr() + "件");
            GlideUtils.loadWithPlaceholder(avatarImage, bean.avatar);
            userNameText.setText(bean.username);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
