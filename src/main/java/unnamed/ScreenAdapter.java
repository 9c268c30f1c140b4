/*
 * Static helpers that scale views and dimensions through AdaptiveViewHelper and the shared
 * DimensionScaler.instance. The calculate methods pass the context's width ratio from
 * computeWidthRatio, with the given value, to the scaler. The setContentView overloads hand the
 * view to the helper when its enabled flag is set and otherwise call the activity directly.
 * setDesignWidth writes to the same shared scaler instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ScreenAdapter {
    public static View adaptive(Context context, ViewGroup parent, int resId) {
        // parent is used only for layout parameters (attachToRoot is false), and the inflated view
        // is then passed to adapt.
        return new AdaptiveViewHelper<>(context, context, false).adapt(context, LayoutInflater.from(context).inflate(resId, parent, false));
    }

    public static float calculateAdaptive(Context context, float value) {
        DimensionScaler scaler = DimensionScaler.instance;
        return scaler.scaleFloat(scaler.computeWidthRatio(context), value);
    }

    public static float calculateAdaptiveTextSize(Context context, float value) {
        DimensionScaler scaler = DimensionScaler.instance;
        // Text size takes the same width-scaled value as above, then multiplies it by the scaler's
        // densityScale.
        return scaler.scaleFloat(scaler.computeWidthRatio(context), value) * scaler.densityScale;
    }

    public static int calculateAdaptive(Context context, int value) {
        DimensionScaler scaler = DimensionScaler.instance;
        return scaler.scaleInt(scaler.computeWidthRatio(context), value);
    }

    public static void setContentView(Activity activity, View contentView) {
        AdaptiveViewHelper helper = new AdaptiveViewHelper<>(activity, activity);
        // When enabled, the helper receives the view instead of the activity, so setContentView on
        // the activity is not called here.
        if (helper.enabled)
            helper.applyTo(helper.host, contentView);
        else
            activity.setContentView(contentView);
    }

    public static void setContentView(Activity activity, int resId) {
        // Inflating with a null parent means the layout root's layout_ attributes are not turned
        // into LayoutParams.
        View rootView = LayoutInflater.from(activity).inflate(resId, null);
        AdaptiveViewHelper helper = new AdaptiveViewHelper<>(activity, activity);
        if (helper.enabled)
            helper.applyTo(helper.host, rootView);
        else
            activity.setContentView(rootView);
    }

    public static void setDesignWidth(int designWidth) {
        // Mutates the shared singleton, so the change is visible to every later call that reads
        // DimensionScaler.instance.
        DimensionScaler.instance.designWidth = designWidth;
    }
}
