package unnamed;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerPathHelper {
  @Deprecated
  public RoundedCornerTreatment(float size) {
    this.cornerSize = size;
  }

  public RoundedCornerTreatment() {}

  /**
   * Stays -1 with the no-argument constructor. getCornerPath uses its own cornerSize parameter,
   * not this field.
   */
  float cornerSize = -1;

  // Draws the corner as a circular arc whose diameter scales with the interpolation.
  @Override
  public void getCornerPath(ShapePath shapePath, float cornerSize, float interpolation,
                            float radius) {
    shapePath.reset(0, radius * interpolation, 180, 180 - cornerSize);
    // For example, radius 10 and interpolation 0.5 give a diameter of 10. Interpolation 0
    // collapses the arc to a point.
    final float diameter = radius * 2 * interpolation;
    shapePath.addArc(0, 0, diameter, diameter, 180, cornerSize);
  }
}
