/*
 * Data binding for a live-stream list item. The constructor finds 19 views in the inflated root:
 * 12 go to the base class and 7 are kept here. It then ties the root to this binding and queues a
 * first bind. setLiveBean (or setVariable with id 12) stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty flags under a lock, reads every
 * bean value once, and then writes text, images and visibility through BindingAdapters. Either
 * dirty bit falls inside the 0x3 mask, so a new bean and a full invalidate both update every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LiveItemBinding4 extends LiveItemBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 16 to 18. No expression uses these views, so the constructor
        // never clears their tags.
        sViewsWithIds.put(R.id.video, 16);
        sViewsWithIds.put(R.id.tag_frame, 17);
        sViewsWithIds.put(R.id.top_frame, 18);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView onlineImage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleFreeText;
    @NonNull
    public final android.widget.TextView themeText;
    @NonNull
    public final com.norvonor.widget.ShapeText anchorTag;

    /**
     * Sets bit 0x1 and sends property id 12, the same id setVariable accepts. The views change
     * later, in executeBindings, not here.
     */
    public void setLiveBean(@Nullable com.zentarex.yj.common.bean.LiveBean LiveBean) {
        this.liveBean = LiveBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public LiveItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: indices 0 to 15 are views that bindings write to, and 16 to 18 are the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LiveItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None is observed, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.norvonor.widget.CusImageView) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.zentarex.yj.live.home.AutoLivePlayerView) bindings[16]
            );
        this.couponView.setTag(null);
        this.userAvatar.setTag(null);
        this.livingView.setTag(null);
        this.officialBadge.setTag(null);
        this.coverBackground.setTag(null);
        // Slot 0 is the root card itself.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[12];
        this.coverImage.setTag(null);
        this.onlineImage = (android.widget.ImageView) bindings[14];
        this.onlineImage.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleFreeText = (android.widget.TextView) bindings[4];
        this.titleFreeText.setTag(null);
        this.themeText = (android.widget.TextView) bindings[7];
        this.themeText.setTag(null);
        this.anchorTag = (com.norvonor.widget.ShapeText) bindings[8];
        this.anchorTag.setTag(null);
        this.lookText.setTag(null);
        this.startText.setTag(null);
        this.userNameText.setTag(null);
        this.titleText.setTag(null);
        // Queues a first bind right away. If no bean has been set yet, that pass writes null text,
        // null image urls and false visibility flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. No update is lost,
                // because both bits pass the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; any other id returns false.
        if (12 == variableId) {
            setLiveBean((com.zentarex.yj.common.bean.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step. A setLiveBean that arrives during this
        // pass therefore sets a fresh bit and queues another bind instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveBeanHasCouponNoPack = false;
        java.lang.String liveBeanTitleFree = null;
        boolean liveBeanShowHot = false;
        java.lang.String liveBeanUserName = null;
        boolean liveBeanIsOfficialLive = false;
        java.lang.String liveBeanTitleStr = null;
        boolean liveBeanIsLiving = false;
        java.lang.String liveBeanLiveCoverImg = null;
        boolean liveBeanShowAnchorTag = false;
        boolean liveBeanHasRedPack = false;
        java.lang.String liveBeanLookStr = null;
        boolean liveBeanIsPreview = false;
        java.lang.String liveBeanLiveTheme = null;
        java.lang.String liveBeanUserImg = null;
        boolean liveBeanIsInactiveLive = false;
        boolean liveBeanIsInCall = false;
        java.lang.String liveBeanStartStr = null;
        // A local copy keeps one bean for the whole pass, even if liveBean is replaced partway
        // through.
        com.zentarex.yj.common.bean.LiveBean liveBean = this.liveBean;

        // 0x3 joins bit 0x1 (new bean) and bit 0x2 (invalidateAll), so either one causes the
        // values to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default of false or null, and those
                // defaults are still written to the views below.
                if (liveBean != null) {
                    // read liveBean.hasCouponNoPack()
                    liveBeanHasCouponNoPack = liveBean.hasCouponNoPack();
                    // read liveBean.titleFree
                    liveBeanTitleFree = liveBean.titleFree;
                    // read liveBean.showHot()
                    liveBeanShowHot = liveBean.showHot();
                    // read liveBean.getUserName()
                    liveBeanUserName = liveBean.getUserName();
                    // read liveBean.isOfficialLive()
                    liveBeanIsOfficialLive = liveBean.isOfficialLive();
                    // read liveBean.getTitleStr()
                    liveBeanTitleStr = liveBean.getTitleStr();
                    // read liveBean.isLiving()
                    liveBeanIsLiving = liveBean.isLiving();
                    // read liveBean.getLiveCoverImg()
                    liveBeanLiveCoverImg = liveBean.getLiveCoverImg();
                    // read liveBean.showAnchorTag()
                    liveBeanShowAnchorTag = liveBean.showAnchorTag();
                    // read liveBean.hasRedPack()
                    liveBeanHasRedPack = liveBean.hasRedPack();
                    // read liveBean.getLookStr()
                    liveBeanLookStr = liveBean.getLookStr();
                    // read liveBean.isPreview()
                    liveBeanIsPreview = liveBean.isPreview();
                    // read liveBean.getLiveTheme()
                    liveBeanLiveTheme = liveBean.getLiveTheme();
                    // read liveBean.getUserImg()
                    liveBeanUserImg = liveBean.getUserImg();
                    // read liveBean.isInactiveLive()
                    liveBeanIsInactiveLive = liveBean.isInactiveLive();
                    // read liveBean.isInCall()
                    liveBeanIsInCall = liveBean.isInCall();
                    // read liveBean.getStartStr()
                    liveBeanStartStr = liveBean.getStartStr();
                }
        }
        // The views are written only after every value has been read. With a single bean bit, all
        // views update together or none do.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisGone(this.couponView, liveBeanHasCouponNoPack);
            // Only the url is given; the three remaining setImageUrl arguments are passed as null.
            BindingAdapters.setImageUrl(this.userAvatar, liveBeanUserImg, null, null, null);
            BindingAdapters.setVisGone(this.livingView, liveBeanIsLiving);
            BindingAdapters.setVisGone(this.officialBadge, liveBeanIsOfficialLive);
            BindingAdapters.setImageUrl(this.coverBackground, liveBeanLiveCoverImg, null, null, null);
            BindingAdapters.setVisGone(this.coverImage, liveBeanHasRedPack);
            BindingAdapters.setVisGone(this.onlineImage, liveBeanIsInCall);
            // showAnchorTag drives two views: the divider here and titleFreeText on the next line.
            BindingAdapters.setVisGone(this.divider, liveBeanShowAnchorTag);
            BindingAdapters.setVisGone(this.titleFreeText, liveBeanShowAnchorTag);
            // titleFreeText gets its text from the titleFree field, read directly rather than
            // through a getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFreeText, liveBeanTitleFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeText, liveBeanLiveTheme);
            BindingAdapters.setVisGone(this.anchorTag, liveBeanIsInactiveLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookText, liveBeanLookStr);
            // lookText gets both its text and its visibility from the bean, and startText below is
            // handled the same way.
            BindingAdapters.setVisGone(this.lookText, liveBeanShowHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, liveBeanStartStr);
            BindingAdapters.setVisGone(this.startText, liveBeanIsPreview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, liveBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, liveBeanTitleStr);
        }
    }
}
