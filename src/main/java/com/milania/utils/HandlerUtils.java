package com.milania.utils;

/**
 * The main thread's handler under the name some callers use; it is ThreadUtils'.
 */
public class HandlerUtils extends ThreadUtils {
}
