package com.milania.common.helper.price;

import com.milania.common.modules.price.PriceModel;

/**
 * Builds the price model that YitPriceView shows from a floor's own price fields (in fen), for the
 * floors whose response already carries the prices (the v3 CMS time-limit floor).
 */
public class PriceHelper {

    private static final PriceHelper INSTANCE = new PriceHelper();

    public static PriceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The price, and the daily price struck through when it is above the price (0 hides it). The
     * VIP price and video flag have no place in the model; disabled greys it, statusText is shown
     * when given.
     */
    public PriceModel buildPrice(int price, int dailyPrice, int vipPrice, boolean vipBlackList, boolean containVideo,
                                 boolean disabled, String statusText) {
        PriceModel model = new PriceModel();
        model.price = new PriceModel.Price(price);
        if (dailyPrice > price) {
            model.originalPrice = new PriceModel.Price(dailyPrice);
            model.showOriginalPrice = true;
        }
        model.disabled = disabled;
        if (statusText != null) {
            model.statusText = statusText;
        }
        return model;
    }
}
