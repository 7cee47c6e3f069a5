package com.milania.common.utils;

/** Price formatting under the name some modules use; see {@link PriceFormatter}. */
public class PriceUtils extends PriceFormatter {
}
