// Stand-in for the vendor face-check SDK's screen helper (that SDK generation is not served):
// keeps the screen on while the check screen shows.
package utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtils {

    public static void keepScreenOn(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
