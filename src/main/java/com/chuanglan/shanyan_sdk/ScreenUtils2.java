package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils2 {

    /**
     * dp转换px
     *
     * @param dpValue dp的值
     * @return px的值
     */
    public static int dpToPx(final int dpValue) {
        // Uses system density, not a context's. The cast truncates: 3 dp at 2.625 gives 7.875,
        // then 7.
        return (int) (dpValue *
                Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenPixelCount(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dp = new DisplayMetrics();
        try {
            // Context.getDisplay exists from API 30. Earlier platforms throw NoSuchMethodError, and a
            // context without a display (application, service) UnsupportedOperationException; both
            // fall back to resource metrics, which give the app area rather than the real size.
            context.getDisplay().getRealMetrics(dp);
        } catch (NoSuchMethodError | UnsupportedOperationException error) {
            dp = context.getResources().getDisplayMetrics();
            return dp.widthPixels * dp.heightPixels;
        }

        return dp.widthPixels * dp.heightPixels;
    }

    /**
     * 判断屏幕分辨率是否是720p
     * <p>
     * 720p分辨率像素总数 = 1280 * 720 = 921600个像素点
     * <p>
     * 至于它的长宽是什么根据设备屏幕方向有所变化
     *
     * @param activity
     * @return true 代表是720p分辨率
     */
    public static boolean isHd720Resolution(Context activity) {
        // Compares the pixel count only, so both orientations match, as does any other
        // width-height pair whose product is 921600.
        return 921600 == getScreenPixelCount(activity);
    }
}
