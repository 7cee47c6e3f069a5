package com.milania.utils;

/**
 * Emptiness checks (text, lists, maps, arrays) under the name some callers use; they are
 * StringUtils' own.
 */
public class EmptyUtils extends StringUtils {
}
