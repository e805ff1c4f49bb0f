/*
 * Concrete data binding for an image list item: it resolves the layout's three views, tracks
 * through dirty flags whether the PicBean changed, and on executeBindings loads the bean's URL
 * into imageView. setPicBean stores the bean, marks it dirty and asks for a rebind. The rebind
 * pass snapshots and clears the flags under the object's lock, then reapplies the URL when either
 * flag bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;

public class PicItemBinding extends ImageItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_more is looked up by id, into slot 2; slots 0 and 1 are the tagged root layout and
    // image view.
    sViewsWithIds.put(R.id.tv_more, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CusImageView) bindings[1]
        , (ShapeText) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit makes the first pass bind the image even though no PicBean
    // was set yet, in which case the URL passed is null.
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
    // Only variable id 12 is accepted; any other id returns false so the caller knows it was
    // ignored.
    if (12 == variableId) {
      setPicBean((PicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPicBean(@Nullable PicBean picBean) {
    this.mPicBean = picBean;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PicBean picBean = mPicBean;
    String picBeanUrl = null;

    // Mask 0x3 covers both the bean bit and invalidate-all, so flags of 0x2 right after
    // construction still reach setImageUrl.
    if ((dirtyFlags & 0x3L) != 0) {
        if (picBean != null) {
            picBeanUrl = picBean.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setImageUrl(this.imageView, picBeanUrl, null, null, null);
    }
  }
  // dirty flags: 0x1L = picBean, 0x2L = invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
