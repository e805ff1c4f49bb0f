// Replacement for the Tencent SuperPlayer kit's SuperPlayerView (the kit is not served), written
// from the app's calls: a video view that plays a model's url in a window or full screen and
// reports its events (begin 2004, progress 2005, end 2006, error -2301) to the app.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class SuperPlayerView extends FrameLayout {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    /** Player events, as the kit reports them. */
    public interface OnSuperPlayerEventCallback {
        void OnSuperPlayerEvent(int event, Bundle param);
    }

    /** Entering (true) or leaving (false) full screen. */
    public interface OnPlayerFullScreenCallback {
        void OnPlayerFullScreen(boolean fullScreen);
    }

    /** The player's own controls and mode changes. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void back();

        void goPay();

        void openPlayerList();
    }

    private final VideoView videoView;
    /** The VOD player behind the view: loads a url, and starts it only while autoplay is on. */
    public final VodPlayer mVodPlayer = new VodPlayer();

    public class VodPlayer {
        private boolean autoPlay = true;

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        public int startVodPlay(String url) {
            videoView.setVideoURI(Uri.parse(url));
            if (autoPlay) {
                videoView.start();
            }
            // Always 0 here, even for an unusable url; TXVodPlayer returns a nonzero code when it
            // can't start.
            return 0;
        }
    }
    private final TextView tipText;
    private final TextView tip2Text;
    private final TextView replayText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSuperPlayerEventCallback eventCallback;
    private OnPlayerFullScreenCallback fullScreenCallback;
    private OnSuperPlayerViewCallback viewCallback;
    private SuperPlayerModel model;
    private int playMode = PLAYMODE_WINDOW;
    private boolean playing;
    private String viewingTime = "";

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            Bundle param = new Bundle();
            param.putInt("EVT_PLAY_PROGRESS_MS", videoView.getCurrentPosition());
            param.putInt("EVT_PLAY_DURATION_MS", Math.max(0, videoView.getDuration()));
            report(PLAY_EVT_PLAY_PROGRESS, param);
            handler.postDelayed(this, 1000);
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(control(context, "返回", v -> onBackClick()));
        bar.addView(control(context, "选集", v -> {
            if (viewCallback != null) viewCallback.openPlayerList();
        }));
        bar.addView(control(context, "全屏", v ->
                requestPlayMode(playMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN)));
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        tipText = control(context, "", v -> {
            if (viewCallback != null) viewCallback.goPay();
        });
        tipText.setVisibility(GONE);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        tip2Text = control(context, "试看结束，购买后观看完整课程", v -> {
            if (viewCallback != null) viewCallback.goPay();
        });
        tip2Text.setVisibility(GONE);
        addView(tip2Text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        replayText = control(context, "重播", v -> replay());
        replayText.setVisibility(GONE);
        addView(replayText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        videoView.setOnPreparedListener(mp -> {
            playing = true;
            report(PLAY_EVT_PLAY_BEGIN, new Bundle());
            handler.post(progressTick);
        });
        videoView.setOnCompletionListener(mp -> {
            playing = false;
            handler.removeCallbacks(progressTick);
            updateReplayUI(true);
            report(PLAY_EVT_PLAY_END, new Bundle());
        });
        // Any MediaPlayer error is reported as PLAY_ERR_NET_DISCONNECT with an empty bundle, where
        // the kit reports this code only for a lost network connection.
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            playing = false;
            handler.removeCallbacks(progressTick);
            report(PLAY_ERR_NET_DISCONNECT, new Bundle());
            return true;
        });
    }

    private static TextView control(Context context, String text, OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        view.setOnClickListener(listener);
        return view;
    }

    private void report(int event, Bundle param) {
        if (eventCallback != null) {
            eventCallback.OnSuperPlayerEvent(event, param);
        }
    }

    private void onBackClick() {
        if (playMode == PLAYMODE_FULLSCREEN) {
            requestPlayMode(PLAYMODE_WINDOW);
        } else if (viewCallback != null) {
            viewCallback.onClickSmallReturnBtn();
            viewCallback.back();
        }
    }

    /** Plays the model's url from its start. */
    public void playWithModel(SuperPlayerModel model) {
        // Only model.url is played here; appId and videoId are ignored, so a model that gives only
        // a VOD file id plays nothing, while the kit would fetch the video by that id.
        this.model = model;
        replayText.setVisibility(GONE);
        handler.removeCallbacks(progressTick);
        playing = false;
        if (model == null || model.url == null || model.url.isEmpty()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(model.url));
        videoView.start();
    }

    private void replay() {
        playWithModel(model);
    }

    /** Shows (true) or hides (false) the replay button over the ended video. */
    public void updateReplayUI(boolean show) {
        replayText.setVisibility(show ? VISIBLE : GONE);
    }

    /** Switches between window (1), full screen (2) and the floating window (3). */
    public void requestPlayMode(int mode) {
        // Here a mode change only sets playMode and fires the callbacks; the view keeps its size
        // and orientation and no floating window opens, unlike the kit, which lays itself out
        // again or shows one.
        if (mode == playMode) {
            return;
        }
        int old = playMode;
        playMode = mode;
        if (mode == PLAYMODE_FULLSCREEN) {
            if (viewCallback != null) viewCallback.onStartFullScreenPlay();
            if (fullScreenCallback != null) fullScreenCallback.OnPlayerFullScreen(true);
        } else if (old == PLAYMODE_FULLSCREEN) {
            if (viewCallback != null) viewCallback.onStopFullScreenPlay();
            if (fullScreenCallback != null) fullScreenCallback.OnPlayerFullScreen(false);
        }
        if (mode == PLAYMODE_FLOAT && viewCallback != null) {
            viewCallback.onStartFloatWindowPlay();
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    /** Back leaves full screen; true when it did. */
    public boolean backPress() {
        if (playMode == PLAYMODE_FULLSCREEN) {
            requestPlayMode(PLAYMODE_WINDOW);
            return true;
        }
        return false;
    }

    public void onPause() {
        videoView.pause();
        handler.removeCallbacks(progressTick);
    }

    public void onResume() {
        videoView.start();
        if (playing) {
            handler.post(progressTick);
        }
    }

    /** Stops playback and forgets the video. */
    public void resetPlayer() {
        playing = false;
        handler.removeCallbacks(progressTick);
        videoView.stopPlayback();
    }

    /** Stops the progress reports. */
    public void release() {
        playing = false;
        handler.removeCallbacks(progressTick);
    }

    /** The trial length shown with the purchase tip. */
    public void setViewingTime(String time) {
        viewingTime = time == null ? "" : time;
        tipText.setText("可试看" + viewingTime + "，购买后观看完整课程");
    }

    /** The purchase tip while the trial plays. */
    public void setVisibilityTip(boolean visible) {
        tipText.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The purchase tip after the trial ended. */
    public void setVisibilityTip2(boolean visible) {
        tip2Text.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPlayerEventCallback(OnSuperPlayerEventCallback callback) {
        eventCallback = callback;
    }

    public void setPlayerFullScreenCallback(OnPlayerFullScreenCallback callback) {
        fullScreenCallback = callback;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        viewCallback = callback;
    }
}
