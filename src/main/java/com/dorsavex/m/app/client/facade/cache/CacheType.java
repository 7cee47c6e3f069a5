/*
 * Lists the three cache modes a caller can choose, one of them DISABLED.
 */
package com.dorsavex.m.app.client.facade.cache;

public enum  CacheType {
    DISABLED,
    MEMORY_1_FILE_15,
    MEMORY_10S
}
