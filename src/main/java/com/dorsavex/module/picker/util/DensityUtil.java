package com.dorsavex.module.picker.util;

import com.milania.utils.DisplayUtils;

/** The unit conversions and screen width under the name the picker and the article views use. */
public class DensityUtil extends DisplayUtils {
    public static int getScreenWidth() { return getDisplayWidth(); }
}
