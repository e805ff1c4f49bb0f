/*
 * Binds a search form to a view model. A keyword field flows both ways between
 * viewModel.searchKeyword and the EditText, and the view model's editor-action and click listeners
 * are wired onto the EditText and the action text. Setters and field-change callbacks only set
 * bits in dirtyFlags under a lock and request a rebind; executeBindings later takes and clears
 * those bits and updates just the views whose inputs changed. The text watcher pushes user edits
 * back into the keyword field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputFormBinding extends ListRefreshBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  static {
    // These map view ids to slots 3 and 4 of the bindings array, which the second constructor
    // casts to the swipe layout and the recycler view.
    viewIds.put(com.zentarex.yj.R.id.swipe, 3);
    viewIds.put(com.zentarex.yj.R.id.rv, 4);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.TextView actionText;
  // Inverse Binding Event Handlers

  @NonNull
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    // Copies the EditText's current text into viewModel.searchKeyword. If either the view model or
    // its field is null, the edit is dropped rather than stored.
    @Override
    public void onChange() {
      // Inverse of viewModel.searchKeyword.get()
      //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.searchKeyword.set(((java.lang.String) callbackArg_0))
      boolean viewModelSearchKeywordJavaLangObjectNull = false;
      // viewModel.searchKeyword
      androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
      // viewModel
      AuctionGroupGoodsViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSearchKeyword = viewModel.searchKeyword;

        viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
        if (viewModelSearchKeywordJavaLangObjectNull) {




          viewModel.searchKeyword.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Bit 0x1 marks a keyword change, bit 0x2 a view model change, and bit 0x4 a full rebind. The
   * value -1 only lasts until the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  public InputFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 5 sizes the bindings array as slots 0 to 4: the root layout, the edit text, the
    // action text, the swipe layout and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  public InputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single observed field, slot 0, which is used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editText = (android.widget.EditText) bindings[1];
    this.editText.setTag(null);
    this.actionText = (android.widget.TextView) bindings[2];
    this.actionText.setTag(null);
    setRootTag(root);
    // Setting bit 0x4 here makes the first executeBindings run every branch, including the one
    // that installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any earlier bits are replaced. Bit 0x4 alone still passes
      // the masks 0x7, 0x6 and 0x4.
      dirtyFlags = 0x4L;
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
      // Only variable id 28 is handled, which is the same id that setViewModel announces. Any
      // other id returns false to tell the caller the variable was not taken.
      if (28 == variableId) {
        setViewModel((AuctionGroupGoodsViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(@Nullable AuctionGroupGoodsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model re-reads the keyword
      // and both listeners.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchKeyword((androidx.databinding.ObservableField<java.lang.String>) object
            , fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSearchKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyword, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and requests nothing further. Other field ids return false and
    // leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step. A change that arrives during binding
      // therefore sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    AuctionGroupGoodsViewModel viewModel = mViewModel;
    // viewModel.searchKeyword
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
    // viewModel.editorActionListener
    android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
    // viewModel.searchKeyword.get()
    java.lang.String viewModelSearchKeywordGet = null;
    // viewModel.searchClickListener
    android.view.View.OnClickListener viewModelSearchClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.searchKeyword
          viewModelSearchKeyword = viewModel.searchKeyword;
        }
        // This points observation slot 0 at the current keyword field, or drops it when the field
        // is null, so later set() calls reach onFieldChange case 0.
        updateRegistration(0, viewModelSearchKeyword);


        if (viewModelSearchKeyword != null) {
          // read viewModel.searchKeyword.get()
          viewModelSearchKeywordGet = viewModelSearchKeyword.get();
        }
    }
    // Mask 0x6 excludes the keyword bit. For example, flags 0x1 give 0x1 & 0x7 != 0 but 0x1 & 0x6
    // == 0, so only the text is reset and the listeners are left alone.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.editorActionListener
          viewModelEditorActionListener = viewModel.searchEditorActionListener;
          // read viewModel.searchClickListener
          viewModelSearchClickListener = viewModel.searchClickListener;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText does not rewrite text that already matches, which keeps the
      // watcher's write-back from feeding a new set here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeywordGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.editText.setOnEditorActionListener(viewModelEditorActionListener);
      this.actionText.setOnClickListener(viewModelSearchClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // This runs only when bit 0x4 is set, so the watcher is attached on the initial bind and
      // after each invalidateAll. The before and on text-change callbacks are passed as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.searchKeyword
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
