package com.milania.common.utils;

import android.text.TextUtils;

/** A user's shop, as the user's shop info names its type. */
public class ShopUtils {

    /** Whether the user runs a shop: the shop info names a shop type. */
    public static boolean hasShop(String shopType) {
        return !TextUtils.isEmpty(shopType);
    }
}
