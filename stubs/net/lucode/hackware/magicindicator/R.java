// Replacement for MagicIndicator's R: its ids point at the app's own ids (res/values/ids_stubs.xml).
package net.lucode.hackware.magicindicator;

public final class R {
    public static final class id {
        public static final int title_container = com.zentarex.yj.R.id.title_container;
        public static final int indicator_container = com.zentarex.yj.R.id.indicator_container;
    }
}
