/*
 * Concrete data binding for an auction list item. It pushes three observable fields and a click
 * listener from a CouponViewModel into its views and sets a divider on a RecyclerView. Five dirty
 * bits track work: bits 0 to 2 for the observed fields, bit 3 for the view model itself, and bit 4
 * for a full invalidate. onFieldChange and setViewModel set bits. executeBindings takes and clears
 * them under the lock, then re-reads and re-registers only the fields whose masks intersect them
 * before updating the matching views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.listener.SyncClicker;

public class AuctionListItemBinding2 extends AuctionListItemBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The footer frame goes in slot 6. The base constructor receives slots 6 and 1.
    sViewsWithIds.put(com.zentarex.yj.R.id.botm_frame, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TagTextView titleView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TagTextView subtitleView;

  @NonNull
  public final TextView priceView;

  /**
   * -1 sets every bit until invalidateAll in the constructor narrows the flags to 0x10.
   */
  public long dirtyFlags = -1L;

  public AuctionListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public AuctionListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 3 is the number of observed fields and matches local ids 0 to 2 in onFieldChange.
    super(bindingComponent, view, 3, (LinearLayout)bindings[6],(RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TagTextView) bindings[2];
    this.titleView.setTag(null);
    this.footerLayout = (LinearLayout) bindings[3];
    this.footerLayout.setTag(null);
    this.subtitleView = (TagTextView) bindings[4];
    this.subtitleView.setTag(null);
    this.priceView = (TextView) bindings[5];
    this.priceView.setTag(null);
    this.recyclerView.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 is set, but every mask tested in executeBindings includes 0x10, so every view
        // update runs. Example: 0x10 & 0x1a = 0x10, which is non-zero.
        dirtyFlags = 0x10L;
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
      if (28 == variableId) {
        setViewModel((CouponViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable CouponViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore refreshes the four
      // model-driven views but not the divider, which sits under 0x10 alone.
      dirtyFlags |= 0x8L;
    }
    // 28 is the same variable id that setVariable accepts.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  /**
   * Local id 0 is the fully-free field, 1 the title and 2 the subtitle, matching the
   * updateRegistration indices in executeBindings. Returning true tells ViewDataBinding that a
   * rebind is needed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsFullyFree((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAuctionTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAuctionTitleSub((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelIsFullyFree(ObservableField<Boolean> ViewModelField, int fieldId) {
    // Only fieldId 0, the id data binding uses for a change of the whole field, sets bit 0x1.
    // Other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelAuctionTitle(ObservableField<String> ViewModelField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelAuctionTitleSub(ObservableField<String> ViewModelField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a change during this pass sets fresh bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelIsFullyFreeGet = null;
    boolean androidDatabindingsSafeUnboxViewModelIsFullyFree = false;
    String viewModelAuctionTitleSubGet = null;
    CouponViewModel viewModel = this.viewModel;
    String viewModelAuctionTitleGet = null;
    ObservableField<String> viewModelAuctionTitle = null;
    ObservableField<String> viewModelAuctionTitleSub = null;
    ObservableField<Boolean> viewModelIsFullyFree = null;
    SyncClicker viewModelOnPriceClick = null;

    // 0x1f covers all five bits. When none is set, no field is read.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is bits 0, 3 and 4: the field changed, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsFullyFree = viewModel.getIsFullyFree();
                }
                // Registering under id 0 routes later changes of this field to onFieldChange.
                // Passing null drops the previous listener when no model or field exists.
                updateRegistration(0, viewModelIsFullyFree);

                if (viewModelIsFullyFree != null) {
                    viewModelIsFullyFreeGet = viewModelIsFullyFree.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or field still
                // yields a value.
                androidDatabindingsSafeUnboxViewModelIsFullyFree = ViewDataBinding.safeUnbox(viewModelIsFullyFreeGet);
        }
        // The click listener is not observable, so it is re-read only for a new view model or a
        // full invalidate (0x18).
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelOnPriceClick = viewModel.getOnPriceClick();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelAuctionTitle = viewModel.getAuctionTitle();
                }
                updateRegistration(1, viewModelAuctionTitle);

                if (viewModelAuctionTitle != null) {
                    viewModelAuctionTitleGet = viewModelAuctionTitle.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelAuctionTitleSub = viewModel.getAuctionTitleSub();
                }
                updateRegistration(2, viewModelAuctionTitleSub);

                if (viewModelAuctionTitleSub != null) {
                    viewModelAuctionTitleSubGet = viewModelAuctionTitleSub.get();
                }
        }
    }
    // Each view update uses the same mask as the read that produced its value. A view is therefore
    // set only from a value computed in this pass.
    if ((dirtyFlags & 0x1a) != 0) {
        BindingAdapters.setText(this.titleView, viewModelAuctionTitleGet);
    }
    if ((dirtyFlags & 0x19) != 0) {
        BindingAdapters.setVisGone(this.footerLayout, androidDatabindingsSafeUnboxViewModelIsFullyFree);
    }
    if ((dirtyFlags & 0x1c) != 0) {
        BindingAdapters.setText(this.subtitleView, viewModelAuctionTitleSubGet);
    }
    if ((dirtyFlags & 0x18) != 0) {
        this.priceView.setOnClickListener(viewModelOnPriceClick);
    }
    if ((dirtyFlags & 0x10) != 0) {
        // Runs only on a full invalidate, since nothing from the view model feeds the divider.
        BindingAdapters.setLineDivider(this.recyclerView, "14,13,30,16", 0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.IsFullyFree
      flag 1 (0x2L): viewModel.AuctionTitle
      flag 2 (0x4L): viewModel.auctionTitleSub
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
