package com.milania.utils;

import com.milania.common.utils.CollectionUtils;

/** The list helpers under the name the older modules use; see {@link CollectionUtils}. */
public class ListUtils extends CollectionUtils {
}
