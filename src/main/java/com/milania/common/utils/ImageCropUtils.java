package com.milania.common.utils;

/** The picture link helpers under the name some modules use; see {@link ImageUrlUtils}. */
public class ImageCropUtils extends ImageUrlUtils {
}
