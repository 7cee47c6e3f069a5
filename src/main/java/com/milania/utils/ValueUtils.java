package com.milania.utils;

/**
 * Emptiness checks and colour parsing under the name some callers use; they are StringUtils' own.
 */
public class ValueUtils extends StringUtils {
}
