/*
 * Binds a LiveBean to a live-stream card. The constructors find 19 views through mapBindings, hand
 * fifteen to LiveItemBindingBase and keep five here, then invalidateAll schedules the first bind.
 * setLiveBean, directly or through setVariable, stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears dirtyFlags, reads every bean property once, and
 * pushes text, image URLs and visibility into the views through BindingAdapters. dirtyFlags is the
 * state shared between the setters and executeBindings, and each method here touches it only
 * inside synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;

public class LiveItemBinding3 extends LiveItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES
      = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds
      = new SparseIntArray();
  static {
    // Views that have an id but no binding expression get fixed slots 14 to 18 in the bindings
    // array, and the constructor reads exactly these indices.
    sViewsWithIds.put(R.id.video, 14);
    sViewsWithIds.put(R.id.m1, 15);
    sViewsWithIds.put(R.id.m2, 16);
    sViewsWithIds.put(R.id.tag_frame, 17);
    sViewsWithIds.put(R.id.top_frame, 18);
  }

  // views

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView liveBadge;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

  public LiveItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the length of the bindings array, slots 0 to 18, covering the tagged views and the
    // five id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
  }

  public LiveItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot mapBindings filled for that view; a wrong index gives a
    // ClassCastException or the wrong view. The 0 is the local field count, matching
    // onFieldChange, which observes nothing.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (com.norvonor.widget.CusImageView) bindings[5]
        , (com.norvonor.widget.CusImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.zentarex.yj.live.home.AutoLivePlayerView) bindings[14]
        );
    // Clearing the tags removes the binding tags mapBindings used to locate these views.
    this.couponBadge.setTag(null);
    this.userAvatar.setTag(null);
    this.livingBadge.setTag(null);
    this.officialBadge.setTag(null);
    this.coverImage.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.liveBadge = (android.widget.ImageView) bindings[11];
    this.liveBadge.setTag(null);
    this.callIcon = (android.widget.ImageView) bindings[13];
    this.callIcon.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    this.titleText = (android.widget.TextView) bindings[4];
    this.titleText.setTag(null);
    this.lookText.setTag(null);
    this.startTimeText.setTag(null);
    this.userNameText.setTag(null);
    this.themeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 full-rebind bit, replacing any pending 0x1 rather than ORing with it;
        // the 0x3 mask in executeBindings treats either bit the same way.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones value the field starts with.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted; any other id returns false, so the caller can tell this
    // binding ignored it.
    if (12 == variableId) {
      setLiveBean((LiveBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveBean(@Nullable LiveBean LiveBean) {
    this.liveBean = LiveBean;
    synchronized(this) {
      // ORing keeps an already pending 0x2 bit instead of overwriting it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during this bind sets
    // a fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String liveBeanLiveCoverImg = null;
    java.lang.String liveBeanLookStr = null;
    java.lang.String liveBeanLiveTheme = null;
    boolean liveBeanShowAnchorTag = false;
    boolean liveBeanIsLiving = false;
    boolean liveBeanHasCouponNoPack = false;
    com.zentarex.yj.common.bean.LiveBean liveBean = this.liveBean;
    boolean liveBeanHasRedPack = false;
    boolean liveBeanIsPreview = false;
    boolean liveBeanIsOfficialLive = false;
    java.lang.String liveBeanStartStr = null;
    java.lang.String liveBeanTitleFree = null;
    java.lang.String liveBeanUserName = null;
    java.lang.String liveBeanUserImg = null;
    boolean liveBeanIsInCall = false;

    // 0x3 covers the bean bit and the full-rebind bit. After only setLiveBean the flags are 0x1,
    // and 0x1 & 0x3 = 0x1, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean the defaults above stay, so the views below receive null strings
            // and images and false for every visibility flag.
            if (liveBean != null) {
                // read liveBean.hasCouponNoPack
                liveBeanHasCouponNoPack = liveBean.hasCouponNoPack();
                // read liveBean.titleFree
                liveBeanTitleFree = liveBean.titleFree;
                // read liveBean.userName
                liveBeanUserName = liveBean.getUserName();
                // read liveBean.isOfficialLive()
                liveBeanIsOfficialLive = liveBean.isOfficialLive();
                // read liveBean.isLiving()
                liveBeanIsLiving = liveBean.isLiving();
                // read liveBean.liveCoverImg
                liveBeanLiveCoverImg = liveBean.getLiveCoverImg();
                // read liveBean.showAnchorTag()
                liveBeanShowAnchorTag = liveBean.showAnchorTag();
                // read liveBean.hasRedPack()
                liveBeanHasRedPack = liveBean.hasRedPack();
                // read liveBean.lookStr
                liveBeanLookStr = liveBean.getLookStr();
                // read liveBean.isPreview()
                liveBeanIsPreview = liveBean.isPreview();
                // read liveBean.liveTheme
                liveBeanLiveTheme = liveBean.getLiveTheme();
                // read liveBean.userImg
                liveBeanUserImg = liveBean.getUserImg();
                // read liveBean.isInCall()
                liveBeanIsInCall = liveBean.isInCall();
                // read liveBean.startStr
                liveBeanStartStr = liveBean.getStartStr();

            }
    }
    // Uses the same mask as the read block, so every view is rewritten together whenever any value
    // was read, not just the changed ones.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setVisGone(this.couponBadge, liveBeanHasCouponNoPack);
        BindingAdapters.setImageUrl(this.userAvatar, liveBeanUserImg, null, null, null);
        BindingAdapters.setVisGone(this.livingBadge, liveBeanIsLiving);
        BindingAdapters.setVisGone(this.officialBadge, liveBeanIsOfficialLive);
        BindingAdapters.setImageUrl(this.coverImage, liveBeanLiveCoverImg, null, null, null);
        BindingAdapters.setVisGone(this.liveBadge, liveBeanHasRedPack);
        BindingAdapters.setVisGone(this.callIcon, liveBeanIsInCall);
        // divider and titleText take the same showAnchorTag value, so they follow one flag
        // together.
        BindingAdapters.setVisGone(this.divider, liveBeanShowAnchorTag);
        BindingAdapters.setVisGone(this.titleText, liveBeanShowAnchorTag);
        // The title text comes from titleFree, while its visibility above comes from
        // showAnchorTag; the two are set independently.
        TextViewBindingAdapter.setText(this.titleText, liveBeanTitleFree);
        TextViewBindingAdapter.setText(this.lookText, liveBeanLookStr);
        BindingAdapters.setVisGone(this.lookText, liveBeanIsLiving);
        TextViewBindingAdapter.setText(this.startTimeText, liveBeanStartStr);
        BindingAdapters.setVisGone(this.startTimeText, liveBeanIsPreview);
        TextViewBindingAdapter.setText(this.userNameText, liveBeanUserName);
        TextViewBindingAdapter.setText(this.themeText, liveBeanLiveTheme);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): liveBean
        flag 1 (0x2L): null
      flag mapping end*/
}
