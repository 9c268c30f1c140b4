/*
 * Contract for any object whose Material ShapeAppearanceModel can be read and replaced.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder {

    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

    ShapeAppearanceModel getShapeAppearanceModel();
}
