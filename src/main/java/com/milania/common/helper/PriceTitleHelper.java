package com.milania.common.helper;

/** Product titles with their price state under the name some product floors use; see {@link TextFormatter}. */
public class PriceTitleHelper extends TextFormatter {
}
