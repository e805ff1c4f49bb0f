/*
 * Drives the video-recording controls. The capture button asks the ControlCameraListener for a
 * video snapshot. startTimer and stopTimer switch the button background and show or hide an
 * elapsed-time readout. startTimer sets the recording length from a limit read through
 * ProviderModule and counts it down in one-second ticks, writing the elapsed time on each tick.
 * When the countdown finishes it requests the snapshot itself.
 */
package com.example.lib_pressselector.view;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ProviderModule;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.lib_pressselector.R;
import com.example.lib_pressselector.listener.ControlCameraListener;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShootVideoView extends LinearLayout implements View.OnClickListener {
    public ControlCameraListener cameraListener;
    public FrameLayout frameLayout;
    public RelativeLayout relativeLayout, takePictureButton;
    public LinearLayout timeLayout;
    public TextView timeText;
    public CountDownTimer countDownTimer;
    /**
     * Starts at 181000 ms and is overwritten on every startTimer call. onTick subtracts the
     * remaining time from it to get the elapsed time.
     */
    public long maxDurationMillis = 181000L;
    public PictureSelectionConfig config;

    public ShootVideoView(Context context) {
        super(context);
        initView();
    }

    public ShootVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShootVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflates the layout into this view and routes shutter taps to onClick. Every constructor
     * calls this method.
     */
    public void initView() {
        inflate(getContext(), R.layout.view_shoot_video, this);
        frameLayout = findViewById(R.id.frame_layout);
        relativeLayout = findViewById(R.id.relative_layout);
        timeLayout = findViewById(R.id.time_layout);
        timeText = findViewById(R.id.time_text);
        takePictureButton = findViewById(R.id.takingPictures);
        takePictureButton.setOnClickListener(this);
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // cameraListener is not null-checked here, so it must be set before the button is tapped.
        if (v.getId() == R.id.takingPictures) {
            cameraListener.captureVideoSnapshot();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setControlCameraListener(ControlCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    /**
     * Cancels the countdown only if one was created, then restores the idle button background and
     * hides the readout.
     */
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        takePictureButton.setBackgroundResource(R.drawable.picture_wechat_num_oval_red);
        timeLayout.setVisibility(View.GONE);
    }

    public void startTimer() {
        // The limit is multiplied by 60000, so it is taken as minutes. A limit of 3 gives 180000
        // ms.
        maxDurationMillis = ProviderModule.bridgeCaller.getUgcVideoUploadLimit() * 60000L;
        timeLayout.setVisibility(View.VISIBLE);
        takePictureButton.setBackgroundResource(R.drawable.picture_wechat_num_oval_reds);
        // Counts down from maxDurationMillis, with onTick called roughly every 1000 ms.
        countDownTimer = new CountDownTimer(maxDurationMillis, 1000) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onFinish() {
                ShortToastHelper.o("已达视频最大录制长度");
                // Reaching the limit ends recording through the same listener call that the button
                // uses.
                if (cameraListener != null) {
                    cameraListener.captureVideoSnapshot();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long fullDurationMillis = maxDurationMillis;
                // Elapsed time is the full length minus the remaining time. For example, 180000 ms
                // in total with 175000 ms left shows 5000 ms.
                long elapsedMillis = fullDurationMillis - millisUntilFinished;
                int elapsed = (int) elapsedMillis;
                String time = TimeUtils.formatElapsedClock(elapsed);
                timeText.setText(time);
            }
        };
        countDownTimer.start();
    }
}
