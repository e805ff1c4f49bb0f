/*
 * Binds an expert record from a view model to a detail layout of text and image views through
 * Android data binding. The LiveData from the view model's getExpert() and the bean it holds are
 * observed as local fields 0 and 1. A change to either, a new view model, or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads the current bean and writes its text fields. It shows the writings, title and
 * honorary-title groups unless their strings are empty. The close button at index 15 goes to the
 * superclass constructor rather than to a field here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class ExpertDetailBinding2 extends ImageViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * There are no included layouts. Only the close button id needs an explicit index, 15, so
   * mapBindings places it after the tagged views at 0 to 14.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bn_close, 15);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView realNameText;
  @NonNull
  public final android.widget.TextView writingsTag;
  @NonNull
  public final android.widget.TextView writingsText;

  @NonNull

  public final android.widget.ImageView honoraryIcon;
  @NonNull

  public final android.widget.TextView honoraryIconClose;
  @NonNull

  public final android.widget.TextView honoraryTitleText;
  @NonNull
  public final android.widget.TextView majorText;
  @NonNull
  public final android.widget.TextView goodFieldText;
  @NonNull
  public final android.widget.TextView seniorityText;
  @NonNull
  public final android.widget.TextView shorterDescText;
  @NonNull
  public final android.widget.ImageView titleIcon;
  @NonNull
  public final android.widget.TextView titleLabel;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView writingsIcon;

  /**
   * mapBindings walks the root for 16 views, the tagged ones plus the close button in slot 15, and
   * hands the array to the second constructor.
   */
  public ExpertDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 2 matches the LiveData and bean registrations made in
   * executeBindings. Each mapped view's tag is cleared after its cast. The root is then tagged as
   * belonging to this binding, and invalidateAll forces the first full bind.
   */
  public ExpertDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[15]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.realNameText = (android.widget.TextView) bindings[1];
    this.realNameText.setTag(null);
    this.writingsTag = (android.widget.TextView) bindings[10];
    this.writingsTag.setTag(null);
    this.writingsText = (android.widget.TextView) bindings[11];
    this.writingsText.setTag(null);
    this.honoraryIcon = (android.widget.ImageView) bindings[12];
    this.honoraryIcon.setTag(null);
    this.honoraryIconClose = (android.widget.TextView) bindings[13];
    this.honoraryIconClose.setTag(null);
    this.honoraryTitleText = (android.widget.TextView) bindings[14];
    this.honoraryTitleText.setTag(null);
    this.majorText = (android.widget.TextView) bindings[2];
    this.majorText.setTag(null);
    this.goodFieldText = (android.widget.TextView) bindings[3];
    this.goodFieldText.setTag(null);
    this.seniorityText = (android.widget.TextView) bindings[4];
    this.seniorityText.setTag(null);
    this.shorterDescText = (android.widget.TextView) bindings[5];
    this.shorterDescText.setTag(null);
    this.titleIcon = (android.widget.ImageView) bindings[6];
    this.titleIcon.setTag(null);
    this.titleLabel = (android.widget.TextView) bindings[7];
    this.titleLabel.setTag(null);
    this.titleText = (android.widget.TextView) bindings[8];
    this.titleText.setTag(null);
    this.writingsIcon = (android.widget.ImageView) bindings[9];
    this.writingsIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x8 and replaces any pending bits. Since executeBindings reacts to any bit
   * within 0xf, every view is still rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Any nonzero bit means a bind is pending. The read takes the same lock that the setters use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only variable id 28 and routes it to setExpertViewModel. Any other id returns false,
   * telling the caller that this layout does not declare that variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (28 == variableId) {
        setExpertViewModel((com.zentarex.yj.usercenter.UserDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the model, marks bit 0x4, notifies observers of property 28 and schedules a rebind. On
   * that pass, executeBindings registers the new model's LiveData in place of the old one.
   */
  public void setExpertViewModel(@Nullable com.zentarex.yj.usercenter.UserDetailViewModel ExpertViewModel) {
    this.viewModel = ExpertViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  /**
   * Local field 0 is the LiveData and 1 is the ExpertBean, matching the ids passed to
   * updateLiveDataRegistration and updateRegistration. Returning true tells the base class to
   * schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLiveData((MutableLiveData<com.zentarex.yj.common.bean.ExpertBean>) object, fieldId);
        case 1 :
            return onChangeExpert((com.zentarex.yj.common.bean.ExpertBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the LiveData bit 0x1; other field ids return false and cause no rebind.
   */
  public final boolean onChangeLiveData(MutableLiveData<com.zentarex.yj.common.bean.ExpertBean> ExpertViewModelLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  /**
   * Same rule as onChangeLiveData, but for the bean, using bit 0x2.
   */
  public final boolean onChangeExpert(com.zentarex.yj.common.bean.ExpertBean expert, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets new bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expertWritings = null;
    java.lang.String expertTitle = null;
    boolean expertWritingsIsEmpty=false;
    boolean expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE = false;
    androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.ExpertBean> ExpertViewModelLiveData = null;
    boolean expertTitleIsEmpty=false;
    com.zentarex.yj.common.bean.ExpertBean expert = null;
    java.lang.String expertTheMajor = null;
    java.lang.String expertHonoraryTitle = null;
    boolean expertHonoraryTitleIsEmpty=false;
    boolean expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE = false;
    java.lang.String expertRealName = null;
    java.lang.String expertTheSeniority = null;
    java.lang.String expertGoodFiled = null;
    boolean expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE = false;
    java.lang.String expertShorterDesc = null;

    // Every dirty bit lies within 0xf, so any change recomputes all values; there is no partial
    // update per field.
    if ((dirtyFlags & 0xfL) != 0) {



            if (viewModel != null) {
                // read ExpertViewModel.Expert
                ExpertViewModelLiveData = viewModel.getExpert();
            }
            // Registered again on each pass so the binding follows whatever LiveData the current
            // model returns. With a null model, null is passed here.
            updateLiveDataRegistration(0, ExpertViewModelLiveData);


            if (ExpertViewModelLiveData != null) {
                // read ExpertViewModel.Expert.getValue()
                expert = ExpertViewModelLiveData.getValue();
            }
            // Registered again on each pass, in the same way as the LiveData, so that changes to
            // the currently held bean are observed.
            updateRegistration(1, expert);


            // A null model, LiveData or bean leaves every string null, which leaves all the bound
            // texts empty.
            if (expert != null) {
                // read ExpertViewModel.Expert.getValue().writings
                expertWritings = expert.writings;
                // read ExpertViewModel.Expert.getValue().title
                expertTitle = expert.title;
                // read ExpertViewModel.Expert.getValue().realName
                expertRealName = expert.getRealName();
                // read ExpertViewModel.Expert.getValue().theSeniority
                expertTheSeniority = expert.getTheSeniority();
                // read ExpertViewModel.Expert.getValue().goodFiled
                expertGoodFiled = expert.getGoodFiled();
                // read ExpertViewModel.Expert.getValue().theMajor
                expertTheMajor = expert.getTheMajor();
                // read ExpertViewModel.Expert.getValue().shorterDesc
                expertShorterDesc = expert.getShorterDesc();
                // read ExpertViewModel.Expert.getValue().honoraryTitle
                expertHonoraryTitle = expert.honoraryTitle;
            }


            // A null string keeps its IsEmpty flag false, so null counts as non-empty. If writings
            // is null, its visible flag is true and the group stays shown with empty text; if
            // writings is "", the flag is false.
            if(expertWritings != null) {
                // read ExpertViewModel.Expert.getValue().writings.isEmpty()
                expertWritingsIsEmpty = expertWritings.isEmpty();
            }
            if(expertTitle != null) {
                // read ExpertViewModel.Expert.getValue().title.isEmpty()
                expertTitleIsEmpty = expertTitle.isEmpty();
            }
            if(expertHonoraryTitle != null) {
                // read ExpertViewModel.Expert.getValue().honoraryTitle.isEmpty()
                expertHonoraryTitleIsEmpty = expertHonoraryTitle.isEmpty();
            }
            // Each visible flag is simply the negation of its IsEmpty flag.
            if(expertWritingsIsEmpty) {
                expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE = false;
            } else {
                expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE = true;
            }
            if(expertTitleIsEmpty) {
                expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE = false;
            } else {
                expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE = true;
            }
            if(expertHonoraryTitleIsEmpty) {
                expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE = false;
            } else {
                expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE = true;
            }
    }
    // The 0xf test is repeated. The writings flag drives writingsTag, writingsText and
    // writingsIcon; the honorary flag drives honoraryIcon, honoraryIconClose and
    // honoraryTitleText; the title flag drives titleIcon, titleLabel and titleText.
    if ((dirtyFlags & 0xfL) != 0) {

        TextViewBindingAdapter.setText(this.realNameText, expertRealName);

        BindingAdapters.setVisGone(this.writingsTag, expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE);
        BindingAdapters.setVisGone(this.writingsText, expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE);
        TextViewBindingAdapter.setText(this.writingsText, expertWritings);

        BindingAdapters.setVisGone(this.honoraryIcon, expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE);
        BindingAdapters.setVisGone(this.honoraryIconClose, expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE);
        BindingAdapters.setVisGone(this.honoraryTitleText, expertHonoraryTitleColLargeGONEExpertHonoraryTitleIsEmptyExpertHonoraryTitleColSmallVISIBLE);
        TextViewBindingAdapter.setText(this.honoraryTitleText, expertHonoraryTitle);
        TextViewBindingAdapter.setText(this.majorText, expertTheMajor);
        TextViewBindingAdapter.setText(this.goodFieldText, expertGoodFiled);
        TextViewBindingAdapter.setText(this.seniorityText, expertTheSeniority);
        TextViewBindingAdapter.setText(this.shorterDescText, expertShorterDesc);

        BindingAdapters.setVisGone(this.titleIcon, expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE);
        BindingAdapters.setVisGone(this.titleLabel, expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE);
        BindingAdapters.setVisGone(this.titleText, expertTitleColLargeGONEExpertTitleIsEmptyExpertTitleColSmallVISIBLE);
        TextViewBindingAdapter.setText(this.titleText, expertTitle);

        BindingAdapters.setVisGone(this.writingsIcon, expertWritingsColLargeGONEExpertWritingsIsEmptyExpertWritingsColSmallVISIBLE);
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}
