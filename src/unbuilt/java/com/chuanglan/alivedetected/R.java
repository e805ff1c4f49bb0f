package com.chuanglan.alivedetected;

public final class R {
    private R() {
    }

    public static final class string {
        public static int sdk_alive_detect_face_blur = 2131952218;

        public static int sdk_alive_detect_multiple_faces = 2131952219;

        public static int sdk_alive_detect_network_error = 2131952220;

        public static int sdk_alive_detect_network_failed = 2131952221;

        public static int sdk_alive_detect_no_money = 2131952222;

        public static int sdk_alive_detect_not_face = 2131952223;

        public static int sdk_alive_detect_not_match = 2131952224;

        public static int sdk_alive_detect_preview_fail = 2131952225;

        public static int sdk_alive_detect_tip_blur = 2131952226;

        public static int sdk_alive_detect_tip_distance = 2131952227;

        public static int sdk_alive_detect_tip_face = 2131952228;

        public static int sdk_alive_detect_tip_illumination = 2131952229;

        public static int sdk_alive_detect_tip_occlusion = 2131952230;

        public static int sdk_alive_detect_tip_ok = 2131952231;

        public static int sdk_alive_detect_tip_parse_fail = 2131952232;

        public static int sdk_alive_detect_tip_start = 2131952233;

        private string() {
        }
    }


}
