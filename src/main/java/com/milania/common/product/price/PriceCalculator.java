package com.milania.common.product.price;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product floors' prices: a product's stock-and-price entry as a {@link ProductPriceInfo}, a
 * flash-sale item's prices as one, and requests that load the prices of some products by id
 * (through {@link PriceRepository}, which keeps them).
 */
public class PriceCalculator {

    private static final PriceCalculator INSTANCE = new PriceCalculator();

    public static PriceCalculator getInstance() {
        return INSTANCE;
    }

    @NonNull
    public ProductPriceInfo calculate(Api_PRODUCT_StockPrice3 stockPrice) {
        return PriceRepository.getInstance().getPrice(stockPrice);
    }

    /** The node gateway's stock price (the same fields under the node's class names). */
    @NonNull
    public ProductPriceInfo calculate(Api_NodePRODUCT_StockPrice3 stockPrice) {
        return calculate(stockPrice == null ? null : Api_PRODUCT_StockPrice3.deserialize(stockPrice.serialize()));
    }

    /**
     * A flash-sale item's price: the promotion price, or the VIP price for a VIP when the product
     * is not on the VIP black list and the VIP price is lower; the daily price struck through when
     * higher; greyed with "已售罄" when sold out.
     */
    @NonNull
    public ProductPriceInfo buildPriceInfo(long promotionPrice, long dailyPrice, long vipPrice, boolean vipBlackList,
                                           boolean hasVideo, boolean soldOut, List<Api_PRODUCT_BriefTag> tags) {
        ProductPriceInfo info = new ProductPriceInfo();
        long price = promotionPrice;
        if (!vipBlackList && vipPrice > 0 && vipPrice < price && AppSession.getInstance().isVip()) {
            price = vipPrice;
        }
        info.price = new PriceModel.Price(price);
        if (dailyPrice > price) {
            info.originalPrice = new PriceModel.Price(dailyPrice);
            info.showOriginalPrice = true;
        }
        if (soldOut) {
            info.disabled = true;
            info.statusText = "已售罄";
        }
        info.hasVideo = hasVideo;
        if (tags != null) {
            info.tags.addAll(tags);
        }
        return info;
    }

    public Request newRequest() {
        return new Request();
    }

    public interface Callback {
        default void onStart() {
        }

        void onSuccess(@NonNull Map<Integer, ProductPriceInfo> priceInfoMap);

        void onFailure(SimpleMsg msg);
    }

    /** Loads the prices of some products; onStart runs before the request goes out. */
    public static class Request {
        private int[] productIds = new int[0];
        private Callback callback;
        private boolean useCache;

        public void setProductIds(int[] productIds) {
            this.productIds = productIds;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setUseCache(boolean useCache) {
            this.useCache = useCache;
        }

        public void execute() {
            if (callback != null) {
                callback.onStart();
            }
            PriceRepository.getInstance().newRequest()
                    .skuIds(productIds)
                    .useCache(useCache)
                    .callback(new PriceRepository.PriceListener() {
                        @Override
                        public void onSuccess(@NonNull Map<Integer, PriceModel> result) {
                            Map<Integer, ProductPriceInfo> infos = new HashMap<>();
                            for (Map.Entry<Integer, PriceModel> entry : result.entrySet()) {
                                if (entry.getValue() instanceof ProductPriceInfo) {
                                    infos.put(entry.getKey(), (ProductPriceInfo) entry.getValue());
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(infos);
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg simpleMsg) {
                            if (callback != null) {
                                callback.onFailure(simpleMsg);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    })
                    .execute();
        }
    }
}
