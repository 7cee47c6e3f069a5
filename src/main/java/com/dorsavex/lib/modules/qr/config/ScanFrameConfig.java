package com.dorsavex.lib.modules.qr.config;

/**
 * The scan frame, in pixels, that the last ViewfinderView laid out (its top, or -1 for a frame
 * centred vertically); the camera crops its preview frames to it.
 */
public class ScanFrameConfig {
    public static int frameTop = -1;
    public static int frameWidth;
    public static int frameHeight;
}
