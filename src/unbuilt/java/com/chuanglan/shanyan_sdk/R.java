package com.chuanglan.shanyan_sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int umcsdk_anim_loading;

        private anim() {
        }

        static {
            R.anim.umcsdk_anim_loading = 2130772056;
        }
    }

    public static final class drawable {
        public static int umcsdk_check_image;
        public static int umcsdk_load_dot_white;
        public static int umcsdk_login_btn_bg;
        public static int umcsdk_mobile_logo;
        public static int umcsdk_return_bg;
        public static int umcsdk_shanyan_authbackground;
        public static int umcsdk_shanyan_btn_normal;
        public static int umcsdk_shanyan_btn_press;
        public static int umcsdk_shanyan_loading_bg;
        public static int umcsdk_shanyan_progress_anim;
        public static int umcsdk_shanyan_progress_bar_states;
        public static int umcsdk_uncheck_image;

        private drawable() {
        }

        static {
            R.drawable.umcsdk_check_image = 2131232511;
            R.drawable.umcsdk_load_dot_white = 2131232512;
            R.drawable.umcsdk_login_btn_bg = 2131232513;
            R.drawable.umcsdk_mobile_logo = 2131232514;
            R.drawable.umcsdk_return_bg = 2131232515;
            R.drawable.umcsdk_shanyan_authbackground = 2131232516;
            R.drawable.umcsdk_shanyan_btn_normal = 2131232517;
            R.drawable.umcsdk_shanyan_btn_press = 2131232518;
            R.drawable.umcsdk_shanyan_loading_bg = 2131232519;
            R.drawable.umcsdk_shanyan_progress_anim = 2131232520;
            R.drawable.umcsdk_shanyan_progress_bar_states = 2131232521;
            R.drawable.umcsdk_uncheck_image = 2131232522;
        }
    }

    public static final class id {
        public static int shanyan_view_authority_finish;
        public static int shanyan_view_baseweb_webview;
        public static int shanyan_view_bt_one_key_login;
        public static int shanyan_view_identify_tv;
        public static int shanyan_view_loading;
        public static int shanyan_view_loading_parent;
        public static int shanyan_view_log_image;
        public static int shanyan_view_login_boby;
        public static int shanyan_view_login_layout;
        public static int shanyan_view_navigationbar_back;
        public static int shanyan_view_navigationbar_back_root;
        public static int shanyan_view_navigationbar_include;
        public static int shanyan_view_navigationbar_title;
        public static int shanyan_view_onkeylogin_loading;
        public static int shanyan_view_privacy_checkbox;
        public static int shanyan_view_privacy_checkbox_rootlayout;
        public static int shanyan_view_privacy_include;
        public static int shanyan_view_privacy_layout;
        public static int shanyan_view_privacy_text;
        public static int shanyan_view_shanyan_navigationbar_root;
        public static int shanyan_view_shanyan_privacy_rootlayout;
        public static int shanyan_view_slogan;
        public static int shanyan_view_tv_per_code;

        private id() {
        }

        static {
            R.id.shanyan_view_authority_finish = 2131364717;
            R.id.shanyan_view_baseweb_webview = 2131364718;
            R.id.shanyan_view_bt_one_key_login = 2131364719;
            R.id.shanyan_view_identify_tv = 2131364720;
            R.id.shanyan_view_loading = 2131364721;
            R.id.shanyan_view_loading_parent = 2131364722;
            R.id.shanyan_view_log_image = 2131364723;
            R.id.shanyan_view_login_boby = 2131364724;
            R.id.shanyan_view_login_layout = 2131364725;
            R.id.shanyan_view_navigationbar_back = 2131364726;
            R.id.shanyan_view_navigationbar_back_root = 2131364727;
            R.id.shanyan_view_navigationbar_include = 2131364728;
            R.id.shanyan_view_navigationbar_title = 2131364729;
            R.id.shanyan_view_onkeylogin_loading = 2131364730;
            R.id.shanyan_view_privacy_checkbox = 2131364731;
            R.id.shanyan_view_privacy_checkbox_rootlayout = 2131364732;
            R.id.shanyan_view_privacy_include = 2131364733;
            R.id.shanyan_view_privacy_layout = 2131364734;
            R.id.shanyan_view_privacy_text = 2131364735;
            R.id.shanyan_view_shanyan_navigationbar_root = 2131364736;
            R.id.shanyan_view_shanyan_privacy_rootlayout = 2131364737;
            R.id.shanyan_view_slogan = 2131364738;
            R.id.shanyan_view_tv_per_code = 2131364739;
        }
    }

    public static final class layout {
        public static int layout_shanyan_loading_item;
        public static int layout_shanyan_login;
        public static int layout_shanyan_navigationbar_item;
        public static int layout_shanyan_privacy;
        public static int layout_shanyan_privacy_item;

        private layout() {
        }

        static {
            R.layout.layout_shanyan_loading_item = 2131559234;
            R.layout.layout_shanyan_login = 2131559235;
            R.layout.layout_shanyan_navigationbar_item = 2131559236;
            R.layout.layout_shanyan_privacy = 2131559237;
            R.layout.layout_shanyan_privacy_item = 2131559238;
        }
    }
}
