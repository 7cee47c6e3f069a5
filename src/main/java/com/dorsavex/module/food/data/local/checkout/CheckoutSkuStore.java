package com.dorsavex.module.food.data.local.checkout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sku ids that the food cart sends to checkout.
 */
public class CheckoutSkuStore {
    public static final List<Integer> selectedSkuIds = new ArrayList<>();
}
