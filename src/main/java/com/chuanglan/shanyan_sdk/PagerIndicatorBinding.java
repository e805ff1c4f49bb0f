/*
 * Data-binding class for a layout made of a LinearLayout root that holds a MagicIndicator and a
 * ViewPager. The constructor maps the root and the two id'd views into a three-slot array and
 * passes the child views up to the base class. The layout binds no expressions, so executeBindings
 * only clears the dirty flags. The view model can be set through setViewModel or through
 * setVariable with id 28.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PagerIndicatorBinding extends IndicatorPagerBinding5 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 1 and 2; slot 0 is taken by the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout container;

  public PagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MagicIndicator) bindings[1]
      , (ViewPager) bindings[2]
        );
    // Clearing the root's tag removes the layout marker tag that data binding puts there.
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * No expressions are bound, so resetting the flags is the whole rebind.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
            // Marks everything dirty and schedules a rebind; since executeBindings does no work,
            // this only makes hasPendingBindings true until then.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only stores the model; it neither marks the binding dirty nor requests a rebind.
   */
  public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
  this.viewModel = ViewModel;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 28 is accepted; any other id returns false and nothing is stored.
    if (28 == variableId) {
      setViewModel((ItemViewModel4) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
