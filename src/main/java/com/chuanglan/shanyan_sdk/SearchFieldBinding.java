/*
 * Binds a SloganViewModel to a search-field layout. It keeps two-way text between editText and the
 * view model's slogan LiveData, and sets the view model's clicker on titleText. Three dirty bits
 * record what changed: 0x1 for the slogan value, 0x2 for the view model and 0x4 for full
 * invalidation. setViewModel and the LiveData change callback set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and applies only the matching view
 * updates. Edits flow back through textListener, which posts the text into the same LiveData.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class SearchFieldBinding extends SingleFieldBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adds two views without binding expressions to the mapBindings lookup, at slots 3 and 4.
        // The constructor hands these to the superclass as its LinearLayout and TextView.
        sViewsWithIds.put(R.id.base_frame, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;
    // listeners
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of editText back to viewModel.getSlogan()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            SloganViewModel viewModel = SearchFieldBinding.this.viewModel;
            // viewModel.getSlogan()
            MutableLiveData<String> viewModelSlogan = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSlogan() != null
            boolean viewModelSloganJavaLangObjectNull = false;



            // When no view model or no LiveData is bound, the typed text is dropped and stays only
            // in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSlogan = viewModel.getSlogan();

                viewModelSloganJavaLangObjectNull = (viewModelSlogan) != (null);
                if (viewModelSloganJavaLangObjectNull) {




                    // postValue hands the value to the main thread for later delivery, so the
                    // observed LiveData updates asynchronously. If several posts come before
                    // dispatch, observers get only the last one.
                    viewModelSlogan.postValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SearchFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slots 0 to 2 are the layout's tagged views, and 3 and 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slogan LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings sets the text, the watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is enough, because each mask tested in
                // executeBindings (0x7, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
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
        // 28 is the same id setViewModel passes to notifyPropertyChanged. Any other id is left
        // unhandled and returns false.
        if (28 == variableId) {
            setViewModel((SloganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SloganViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6, so a new view model re-reads the slogan and the
            // clicker. The text watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot given to updateLiveDataRegistration in executeBindings.
                return onChangeText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeText(MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. It marks bit 0x1; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listener
        SyncClicker viewModelTitleTextLambdaExpressionSetViewSearchFinalViewView1 = null;
        // viewModel
        SloganViewModel viewModel = this.viewModel;
        // viewModel.getSlogan() value
        java.lang.String viewModelTextGet_1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getSlogan()
        LiveData viewModelText_1 = null;

        // Example: the slogan value changes, so only 0x1 is set. This block re-reads the text, but
        // 0x1 & 0x6 is zero, so the clicker is not read again.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSlogan()
                        viewModelText_1 = viewModel.getSlogan();
                    }
                    // Points observation slot 0 at the current LiveData, or at null when there is
                    // no view model.
                    updateLiveDataRegistration(0, viewModelText_1);


                    if (viewModelText_1 != null) {
                        // read the current value of viewModel.getSlogan()
                        viewModelTextGet_1 = (java.lang.String) viewModelText_1.getValue();
                    }
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getClicker()
                        viewModelTitleTextLambdaExpressionSetViewSearchFinalViewView1 = viewModel.getClicker();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text when the view model or its LiveData is absent.
            TextViewBindingAdapter.setText(this.editText, viewModelTextGet_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on full invalidation. textListener reads the view model
            // at call time, so a later setViewModel needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null clicker clears the title's click listener.
            this.titleText.setOnClickListener(viewModelTitleTextLambdaExpressionSetViewSearchFinalViewView1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSlogan()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
