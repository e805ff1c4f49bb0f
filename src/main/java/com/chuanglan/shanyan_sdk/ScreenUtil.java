/*
 * Returns the display's real width in pixels from getRealSize, which does not subtract system
 * decoration areas, or -1 when the application context gives no WindowManager.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public final class ScreenUtil {

  public static int getScreenWidth() {
    WindowManager wm =
        (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);

    if (wm == null) {
      return -1;
    }

    Point point = new Point();
    wm.getDefaultDisplay().getRealSize(point);
    int px = point.x;

    return px;
  }
}
