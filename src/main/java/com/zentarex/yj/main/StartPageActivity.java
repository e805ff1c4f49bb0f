/*
 * Splash screen that decides where the app goes on launch. onCreate either starts the flow
 * directly or first shows a privacy dialog whose confirm button starts it. startFlow builds the
 * presenters and a countdown timer; navigation happens only once both splashReady and
 * timerFinished are set, whichever comes last. Navigation opens the guide for a new version or the
 * main screen, possibly topped by a cached splash advertisement chosen in rotation. It then
 * refreshes that advertisement cache from the server for the next launch.
 */
package com.zentarex.yj.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.WxLoginPresenter;
import com.chuanglan.shanyan_sdk.UpdateManager;
import com.chuanglan.shanyan_sdk.LoginPresenter;
import com.chuanglan.shanyan_sdk.PushJumpDataReader;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.SplashBean;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.config.HomeService;
import com.zentarex.yj.main.login.ILoginView;
import com.zentarex.yj.main.login.IWxLoginView;
import com.zentarex.yj.update.CommonBusiness;
import com.zentarex.yj.widget.AlertDialog6;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartPageActivity extends BaseAppCompatActivity implements ILoginView, IWxLoginView {
    public CommonBusiness commonBusiness;
    public LoginPresenter loginPresenter;
    public WxLoginPresenter wxLoginPresenter;
    public CountDownTimer splashTimer;
    public PersonalInfo personalInfo;
    /**
     * Set by the timer's onFinish; paired with splashReady so navigation waits for both the delay
     * and the readiness signal.
     */
    public boolean timerFinished = false;
    public String jumpData;
    public boolean splashReady = false;

    /**
     * Compares the current version code with the "version" preference, storing it and flagging
     * "version_is_new" when it differs or is absent. With "12" stored and "13" current, it writes
     * "13" and returns true; a second call returns false, so it yields true only once per upgrade.
     */
    public final boolean isNewVersion() {
        String newVersionName = UpdateManager.getInstance().getVersionCode(this) + "";
        if (TextUtils.isEmpty(newVersionName)) {
            AppPreferences.getInstance().putBoolean("version_is_new", false);
            return false;
        }
        String oldVersionName = AppPreferences.getInstance().getString("version");
        if (TextUtils.isEmpty(oldVersionName)) {
            AppPreferences.getInstance().putString("version", newVersionName);
            AppPreferences.getInstance().putBoolean("version_is_new", true);
            return true;
        }
        if (!oldVersionName.equals(newVersionName)) {
            AppPreferences.getInstance().putString("version", newVersionName);
            AppPreferences.getInstance().putBoolean("version_is_new", true);
            return true;
        }
        AppPreferences.getInstance().putBoolean("version_is_new", false);
        return false;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    public void showLoadDialog(String title) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showError(String errorMessage, EmptyLayout.OnRetryListener onRetryListener) {

    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * A zero transition plus finish swaps the splash for the guide with no animation, and back
     * cannot return here.
     */
    public final void openGuide() {
            startActivity(new Intent(this, GuideActivity.class));
            overridePendingTransition(0, 0);
            finish();
    }
    /**
     * Shortens the 500 ms splash delay by the time elapsed since markStartTime, never going below
     * 50 ms. Marked 320 ms ago gives 180 ms; 700 ms ago gives -200, raised to 50. With no mark,
     * 500 is returned. The mark is cleared after use, so the next call gets the full 500 again.
     */
    public static class SplashDelay {
        public static long startTime = 0;

        public static long computeRemainingDelay() {
            long delay = 500;
            long SPLASH_MIN_DELAY = 50;
            if (startTime != 0) {
                long runTime = SystemClock.elapsedRealtime() - startTime;
                delay = delay - runTime;
                AppLogger.debug("the time:"+delay);
                startTime = 0;
                return Math.max(SPLASH_MIN_DELAY, delay);
            }
            return delay;
        }

        public static void markStartTime() {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public final void init() {
        commonBusiness = new CommonBusiness();
        loginPresenter = new LoginPresenter(this, new DataRepository(App.getAppComponent().getRepositoryManager()));
        wxLoginPresenter = new WxLoginPresenter(this, new DataRepository(App.getAppComponent().getRepositoryManager()));
        // The delay is computed once, here; ticks every 100 ms do nothing, and only onFinish
        // matters.
        splashTimer = new CountDownTimer(SplashDelay.computeRemainingDelay(), 100) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timerFinished = true;
                // Navigation from the timer is skipped if the activity is already finishing, which
                // avoids starting screens after leaving.
                if(splashReady&&!isFinishing()){
                    finishLoginNavigation(personalInfo);
                }
            }
        };
    }

    public final void showPrivacyDialog() {
        // Dismissing through the recall listener reopens the dialog, so the flow cannot continue
        // until the confirm button calls startFlow.
        new AlertDialog6(this).build().setRecallListener(() -> StartPageActivity.this.showPrivacyDialog()).setConfirmListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                StartPageActivity.this.startFlow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    /**
     * init must run before startSplash, which uses commonBusiness and splashTimer.
     */
    public final void startFlow() {
        init();
        startSplash();
        jumpData = PushJumpDataReader.readJumpData(this);
    }

    /**
     * Whichever signal arrives second triggers navigation; if the timer has not finished, its
     * onFinish will navigate instead.
     */
    public final void onSplashReady() {
        splashReady = true;
        if (timerFinished) {
            navigateAfterLogin();
        }
    }

    /**
     * onSplashReady runs before the timer starts, so timerFinished is still false here and
     * navigation is left to the timer's onFinish.
     */
    public final void startSplash() {
        commonBusiness.loadShareTitles();
        onSplashReady();
        splashTimer.start();
    }

    /**
     * The guide-or-main decision consumes isNewVersion's one-time true; the media request then
     * refreshes the cache for the next launch.
     */
    public final void navigateAfterLogin() {
        // 1️⃣ 判断是否新版本
        if (isNewVersion()) {
            proceedToGuide();   // 新版本 → 引导页
        } else {
            goToMain();         // 旧版本 → 主页
        }

        // 2️⃣ 请求启动媒体资源
        requestSplashMedia();
    }

    /**
     * Same route as navigateAfterLogin, but also posts a login-success event on EventBus before
     * requesting media.
     */
    public final void finishLoginNavigation(PersonalInfo personalInfo) {
            if (isNewVersion()) {
                proceedToGuide();
            }else{
                goToMain();
            }
            LoginSuccessNoticeShoolEvent event = new LoginSuccessNoticeShoolEvent();
            EventBus.getDefault().post(event);
            requestSplashMedia();

    }

    /**
     * With push jump data, only MainActivity opens. Otherwise a cached advertisement may be
     * stacked above the main screen.
     */
    public final void goToMain() {
            if (!TextUtils.isEmpty(jumpData)) {
                startActivity(new Intent(this, MainActivity.class));

            } else {
                Intent mainActivity = new Intent(this, com.zentarex.yj.main.MainActivity.class);

                Intent intent = new Intent(this, AdvertisementActivity.class);
                // "SplashMedia" holds the JSON list saved by requestSplashMedia; "LastMediaId" is
                // the id shown last time, defaulting to 0.
                String cache = MMKV.defaultMMKV().decodeString("SplashMedia");
                int lastId = MMKV.defaultMMKV().decodeInt("LastMediaId", 0);

                long now = System.currentTimeMillis();
                List<SplashBean> adList = null;

                long startTime = 0;
                long endTime = 0;
                if (!TextUtils.isEmpty(cache)) {

                    adList = (List<SplashBean>) JsonUtils.fromJsonType(cache, new TypeToken<List<SplashBean>>() {
                    }.getType());

                } else {
                    adList = null;
                }

                // 过滤
                if (adList == null || CollectionEmptyChecks.isEmpty(adList)) {
                    adList = null;
                }else{
                    Iterator<SplashBean> it = adList.iterator();
                    while (it.hasNext()) {
                        SplashBean b = it.next();
                        startTime = TimeUtils.parseToMillis(b.startTime);
                        endTime = TimeUtils.parseToMillis(b.endTime);
                        if (startTime > now || endTime < now) {
                            it.remove();
                        }
                    }
                }

                SplashBean media = null;

                // Picks the entry after the last one shown, wrapping around. With ids [4, 7, 9]
                // and lastId 7, index 1 gives (1+1)%3 = 2, so id 9; lastId 9 gives index 0, id 4;
                // an unknown lastId keeps the first entry.
                if (adList != null&&!adList.isEmpty()) {

                    media = adList.get(0);

                    for (int i = 0; i < adList.size(); i++) {
                        if (adList.get(i).id == lastId) {
                            media = adList.get((i + 1) % adList.size());
                            break;
                        }
                    }
                }
                if (media != null) {
                    startTime = TimeUtils.parseToMillis(media.startTime);
                    endTime = TimeUtils.parseToMillis(media.endTime);
                    intent.putExtra("data", media);
                }

                // With no media, startTime and endTime are either 0 or the window of the last
                // rejected entry, both failing this check, so only MainActivity starts and media
                // is not read.
                if (startTime > now || endTime < now) {
                    startActivities(new Intent[]{mainActivity});
                } else {
                    startActivities(new Intent[]{mainActivity, intent});
                    // Stores the shown id so the next launch moves on to the following entry in
                    // rotation.
                    MMKV.defaultMMKV().putInt("LastMediaId", media.id);
                }

            }
            // Posted sticky so a subscriber that registers later, after MainActivity starts, still
            // receives the jump event.
            if (!TextUtils.isEmpty(jumpData)) {
                try {
                    JumpEvent jumpEvent = JsonUtils.fromJsonOrNull(jumpData, JumpEvent.class);
                    if (jumpEvent != null) {
                        EventBus.getDefault().postSticky(jumpEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            overridePendingTransition(0, 0);
            finish();
    }

    public final void proceedToGuide() {
            openGuide();
    }

    /**
     * Result code 0 with an empty list clears both cache keys, so the next launch shows no
     * advertisement; other codes leave the cache untouched.
     */
    public final void requestSplashMedia() {
        // 查询闪屏其他配置
        ServiceLocator.getService(HomeService.class)
                .reqStartPage(new ReqEntity<>())
                .subscribe(new ResponseObserver<SplashBean.SplashWrap>() {
                    @Override
                    public void onResult(SplashBean.SplashWrap data, int code) {

                        if (code == 0) {
                            if (CollectionEmptyChecks.isEmpty(data.list)) {
                                MMKV.defaultMMKV().remove("SplashMedia");
                                MMKV.defaultMMKV().remove("LastMediaId");
                                return;
                            }
                            // Stores the list and requests every picture from Glide on the network executor's
                            // executor, away from this callback.
                            AppExecutors.getNetworkExecutor().execute(() -> {
                                MMKV.defaultMMKV().encode("SplashMedia", JsonUtils.toJson2(data.list));

                                for (SplashBean bean : data.list) {
                                    String url = MediaAddressHelper.toFullImageUrl(bean.picUrl);
                                    Glide.with(BaseApplication.getInstance()).load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                }

                            });
                        }
                    }
                }.setShowError(false));

    }
    /**
     * NEW_TASK is needed because the intent is started from the application context rather than an
     * activity.
     */
    public static Intent createIntent(){
        Intent intent = new Intent(BaseApplication.getInstance(), StartPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    public final void setupWindow() {
        StatusBarHelper.setDarkIcons(this, true);
        StatusBarHelper.drawUnderStatusBar(this, Color.TRANSPARENT, null);
    }
    /**
     * The back key does nothing, so the user cannot leave the splash halfway through the flow.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("initSDK", getLocalClassName());
        super.onCreate(savedInstanceState);
        setupWindow();
        // When isFirstEnter is true the flow starts at once; otherwise the privacy dialog must be
        // confirmed first.
        if(App.getInstance2().isFirstEnter()){
            startFlow();
        }else{
            showPrivacyDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are null-checked because init runs only through startFlow; cancelling the timer
        // keeps onFinish from navigating after destroy.
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }
        if (loginPresenter != null) loginPresenter.onDestroy();
        if (wxLoginPresenter != null) wxLoginPresenter.onDestroy();
        if (commonBusiness != null) commonBusiness.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        jumpData = "";
    }

    @Override
    public void onSendSms(boolean success, String msg) {

    }

    @Override
    public void onLoginSuccess(String msg, PersonalInfo personalInfo) {
        // Each login callback marks the splash ready and navigates only if the timer has already
        // finished; otherwise the timer does it.
        splashReady = true;
        if (timerFinished) {
            navigateAfterLogin();
        }
    }
    @Override
    public void onLoginFail(String msg) {
        splashReady = true;
        if (timerFinished) {
            navigateAfterLogin();
        }
    }

    @Override
    public void onWxLoginSuccess(LoginRes loginRes) {
        splashReady = true;
        if (timerFinished) {
            finishLoginNavigation(loginRes.getMsg());
        }
    }

    @Override
    public void onWxLoginFail(int successCode, @Nullable PersonalInfo personalInfo) {
        splashReady = true;
        if (timerFinished) {
            navigateAfterLogin();
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
