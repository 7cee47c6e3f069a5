package com.milania.common.utils;

/**
 * Image links (sized) under the name some callers use; they are ImageUrlUtils' own.
 */
public class ImageUrls extends ImageUrlUtils {
}
