package com.example.commonlibrary;

/**
 * Mipmap resource ids, listed in ascending value order.
 */
public final class R$mipmap {
    public static int back_icon = 2131755033;
    public static int czts = 2131755061;
    public static int no_coupons = 2131755165;
    public static int no_data = 2131755166;

    private R$mipmap() {
    }
}
