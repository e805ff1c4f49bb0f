/*
 * Concrete data binding for a topic home screen: it maps twelve views of the layout into the
 * inherited HomeLayoutBinding fields plus five of its own, and wires click listeners from a
 * CircleViewModel onto the four corner layouts and the title. setViewModel stores the model, marks
 * it dirty and requests a rebind; executeBindings then reads every listener from the model and
 * assigns them in one pass. Dirty flags are read and cleared under the object's lock, so a change
 * made during a pass schedules another pass instead of being lost.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicHomeBinding extends HomeLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 6 to 11; slots 0 to 5 are the tagged refresh layout, corner layouts and
    // title, whose tags are cleared below.
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.menu_frame, 8);
    sViewsWithIds.put(R.id.topic_banner, 9);
    sViewsWithIds.put(R.id.tab, 10);
    sViewsWithIds.put(R.id.pager, 11);
  }
  // views
  @NonNull
  public final LinearLayout topLeftLayout;
  @NonNull
  public final LinearLayout topRightLayout;
  @NonNull
  public final LinearLayout bottomLeftLayout;
  @NonNull
  public final LinearLayout bottomRightLayout;
  @NonNull
  public final TextView titleText;

  public TopicHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 12 must be the highest slot plus one, since slot 11 is the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public TopicHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here must match the superclass constructor's parameter order; slot 0 is passed as
    // the refresh layout.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[6]
        , (XBanner) bindings[7]
        , (LinearLayout) bindings[8]
        , (ViewPager) bindings[11]
        , (SwipeRefreshLayoutCompat) bindings[0]
        , (MagicIndicator) bindings[10]
        , (XBanner) bindings[9]
        );
    this.topLeftLayout = (LinearLayout) bindings[1];
    this.topLeftLayout.setTag(null);
    this.topRightLayout = (LinearLayout) bindings[2];
    this.topRightLayout.setTag(null);
    this.bottomLeftLayout = (LinearLayout) bindings[3];
    this.bottomLeftLayout.setTag(null);
    this.bottomRightLayout = (LinearLayout) bindings[4];
    this.bottomRightLayout.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Starting with the invalidate-all bit makes the first pass run and set the listeners even
    // when no model was set.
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
    // Only id 28 binds; any other id returns false without changing state.
    if (28 == variableId) {
      setViewModel((CircleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CircleViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    android.view.View.OnClickListener topLeftClickListener = null;
    android.view.View.OnClickListener titleClickListener = null;
    CircleViewModel viewModel = this.viewModel;
    android.view.View.OnClickListener bottomRightClickListener = null;
    android.view.View.OnClickListener bottomLeftClickListener = null;
    android.view.View.OnClickListener topRightClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every listener stays null, so the five views lose any earlier click
        // listener on the next pass.
        if (viewModel != null) {
            topRightClickListener = viewModel.getTopRightClick();
            bottomRightClickListener = viewModel.getBottomRightClick();
            bottomLeftClickListener = viewModel.getBottomLeftClick();
            topLeftClickListener = viewModel.getTopLeftClick();
            titleClickListener = viewModel.getTitleClick();
        }
    }
    // Both checks use mask 0x3, so either a new model or a full invalidate reapplies all five
    // listeners together.
    if ((dirtyFlags & 0x3L) != 0) {
        this.topLeftLayout.setOnClickListener(topLeftClickListener);
        this.topRightLayout.setOnClickListener(topRightClickListener);
        this.bottomLeftLayout.setOnClickListener(bottomLeftClickListener);
        this.bottomRightLayout.setOnClickListener(bottomRightClickListener);
        this.titleText.setOnClickListener(titleClickListener);
    }
  }
  // dirty flags: 0x1L = viewModel, 0x2L = invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
