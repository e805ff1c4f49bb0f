// Replacement for citypicker's R: its ids point at the app's own ids.
package com.lljjcoder.style.citypickerview;

public final class R {
    public static final class id {
        public static final int tv_title = com.zentarex.yj.R.id.tv_title;
    }
}
