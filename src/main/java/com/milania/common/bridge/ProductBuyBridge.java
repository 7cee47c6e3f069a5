package com.milania.common.bridge;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The service (DebugFlags.getService) that starts buying a product from another module's page: the
 * art product page's buy and customize buttons (type 2 and 3) and the art ticket's booking button.
 * customizedNftId is empty for a plain purchase; requestCode comes back to the activity.
 */
public interface ProductBuyBridge {
    void startBooking(AppCompatActivity activity, int spuId, String customizedNftId, int type, int requestCode);
}
