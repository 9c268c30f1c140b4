/*
 * Blends two packed ARGB ints channel by channel, moving each 8-bit channel the given fraction of
 * the way from start to end.
 */
package unnamed;

public class ColorInterpolator {

    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Example: fraction 0.5 from alpha 0 to 255 gives 0 + (int) 127.5 = 127, because the cast
        // drops the fractional part.
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }
}
