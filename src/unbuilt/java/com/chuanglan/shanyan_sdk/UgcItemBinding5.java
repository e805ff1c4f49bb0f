/*
 * Binds one UGC feed entry and its click presenter to the row views. setItem, setPresenter and
 * notifications from the observed bean each set a bit in a dirty-flag long under the instance lock
 * and request a rebind. executeBindings takes and clears those bits. Depending on which bits are
 * set, it re-reads the bean's text, images and visibility, refreshes the liked icon, or
 * re-attaches click actions. Splitting the work by bit means a liked-state change or a new
 * presenter touches only the views that depend on it. The constructor fills the views array
 * through mapBindings, assigns the fields, then invalidates everything so the first pass binds
 * every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;

public class UgcItemBinding5 extends AbstractUgcBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These three ids take slots 25 to 27 of the 28-slot views array. The constructor passes
        // those slots to the base class cast to ImageView, ConstraintLayout and AutoPlayerView,
        // and does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 25);
        sViewsWithIds.put(R.id.video_view, 26);
        sViewsWithIds.put(R.id.bn_play, 27);
    }
    // views
    @NonNull
    public final ConstraintLayout myUgcRoot;
    @NonNull
    public final View shopClickView;
    @NonNull
    public final TextView chatView;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView userTagView;
    @NonNull
    public final ImageView expertIcon;
    @NonNull
    public final ImageView holdImageView;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout userDetailLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ShapeText purchaseTagView;
    @NonNull
    public final ShapeText commonTagView;

    public UgcItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the views array, one slot for each index from 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public UgcItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 that setItem uses for the
        // bean. The casts are positional and must follow the base constructor's parameter order
        // exactly.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.norvonor.widget.CusImageView) bindings[2]
            , (com.norvonor.widget.CusImageView) bindings[20]
            , (com.norvonor.widget.UnRecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.zentarex.yj.home.AutoPlayerView) bindings[26]
            );
        this.likeUgcView.setTag(null);
        this.detailView.setTag(null);
        this.headImage.setTag(null);
        this.singleImage.setTag(null);
        this.myUgcRoot = (ConstraintLayout) bindings[0];
        this.myUgcRoot.setTag(null);
        this.shopClickView = (View) bindings[1];
        this.shopClickView.setTag(null);
        this.chatView = (TextView) bindings[13];
        this.chatView.setTag(null);
        this.followView = (TextView) bindings[14];
        this.followView.setTag(null);
        this.userTagView = (TextView) bindings[15];
        this.userTagView.setTag(null);
        this.expertIcon = (ImageView) bindings[16];
        this.expertIcon.setTag(null);
        this.holdImageView = (ImageView) bindings[18];
        this.holdImageView.setTag(null);
        this.shareLayout = (LinearLayout) bindings[21];
        this.shareLayout.setTag(null);
        this.userDetailLayout = (LinearLayout) bindings[22];
        this.userDetailLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[24];
        this.likeIcon.setTag(null);
        this.purchaseTagView = (ShapeText) bindings[6];
        this.purchaseTagView.setTag(null);
        this.commonTagView = (ShapeText) bindings[7];
        this.commonTagView.setTag(null);
        this.multiImageList.setTag(null);
        this.titleLayout.setTag(null);
        this.userDescView.setTag(null);
        this.contentDescView.setTag(null);
        this.nickNameView.setTag(null);
        this.relativeTimeView.setTag(null);
        this.titleView.setTag(null);
        this.validDateView.setTag(null);
        this.videoLayout.setTag(null);
        // invalidateAll sets bit 3, which every mask in executeBindings includes. The first pass
        // therefore binds all views and, while both variables are still null, attaches null click
        // actions.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value of the field with bit 3 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the four bits still set means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the item and id 28 is the presenter. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.ugc.UGCBean) variable);
        }
        else if (28 == variableId) {
            setPresenter((CircleItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.ugc.UGCBean Item) {
        // Only the bean is registered for change observation. setPresenter has no such call, so
        // changes inside a presenter are not watched and only a new setPresenter call rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * This sets bit 1, which only mask 0xb tests, so a new presenter re-attaches click actions
     * without re-reading the bean's text or images.
     */
    public void setPresenter(@Nullable CircleItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((com.zentarex.yj.common.bean.ugc.UGCBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChange(com.zentarex.yj.common.bean.ugc.UGCBean Item, int fieldId) {
        // 0 means every field of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Field id 16 sets bit 2, which only mask 0xd tests, so this notification refreshes
            // just the like icon's activated state.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false and marks nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock keeps bits set during the pass for the
        // next executeBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.ugc.UGCBean item = mItem;
        CircleItemPresenter presenter = mPresenter;
        java.lang.String itemHoldUrl = null;
        boolean itemSinglePhotoItem = false;
        boolean itemShowTitle = false;
        java.lang.String itemGetTypeName = null;
        java.lang.String itemHeadImg = null;
        boolean itemMultiPhotoItem = false;
        java.lang.String itemTitle = null;
        java.lang.String itemGetRelativeTime = null;
        java.lang.String itemNickName = null;
        boolean itemExperts = false;
        boolean itemVideoItem = false;
        boolean itemShowUserTag = false;
        boolean itemShowPurchaseTag = false;
        boolean itemShowCommonTag = false;
        java.lang.String itemGetChatLabel = null;
        java.lang.String itemUserUgcTitle = null;
        boolean itemShowChat = false;
        java.lang.String itemUserDesc = null;
        boolean showUserDesc = false;
        boolean itemShowValidDate = false;
        java.lang.String itemGetValidDate = null;
        java.lang.String itemContentDesc = null;
        boolean itemIsLiked = false;
        com.norvonor.recycler.ClickAction presenterShop = null;
        com.norvonor.recycler.ClickAction presenterBuy = null;
        com.norvonor.recycler.ClickAction presenterUserDetail = null;
        com.norvonor.recycler.ClickAction presenterParise = null;
        com.norvonor.recycler.ClickAction presenterOpenDetail = null;
        com.norvonor.recycler.ClickAction presenterChat = null;
        com.norvonor.recycler.ClickAction presenterShare = null;
        com.norvonor.recycler.ClickAction presenterFollow = null;

        // Mask 0x9 is the item bit or the invalidateAll bit. After a liked-state change alone the
        // flags are 0x4, and 0x4 & 0x9 = 0, so this read and its views are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemShowUserTag = item.showUserTag();
                    itemVideoItem = item.isVideoItem();
                    itemHoldUrl = item.getHoldUrl();
                    itemUserDesc = item.userDesc;
                    itemShowPurchaseTag = item.showPurchaseTag();
                    itemShowChat = item.showChat();
                    itemGetValidDate = item.getValidDate();
                    itemShowValidDate = item.showValidDate();
                    itemExperts = item.isExperts();
                    itemUserUgcTitle = item.userUgcTitle;
                    itemContentDesc = item.contentDesc;
                    itemShowTitle = item.showTitle();
                    itemHeadImg = item.headImg;
                    itemTitle = item.title;
                    itemNickName = item.nickName;
                    itemGetChatLabel = item.getChatLabel();
                    itemSinglePhotoItem = item.isSinglePhotoItem();
                    itemGetRelativeTime = item.getRelativeTime();
                    itemShowCommonTag = item.showCommonTag();
                    itemMultiPhotoItem = item.isMultiPhotoItem();
                    itemGetTypeName = item.getTypeName();
                }
                // a missing description counts as not empty
                showUserDesc = !(itemUserDesc != null ? itemUserDesc.isEmpty() : false);
        }
        // Mask 0xd adds the liked bit 0x4 to the item and invalidateAll bits, so a new item or a
        // full invalidation also re-reads the liked state.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    itemIsLiked = item.isLiked();
                }
        }
        // Mask 0xb is the item, presenter or invalidateAll bit. The item bit is included because
        // each click action is bound together with the current item. After setPresenter the flags
        // are 0x2; 0x2 & 0xb = 2 runs this block, while 0x2 & 0x9 = 0 skips the item block.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null presenter, all eight actions stay null and are passed to the
                // adapters as null.
                if (presenter != null) {
                    presenterShop = presenter.getShopAction();
                    presenterBuy = presenter.getBuyAction();
                    presenterUserDetail = presenter.getUserDetailAction();
                    presenterParise = presenter.getPraiseAction();
                    presenterOpenDetail = presenter.getOpenDetailAction();
                    presenterChat = presenter.getChatAction();
                    presenterShare = presenter.getShareAction();
                    presenterFollow = presenter.getFollowAction();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Each call pairs one view with one presenter action and the current item, which may
            // be null.
            BindingAdapters.setOnClickItem(this.likeUgcView, presenterParise, item);
            BindingAdapters.setOnClickItem(this.detailView, presenterBuy, item);
            BindingAdapters.setOnClickItem(this.myUgcRoot, presenterOpenDetail, item);
            BindingAdapters.setOnClickItem(this.shopClickView, presenterShop, item);
            BindingAdapters.setOnClickItem(this.chatView, presenterChat, item);
            BindingAdapters.setOnClickItem(this.followView, presenterFollow, item);
            BindingAdapters.setOnClickItem(this.shareLayout, presenterShare, item);
            BindingAdapters.setOnClickItem(this.userDetailLayout, presenterUserDetail, item);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setImageUrl(this.headImage, itemHeadImg, null, null, null);
            // The single-image, multi-image and video layouts each take their own flag from the
            // bean, passed as given.
            BindingAdapters.setVisGone(this.singleImage, itemSinglePhotoItem);
            BindingAdapters.setImageUrl(this.singleImage, itemHoldUrl, null, null, null);
            BindingAdapters.setVisGone(this.chatView, itemShowChat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatView, itemGetChatLabel);
            BindingAdapters.setVisGone(this.userTagView, itemShowUserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTagView, itemUserUgcTitle);
            BindingAdapters.setVisGone(this.expertIcon, itemExperts);
            // The same hold URL is loaded into both singleImage and holdImageView.
            BindingAdapters.setImageUrl(this.holdImageView, itemHoldUrl, null, null, null);
            BindingAdapters.setVisGone(this.purchaseTagView, itemShowPurchaseTag);
            BindingAdapters.setVisGone(this.commonTagView, itemShowCommonTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonTagView, itemGetTypeName);
            BindingAdapters.setVisGone(this.multiImageList, itemMultiPhotoItem);
            BindingAdapters.setVisGone(this.titleLayout, itemShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDescView, itemUserDesc);
            // showUserDesc is false only for a non-null empty description.
            BindingAdapters.setVisGone(this.userDescView, showUserDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescView, itemContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTimeView, itemGetRelativeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            BindingAdapters.setVisGone(this.validDateView, itemShowValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateView, itemGetValidDate);
            BindingAdapters.setVisGone(this.videoLayout, itemVideoItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only this view depends on the liked bit, so it has its own block keyed on mask 0xd.
            BindingAdapters.setActivated(this.likeIcon, itemIsLiked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item liked state
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
