// Replacement for stfalcon-imageviewer's R: its names point at the app's own resources (res/values/strings_stubs.xml).
package com.stfalcon.imageviewer;

public final class R {
    public static final class string {
        public static final int library_name = com.zentarex.yj.R.string.library_name;
    }
}
