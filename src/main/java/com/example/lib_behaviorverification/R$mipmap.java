package com.example.lib_behaviorverification;

/**
 * Mipmap IDs are separate from R$drawable. A matching name in both would still be two distinct
 * resources.
 */
public final class R$mipmap {
    public static int icon_cover = 2131755118;
    public static int icon_phone = 2131755123;
    public static int icon_ray_light = 2131755124;
    public static int icon_slow_down = 2131755125;
    public static int icon_time_out = 2131755127;

    private R$mipmap() {
    }
}
