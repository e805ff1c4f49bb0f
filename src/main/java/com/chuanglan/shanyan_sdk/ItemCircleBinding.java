/*
 * Binds one circle post row from two variables. The UGCBean item fills the avatar, texts, media
 * frames, follow button and like state. The EventLiveData vm supplies click events, and each one
 * is wired to one view together with the item. Dirty bits are 0x1 for the item (set by setItem or
 * by any change the observed item reports), 0x2 for vm and 0x4 for a full invalidation.
 * executeBindings takes and clears the flags under the lock. It redraws item values when 0x1 or
 * 0x4 is set, and it rewires clicks when any bit is set, because each listener is built with the
 * current item. The item is observed through slot 0, so its property changes reach onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_circle: one circle post. The row's UGCBean item gives the author's avatar and name,
 * the title (shown where showTitle()), the text and the relative time; the video
 * frame, photo grid and single photo show for the kind of post it is (the adapter fills them by id).
 * The row's EventLiveData (vm) opens the author's centre from the avatar and name
 * (userCenterClick) and the detail with its comment box from the comment icon (openDetailUserClick);
 * 关注 (shown until the author is followed) follows the author (followAuthorClick), 更多 opens the
 * post's menu (detailClick), 点赞 likes it (likeUgcClick; its icon is activated once liked, beside
 * the like count) and 分享 shares it (shareClick). The item is observed, so a like or follow shows.
 */
public class ItemCircleBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 9 of the sixteen built by mapBindings are filled from these ids: the video
        // frame, the photo grid and the single photo view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.video_frame, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_single_photo, 9);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView commentView;
    @NonNull
    public final android.widget.TextView followView;
    @NonNull
    public final android.widget.ImageView moreView;
    @NonNull
    public final View likeView;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.TextView likeCountView;
    @NonNull
    public final android.widget.TextView shareView;
    @NonNull
    public final View videoFrame;
    @NonNull
    public final View photoGrid;
    @NonNull
    public final View singlePhoto;
    @Nullable
    public com.zentarex.yj.common.bean.ugc.UGCBean mItem;
    /**
     * Source of the click events wired in executeBindings; while it is null, the seven wired views
     * have their listeners removed.
     */
    @Nullable
    public EventLiveData mVm;
    public long mDirtyFlags = -1L;

    public ItemCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1 to 6 and 10 to 15 are the bound views, and 7 to 9 are
        // the views found through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    public ItemCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed item, which executeBindings registers in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.commentView = (android.widget.TextView) bindings[6];
        this.commentView.setTag(null);
        this.followView = (android.widget.TextView) bindings[10];
        this.followView.setTag(null);
        this.moreView = (android.widget.ImageView) bindings[11];
        this.moreView.setTag(null);
        this.likeView = (View) bindings[12];
        this.likeView.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[13];
        this.likeIcon.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[14];
        this.likeCountView.setTag(null);
        this.shareView = (android.widget.TextView) bindings[15];
        this.shareView.setTag(null);
        this.videoFrame = (View) bindings[7];
        // These three are taken without clearing a tag; executeBindings changes only their
        // visibility.
        this.photoGrid = (View) bindings[8];
        this.singlePhoto = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone forces a full rebind, because masks 0x5 and 0x7 both include it, so
            // item values and clicks are both redone.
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.ugc.UGCBean) variable);
        } else if (com.zentarex.yj.BR.vm == variableId && (variable == null || variable instanceof EventLiveData)) {
            // The vm branch accepts only null or an EventLiveData and otherwise reports the
            // variable as unset. The item branch casts directly and throws ClassCastException for
            // a wrong type.
            setVm((EventLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.ugc.UGCBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    public void setVm(@Nullable EventLiveData vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the item's liked state, like count or follow changed
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Every field id from the one observed item is treated alike. Each change sets 0x1 and is
        // reported as handled, so the next pass re-reads all item values; for example, a like
        // updates both the icon's activated state and the count text.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadImg = null;
        java.lang.String itemNickName = null;
        java.lang.String itemTitle = null;
        boolean itemShowTitle = false;
        java.lang.String itemContentDesc = null;
        java.lang.String itemRelativeTime = null;
        boolean itemIsVideo = false;
        boolean itemIsMultiPhoto = false;
        boolean itemHasSinglePhoto = false;
        // Defaults for a null item: followed true hides the follow button, liked false leaves the
        // like icon not activated, and the avatar URL and all texts become null.
        boolean itemFollowed = true;
        boolean itemLiked = false;
        java.lang.String itemLikeCountStr = null;
        com.zentarex.yj.common.bean.ugc.UGCBean item = mItem;
        EventLiveData vm = mVm;

        if ((dirtyFlags & 0x5L) != 0) {
            // Moves the change listener to the current item; with a null item the old registration
            // is dropped and nothing is observed.
            updateRegistration(0, item);
            if (item != null) {
                itemFollowed = item.isFollowed();
                itemLiked = item.isLiked();
                itemLikeCountStr = item.getLikeCountStr();
                itemHeadImg = item.headImg;
                itemNickName = item.nickName;
                itemTitle = item.title;
                itemShowTitle = item.showTitle();
                itemContentDesc = item.contentDesc;
                itemRelativeTime = item.getRelativeTime();
                itemIsVideo = item.isVideoItem();
                itemIsMultiPhoto = item.isMultiPhotoItem();
                // a post with no picture shows no empty picture frame
                itemHasSinglePhoto = item.isSinglePhotoItem() && item.imgList != null && !item.imgList.isEmpty();
            }
            BindingAdapters.setImageUrl(this.mboundView1, itemHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            BindingAdapters.setVisGone(this.mboundView3, itemShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRelativeTime);
            // Each media view follows its own flag; a single-photo post with a null or empty
            // imgList gives the single photo view false.
            BindingAdapters.setVisGone(this.videoFrame, itemIsVideo);
            BindingAdapters.setVisGone(this.photoGrid, itemIsMultiPhoto);
            BindingAdapters.setVisGone(this.singlePhoto, itemHasSinglePhoto);
            // Inverted: the follow button gets true only when an item is present and isFollowed
            // returns false.
            BindingAdapters.setVisGone(this.followView, !itemFollowed);
            BindingAdapters.setActivated(this.likeIcon, itemLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, itemLikeCountStr);
        }
        // Mask 0x7 covers every bit, so this also runs on item-only changes, and the listeners are
        // rebuilt around the new item even when vm is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // Avatar and name are both wired to the same user-centre event with the same item.
                BindingAdapters.setOnClickItem(this.mboundView1, vm.getUserCenterClick(), item);
                BindingAdapters.setOnClickItem(this.mboundView2, vm.getUserCenterClick(), item);
                BindingAdapters.setOnClickItem(this.commentView, vm.getOpenDetailUserClick(), item);
                BindingAdapters.setOnClickItem(this.followView, vm.getFollowAuthorClick(), item);
                BindingAdapters.setOnClickItem(this.moreView, vm.getDetailClick(), item);
                BindingAdapters.setOnClickItem(this.likeView, vm.getLikeUgcClick(), item);
                BindingAdapters.setOnClickItem(this.shareView, vm.getShareClick(), item);
            } else {
                // Without a vm, the seven wired views lose their listeners instead of keeping
                // those from an earlier vm.
                this.mboundView1.setOnClickListener(null);
                this.mboundView2.setOnClickListener(null);
                this.commentView.setOnClickListener(null);
                this.followView.setOnClickListener(null);
                this.moreView.setOnClickListener(null);
                this.likeView.setOnClickListener(null);
                this.shareView.setOnClickListener(null);
            }
        }
    }
}
