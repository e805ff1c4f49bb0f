package com.example.commonlibrary;

/**
 * View and tag ids for this library's layouts, listed in ascending value order. All values are
 * distinct, so a view can be told apart by its id alone. Fields are not final, so they cannot be
 * switch case labels.
 */
public final class R$id {
    public static int app_bar_layout = 2131361931;
    public static int bottom = 2131362275;
    public static int btn_base_dialog_left = 2131362315;
    public static int btn_base_dialog_right = 2131362316;
    public static int center = 2131362375;
    public static int errorView = 2131362696;
    public static int f_header_layout_right = 2131362797;
    public static int fl_empty_layout = 2131362841;
    public static int fl_empty_layout_container = 2131362842;
    public static int headerLayoutline = 2131362940;
    public static int header_layout_id = 2131362941;
    public static int id_btn_ok = 2131363084;
    public static int id_dialog_bottom = 2131363177;
    public static int id_empty_empty_retry_layout = 2131363188;
    public static int id_empty_empty_tv = 2131363189;
    public static int id_status_tips_textview = 2131363497;
    public static int image_url_tag = 2131363641;
    public static int iv_empty_empty_image = 2131363755;
    public static int iv_empty_error_image = 2131363757;
    public static int iv_empty_loading_image = 2131363758;
    public static int iv_footer_loading = 2131363764;
    public static int iv_header_back_layout = 2131363773;
    public static int iv_header_layout_back = 2131363774;
    public static int iv_header_layout_left = 2131363775;
    public static int iv_header_layout_right = 2131363776;
    public static int iv_header_layout_title_down_arrow_iv = 2131363777;
    public static int iv_tab_red = 2131363838;
    public static int iv_tab_rednum = 2131363839;
    public static int iv_title = 2131363842;
    public static int line = 2131363941;
    public static int ll_base_dialog_bottom = 2131363992;
    public static int ll_base_dialog_middle = 2131363993;
    public static int ll_base_dialog_top = 2131363994;
    public static int loadingView = 2131364062;
    public static int lv_base_dialog_content = 2131364073;
    public static int main_content = 2131364080;
    public static int pb_load = 2131364287;
    public static int riv_header_layout_icon = 2131364466;
    /**
     * The empty, error and loading containers have consecutive ids 2131364489 to 2131364491.
     */
    public static int rl_empty_layout_empty = 2131364489;
    public static int rl_empty_layout_error = 2131364490;
    public static int rl_empty_layout_loading = 2131364491;
    public static int statusbarutil_fake_status_bar_view = 2131364845;
    public static int statusbarutil_translucent_view = 2131364846;
    /**
     * swipe_content, swipe_left and swipe_right have consecutive ids 2131364881 to 2131364883.
     */
    public static int swipe_content = 2131364881;
    public static int swipe_left = 2131364882;
    public static int swipe_right = 2131364883;
    public static int theEndView = 2131364985;
    public static int to_list_end_textview = 2131365029;
    public static int to_list_top_textview = 2131365030;
    public static int toolbar = 2131365048;
    public static int top = 2131365050;
    public static int tv_base_dialog_message = 2131365201;
    public static int tv_base_dialog_title = 2131365202;
    public static int tv_empty_empty_retry = 2131365312;
    public static int tv_empty_error_retry = 2131365313;
    public static int tv_empty_layout_loading_content = 2131365315;
    public static int tv_error_view_content = 2131365320;
    public static int tv_header_layout_right = 2131365357;
    public static int tv_header_layout_title = 2131365358;
    public static int tv_load_dialog = 2131365395;
    public static int tv_tab_title = 2131365576;
    public static int txt_msg = 2131365651;
    public static int txt_title = 2131365656;

    private R$id() {
    }
}
