package com.dorsavex.modules.productinfo.utils;

/**
 * 规格与 sku 的值比对。
 */
public class DateUtils {

    /**
     * sku 的 valueIds 与选中的规格值逐位相同才算匹配。
     */
    public static boolean matchValueIds(int[] skuValueIds, int[] values) {
        if (skuValueIds == null || values == null || skuValueIds.length != values.length) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (skuValueIds[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSameIds(int[] skuValueIds, int[] values) {
        return matchValueIds(skuValueIds, values);
    }
}
