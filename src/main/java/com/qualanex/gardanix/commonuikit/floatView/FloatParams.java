package com.qualanex.gardanix.commonuikit.floatView;

/**
 * Where and how big a float window is, in px within the activity's content view, plus the screen
 * measures it was computed from. FloatWindowManager fills it; FloatView keeps the card's edges
 * and size in it as the card moves, and FloatPositionStore keeps the last one for the next show.
 */
public class FloatParams {
    // The card's edges and size.
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;

    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int titleBarHeight;

    // How far the card may pass the left and top edges.
    public int margin;
    // The largest and the default card width.
    public int halfScreenWidth;
    public int size;
    // Height to width.
    public float ratio;
}
