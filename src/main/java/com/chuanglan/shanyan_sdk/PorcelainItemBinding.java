/*
 * Binds a PorcelainViewModel to a layout of cards, badges and action views through Android data
 * binding. The model arrives through setVariable or setPorcelainItem, which set a dirty bit and
 * schedule a rebind. Three ObservableFields read from the model are registered as local fields 0
 * to 2, and their changes come back through onFieldChange, each setting its own bit.
 * executeBindings takes and clears the dirty mask under the object lock, then refreshes only the
 * views whose inputs are marked. Every read and write of the flags synchronizes on this binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.ShapeView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.porcelain.PorcelainViewModel;
import com.zentarex.yj.common.listener.AuthClickListener;

public class PorcelainItemBinding extends PorcelainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Lists views that have an id but no binding expression. Their slots 11 and 12 in the bindings
   * array are filled by id lookup and handed to the superclass as the list and refresh views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swipe, 11);
    sViewsWithIds.put(R.id.rv, 12);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivStatusIcon;
  @NonNull
  public final TextView tvPriceLabel;
  @NonNull
  public final FrameLayout flActionButton;
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final ConstraintLayout clFirstCard;
  @NonNull
  public final ShapeView svFirstBadge;
  @NonNull
  public final LinearLayout llFirstDetail;
  @NonNull
  public final ConstraintLayout clSecondCard;
  @NonNull
  public final ShapeView svSecondBadge;
  @NonNull
  public final LinearLayout llSecondDetail;

  public PorcelainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 13-slot array: slots 0 to 10 hold the views tagged
    // for binding, and slots 11 and 12 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
  }
  public PorcelainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable local fields, matching ids 0, 1 and 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[12]
        , (SwipeRefreshLayout) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout tags only serve to locate the views, so each tag is cleared once its view is
    // captured.
    this.mboundView0.setTag(null);
    this.ivStatusIcon = (ImageView) bindings[1];
    this.ivStatusIcon.setTag(null);
    this.tvPriceLabel = (TextView) bindings[10];
    this.tvPriceLabel.setTag(null);
    this.flActionButton = (FrameLayout) bindings[2];
    this.flActionButton.setTag(null);
    this.ivArrow = (ImageView) bindings[3];
    this.ivArrow.setTag(null);
    this.clFirstCard = (ConstraintLayout) bindings[4];
    this.clFirstCard.setTag(null);
    this.svFirstBadge = (ShapeView) bindings[5];
    this.svFirstBadge.setTag(null);
    this.llFirstDetail = (LinearLayout) bindings[6];
    this.llFirstDetail.setTag(null);
    this.clSecondCard = (ConstraintLayout) bindings[7];
    this.clSecondCard.setTag(null);
    this.svSecondBadge = (ShapeView) bindings[8];
    this.svSecondBadge.setTag(null);
    this.llSecondDetail = (LinearLayout) bindings[9];
    this.llSecondDetail.setTag(null);
    // setRootTag ties this binding to the root view. invalidateAll then sets the full-rebind bit,
    // so the first pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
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
    // 28 is the variable id this layout uses for the view model. Any other id is reported back as
    // not handled.
    if (28 == variableId) {
      setPorcelainItem((PorcelainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPorcelainItem(@Nullable PorcelainViewModel PorcelainItem) {
    // Setting 0x8 makes every mask in executeBindings match. A new model, including null,
    // therefore refreshes all listeners and re-reads all three fields.
    this.viewModel = PorcelainItem;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for getTitle, 1 for
    // getFilterVisible and 2 for getListEmpty. Returning true tells the framework that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onShowFlagChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onHighlightChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> PorcelainItemA, int fieldId) {
    // fieldId 0 is the whole-object change id that ObservableField.set fires. Other ids leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowFlagChanged(ObservableField<Boolean> PorcelainItemV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onHighlightChanged(ObservableField<Boolean> PorcelainItemV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing the flags under the lock lets changes that arrive during binding
      // set new bits and trigger another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener porcelainItemBClickOfferClick = null;
    View.OnClickListener porcelainItemBClickShareClick = null;
    String porcelainItemAGetValue = null;
    boolean porcelainItemVGet = false;
    AuthClickListener porcelainItemBClickSearchClick = null;
    AuthClickListener porcelainItemBClickCameraClick = null;
    AuthClickListener porcelainItemBClickCompanyFilterClick = null;
    PorcelainViewModel porcelainItem = viewModel;
    boolean porcelainItemVBooleanOtherPageValue = false;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Listeners are fetched only when the model itself or everything changed. With a null
        // model they stay null, and the later setOnClickListener calls clear the clicks.
        if ((dirtyFlags & 0x18L) != 0 && porcelainItem != null) {
            porcelainItemBClickOfferClick = porcelainItem.getDateClick();
            porcelainItemBClickShareClick = porcelainItem.getShareClick();
            porcelainItemBClickSearchClick = porcelainItem.getSearchClick();
            porcelainItemBClickCameraClick = porcelainItem.getCameraClick();
            porcelainItemBClickCompanyFilterClick = porcelainItem.getCompanyFilterClick();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> porcelainItemATitle2 = null;
            if (porcelainItem != null) {
                porcelainItemATitle2 = porcelainItem.getTitle();
            }
            // Registering slot 0 moves the observer to the current field, or drops it when the
            // field is null, so a swapped model stops reporting changes to the old field.
            updateRegistration(0, porcelainItemATitle2);

            if (porcelainItemATitle2 != null) {
                porcelainItemAGetValue = porcelainItemATitle2.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> porcelainItemVShowFlagChange = null;
            if (porcelainItem != null) {
                porcelainItemVShowFlagChange = porcelainItem.getFilterVisible();
            }
            updateRegistration(1, porcelainItemVShowFlagChange);

            // safeUnbox turns a missing field or a null value into false.
            porcelainItemVBooleanOtherPageValue = ViewDataBinding.safeUnbox(
                    porcelainItemVShowFlagChange != null ? porcelainItemVShowFlagChange.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> porcelainItemVAchievementHighlightLiveData = null;
            if (porcelainItem != null) {
                porcelainItemVAchievementHighlightLiveData = porcelainItem.getListEmpty();
            }
            updateRegistration(2, porcelainItemVAchievementHighlightLiveData);

            porcelainItemVGet = ViewDataBinding.safeUnbox(
                    porcelainItemVAchievementHighlightLiveData != null ? porcelainItemVAchievementHighlightLiveData.get() : null);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setVisGone(this.svFirstBadge, porcelainItemVBooleanOtherPageValue);
        BindingAdapters.setActivated(this.llFirstDetail, porcelainItemVBooleanOtherPageValue);
    }
    // Worked case: a title change alone leaves 0x1. That matches 0x19 and 0x1f but not 0x18, 0x1a
    // or 0x1c, so only the tvPriceLabel text is refreshed.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tvPriceLabel, porcelainItemAGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingAdapters.setVisGone(this.svSecondBadge, porcelainItemVGet);
        BindingAdapters.setActivated(this.llSecondDetail, porcelainItemVGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.flActionButton.setOnClickListener(porcelainItemBClickShareClick);
        this.ivArrow.setOnClickListener(porcelainItemBClickCameraClick);
        this.clFirstCard.setOnClickListener(porcelainItemBClickSearchClick);
        this.clSecondCard.setOnClickListener(porcelainItemBClickCompanyFilterClick);
        this.ivStatusIcon.setOnClickListener(porcelainItemBClickOfferClick);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10 before
   * any binding runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): porcelainItem.title
      flag 1 (0x2L): porcelainItem.showFlag
      flag 2 (0x4L): porcelainItem.highlight
      flag 3 (0x8L): porcelainItem
      flag 4 (0x10L): null
    flag mapping end*/
}
