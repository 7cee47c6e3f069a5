package com.milania.common.helper;

/** Product titles with their price state under the name the CMS product rows use; see {@link TextFormatter}. */
public class PriceTextHelper extends TextFormatter {
}
