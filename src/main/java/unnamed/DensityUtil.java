package unnamed;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp to whole pixels, rounded: 14dp at density 3 gives 42.
     */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
