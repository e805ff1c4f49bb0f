// Stand-in for the vendor face-check SDK's status bar helper (that SDK generation is not served):
// makes the status bar translucent or not.
package utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
