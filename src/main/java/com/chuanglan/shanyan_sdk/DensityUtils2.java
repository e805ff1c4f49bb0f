package com.chuanglan.shanyan_sdk;

import android.content.Context;

public final class DensityUtils2 {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, double dpValue) {
        // 加上 0.5 进行四舍五入
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5);
    }
}
