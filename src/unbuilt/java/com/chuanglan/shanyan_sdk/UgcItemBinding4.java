/*
 * Binds one UGC item layout to a UGCBean and a CircleItemPresenter. The setters and field-change
 * callbacks only record which parts are stale as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads just the bean and presenter values those bits cover and pushes them
 * into the views. The bean is observed through listener slot 0, so changes to its properties
 * arrive through onFieldChange and markUgcFieldDirty. The presenter is not registered, so only
 * replacing it marks anything dirty. Every access to mDirtyFlags is synchronized on the instance.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.UnRecyclerView;
import com.zentarex.yj.common.bean.ugc.UGCBean;
import com.zentarex.yj.home.AutoPlayerView;

public class UgcItemBinding4 extends UgcItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps six view ids to slots 22–27 of the 28-slot bindings array. The slot numbers must match
     * the casts in the three-argument constructor; for example, bn_like is slot 27, which is cast
     * to LinearLayout there.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.zentarex.yj.R.id.tv_month, 22);
        idToIndex.put(com.zentarex.yj.R.id.content_frame, 23);
        idToIndex.put(com.zentarex.yj.R.id.video_view, 24);
        idToIndex.put(com.zentarex.yj.R.id.bn_play, 25);
        idToIndex.put(com.zentarex.yj.R.id.tags_frame, 26);
        idToIndex.put(com.zentarex.yj.R.id.bn_like, 27);
    }

    /**
     * Holds the stale-binding bits: 0x1 means the bean was replaced or changed as a whole, 0x2
     * means the presenter was replaced, 0x4, 0x8, 0x10 and 0x20 each stand for one bean field, and
     * 0x40 means everything. It starts at -1, with all bits set, until invalidateAll overwrites it
     * with 0x40 at the end of construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView collectCountText;
    @NonNull
    public final ShapeText purchaseTag;
    @NonNull
    public final ShapeText commonTag;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView shareIcon;

    public UgcItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array from root, with idToIndex supplying slots 22–27.
        // The other constructor then reads every slot by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, idToIndex));
    }

    public UgcItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot 0
        // used for the bean. The views used below as singlePhotoImage, photoRecycler, the topic
        // texts and so on are held by the superclass.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[27]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[23]
                , (CusImageView) bindings[13]
                , (UnRecyclerView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[26]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (AutoPlayerView) bindings[24]
        );
        this.singlePhotoImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.coverImage = (ImageView) bindings[11];
        this.coverImage.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[17];
        this.actionsLayout.setTag(null);
        this.commentCountText = (TextView) bindings[18];
        this.commentCountText.setTag(null);
        this.likeIcon = (ImageView) bindings[19];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[20];
        this.likeCountText.setTag(null);
        this.collectCountText = (TextView) bindings[21];
        this.collectCountText.setTag(null);
        this.purchaseTag = (ShapeText) bindings[4];
        this.purchaseTag.setTag(null);
        this.commonTag = (ShapeText) bindings[5];
        this.commonTag.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.shareIcon = (ImageView) bindings[9];
        this.shareIcon.setTag(null);
        this.photoRecycler.setTag(null);
        this.topic1Text.setTag(null);
        this.topic2Text.setTag(null);
        this.topic3Text.setTag(null);
        this.titleLayout.setTag(null);
        this.publishTimeText.setTag(null);
        this.contentDescText.setTag(null);
        this.notAccessText.setTag(null);
        this.validDateText.setTag(null);
        this.videoLayout.setTag(null);
        // invalidateAll sets 0x40, so the first executeBindings fills every view even before
        // setUgc or setActions has been called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so this bit
        // alone forces every view and listener to be rebound.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or field change until executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 12 goes to setUgc and id 28 to setActions. Any other id returns false, and a
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setUgc((UGCBean) variable);
        } else if (28 == variableId) {
            setActions((CircleItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUgc(@Nullable UGCBean UGC) {
        // Registers the new bean in slot 0 before storing it, so later property changes of this
        // bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, UGC);
        this.mUgc = UGC;
        synchronized (this) {
            // 0x1 is in every bean-related mask, so a new bean (or null) refreshes all bean views
            // and also the click listeners, which receive the bean as an argument.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setActions(@Nullable CircleItemPresenter Actions) {
        // There is no updateRegistration here, so changes inside the presenter are not observed.
        // Only replacing it sets 0x2, which rebinds the four click listeners.
        this.mActions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return markUgcFieldDirty((UGCBean) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a bean property id into one dirty bit. Id 0 sets 0x1 (whole bean), 2 sets 0x4 (comment
     * count), 3 sets 0x20 (collect count), 15 sets 0x10 (like count) and 16 sets 0x8 (liked
     * state). Any other id returns false.
     */
    public final boolean markUgcFieldDirty(UGCBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving during the bind sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UGCBean UGC = this.mUgc;
        CircleItemPresenter Actions = this.mActions;
        // Locals start as null or false, and these defaults are what the views receive when the
        // bean or presenter is null, for example null text and false visibility flags.
        String stringCollectCountStrUGC = null;
        String stringCmtCountStrUGC = null;
        boolean booleanIsVideoItemUGC = false;
        String stringHoldUrlUGC = null;
        boolean booleanShowPurchaseTagUGC = false;
        String stringTopic2UGC = null;
        boolean topic2NotEmpty = false;
        String stringValidDateUGC = null;
        boolean booleanShowValidDateUGC = false;
        String stringContentDescUGC = null;
        boolean booleanMultiPhotoItemUGC = false;
        boolean booleanShowTitleUGC = false;
        boolean topic1NotEmpty = false;
        boolean booleanNotAccessableUGC = false;
        String stringTitleUGC = null;
        String stringPublishTimeUGC = null;
        boolean booleanSinglePhotoItemUGC = false;
        String stringTopic1UGC = null;
        String stringTopic3UGC = null;
        boolean topic3NotEmpty = false;
        boolean booleanShowCommonTagUGC = false;
        String stringNotAccessStrUGC = null;
        boolean booleanLikedUGC = false;
        String stringLikeCountStrUGC = null;
        ClickAction actionsNoAccessClick = null;
        ClickAction actionsDetailClick = null;
        ClickAction actionsOpenDetailClick = null;
        ClickAction actionsShareClick = null;

        // 0x7f is all seven bits, so this block runs whenever anything is dirty. Each inner mask
        // combines 0x1 and 0x40 with at most one field bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a collect-count change sets only 0x20. 0x20 & 0x61 is nonzero, while 0x45,
            // 0x41, 0x49 and 0x51 each give zero. So only collectCountStr is read, and only
            // collectCountText is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                if (UGC != null) {
                    // read UGC.collectCountStr
                    stringCollectCountStrUGC = UGC.getCollectCountStr();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (UGC != null) {
                    // read UGC.cmtCountStr
                    stringCmtCountStrUGC = UGC.getCmtCountStr();
                }
            }
            // 0x41 has no single-field bit, so these values are re-read only when the bean is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0) {
                if (UGC != null) {
                    // read UGC.isVideoItem
                    booleanIsVideoItemUGC = UGC.isVideoItem();
                    // read UGC.holdUrl
                    stringHoldUrlUGC = UGC.getHoldUrl();
                    // read UGC.showPurchaseTag
                    booleanShowPurchaseTagUGC = UGC.showPurchaseTag();
                    // read UGC.topic2
                    stringTopic2UGC = UGC.getTopic2();
                    // read UGC.validDate
                    stringValidDateUGC = UGC.getValidDate();
                    // read UGC.showValidDate
                    booleanShowValidDateUGC = UGC.showValidDate();
                    // read UGC.contentDesc
                    stringContentDescUGC = UGC.contentDesc;
                    // read UGC.showTitle
                    booleanShowTitleUGC = UGC.showTitle();
                    // read UGC.notAccessable
                    booleanNotAccessableUGC = UGC.isNotAccessable();
                    // read UGC.title
                    stringTitleUGC = UGC.title;
                    // read UGC.publishTime
                    stringPublishTimeUGC = UGC.publishTime;
                    // read UGC.singlePhotoItem
                    booleanSinglePhotoItemUGC = UGC.isSinglePhotoItem();
                    // read UGC.topic1
                    stringTopic1UGC = UGC.getTopic1();
                    // read UGC.topic3
                    stringTopic3UGC = UGC.getTopic3();
                    // read UGC.showCommonTag
                    booleanShowCommonTagUGC = UGC.showCommonTag();
                    // read UGC.notAccessStr
                    stringNotAccessStrUGC = UGC.getNotAccessStr();
                    // read UGC.multiPhotoItem
                    booleanMultiPhotoItemUGC = UGC.isMultiPhotoItem();
                }

                // a topic is shown unless its text is empty; a null topic counts as not empty
                topic2NotEmpty = !((stringTopic2UGC != null) ? stringTopic2UGC.isEmpty() : false);
                topic1NotEmpty = !((stringTopic1UGC != null) ? stringTopic1UGC.isEmpty() : false);
                topic3NotEmpty = !((stringTopic3UGC != null) ? stringTopic3UGC.isEmpty() : false);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (UGC != null) {
                    // read UGC.isLiked
                    booleanLikedUGC = UGC.isLiked();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (UGC != null) {
                    // read UGC.likeCountStr
                    stringLikeCountStrUGC = UGC.getLikeCountStr();
                }
            }
        }

        // 0x43 includes 0x1 as well as 0x2 because each listener is bound together with the
        // current bean, so a new bean also rebinds the listeners.
        if ((dirtyFlags & 0x43L) != 0) {
            if (Actions != null) {
                // read actions.noAccessClick
                actionsNoAccessClick = Actions.getNoAccessClick();
                // read actions.detailClick
                actionsDetailClick = Actions.getDetailClick();
                // read actions.openDetailClick
                actionsOpenDetailClick = Actions.getOpenDetailClick();
                // read actions.shareClick
                actionsShareClick = Actions.getShareClick();
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // Each visibility flag is passed to BindingAdapters.setVisGone. Both singlePhotoImage
            // and coverImage load the same holdUrl, with the three trailing arguments passed as
            // null.
            BindingAdapters.setVisGone(this.singlePhotoImage, booleanSinglePhotoItemUGC);
            BindingAdapters.setImageUrl(this.singlePhotoImage, stringHoldUrlUGC, null, null, null);
            BindingAdapters.setImageUrl(this.coverImage, stringHoldUrlUGC, null, null, null);
            BindingAdapters.setVisGone(this.purchaseTag, booleanShowPurchaseTagUGC);
            BindingAdapters.setVisGone(this.commonTag, booleanShowCommonTagUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringTitleUGC);
            BindingAdapters.setVisGone(this.photoRecycler, booleanMultiPhotoItemUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic1Text, stringTopic1UGC);
            BindingAdapters.setVisGone(this.topic1Text, topic1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic2Text, stringTopic2UGC);
            BindingAdapters.setVisGone(this.topic2Text, topic2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic3Text, stringTopic3UGC);
            BindingAdapters.setVisGone(this.topic3Text, topic3NotEmpty);
            BindingAdapters.setVisGone(this.titleLayout, booleanShowTitleUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, stringPublishTimeUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescText, stringContentDescUGC);
            // notAccessText gets its visibility and text here and the no-access click listener
            // further down.
            BindingAdapters.setVisGone(this.notAccessText, booleanNotAccessableUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notAccessText, stringNotAccessStrUGC);
            BindingAdapters.setVisGone(this.validDateText, booleanShowValidDateUGC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, stringValidDateUGC);
            BindingAdapters.setVisGone(this.videoLayout, booleanIsVideoItemUGC);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Each view gets one presenter action plus the current bean. A null presenter passes
            // null for all four actions.
            BindingAdapters.setOnClickItem(this.contentLayout, actionsOpenDetailClick, UGC);
            BindingAdapters.setOnClickItem(this.actionsLayout, actionsShareClick, UGC);
            BindingAdapters.setOnClickItem(this.shareIcon, actionsDetailClick, UGC);
            BindingAdapters.setOnClickItem(this.notAccessText, actionsNoAccessClick, UGC);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, stringCmtCountStrUGC);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The liked flag goes to setActivated on likeIcon and refreshes on 0x8, 0x1 or 0x40.
            BindingAdapters.setActivated(this.likeIcon, booleanLikedUGC);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The like count refreshes on 0x10, separately from the liked icon above, so each
            // change redraws only its own view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringLikeCountStrUGC);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectCountText, stringCollectCountStrUGC);
        }
    }
}
