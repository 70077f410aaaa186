/*
 * Converts between dp, sp and pixel sizes using the display metrics of the Context's resources,
 * with density for dp and scaledDensity for sp.
 */
package com.renbera.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = getScale(context);
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer, e.g.
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = getScale(context);
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = getFontScale(context);
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = getFontScale(context);
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static DisplayMetrics getDm(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕密度
     */
    public static float getScale(Context context) {
        return getDm(context).density;
    }

    /**
     * 获取字体缩放比例
     */
    public static float getFontScale(Context context) {
        // scaledDensity also reflects the user's font size setting, so sp results can differ from
        // dp results.
        return getDm(context).scaledDensity;
    }
}
