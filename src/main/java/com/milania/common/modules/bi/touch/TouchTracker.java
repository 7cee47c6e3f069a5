package com.milania.common.modules.bi.touch;

/** The screen position of the last touch down, sent with click events. */
public class TouchTracker {
    private static float lastX;
    private static float lastY;

    public static void track(float rawX, float rawY) {
        lastX = rawX;
        lastY = rawY;
    }

    public static float getLastX() { return lastX; }

    public static float getLastY() { return lastY; }
}
