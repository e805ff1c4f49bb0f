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
import com.zentarex.yj.common.bean.ugc.UGCBean;

/**
 * Binding of item_circle, a post row of CircleAdapter: author, title, text and time come from the
 * bound post; the adapter sets up the media views itself.
 */
public class rk3 extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_frame, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.iv_single_photo, 8);
    }

    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View videoFrame;
    @NonNull
    public final View photoGrid;
    @NonNull
    public final View singlePhoto;

    @Nullable
    public UGCBean item;

    public rk3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    protected rk3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.contentText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[5];
        this.videoFrame = (View) bindings[6];
        this.photoGrid = (View) bindings[7];
        this.singlePhoto = (View) bindings[8];
        for (int i = 0; i < 6; i++) {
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
            item = (UGCBean) variable;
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
        UGCBean bean = item;
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            nameText.setText(bean.nickName);
            titleText.setText(bean.title);
            contentText.setText(bean.contentDesc);
            timeText.setText(bean.publishTime);
            GlideUtils.loadWithPlaceholder(headImage, bean.headImg);
            // One media view shows per post: the video, the photo grid or the single photo.
            videoFrame.setVisibility(bean.isVideoItem() ? View.VISIBLE : View.GONE);
            photoGrid.setVisibility(bean.isMultiPhotoItem() ? View.VISIBLE : View.GONE);
            singlePhoto.setVisibility(bean.isSinglePhotoItem() ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
