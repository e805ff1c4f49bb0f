/*
 * Binds a live-stream bean onto a user row: the head view with its decoration frame, the living
 * icon, a preview tag view and the name. setLive stores the bean, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the flags, reads the bean and its nested shop
 * level, then applies all four bindings together. With no id map, mapBindings finds every view by
 * its tag in a 5-slot array.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

public class LiveUserItemBinding extends LiveUserItemBindingBase {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view carries a binding tag, so none needs an id lookup.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = null;;
  /**
   * All bits start set, so the first executeBindings always binds; setLive sets bit 0x1 and
   * invalidateAll sets bit 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ShapeText shapeTextView;
  @NonNull
  public final TextView nameText;

  public LiveUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DecorHeadView) bindings[1]
        , (ImageView) bindings[3]
        );
    // Tags are cleared after mapBindings has used them to place the views.
    this.headView.setTag(null);
    this.livingIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.shapeTextView = (ShapeText) bindings[2];
    this.shapeTextView.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 12 is the only one handled here; any other id returns false.
    if (12 == variableId) {
      setLive((LiveBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLive(@Nullable LiveBean Live) {
    this.live = Live;
    // The bean is assigned before the flag is raised, so a rebind that sees bit 0x1 reads the new
    // bean.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped to zero under the lock; a setLive during binding raises a new bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveBean live = this.live;
    java.lang.String liveUserImg = null;
    boolean liveLiving = false;
    java.lang.String liveShopLevelFrame = null;
    boolean livePreview = false;
    java.lang.String liveUserName = null;
    ShopLevelInfo liveShopLevel = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the image, name and frame null and both booleans false, so
                // both icon views are passed false and the head view receives two nulls.
                if (live != null) {
                    // read live.userImg
                    liveUserImg = live.getUserImg();
                    // read live.userName
                    liveUserName = live.getUserName();
                    // read live.preview
                    livePreview = live.isPreview();
                    // read live.living
                    liveLiving = live.isLiving();
                    // read live.shopLevel
                    liveShopLevel = live.shopLevel;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The shop level can be null even when the bean is not; the frame then stays
                    // null and is passed as null together with the image.
                    if(liveShopLevel != null) {
                        // read live.shopLevel.frame
                        liveShopLevelFrame = liveShopLevel.getFrame();
                    }
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image and the frame go in one call, so the head and its decoration are set together.
        BindingAdapters.setHeadAndDecor(this.headView  , liveUserImg, liveShopLevelFrame);
            BindingAdapters.setVisGone(this.livingIcon, liveLiving);
            BindingAdapters.setVisGone(this.shapeTextView, livePreview);
            TextViewBindingAdapter.setText(this.nameText, liveUserName);
    }
  }
}
