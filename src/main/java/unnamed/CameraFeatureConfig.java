/*
 * Adds no members of its own; everything comes from the extended CameraX core interface.
 */
package unnamed;

public interface CameraFeatureConfig extends androidx.camera.core.impl.z0 { }
