package com.milania.common.helper;

/** Product titles with their price state under the name the product floors use; see {@link TextFormatter}. */
public class ProductTitleHelper extends TextFormatter {
}
