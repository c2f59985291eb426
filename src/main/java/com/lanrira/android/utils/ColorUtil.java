/*
 * Shifts a color's HSL lightness by a percentage, converting Android's HSV to HSL and back,
 * keeping hue.
 */
package com.lanrira.android.utils;

import android.graphics.Color;

public class ColorUtil {
    public static int darken(int color, int brightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float[] hsl = hsv2hsl(hsv);
        // brightness is in percentage points: 20 subtracts 0.2, clamped at 0.
        hsl[2] = hsl[2] - brightness / 100f;
        if (hsl[2] < 0f) hsl[2] = 0f;
        return Color.HSVToColor(hsl2hsv(hsl));
    }


    public static int lighten(int color, int brightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float[] hsl = hsv2hsl(hsv);
        hsl[2] = hsl[2] + brightness / 100f;
        if (hsl[2] > 1f) hsl[2] = 1f;
        return Color.HSVToColor(hsl2hsv(hsl));
    }


    /**
     * Pure red HSV (0,1,1): tmp=1, s=1/(2-1)=1, giving HSL (0,1,0.5).
     */
    private static float[] hsv2hsl(float[] hsv) {
        float h = hsv[0], s = hsv[1], v = hsv[2];
        final float tmp = (2f - s) * v;
        s = s * v / (tmp < 1f ? tmp : 2f - tmp);
        if (s > 1f) s = 1f;
        return new float[]{h, s, tmp / 2f};
    }

    /**
     * From HSL (0,1,0.3): s=0.3, returning HSV (0,1,0.6).
     */
    private static float[] hsl2hsv(float[] hsl) {
        float h = hsl[0], s = hsl[1], l = hsl[2];
        s *= l < .5 ? l : 1 - l;
        return new float[]{h, 2 * s / (l + s), l + s};
    }
}
