/*
 * Scales sizes by the ratio of the screen width in pixels to a design width, 750 by default,
 * keeping the result at least 1. Display metrics are read once from the first context and cached
 * statically, so later calls use them whatever context they pass. A static list of Scaler adapters
 * is shared by every instance and seeded with four scalers when the class loads.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class DimensionScaler {

    /**
     * Static cache, filled by the first computeWidthRatio call and shared by every instance.
     */
    public static DisplayMetrics displayMetrics;

    public int designWidth = 750;

    public float densityScale = 1;

    public static final DimensionScaler instance = new DimensionScaler();

    public static final LinkedList<Scaler> adapters = new LinkedList<>();

    public static final Scaler defaultScaler = new BaseScaler();

    public static final Scaler widthScaler = new WidthScaler();

    public static final Scaler heightScaler = new HeightScaler();

    public static final Scaler minScaler = new MinScaler();

    static {
        // Runs after every static field above is initialised, so the list and the four scalers
        // already exist when they are added.
        instance.addAdapter(defaultScaler);
        instance.addAdapter(widthScaler);
        instance.addAdapter(heightScaler);
        instance.addAdapter(minScaler);
    }

    public BigDecimal computeWidthRatio(Context context) {
        if (null == displayMetrics) {
            displayMetrics = context.getResources().getDisplayMetrics();
            // Ratio of font scaling to display density; for example 3.3 over 3.0 gives 1.1. It is
            // computed only with the first metrics read.
            densityScale = (displayMetrics.scaledDensity / displayMetrics.density);
        }

        BigDecimal screenSize = new BigDecimal(displayMetrics.widthPixels);
        BigDecimal designSize = new BigDecimal(designWidth);

        // Two decimals, rounded half up: a 1080-pixel-wide screen gives 1080 / 750 = 1.44.
        return screenSize.divide(designSize, 2, BigDecimal.ROUND_HALF_UP);
    }

    public float scaleFloat(BigDecimal ratio, float source) {
        float result = new BigDecimal(source).multiply(ratio).floatValue();
        // Results of zero or less become 1, so a source of 0 still yields 1.
        return (result <= 0 ? 1 : result);
    }

    public int scaleInt(BigDecimal ratio, int source) {
        // intValue truncates: 10 with a ratio of 1.44 gives 14.4, returned as 14; a zero or
        // negative product returns 1.
        int result = new BigDecimal(source).multiply(ratio).intValue();
        return (result <= 0 ? 1 : result);
    }

    public List<Scaler> getAdapters() {
        return adapters;
    }

    /**
     * Appends to the shared static list, so duplicates are kept and every instance sees the
     * addition.
     */
    public void addAdapter(Scaler adapter) {
        adapters.add(adapter);
    }


}
