// Replacement for the LiteAV player module's R: its ids point at the app's own ids.
package com.tencent.liteav.demo.play;

public final class R {
    public static final class id {
        public static final int iv_player_list = com.zentarex.yj.R.id.iv_player_list;
    }
}
