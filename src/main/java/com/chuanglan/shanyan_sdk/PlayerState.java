/*
 * Plain holder that pairs a MediaPlayer with a paused flag; both fields are public and also have
 * getters and setters, and nothing here creates or releases the player.
 */
package com.chuanglan.shanyan_sdk;

import android.media.MediaPlayer;

/**
 * 一段音频的 MediaPlayer 及其是否暂停
 */
public class PlayerState {
    public MediaPlayer player;
    public boolean paused;

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
