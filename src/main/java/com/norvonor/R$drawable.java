package com.norvonor;

/**
 * Drawable resource ids from the app's resource table.
 */
public final class R$drawable {
    public static int ic_alpha = 2131231337;
    public static int loading = 2131231813;

    private R$drawable() {}
}
