/*
 * Data binding for a panel with a ConstraintLayout root, three TextView buttons and a
 * RecyclerView, whose viewModel is a CurrencySelectDialog. The view model's cancel, confirm and
 * reset listeners go on the first, second and third buttons. Changes are tracked in dirtyFlags
 * under the binding's lock: bit 0x1 marks a new view model and 0x2 a full invalidation.
 * requestRebind schedules executeBindings, which takes and clears the flags and, when either bit
 * is set, reads the listeners and attaches them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class SearchPanelBinding extends RecyclerViewLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sparseIds;
  static {
    sparseIds = new SparseIntArray();
    // rv is located by id and placed in slot 4 of the five-slot bindings array.
    sparseIds.put(R.id.rv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView thirdButton;

  /**
   * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public SearchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIds));
  }

  public SearchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton = (TextView) bindings[1];
    this.firstButton.setTag(null);
    this.secondButton = (TextView) bindings[2];
    this.secondButton.setTag(null);
    this.thirdButton = (TextView) bindings[3];
    this.thirdButton.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, yet 0x2 still falls inside the 0x3 mask that executeBindings
        // tests.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the same id that setViewModel notifies; any other id returns false. A value of another
    // type throws ClassCastException.
    if (28 == variableId) {
      setViewModel((CurrencySelectDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CurrencySelectDialog viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // ORed so a pending invalidation bit survives.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a change made during this pass sets
      // fresh bits and needs another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      View.OnClickListener viewModelResetAndroidViewViewOnClickListener = null;
      View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;
      View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener = null;

        CurrencySelectDialog viewModel = this.viewModel;
      // A null viewModel yields null listeners, which removes click handling from the three
      // buttons.
      if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel != null ? viewModel.reset : null
        View.OnClickListener
        viewModelResetAndroidViewViewOnClickListenerObject = (viewModel != null) ? viewModel.getResetListener() : null;

        // read viewModel != null ? viewModel.cancel : null
        View.OnClickListener
        viewModelCancelAndroidViewViewOnClickListenerObject = (viewModel != null) ? viewModel.getCancelListener() : null;

        // read viewModel != null ? viewModel.confirm : null
        View.OnClickListener
        viewModelConfirmAndroidViewViewOnClickListenerObject = (viewModel != null) ? viewModel.getConfirmListener() : null;

          viewModelResetAndroidViewViewOnClickListener = viewModelResetAndroidViewViewOnClickListenerObject;

          viewModelCancelAndroidViewViewOnClickListener = viewModelCancelAndroidViewViewOnClickListenerObject;

          viewModelConfirmAndroidViewViewOnClickListener = viewModelConfirmAndroidViewViewOnClickListenerObject;
      }
      if ((dirtyFlags & 0x3L) != 0) {

        this.firstButton.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
          this.secondButton.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
          this.thirdButton.setOnClickListener(viewModelResetAndroidViewViewOnClickListener);
      }
  }
}
