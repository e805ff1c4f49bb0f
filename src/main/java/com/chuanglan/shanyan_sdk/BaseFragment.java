/*
 * Base fragment that ties a view model of type T and a data-binding object of type V to the
 * fragment lifecycle, handing most shared page work to FragmentHelper. onCreate runs initBase,
 * builds the view model through createViewModel, attaches observers and, on a fresh creation with
 * arguments, passes those arguments to the view model. onCreateView then inflates getLayout() and
 * exposes the view model to the layout, so the view model must already exist by then. Later
 * callbacks forward activity results to the view model, route creation and destruction to
 * onPageCreate and onPageDestroy, and report resume, pause, visibility and view-creation events to
 * FragmentTrackHelper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norvonor.base.BaseInterface;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseFragment<T extends ActivityHost, V extends ViewDataBinding> extends Fragment implements BaseInterface<T> {
    /**
     * Null until onCreateView inflates a layout, and stays null when getLayout() returns 0.
     */
    public V binding;
    /**
     * Assigned in onCreate from createViewModel and may be null, which the null checks further
     * down allow for.
     */
    public T viewModel;

    public BaseFragment() {

    }

    //页面创建的时候调用
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity's onCreate has completed, as the onActivityCreated contract
        // guarantees.
        onPageCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBase comes first, so whatever it prepares is in place when createViewModel and
        // setVMObservers run.
        initBase();
        // Unchecked cast from ActivityHost to T: because of erasure it cannot fail here, and a
        // wrong type would only fail later where the value is used as T.
        viewModel = (T) createViewModel(this);
        setVMObservers();
        // Arguments go to onStart only on a fresh creation; after a restore, savedInstanceState is
        // non-null and onStart is skipped. This needs a non-null view model whenever arguments are
        // set.
        if (savedInstanceState == null && getArguments() != null) {
            viewModel.onStart(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no data-binding layout, so the framework's default view is
        // returned instead.
        if (getLayout() != 0) {
            binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
            // Lets LiveData expressions in the layout follow this fragment's lifecycle.
            binding.setLifecycleOwner(this);
            // getClass is compared exactly, so only an instance whose class is AdapterItems itself
            // is kept off the vm variable; its subclasses are still bound.
            if (viewModel != null && viewModel.getClass()!= AdapterItems.class) {
                binding.setVariable(com.zentarex.yj.BR.vm, viewModel);
            }
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the view model only after the superclass has handled it, and is
        // dropped when no view model exists.
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 销毁的时候调用
    @Override
    public void onDestroy() {
        // onPageDestroy runs before super.onDestroy, while the fragment has not yet finished its
        // own destruction.
        onPageDestroy();
        super.onDestroy();
    }

    @Override
    public int showErrorPage(View view) {
        return FragmentHelper.showErrorPage(this, view);
    }

    @Override
    public void removeErrorPage(View view, int type) {
        FragmentHelper.removeErrorPage(this, view, type);
    }

    @Override
    public void onPageDestroy() {
        FragmentHelper.onPageDestroy(this);
    }

    @Override
    public ActivityHost createViewModel(ViewModelStoreOwner owner) {
        return FragmentHelper.createViewModel(this, owner);
    }

    @Override
    public void initBase() {
        FragmentHelper.initBase(this);
    }

    @Override
    public void setVMObservers() {
        if (viewModel != null) {
            // Observers are attached only when a view model exists; onCreate calls this directly
            // after createViewModel.
            new ViewModelActionBinder(this).bind(viewModel);
        }
    }

    @Override
    public int getDimen(@DimenRes int resId) {
        // getDimensionPixelOffset truncates to whole pixels, so for example 10.7px becomes 10.
        return getResources().getDimensionPixelOffset(resId);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Each @SensorsDataInstrumented override calls super first and then reports the event to
        // FragmentTrackHelper.
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setViewVisible(View view, boolean b) {
        FragmentHelper.setViewVisible(this,view,b);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
        return FragmentHelper.provideViewModelFactory(this);
    }

    @Override
    public void showView(View... views) {
        FragmentHelper.showView(this,views);
    }

    @Override
    public void hideView(View... views) {
        FragmentHelper.hideView(this,views);
    }

    @Override
    public boolean isRegisterEventBus() {
        return FragmentHelper.isRegisterEventBus(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
