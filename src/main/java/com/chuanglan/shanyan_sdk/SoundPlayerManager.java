/*
 * Keeps one MediaPlayer per audio source in a shared static map, where the key string is also the
 * data source passed to setDataSource. play reuses or creates the entry, then startPlayback sets
 * the stream, completion listener and source, prepares synchronously and starts playback. pauseAll
 * and releaseAll act on the stored players, and releaseAll empties the map so that later calls
 * build fresh players.
 */
package com.chuanglan.shanyan_sdk;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;

public class SoundPlayerManager {
    //每个音频地址对应的播放状态
    public static HashMap<String, PlayerState> players = new HashMap<String, PlayerState>();

    //新加一个音频
    public static void addPlayer(String vid) {
        final MediaPlayer player = new MediaPlayer();

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //发生错误则重置播放器
                player.reset();
                // Returning false after the reset makes MediaPlayer also invoke the completion
                // listener for this error.
                return false;
            }
        });
        players.put(vid, toPlayerState(player));
    }

    //音频转化为播放状态
    public static PlayerState toPlayerState(MediaPlayer player) {
        PlayerState playerState = new PlayerState();
        playerState.setPlayer(player);
        playerState.setPaused(false);
        return playerState;
    }

    //暂停所有播放中的音频
    public static void pauseAll() {
        for (String vid : players.keySet()) {
            PlayerState state = players.get(vid);
            if (state != null) {
                MediaPlayer p = state.getPlayer();
                if (p != null) {
                    p.pause();
                    //暂停状态
                    state.setPaused(true);
                }
            }
        }
    }

    public static void play(String vid, MediaPlayer.OnCompletionListener completionListener) {
        PlayerState stata = players.get(vid);
        if (stata != null) {
            MediaPlayer mediaPlayer = stata.getPlayer();
            if (mediaPlayer == null) {
                players.remove(vid);
                addPlayer(vid);
            } else {
                // reset returns a used player to the idle state, which setDataSource in
                // startPlayback requires.
                mediaPlayer.reset();
            }
        } else {
            addPlayer(vid);
        }
        // By this point players holds an entry for vid with a player, so startPlayback can find
        // it.
        startPlayback(vid, completionListener);
    }

    public static void releaseAll() {
        pauseAll();
        for (PlayerState state : players.values()) {
            if (state != null && state.getPlayer() != null) {
                state.getPlayer().release();
            }
        }
        // Clearing the map after release means no released player is handed out again; play will
        // create new ones.
        players.clear();
    }

    public static void startPlayback(String vid, MediaPlayer.OnCompletionListener completionListener) {
        try {
            PlayerState playerState = players.get(vid);

            MediaPlayer player = playerState.getPlayer();

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            //播放结束
            player.setOnCompletionListener(completionListener);
            player.setDataSource(vid);
            // prepare blocks until the source is ready. Only IOException is caught, so other
            // exceptions from these calls reach the caller.
            player.prepare();
            //准备好开始放音频
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
