package com.example.commonlibrary;

/**
 * Style and theme resource ids, listed in ascending value order.
 */
public final class R$style {
    public static int AlertDialogStyle = 2132017158;
    public static int AnimationActivity = 2132017169;
    public static int AppBaseTheme = 2132017170;
    public static int AppTheme = 2132017173;
    public static int CustomDialog = 2132017487;
    public static int dialog_default_style = 2132018452;

    private R$style() {
    }
}
