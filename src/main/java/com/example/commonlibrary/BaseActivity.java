/*
 * Base activity that builds each screen's view tree from subclass hooks, wires a shared header
 * bar, and gives MVP views loading, error and empty states. onCreate picks one of two root layouts
 * by hasHeaderLayout and may wrap the content in an EmptyLayout by hasEmptyLayout. It then calls
 * initHeader (which ends in initView), initData and initStatusBar, in that order. Loading and
 * error calls go to the EmptyLayout when one was made, and otherwise to a progress dialog or a
 * toast. Between onStart and onDestroy the activity is registered on EventBus so an "update" event
 * can raise an upgrade prompt. Fragments are switched by hide/show inside one container.
 */
package com.example.commonlibrary;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AppServiceUtils;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.mvp.presenter.IPresenter;
import com.chuanglan.shanyan_sdk.TwoButtonMessageDialog;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.example.commonlibrary.adaptScreen.IAdaptScreen;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.example.commonlibrary.cusotomview.RoundAngleImageView;
import com.example.commonlibrary.mvp.view.IView;
import com.example.commonlibrary.update.AlertDialog;
import com.zentarex.yj.main.PermissionLegacy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the data type of the IView contract, and P is the presenter type injected into the
 * presenter field.
 */
public abstract class BaseActivity<T, P extends IPresenter> extends AppCompatActivity implements IView<T>, IAdaptScreen {
    public View backLayout;
    public View headerView;
    public ImageView backImage;
    public ImageView titleArrow;
    public ViewGroup.LayoutParams headerLayoutParams;
    public TextView rightText;
    public TextView titleText;

    public ImageView leftImage;

    public ImageView rightImage;
    public RoundAngleImageView headerIcon;
    public ProgressDialog progressDialog;
    public TwoButtonMessageDialog messageDialog;
    public View headerDivider;
    /**
     * Stays 0 until replaceFragment receives a nonzero container id, which it then keeps for later
     * calls that pass 0.
     */
    public int fragmentContainerId = 0;
    public EmptyLayout emptyLayout;
    /**
     * Nothing in this class creates it; when a subclass sets it, onDestroy disposes, clears and
     * nulls it.
     */
    public CompositeDisposable disposable;
    /**
     * The fragment replaceFragment last showed; it is hidden on the next switch.
     */
    public Fragment currentFragment;

    @Override
    public boolean cancelAdapt() {
        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Reference size handed to the screen adaptation hooks together with isBaseOnWidth true and
     * cancelAdapt false; a subclass overrides it to change the base.
     */
    @Override
    public int getScreenSize() {
        return 360;
    }

    /**
     * Passes 0 as the container id, so it adds into whatever id an earlier replaceFragment call
     * stored, and the first call with a new fragment needs a real id set beforehand.
     */
    public void switchFragment(Fragment fragment) {
        replaceFragment(fragment, 0);
    }

    public int getDimen(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * Read again by initHeader, applyHeaderConfig and every header setter, so it must return the
     * same value for the activity's whole lifetime; those methods touch header fields that are
     * only bound when it is true.
     */
    public abstract boolean hasHeaderLayout();

    /**
     * When false, getContentView returns null, and the status bar is set up with no view.
     */
    public boolean hasHeaderView() {
        return true;
    }

    public abstract boolean hasEmptyLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application is notified before any view is inflated or set.
        BaseApplication.getInstance().onActivityCreated(this);
        if (hasHeaderLayout()) {
            //跟布局
            LinearLayout c = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.content_layout_ll, null);
            headerView = LayoutInflater.from(this).inflate(R.layout.header_layout, null);
            headerLayoutParams = headerView.getLayoutParams();
            c.addView(headerView);
            // The content is added to the FrameLayout first, so getChildAt(0) is the content view,
            // and the EmptyLayout added after it is drawn on top.
            if (hasEmptyLayout()) {
                FrameLayout fl = new FrameLayout(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fl.setLayoutParams(params);
                emptyLayout = new EmptyLayout(this);
                emptyLayout.setVisibility(View.GONE);
                fl.addView(LayoutInflater.from(this).inflate(getContentLayoutId(), null));
                // The frame was empty before the content was added, so child 0 is exactly the
                // inflated content layout.
                emptyLayout.setContentView(fl.getChildAt(0));
                fl.addView(emptyLayout);
                c.addView(fl);
            } else {
                c.addView(LayoutInflater.from(this).inflate(getContentLayoutId(), null));
            }
            setContentView(c);
        } else {
            FrameLayout fl = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.content_layout_fl, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fl.setLayoutParams(params);
            fl.addView(LayoutInflater.from(this).inflate(getContentLayoutId(), null));
            // Same layering as the header branch: the content is at index 0 and the EmptyLayout is
            // stacked over it, starting GONE.
            if (hasEmptyLayout()) {
                emptyLayout = new EmptyLayout(this);
                emptyLayout.setVisibility(View.GONE);
                emptyLayout.setContentView(fl.getChildAt(0));
                fl.addView(emptyLayout);
            }
            setContentView(fl);
        }
        // initHeader must follow setContentView because it looks views up in headerView or through
        // findViewById; initView runs inside it, before initData, and the status bar is styled
        // last, once the root exists.
        initHeader();
        initData();
        initStatusBar();
    }

    /**
     * Returns the header when one was inflated, otherwise the first child of android.R.id.content,
     * which is the root passed to setContentView; initStatusBar hands this view to the status bar
     * helper.
     */
    public final View getContentView() {
        if (hasHeaderView()) {
            return headerView == null ? ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) : headerView;
        }
        return null;
    }

    /**
     * Every registered activity receives the event. Only one whose local class name equals the top
     * activity's shows the dialog, and updateState 1 blocks repeats until the dialog's dismiss
     * listener sets it back to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(String event) {
        if ("update".equals(event)) {
            if (updateState != 0) {
                return;
            }
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity().getLocalClassName().equals(this.getLocalClassName())) {
                updateState = 1;
                showUpdateDialog();
            }
        }
    }

    /**
     * 0 means no update prompt is open and 1 means one is showing.
     */
    public int updateState = 0;

    /**
     * On grant it starts the update service. On refusal it shows a toast and a two-button dialog
     * whose confirm button opens the app's details settings page; both buttons dismiss through the
     * shared messageDialog field.
     */
    public final void requestStoragePermission() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                startUpdateService();
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启文件权限");
                showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        messageDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        messageDialog.dismiss();
                        AppDetailsSettingsLauncher.openAppDetails(getBaseContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, new RxPermissions(this), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    public final void startUpdateService() {
        // The service starts only when AppServiceUtils.isServiceRunning returns false for this class name.
        if (!AppServiceUtils.isServiceRunning("com.zentarex.yj.update.UpdateSercive")) {
            AppServiceUtils.startService("com.zentarex.yj.update.UpdateSercive");
        }
    }

    /**
     * The positive button starts the permission flow, and the dismiss listener resets updateState
     * so a later "update" event can prompt again.
     */
    public void showUpdateDialog() {
        new AlertDialog(this).builder().setTitle("操作提示")
                .setMessage("您当前的版本过低，请升级APP再试")
                .setPositiveButton("马上更新", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        requestStoragePermission();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setDismissListener(new AlertDialog.IDissMissListener() {
                    @Override
                    public void disMiss() {
                        updateState = 0;
                    }

                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }


    /**
     * Hiding only changes visibility. Showing returns early when the header is already visible;
     * otherwise it reapplies the status bar drawing with a null view, unlike initStatusBar, which
     * passes getContentView().
     */
    public void setHeaderHidden(boolean hide) {
        if (headerView != null) {
            if (hide) {
                headerView.setVisibility(View.GONE);
            } else {
                if (headerView.getVisibility() == View.VISIBLE) {
                    return;
                }
                headerView.setVisibility(View.VISIBLE);
                StatusBarHelper.drawPageUnderStatusBar(this, 0, null);
            }
        }
    }

    public void initStatusBar() {
        StatusBarHelper.setDarkIcons(this, true);
        StatusBarHelper.drawPageUnderStatusBar(this, 0, getContentView());
    }

    public abstract void initData();

    public abstract void initView();

    /**
     * With a header layout, every header field is bound from headerView, so that view must be
     * non-null here. The right and left images start GONE and the right text VISIBLE. The header
     * toolbar becomes the support action bar with an empty title, so only titleText shows a title.
     */
    public void initHeader() {
        if (hasHeaderLayout()) {
            headerDivider = headerView.findViewById(R.id.headerLayoutline);
            headerIcon = (RoundAngleImageView) headerView.findViewById(R.id.riv_header_layout_icon);
            titleText = (TextView) headerView.findViewById(R.id.tv_header_layout_title);
            rightText = (TextView) headerView.findViewById(R.id.tv_header_layout_right);
            backLayout = headerView.findViewById(R.id.iv_header_back_layout);
            backImage = (ImageView) headerView.findViewById(R.id.iv_header_layout_back);
            rightImage = (ImageView) headerView.findViewById(R.id.iv_header_layout_right);
            titleArrow = (ImageView) headerView.findViewById(R.id.iv_header_layout_title_down_arrow_iv);
            rightImage.setVisibility(View.GONE);
            leftImage = (ImageView) headerView.findViewById(R.id.iv_header_layout_left);
            leftImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            setSupportActionBar((Toolbar) headerView.findViewById(R.id.toolbar));
            //不显示标题栏
            getSupportActionBar().setTitle("");
        } else {
            // Without a header layout, a toolbar in the content layout is optional and is used
            // only when it exists.
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                //不显示标题栏
                getSupportActionBar().setTitle("");
            }
        }
        // Runs after the header fields are bound, so subclasses can use titleText and the other
        // header views inside initView.
        initView();
    }

    /**
     * Default back action that applyHeaderConfig installs when the config gives no back listener;
     * the click is tracked after onBackPressed.
     */
    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract int getContentLayoutId();

    public void setViewVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing while the activity is finishing or the dialog is already up. One CustomDialog
     * is created on first use, made non-cancelable, and reused with a new message each time.
     */
    public void showLoadDialog(String title) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new CustomDialog(this, R.style.CustomDialog);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(title);
        progressDialog.show();
    }

    /**
     * Shorthand for a config with only a title and the back button; every other field keeps
     * HeaderConfig's default when applyHeaderConfig reads it.
     */
    public void setHeaderTitle(String title) {
        HeaderConfig config = new HeaderConfig();
        config.setTitle(title);
        config.setShowBack(true);
        applyHeaderConfig(config);
    }

    /**
     * A no-op without a header layout. The background color is applied first and also hides the
     * divider. A custom view replaces the toolbar's children and returns early, so the icon,
     * title, back and right-side settings are not applied in that case.
     */
    public void applyHeaderConfig(HeaderConfig config) {
        if (!hasHeaderLayout()) {
            return;
        }
        //设置header 背景色
        if (config.getBgColor() != Color.TRANSPARENT) {
            headerView.setBackgroundColor(config.getBgColor());
            headerDivider.setVisibility(View.GONE);
        }
        //显示自定义的toolbar
        if (config.getCustomView() != null) {
            ViewGroup vp = (ViewGroup) headerView.findViewById(R.id.toolbar);
            vp.removeAllViews();
            vp.addView(config.getCustomView());
            return;
        }

        //设置展示的icon
        if (config.getIcon() != null) {
            headerIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(config.getIcon()).into(headerIcon);
        } else {
            headerIcon.setVisibility(View.GONE);
        }

        //设置右侧文字和图标
        if (config.getRightImage() == 0 && config.getRightText() == null && config.getLeftImage() == 0) {
            rightText.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            leftImage.setVisibility(View.GONE);
        } else {
            //右侧文字
            if (config.getRightText() != null) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(config.getRightText());
                // The right text, right image and left image all share the one listener from
                // config.getRightListener().
                rightText.setOnClickListener(config.getRightListener());
            } else {
                rightText.setVisibility(View.GONE);
            }

            //右侧图片
            if (config.getRightImage() != 0) {
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setImageResource(config.getRightImage());
                rightImage.setOnClickListener(config.getRightListener());
            } else {
                // A missing right image becomes INVISIBLE rather than GONE, so it still takes its
                // space in the header.
                rightImage.setVisibility(View.INVISIBLE);
            }

            //左侧图片
            if (config.getLeftImage() != 0) {
                leftImage.setVisibility(View.VISIBLE);
                leftImage.setImageResource(config.getLeftImage());
                leftImage.setOnClickListener(config.getRightListener());
                // A left image forces the right image INVISIBLE, which overrides a right image
                // made visible just above.
                rightImage.setVisibility(View.INVISIBLE);
            } else {
                leftImage.setVisibility(View.GONE);
            }
        }

        //设置标题
        if (config.getTitle() != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(config.getTitle());
            // A title color of 0 leaves the current text color unchanged.
            if (config.getTitleColor() != 0) {
                titleText.setTextColor(config.getTitleColor());
            }
        } else {
            titleText.setVisibility(View.GONE);
        }

        //设置后退按钮，可以自定义事件
        if (config.isShowBack()) {
            backImage.setVisibility(View.VISIBLE);
            if (config.getBackListener() != null) {
                backLayout.setOnClickListener(config.getBackListener());
            } else {
                backLayout.setOnClickListener(v -> {
                    onBackClick(v);
                });
            }
            if (config.getBackIcon() != 0) {
                backImage.setImageResource(config.getBackIcon());
            }
        } else {
            backImage.setVisibility(View.GONE);
            // Hiding the back icon also removes the click listener, so the back area no longer
            // responds.
            backLayout.setOnClickListener(null);
        }
        if (config.getRightTextColor() != 0) {
            rightText.setTextColor(config.getRightTextColor());
        } else {
            // A right text color of 0 falls back to a fixed color instead of keeping the previous
            // one.
            rightText.setTextColor(Color.parseColor("#1D1D1D"));
        }
        //设置标题旁下拉箭头
        if (config.isShowTitleArrow()) {
            titleArrow.setVisibility(View.VISIBLE);
            if (config.getTitleArrowListener() != null) {
                titleArrow.setOnClickListener(config.getTitleArrowListener());
            }
        }
    }


    /**
     * This setter and the ones below do nothing without a header layout, because the header fields
     * are only bound when there is one.
     */
    public void setBackIcon(int id) {
        if (hasHeaderLayout()) {
            backImage.setImageResource(id);
        }
    }

    public void setRightText(String text) {
        if (hasHeaderLayout()) {
            rightText.setText(text);
        }
    }

    public void setRightTextSize(int size) {
        if (hasHeaderLayout()) {
            rightText.setTextSize(size);
        }
    }

    public void setTitleText(String title) {
        if (hasHeaderLayout()) {
            titleText.setText(title);
        }
    }

    public void setHeaderTextColor(int color) {
        if (hasHeaderLayout()) {
            titleText.setTextColor(color);
            rightText.setTextColor(color);
        }
    }

    public void setToolbarTitle(String title) {
        // The id comes from another library's R class; the current layout must contain that view,
        // or findViewById returns null and setText throws.
        TextView titleView = (TextView) findViewById(com.lljjcoder.style.citypickerview.R.id.tv_title);
        titleView.setText(title);
    }

    /**
     * Nullable field injection; onDestroy calls the presenter's onDestroy only when one was
     * injected.
     */
    @Inject
    @Nullable
    public P presenter;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible, so the check prevents double
        // registration; the subscription lasts until onDestroy, not onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void hideLoadDialog() {
        dismissLoadDialog();
    }

    @Override
    public void hideLoading() {
        // With an EmptyLayout it only writes status 4 when the current status differs; without one
        // it closes the progress dialog.
        if (emptyLayout != null) {
            if (emptyLayout.getCurrentStatus() != 4) {
                emptyLayout.setCurrentStatus(4);
            }
        } else {
            dismissLoadDialog();
        }
    }

    public void dismissLoadDialog() {
        // Also sets the EmptyLayout to status 4, the value hideLoading uses. The dialog is
        // dismissed only while the activity is neither finishing nor destroyed.
        setLoadingStatus(4);
        if (!isFinishing() && !isDestroyed()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void showMessageDialog(String title, String msg, String cancelText, String okText,
                                  View.OnClickListener cancelClick, View.OnClickListener okClick) {
        // One dialog instance is kept and reused; each call overwrites its title, message and both
        // buttons before showing it.
        if (messageDialog == null) {
            messageDialog = new TwoButtonMessageDialog(this);
        }
        messageDialog.setTitleText(title).setMessage(msg).setCancelButton(cancelText, cancelClick).setConfirmButton(okText, okClick).show();
    }

    /**
     * Both this method and dismissMessageDialog do nothing when no dialog was created or it is not
     * showing.
     */
    public void cancelMessageDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.cancel();
        }
    }

    public void dismissMessageDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }



    @Override
    public void showLoading(String msg) {
        // With an EmptyLayout the message is ignored and only status 0 is set; without one, the
        // text goes to the progress dialog.
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(0);
        } else {
            showLoadDialog(msg);
        }
    }

    /**
     * Silently ignored when the activity has no EmptyLayout.
     */
    public void setLoadingStatus(int status) {
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(status);
        }
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener retryListener) {
        // With an EmptyLayout the message text is not used. A null retryListener leaves any
        // listener set earlier in place.
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(2);
            if (retryListener != null) {
                emptyLayout.setOnRetryListener(retryListener);
            }
        } else {
            ShortToastHelper.show(errorMsg);
        }
    }

    @Override
    public void showEmptyView() {
        setLoadingStatus(3);
    }

    /**
     * Without an EmptyLayout nothing visible happens, and the listener is dropped.
     */
    public void showEmptyView(EmptyLayout.OnRetryListener listener) {
        setLoadingStatus(3);
        if (listener != null && emptyLayout != null) {
            emptyLayout.setOnRetryListener(listener);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order is presenter, then disposables, then the progress dialog, then the
        // EventBus registration made in onStart.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable.clear();
            // Nulling the field means a repeated teardown skips this block.
            disposable = null;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        // Returns true for every item, so each selection counts as handled here after the home
        // check and tracking.
        return true;
    }

    /**
     * A nonzero containerId is stored even when fragment is null. Example: with A current,
     * replaceFragment(B, 0) hides A, adds B to the stored container if it is not yet added, shows
     * B and makes B current; passing the current fragment again does nothing. Each transaction is
     * committed, which schedules it instead of running it at once.
     */
    public void replaceFragment(Fragment fragment, int containerId) {
        if (containerId != 0) {
            fragmentContainerId = containerId;
        }
        if (fragment == null) {
            return;
        }
        if (currentFragment == null) {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(fragmentContainerId, fragment).show(fragment).commit();
            }
            currentFragment = fragment;
        } else if (currentFragment != fragment) {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).add(fragmentContainerId, fragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * This and showView set the visibility of each given view in order.
     */
    public void hideView(final View... view) {
        for (int i = 0; i < view.length; i++) {
            view[i].setVisibility(View.GONE);
        }
    }

    public void showView(final View... view) {
        for (int i = 0; i < view.length; i++) {
            view[i].setVisibility(View.VISIBLE);
        }
    }
}
