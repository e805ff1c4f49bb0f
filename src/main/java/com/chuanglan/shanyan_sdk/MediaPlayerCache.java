/*
 * Keeps a static map from an audio URL to a PlayerState that holds one MediaPlayer and a paused
 * flag. play reuses the player for a URL by resetting it, or creates one, then sets the data
 * source and prepares it asynchronously. Preparing starts playback. pause, pauseAll and resume
 * change playback and the paused flag together. releaseAll pauses everything, releases every
 * player and empties the map. The map has no locking.
 */
package com.chuanglan.shanyan_sdk;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.HashMap;

/**
 * 按音频地址缓存 MediaPlayer 及其暂停状态
 */
public class MediaPlayerCache {
    /**
     * Keyed by the exact URL string. Two spellings of the same address get separate players.
     */
    public static HashMap<String, PlayerState> players = new HashMap<>();

    public static void createPlayer(final String url) {

        final MediaPlayer player = new MediaPlayer();
        // Resets the player to the idle state on error. Returning false lets MediaPlayer call the
        // completion listener afterwards.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                player.reset();
                return false;
            }
        });
        // put replaces any entry already stored under this URL.
        players.put(url, wrapPlayer(player));
    }

    public static PlayerState wrapPlayer(MediaPlayer player) {
        PlayerState state = new PlayerState();
        state.setPlayer(player);
        state.setPaused(false);
        return state;
    }

    public static MediaPlayer getPlayer(String url) {
        PlayerState state = players.get(url);
        return null == state ? null : state.getPlayer();
    }

    public static boolean isPaused(String url) {
        PlayerState state = players.get(url);
        if (null == state)
            return false;
        // A state whose player is null never counts as paused.
        return null != state.getPlayer() && state.isPaused();
    }

    public static boolean isPlaying(String url) {
        MediaPlayer player = getPlayer(url);
        return null != player && player.isPlaying();
    }

    public static void pause(String url) {
        PlayerState state = players.get(url);
        if (null != state) {
            MediaPlayer player = state.getPlayer();
            // Only a player that is actually playing is paused and flagged. Calling this on an
            // idle or still-preparing player changes nothing.
            if (null != player && player.isPlaying()) {
                player.pause();
                state.setPaused(true);
            }
        }

    }


    public static void pauseAll() {
        for (String url : players.keySet()) {
            PlayerState state = players.get(url);
            if (null != state) {
                MediaPlayer player = state.getPlayer();
                if (null != player && player.isPlaying()) {
                    player.pause();
                    state.setPaused(true);
                }
            }
        }
    }

    /**
     * After this block the map always has a state with a non-null player for url. An existing
     * player is reset to idle so that setDataSource can be called on it again.
     */
    public static void play(final String url, MediaPlayer.OnCompletionListener listener) {
        PlayerState state = players.get(url);
        if (null != state) {
            MediaPlayer player = state.getPlayer();
            if (null != player) {
                player.reset();
            } else {
                // Removes the entry that holds a null player and creates a fresh one in its place.
                players.remove(url);
                createPlayer(url);
            }
        } else {
            createPlayer(url);
        }
        prepareAndPlay(url, listener);
    }

    public static void releaseAll() {
        // Pauses first, which also sets the paused flags, and then releases each player.
        pauseAll();
        for (PlayerState state : players.values()) {
            if (null != state && null != state.getPlayer()) {
                state.getPlayer().release();
            }
        }
        // After clearing, a later play call for any URL creates a new player.
        players.clear();

    }

    public static void resume(String url) {
        PlayerState state = players.get(url);
        if (null != state) {
            MediaPlayer player = state.getPlayer();
            // Resumes only players flagged by pause or pauseAll. A player that finished or was
            // never paused is left alone.
            if (null != player && state.isPaused()) {
                player.start();
                state.setPaused(false);
            }
        }
    }

    public static void prepareAndPlay(String url, MediaPlayer.OnCompletionListener listener) {
        try {
            // Relies on play having stored a state for url. Without one, get returns null and the
            // resulting exception is caught below and printed.
            MediaPlayer player = players.get(url).getPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            // setDataSource has to come before prepareAsync, because MediaPlayer only accepts a
            // source while idle.
            player.setDataSource(url);
            player.prepareAsync();
            //播放
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        // Playback starts as soon as preparation finishes. Any exception from
                        // start is ignored.
                        mp.start();
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
