package com.example.lib_behaviorverification;

/**
 * Layout IDs for setContentView or LayoutInflater.inflate. They are not view IDs and will not
 * match findViewById.
 */
public final class R$layout {
    public static int activity_online_alive_detected = 2131558620;
    public static int cl_alive_custom_dialog = 2131558780;
    public static int common_title_layout = 2131558792;
    public static int dialog_verification_tips = 2131558882;
    public static int ocr_aler_dialog = 2131559496;

    private R$layout() {
    }
}
