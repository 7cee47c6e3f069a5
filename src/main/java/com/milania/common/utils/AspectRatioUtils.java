package com.milania.common.utils;

/**
 * Pictures' height-to-width ratios (from a link, or from a size) under the name some callers use;
 * they are ImageUrlUtils' own.
 */
public class AspectRatioUtils extends ImageUrlUtils {
}
