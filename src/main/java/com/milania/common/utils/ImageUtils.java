package com.milania.common.utils;

/**
 * Image links (trimmed, sized) under the name some callers use; they are ImageUrlUtils' own.
 */
public class ImageUtils extends ImageUrlUtils {
}
