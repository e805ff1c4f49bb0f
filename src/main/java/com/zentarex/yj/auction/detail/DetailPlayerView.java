/*
 * Video view built on TXCloudVideoView. It drives a lazily created TXVodPlayer through four
 * states: idle, playing, paused by the user and paused in the background. It shows or hides an
 * optional cover view by setting its alpha. Callers set the URL with setVideoUrl and can wire a
 * cover (tap to start, pause or resume) and a mute toggle with bindControls. When the context is a
 * LifecycleOwner, ON_PAUSE pauses playback and ON_RESUME resumes it only if the pause came from
 * the lifecycle. Attaching to a window starts playback on Wi-Fi when autoPlay is set; detaching
 * stops playback and returns to idle.
 */
package com.zentarex.yj.auction.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chuanglan.shanyan_sdk.ProxyCacheManager;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.CarrierNetworkHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;

import java.lang.ref.WeakReference;

/**
 * desc : 视频播放组件
 */
public class DetailPlayerView extends TXCloudVideoView {
    /**
     * Weak references, so every use checks get() for null before touching the view.
     */
    WeakReference<View> coverView;
    WeakReference<View> muteView;

    /**
     * Constant state codes, which is why onCoverClick can use them as switch case labels.
     */
    final int stateIdle = 0;
    final int statePlaying = 10;
    final int statePausedByUser = 20;
    final int statePausedInBackground = 30;
    private int playState = stateIdle;
    private TXVodPlayer player;
    private String videoUrl;
    private boolean fillMode;
    private boolean visibleToUser;
    /**
     * Starts true, may be replaced by the XML autoPlay attribute, by setAutoPlay, or cleared by
     * player event 2006 so a later attach does not restart playback.
     */
    private boolean autoPlay = true;
    private boolean muted;
    private LifecycleEventObserver lifecycleObserver;

    public DetailPlayerView(Context context) {
        this(context, null);
    }

    public DetailPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DetailPlayerView);
        autoPlay = ta.getBoolean(R.styleable.DetailPlayerView_autoPlay, true);
        ta.recycle();
        // The observer is created only for a LifecycleOwner context; otherwise lifecycleObserver
        // stays null and both attach and detach skip observer handling.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // Each event acts only on its matching state. Example: playing, then ON_PAUSE,
                    // gives statePausedInBackground, and ON_RESUME then resumes. A pause the user
                    // made (statePausedByUser) is left alone by ON_RESUME.
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        if (playState == statePlaying) {
                            pausePlayback(true);
                        }
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        if (playState == statePausedInBackground) {
                            resumePlayback();
                        }
                    }
                }
            };
            // Registered here, registered again in onAttachedToWindow and removed in
            // onDetachedFromWindow, so a view that is reattached listens again.
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Creates the player only once; later calls change nothing, so startPlayback can call this
     * every time.
     */
    public final void initPlayer() {
        if (player == null) {
            player = new TXVodPlayer(getContext());
            player.setLoop(false);
            player.setPlayerView(this);
            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer p, int e, Bundle b) {
                    // Only event 2006 is handled: it clears autoPlay, shows the cover again and
                    // resets the state to idle so the next cover tap calls startPlayback.
                    if (e == 2006) {
                        autoPlay = false;
                        if (coverView != null && coverView.get() != null) {
                            // 恢复显示封面
                            coverView.get().setAlpha(1F);
                        }
                        playState = stateIdle;
                        AppLogger.debug("播放 + " + e);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer p, Bundle b) {
                }
            });
            // Covers enableFillMode being called before the player existed; enableFillMode itself
            // covers the opposite order.
            if (fillMode) {
                player.setRenderMode(1);
            }
        }
    }

    public boolean isPlaying() {
        return playState == statePlaying;
    }

    /**
     * Needs a player to exist; it is created only through initPlayer. The lifecycle observer calls
     * this only from the playing state, where a player exists.
     */
    public void pausePlayback(boolean toBackground) {
        if (coverView != null && coverView.get() != null) {
            coverView.get().setAlpha(1F);
        }
        player.pause();
        playState = toBackground ? statePausedInBackground : statePausedByUser;
    }

    /**
     * With an empty URL it returns and keeps the state unchanged. Otherwise it applies the current
     * mute flag before starting, so a mute chosen before playback still takes effect.
     */
    public final void startPlayback() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        initPlayer();
        player.setMute(muted);
        player.startPlay(videoUrl);
        if (coverView != null && coverView.get() != null) {
            coverView.get().setAlpha(0F);
        }
        playState = statePlaying;
    }

    /**
     * Reached from the paused states, so a player already exists.
     */
    public void resumePlayback() {
        if (coverView != null && coverView.get() != null) {
            coverView.get().setAlpha(0);
        }
        player.resume();
        playState = statePlaying;
    }

    public void enableFillMode() {
        fillMode = true;
        if (player != null) {
            player.setRenderMode(1);
        }
    }

    /**
     * Both views are used directly, so neither may be null.
     */
    public void bindControls(View cover, View mute) {
        coverView = new WeakReference<>(cover);
        cover.setOnClickListener(v-> this.onCoverClick(v));
        muteView = new WeakReference<>(mute);
        mute.setOnClickListener(v -> this.onMuteClick(v));
    }

    @SensorsDataInstrumented
    private void onMuteClick(View v) {
        // The flag changes even without a player; startPlayback applies it when playback begins.
        muted = !muted;
        v.setActivated(muted);
        if (player != null) {
            player.setMute(this.muted);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCoverClick(View v) {
        // A tap cycles the state: playing pauses as a user pause, either paused state resumes, and
        // idle starts from the URL.
        switch (playState) {
            case statePlaying:
                pausePlayback(false);
                break;
            case statePausedByUser:
            case statePausedInBackground:
                resumePlayback();
                break;
            case stateIdle:
                startPlayback();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast holds because lifecycleObserver is set only when the context was a
        // LifecycleOwner.
        if (lifecycleObserver != null) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
        visibleToUser = CarrierNetworkHelper.isWifi(getContext());
        // Starts automatically only if CarrierNetworkHelper.isWifi is true for this context and autoPlay is still set.
        if (visibleToUser && autoPlay) {
            startPlayback();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycleObserver != null) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // The player is stopped but kept, so a later startPlayback reuses it and calls startPlay
        // again from idle.
        if (player != null) {
            player.stopPlay(false);
            if (coverView != null && coverView.get() != null) {
                coverView.get().setAlpha(1F);
            }
            playState = stateIdle;
        }
    }

    /**
     * A null URL is ignored and the previous one stays. When cacheable, the query is cut off, e.g.
     * "v.mp4?t=1" becomes "v.mp4", before the proxy check below.
     */
    public void setVideoUrl(String url, boolean cacheable) {
        if (url == null) {
            return;
        }
        if (url.contains("?") && cacheable) {
            url = url.substring(0, url.indexOf("?"));
        }
        // Only URLs without ".m3u8" are passed through ProxyCacheManager.toProxyUrl.
        this.videoUrl = !url.contains(".m3u8") ? ProxyCacheManager.INSTANCE.toProxyUrl(url) : url;
    }

    /**
     * Only read in onAttachedToWindow, so it affects the next attach, not current playback.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
