/*
 * Toggles voice playback for a tapped view, keyed by the content string given to MediaPlayerCache.
 * sPlayingView remembers the last tapped view so its icon can be reset when another view is
 * tapped. A tap either pauses the content if it is playing, resumes it if it is paused, or starts
 * it fresh. Before resuming or starting, every other player is paused. The background alternates
 * between a static sound icon and a frame animation.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.zentarex.yj.R;

import java.util.HashMap;

public class VoicePlayHelper {
    public static HashMap<String, String> sCache = new HashMap<>();
    public static View sPlayingView = null;

    public static void resetAndStop(final View voiceLayout, final String content) {
        voiceLayout.setBackgroundResource(R.mipmap.soundicon);
        MediaPlayerCache.pause(content);
    }
    public static void play(final View voiceLayout, final String content) {
        // With no network, the method shows a toast and returns before touching any view or player
        // state.
        if (!NetworkUtils.isNetworkAvailable(voiceLayout.getContext())) {
            ShortToastHelper.show("网络连接异常");
            return;
        }
        if (sPlayingView != null && sPlayingView != voiceLayout) {
            sPlayingView.setBackgroundResource(R.mipmap.soundicon);
        }
        // Recorded before the empty-content check, so a tap with empty content still becomes the
        // current view but plays nothing.
        sPlayingView = voiceLayout;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (MediaPlayerCache.isPlaying(content)) {
            resetAndStop(voiceLayout, content);
        } else if (MediaPlayerCache.isPaused(content)) {
            MediaPlayerCache.pauseAll();
            playAnimated(voiceLayout, content);
        } else {
            MediaPlayerCache.pauseAll();
            voiceLayout.setBackgroundResource(indi.liyi.viewer.R.drawable.play_anima);
            // The cast requires play_anima to inflate as an AnimationDrawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceLayout.getBackground();
            animationDrawable.start();
            MediaPlayerCache.play(content, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback finishes, only this view's icon is restored.
                    voiceLayout.setBackgroundResource(R.mipmap.soundicon);
                }
            });
        }
    }

    public static void stop(View view) {
        if (view != null) {
            view.setBackgroundResource(R.mipmap.soundicon);
        }
        // Releases every cached player, not just the one for this view. A null view skips only the
        // icon reset.
        MediaPlayerCache.releaseAll();
    }

    public static void playAnimated(View voiceLayout, String content) {
        voiceLayout.setBackgroundResource((indi.liyi.viewer.R.drawable.play_anima));
        AnimationDrawable animationDrawable = (AnimationDrawable) voiceLayout.getBackground();
        animationDrawable.start();
        MediaPlayerCache.resume(content);
    }
}
