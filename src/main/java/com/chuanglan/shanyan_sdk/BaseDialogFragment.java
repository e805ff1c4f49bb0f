/*
 * A dialog base that pairs a data-binding layout with a view model of type T and hands most page
 * helpers to FragmentHelper. onCreate builds the view model if there is none, applies the theme
 * and back-button cancel rule, binds view model actions through ViewModelActionBinder, and passes
 * the arguments to the view model only on a fresh start. onCreateView then inflates the layout and
 * sets the view model as the binding's vm variable. onViewCreated lets the root view and any
 * bn_close view close the dialog and hide the keyboard, and setupDialog copies the activity's
 * system UI flags and can turn off dimming.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norvonor.CustomConfig;
import com.norvonor.R;
import com.norvonor.base.BaseInterface;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseDialogFragment<T extends ActivityHost, V extends ViewDataBinding> extends BaseDialogFragment3 implements BaseInterface<T> {
    protected T mVM;
    public V mView;
    /**
     * Argument key read in setupDialog. A false value removes the dim behind the dialog, while a
     * missing key or missing arguments keep it dimmed.
     */
    public static final String DIM = "DIM";

    /**
     * This flag is only read in onViewCreated, so setCancelableOnTouchOutside must be called
     * before the view exists to have any effect.
     */
    private boolean mCancelableOnTouchOutside = true;

    @Override
    public ActivityHost createViewModel(ViewModelStoreOwner viewModelStoreOwner) {
        return FragmentHelper.createViewModel(this, viewModelStoreOwner);
    }

    @SensorsDataInstrumented
    public void dismissAndHide(View view ) {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getDimen(@DimenRes int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * The result feeds setStyle in onCreate. A configured delegate supplies the dialog style, and
     * without one the platform Material dialog theme is used.
     */
    public int getStyle() {
        if (CustomConfig.getDelegate() != null) {
            return CustomConfig.getDelegate().getDialogStyle();
        } else {
            return android.R.style.Theme_Material_Dialog;
        }
    }

    public T getViewModel() {
        return mVM;
    }

    @Override
    public void hideView(View... view) {
        FragmentHelper.hideView(this, view);
    }

    @Override
    public void initBase() {
        FragmentHelper.initBase(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return FragmentHelper.isRegisterEventBus(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPageCreate runs after the activity is created, so it comes after onCreate and
        // onCreateView.
        onPageCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mVM != null) {
            mVM.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBase();
        // An mVM that is already set is reused, so createViewModel runs only when the field is
        // still null.
        if (mVM == null) {
            mVM = (T) createViewModel(this);
        }
        // The view model must exist before setVMObservers, because the binder is only attached
        // when mVM is non-null.
        setStyle(STYLE_NO_TITLE, getStyle());
        setCancelable(isCancelableOnBack());
        setVMObservers();
        // With saved state, onStart is skipped, so the arguments reach the view model only on a
        // fresh creation. When there are no arguments at all, onStart is never called.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                mVM.onStart(getArguments());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no binding is used, and mView stays null in that case.
        if (getLayout() != 0) {
            mView = DataBindingUtil.inflate(inflater, getLayout(), container, false);
            mView.setLifecycleOwner(this);
            // AdapterItems view models are not set as the vm variable.
            if (mVM != null && (mVM.getClass() != AdapterItems.class)) {
                mView.setVariable(com.zentarex.yj.BR.vm, mVM);
            }
            return mView.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // The page teardown runs before the fragment's own destroy.
        onPageDestroy();
        super.onDestroy();
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPageDestroy() {
        FragmentHelper.onPageDestroy(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnClose = view.findViewById(R.id.bn_close);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::dismissAndHide);
        }

        // Outside taps land on the root view, which dismisses the dialog. Each direct child is
        // made clickable so that taps on the content are consumed there and do not reach the
        // root's listener. All of this happens only when the flag is set and the dialog is
        // cancelable, meaning isCancelableOnBack returned true.
        if (mCancelableOnTouchOutside && isCancelable() && view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            view.setOnClickListener(this::dismissAndHide);
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                vg.getChildAt(i).setClickable(true);
            }
        }
         FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Returns null unless a subclass supplies an EditText.
     */
    public EditText provideEdit() {
        return null;
    }

    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
        return FragmentHelper.provideViewModelFactory(this);
    }

    @Override
    public void removeErrorPage(View view, int refreshId) {
        FragmentHelper.removeErrorPage(this, view, refreshId);
    }

    /** False keeps the dialog open on back (and so on outside taps too). */
    public boolean isCancelableOnBack() {
        return true;
    }

    /**
     * Returns this so the call can be chained before showing.
     */
    public DialogFragment setCancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void setVMObservers() {
        if (mVM != null) {
            // A new binder is created on each call, and nothing is bound while mVM is null.
            new ViewModelActionBinder(this).bind(mVM);
        }
    }

    @Override
    public void setViewVisible(View view, boolean isVisible) {
        FragmentHelper.setViewVisible(this, view, isVisible);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Window window = getDialog().getWindow();
        // The activity's system UI visibility flags are copied onto the dialog window so both
        // windows match. This only happens on API 23 or later, and only when the activity and its
        // decor view are present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
        // When arguments carry DIM set to false, FLAG_DIM_BEHIND is cleared. In every other case
        // the window keeps its dim.
        if (getArguments() != null && !getArguments().getBoolean(DIM, true)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void show(ActivityHost viewModel) {
        // Showing is delegated to the view model's showFragment rather than to a FragmentManager.
        viewModel.showFragment(this);
    }

    @Override
    public int showErrorPage(View targetView) {
        return FragmentHelper.showErrorPage(this, targetView);
    }

    @Override
    public void showView(View... view) {
        FragmentHelper.showView(this, view);
    }
}
