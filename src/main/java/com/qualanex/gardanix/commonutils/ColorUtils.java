package com.qualanex.gardanix.commonutils;

public class ColorUtils {

    /**
     * baseColor with its alpha replaced by alpha (0..1, clamped), e.g. 0.5 and white give 0x7FFFFFFF.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }
}
