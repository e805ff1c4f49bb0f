package com.example.lib_behaviorverification;

/**
 * Underscores in names such as Theme_CLSDKCoreDemo stand for the dots in the style names, as aapt
 * maps them.
 */
public final class R$style {
    public static int AlertDialogStyle = 2132017158;
    public static int ItemLayoutStyle = 2132017536;
    public static int Theme_CLSDKCoreDemo = 2132017859;
    public static int Widget_GifView = 2132018441;
    public static int dialogStyle = 2132018450;
    public static int result_pop_scroll = 2132018464;
    public static int result_pop_scrollinner = 2132018465;

    private R$style() {
    }
}
