package com.chuanglan.shanyan_sdk;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.example.commonlibrary.mvp.presenter.IPresenter;
import com.example.commonlibrary.mvp.view.IView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * The fragment counterpart of the MVP BaseActivity: inflates getLayoutId() (over an EmptyLayout
 * unless isEmptyViewEnabled() is false), then runs bindViews, initView and initData, and loads
 * with loadData at once or, for a lazy page, when it first becomes visible.
 */
public abstract class BaseFragment2<T, P extends IPresenter> extends Fragment implements IView<T> {

    /** Injected and may stay null, so onDestroy checks it. */
    @Inject
    @Nullable
    public P presenter;

    public View rootView;
    public EmptyLayout emptyLayout;
    public ProgressDialog progressDialog;
    /** True once loadData has run for this view. */
    public boolean loaded;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    /** Looks the views up; runs before initView. */
    public void bindViews() {
    }

    /** Loads the page's data: after initData, or on first sight for a lazy page. */
    public void loadData() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    /** Whether the page registers on EventBus; a page with @Subscribe methods is registered too. */
    public boolean useEventBus() {
        return false;
    }

    /** Whether the page's root is moved below the status bar. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Whether the activity draws under a transparent status bar with dark icons. */
    public boolean isImmersive() {
        return false;
    }

    /** Whether an EmptyLayout covers the content for the loading, error and empty states. */
    public boolean isEmptyViewEnabled() {
        return true;
    }

    public <V extends View> V findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View content = inflater.inflate(getLayoutId(), container, false);
        if (isEmptyViewEnabled()) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(content);
            emptyLayout = new EmptyLayout(inflater.getContext());
            // Starts hidden so the content shows until a status is set.
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setContentView(content);
            frame.addView(emptyLayout);
            rootView = frame;
        } else {
            rootView = content;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersive() && getActivity() != null) {
            StatusBarHelper.setDarkIcons(getActivity(), true);
            StatusBarHelper.drawUnderStatusBar(getActivity(), Color.TRANSPARENT, null);
        }
        if (isStatusBarEnabled() && getActivity() != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarHelper.statusBarHeight(getActivity()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        loaded = false;
        bindViews();
        initView();
        initData();
        if (!isLazyLoad()) {
            load();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if ((useEventBus() || hasSubscriber()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad() && !loaded && getUserVisibleHint() && !isHidden()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isLazyLoad() && !loaded && rootView != null && isResumed()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isLazyLoad() && !loaded && rootView != null) {
            load();
        }
    }

    private void load() {
        loaded = true;
        loadData();
    }

    private boolean hasSubscriber() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /** Shows title in the header of the BaseActivity that hosts this page. */
    public void setTitleText(String title) {
        if (getActivity() instanceof com.example.commonlibrary.BaseActivity) {
            ((com.example.commonlibrary.BaseActivity) getActivity()).setTitleText(title);
        }
    }

    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public void showLoadDialog(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new CustomDialog(getActivity(), com.zentarex.yj.R.style.CustomDialog);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setLoadingStatus(int status) {
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(status);
        }
    }

    /** With an EmptyLayout: loading 0, error 2, empty 3, content 4; otherwise the dialog. */
    @Override
    public void showLoading(String msg) {
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(0);
        } else {
            showLoadDialog(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (emptyLayout != null) {
            if (emptyLayout.getCurrentStatus() != 4) {
                emptyLayout.setCurrentStatus(4);
            }
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(2);
            if (listener != null) {
                emptyLayout.setOnRetryListener(listener);
            }
        } else {
            ShortToastHelper.show(errorMsg);
        }
    }

    @Override
    public void showEmptyView() {
        setLoadingStatus(3);
    }

    public void showEmptyView(EmptyLayout.OnRetryListener listener) {
        setLoadingStatus(3);
        if (listener != null && emptyLayout != null) {
            emptyLayout.setOnRetryListener(listener);
        }
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        dismissLoadDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
