package com.example.lib_behaviorverification;

/**
 * Holds only static IDs. The private constructor blocks instances.
 */
public final class R$anim {
    public static int pop_enter_anim = 2130772034;
    public static int pop_exit_anim = 2130772035;

    private R$anim() {
    }
}
