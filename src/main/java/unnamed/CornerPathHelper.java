/*
 * Overloads of getCornerPath all funnel into the deprecated three-argument form. The radius
 * overload forwards only the path, angle and interpolation. The bounds overload first resolves a
 * radius for those bounds from the CornerSize.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class CornerPathHelper {

    //用于绘制指定圆角的path
    @Deprecated
    public void getCornerPath(float angle, float interpolation, ShapePath shapePath) {

    }

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        getCornerPath(angle, interpolation, shapePath);
    }

    public void getCornerPath(
            ShapePath shapePath,
            float angle,
            float interpolation,
            RectF bounds,
            CornerSize cornerSizeProvider) {
        // cornerSizeProvider must be non-null. It is asked for a size within the given bounds
        // before delegating.
        getCornerPath(shapePath, angle, interpolation, cornerSizeProvider.getCornerSize(bounds));
    }

}
