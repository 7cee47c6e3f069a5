package com.dorsavex.modules.productinfo.utils;

/**
 * Tells whether a SKU is the one that a full spec choice names: the SKU's value ids and the chosen
 * ids are both indexed by spec group position.
 */
public class SpecSkuMatcher {

    public static boolean isMatch(int[] skuValueIds, int[] selectedIds) {
        if (skuValueIds == null || selectedIds == null || skuValueIds.length != selectedIds.length) {
            return false;
        }
        for (int i = 0; i < skuValueIds.length; i++) {
            if (skuValueIds[i] != selectedIds[i]) {
                return false;
            }
        }
        return true;
    }
}
