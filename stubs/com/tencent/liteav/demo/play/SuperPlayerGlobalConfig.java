// Replacement for the Tencent SuperPlayer kit's SuperPlayerGlobalConfig (the kit is not served),
// written from the app's calls: the player settings that every player view shares.
package com.tencent.liteav.demo.play;

/** The one shared player configuration. */
public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow;
    public TXRect floatViewRect;
    public int maxCacheItem;
    public boolean enableHWAcceleration;
    public int renderMode;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    /** Position and size of the floating window, in pixels. */
    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
