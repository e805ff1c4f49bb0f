package com.norvonor;

/**
 * DataBinderMapperImpl keys on these values, so a change breaks its layout lookup.
 */
public final class R$layout {
    public static int br = 2131558722;
    public static int load_more = 2131559398;

    private R$layout() {}
}
