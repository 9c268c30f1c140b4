package com.qualanex.gardanix.commonutils.picture.transform;

/**
 * The size a transformation draws its result at, in place of Glide's target size.
 */
public class TargetSize {
    private final int width;
    private final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
