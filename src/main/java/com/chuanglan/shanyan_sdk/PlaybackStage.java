/*
 * Defines twelve fixed stages, each a code with an allowed flag; the odd codes and the looped
 * stage at code 10 are allowed. next moves a non-allowed stage one entry forward in VALUES.
 * previous moves an allowed stage one entry back, jumping to STATE_0 when that entry is also
 * allowed.
 */
package com.chuanglan.shanyan_sdk;

public class PlaybackStage {
    public static final PlaybackStage STATE_0 = new PlaybackStage(0, false);
    public static final PlaybackStage STATE_1 = new PlaybackStage(1, true);
    public static final PlaybackStage STATE_2 = new PlaybackStage(2, false);
    public static final PlaybackStage STATE_3 = new PlaybackStage(3, true);
    public static final PlaybackStage STATE_4 = new PlaybackStage(4, false);
    public static final PlaybackStage STATE_5 = new PlaybackStage(5, true);
    public static final PlaybackStage STATE_6 = new PlaybackStage(6, false);
    public static final PlaybackStage STATE_7 = new PlaybackStage(7, true);
    public static final PlaybackStage STATE_8 = new PlaybackStage(8, false);
    public static final PlaybackStage STATE_9 = new PlaybackStage(9, true);
    public static final PlaybackStage STATE_10 = new PlaybackStage(10, false);
    public static final PlaybackStage STATE_10_LOOPED = new PlaybackStage(10, true);

    /**
     * Index equals code for 0 to 10, and index 11 holds the looped stage, so STATE_10.next() gives
     * STATE_10_LOOPED.
     */
    public static final PlaybackStage[] VALUES = new PlaybackStage[]{
            STATE_0, STATE_1, STATE_2, STATE_3, STATE_4, STATE_5,
            STATE_6, STATE_7, STATE_8, STATE_9, STATE_10, STATE_10_LOOPED
    };
    public final int code;
    public final boolean allowed;

    public PlaybackStage(int code, boolean allowed) {
        this.code = code;
        this.allowed = allowed;
    }

    public boolean precedes(PlaybackStage that) {
        if (this.code < that.code) {
            return true;
        } else if ((this.allowed && STATE_9 != this) || that.code != this.code) {
            // With equal codes, an allowed stage precedes nothing unless it is STATE_9; e.g.
            // STATE_10 precedes STATE_10_LOOPED, but not the reverse.
            return false;
        } else {
            return true;
        }
    }

    public PlaybackStage next() {
        return !this.allowed ? VALUES[this.code + 1] : this;
    }

    public PlaybackStage previous() {
        // e.g. STATE_3 goes back to STATE_2, while STATE_10_LOOPED finds STATE_9 allowed and
        // returns STATE_0.
        return this.allowed ? (VALUES[this.code - 1].allowed ? STATE_0 : VALUES[this.code - 1]) : this;
    }
}
