/*
 * Shows a splash advertisement image for a set number of seconds and then leaves, either by itself
 * or on a click. onCreate inflates the layout, styles the status bar, finds the views and wires
 * clicks. initData then reads the SplashBean from the "data" extra, loads its picture and starts a
 * CountDownTimer whose ticks update the skip label. When the timer finishes, the page may first
 * open the bean's linkUrl, and it always finishes. The skip view and bn_jump cancel the timer and
 * finish early, back presses are ignored, and onDestroy cancels the timer.
 */
package com.zentarex.yj.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SplashBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;

public class AdvertisementActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public ImageView adImageView;
    public View countdownView;
    public TextView countdownTextView;
    public SplashBean splashBean;
    /**
     * Default countdown length in seconds. initData replaces it with staySeconds when that is
     * positive, and each onTick lowers it by one.
     */
    public int countdownSeconds = 2;
    public int staySeconds;
    public CountDownTimer countDownTimer;
    public boolean jumped;

    public final void setupWindow() {
        StatusBarHelper.setDarkIcons(this, true);
        StatusBarHelper.drawUnderStatusBar(this, Color.TRANSPARENT, null);
    }

    public final void bindViews() {
        adImageView = findViewById(R.id.advertisement);
        countdownView = findViewById(R.id.countdown);
        countdownTextView = findViewById(R.id.countdown_tv);
    }

    public final void bindClickListeners() {
        adImageView.setOnClickListener(this);
        countdownView.setOnClickListener(this);
        findViewById(R.id.bn_jump).setOnClickListener(this);
    }

    public final void initData() {
        Intent intent = getIntent();
        // Requires a SplashBean under the "data" extra, since its fields are read straight away.
        splashBean = (SplashBean) intent.getSerializableExtra("data");
        staySeconds = splashBean.staySeconds;
        if (staySeconds > 0) {
            countdownSeconds = staySeconds;
        }
        // Total time is countdownSeconds seconds with a one-second interval. For example,
        // staySeconds 5 gives a 5000 ms timer, while staySeconds 0 keeps the default and gives
        // 2000 ms.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

            @Override
            public void onTick(long l) {
                // Shows the current value before lowering it, so the label counts down one second
                // per tick from the starting number.
                countdownTextView.setText("跳过" + countdownSeconds + "S");
                countdownSeconds--;
            }

            @Override
            public void onFinish() {
                countdownTextView.setText("跳过" + countdownSeconds + "S");
                // Only a positive autoJump opens linkUrl when time runs out; otherwise the page
                // just closes.
                if (splashBean.autoJump > 0) {
                    AppCommonUtils.handleUriScheme(AdvertisementActivity.this, splashBean.linkUrl);
                    jumped = true;
                }
                finish();
            }
        };
        Glide.with(this).load(MediaAddressHelper.toFullImageUrl(splashBean.picUrl)).into(adImageView);
        startCountdown();
    }

    public final void startCountdown() {
        // Writes the label before start so the full count shows at once.
        countdownTextView.setText("跳过" + countdownSeconds + "S");
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Swallows back presses, so the page can only be left by the timer or the click handlers.
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        setupWindow();
        // Views must be found before bindClickListeners and initData use them; initData's
        // startCountdown writes countdownTextView.
        bindViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening the link or calling finish on a
        // destroyed page. The null check covers a destroy before initData built the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // bn_jump leaves only when linkUrl is non-empty and AppCommonUtils.handleUriScheme returns true. Otherwise the
        // countdown keeps running. The countdown view skips straight out.
        switch (view.getId()) {
            case R.id.bn_jump :
                if (!TextUtils.isEmpty(splashBean.linkUrl)
                        && AppCommonUtils.handleUriScheme(this, splashBean.linkUrl)) {
                    jumped = true;
                    countDownTimer.cancel();
                    finish();
                    // The start-page click event, carrying the splash id, is posted only after a
                    // successful jump.
                    UserEvent userEvent = UserEvent.Companion.newClickEvent(UserEventPoint.INSTANCE.getBtnAppStartPage());
                    userEvent.setDataId(splashBean.id);
                    AppCommonUtils.postUserEvent(userEvent);
                }
                break;
            case R.id.countdown :
                jumped = true;
                countDownTimer.cancel();
                finish();
                break;
        }
        // adImageView clicks reach here too but match no case, so they are only tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
