/*
 * Binds a card-style layout to a RepaymentViewModel2: six observable string fields set texts and
 * image URLs, and four click handlers from the model are attached to views. Bits in dirtyFlags
 * track changes: 0x1 to 0x20 are one per observable field in slot order, 0x40 is a new view model
 * and 0x80 is a full refresh. setViewModel, invalidateAll and the field callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the
 * fields whose bits are set, and writes them to their views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.AdjustImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class TipsItemBinding extends ItemBindingBase3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry ids but no bound expressions get fixed slots 11–17 in the bindings array,
    // after slots 0–10 for bound views; the constructor reads both ranges by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tips, 11);
    sViewsWithIds.put(R.id.l1, 12);
    sViewsWithIds.put(R.id.l2, 13);
    sViewsWithIds.put(R.id.tv_code, 14);
    sViewsWithIds.put(R.id.iv_code, 15);
    sViewsWithIds.put(R.id.l3, 16);
    sViewsWithIds.put(R.id.tv_code2, 17);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TagTextView tagView;
  @NonNull
  public final AdjustImageView imageView;
  @NonNull
  public final TextView secondActionView;
  @NonNull
  public final FrameLayout emptyContainer;
  @NonNull
  public final FrameLayout buttonContainer;
  @NonNull
  public final TextView priceView;

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x80.
   */
  public long dirtyFlags = -1L;

  public TipsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, one slot per view in slots 0–17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public TipsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable fields tracked, matching slots 0–5 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 6
        , (CardView) bindings[15]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[11]
        );
    // Clearing each bound view's tag removes the marker tag mapBindings used to find it.
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.actionView = (TextView) bindings[10];
    this.actionView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.tagView = (TagTextView) bindings[3];
    this.tagView.setTag(null);
    this.imageView = (AdjustImageView) bindings[4];
    this.imageView.setTag(null);
    this.secondActionView = (TextView) bindings[5];
    this.secondActionView.setTag(null);
    this.emptyContainer = (FrameLayout) bindings[6];
    this.emptyContainer.setTag(null);
    this.buttonContainer = (FrameLayout) bindings[8];
    this.buttonContainer.setTag(null);
    this.priceView = (TextView) bindings[9];
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every mask executeBindings tests (0xc0, 0xc1 up to 0xe0), so a full
        // refresh rewrites every bound view.
        dirtyFlags = 0x80L;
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
    // Only variable id 28, the id setViewModel notifies, is handled; any other id leaves the
    // binding unchanged and returns false.
    if (28 == variableId) {
      setViewModel((RepaymentViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RepaymentViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is also in every mask, so a new model, or null, re-reads all fields and listeners;
      // with null, every text, URL and listener is bound as null.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot mapping from updateRegistration: 0 title, 1 qrCode, 2 totalLabel, 3 tagAmount, 4
    // voucherPath, 5 dateText, whatever the handler names say; each handler sets bit 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onImageUrlChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onStatusChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onEmptyChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onPriceChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
    // Only fieldId 0, the id an ObservableField reports when its value is set, marks the field
    // dirty; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onImageUrlChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onStatusChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEmptyChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPriceChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock lets a change that arrives mid-bind set new bits
    // and schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelUploadClickListener = null;
        java.lang.String viewModelValueQrCode = null;
        java.lang.String viewModelValueTotalLabel = null;
        java.lang.String viewModelValueTagAmount = null;
        java.lang.String viewModelValueVoucherPath = null;
        boolean viewModelValueVoucherPathIsEmpty = false;
        android.view.View.OnClickListener viewModelQrCopyClickListener = null;
        SyncClicker viewModelSubmitClicker = null;
        android.view.View.OnClickListener viewModelDatePickClickListener = null;
        java.lang.String viewModelDateText = null;
        com.chuanglan.shanyan_sdk.RepaymentViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoucherPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTextField = null;

        // 0xff covers every bit this binding uses, so the reads run whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each mask is the field's own bit plus 0x40 and 0x80: 0xc1 means title changed,
                // the model was replaced, or a full refresh was requested.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Re-registering slot 0 to the current title field is what routes its
                        // later set calls to onFieldChange.
                        updateRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // Listeners are not observable, so they are re-read only for a new model or a full
                // refresh (0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            viewModelUploadClickListener = viewModel.getUploadClickListener();
                            viewModelQrCopyClickListener = viewModel.getQrCopyClickListener();
                            viewModelDatePickClickListener = viewModel.getDatePickClickListener();
                            // read viewModel.submitClicker
                            viewModelSubmitClicker = viewModel.getSubmitClicker();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrCode
                            viewModelQrCode = viewModel.getQrCode();
                        }
                        updateRegistration(1, viewModelQrCode);
                        if (viewModelQrCode != null) {
                            viewModelValueQrCode = viewModelQrCode.get();
                        }
                }
                // totalLabel (slot 2, bit 0x4) feeds subtitleView below.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalLabel
                            viewModelTotalLabel = viewModel.getTotalLabel();
                        }
                        updateRegistration(2, viewModelTotalLabel);
                        if (viewModelTotalLabel != null) {
                            viewModelValueTotalLabel = viewModelTotalLabel.get();
                        }
                }
                // tagAmount (slot 3, bit 0x8) feeds tagView below.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tagAmount
                            viewModelTagAmount = viewModel.getTagAmount();
                        }
                        updateRegistration(3, viewModelTagAmount);
                        if (viewModelTagAmount != null) {
                            viewModelValueTagAmount = viewModelTagAmount.get();
                        }
                }
                // voucherPath feeds two views: the voucher image URL and the emptyContainer
                // visibility.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.voucherPath
                            viewModelVoucherPath = viewModel.getVoucherPath();
                        }
                        updateRegistration(4, viewModelVoucherPath);
                        if (viewModelVoucherPath != null) {
                            viewModelValueVoucherPath = viewModelVoucherPath.get();
                        }
                        // read viewModel.voucherPath.isEmpty()
                        viewModelValueVoucherPathIsEmpty = viewModelValueVoucherPath != null ? viewModelValueVoucherPath.isEmpty() : false;
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelDateTextField = viewModel.getDateText();
                        }
                        updateRegistration(5, viewModelDateTextField);
                        if (viewModelDateTextField != null) {
                            viewModelDateText = viewModelDateTextField.get();
                        }
                }
        }
        // Writes follow the same masks as the reads, so each view is touched only when the value
        // it shows was recomputed in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cardView.setOnClickListener(viewModelUploadClickListener);
            this.actionView.setOnClickListener(viewModelSubmitClicker);
            this.secondActionView.setOnClickListener(viewModelQrCopyClickListener);
            this.buttonContainer.setOnClickListener(viewModelDatePickClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.voucherImage, viewModelValueVoucherPath, null, null, false);
            // isEmpty goes to setVisGone unnegated: an empty voucherPath passes true, while any
            // other path or a null value passes false.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.emptyContainer, viewModelValueVoucherPathIsEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelValueTotalLabel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tagAmount goes through the project's own setText adapter for the TagTextView, while
            // the other texts use the stock TextViewBindingAdapter.
            com.chuanglan.shanyan_sdk.BindingAdapters.setText(this.tagView, viewModelValueTagAmount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The qrCode value is loaded into imageView as an image URL, not shown as text.
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.imageView, viewModelValueQrCode, null, null, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // dateText (slot 5, bit 0x20) is the text of priceView, whatever the view name
            // suggests.
            TextViewBindingAdapter.setText(this.priceView, viewModelDateText);
        }
  }
}
