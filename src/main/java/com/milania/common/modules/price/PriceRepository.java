package com.milania.common.modules.price;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.request.Product_GetStockPriceV3;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SKUPriceInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SPUPriceInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3_ArrayResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.model.price.ProductPriceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the price data that lists carry into price models (ProductPriceInfo): a price-info text (the JSON of an
 * Api_PRODUCT_SPUPriceInfo, as list items carry it) or a product's stock-and-price entry from
 * product.getStockPriceV3, which a request loads for a set of products (answered from the cache
 * when asked to and every product is in it).
 */
public class PriceRepository {

    private static final PriceRepository INSTANCE = new PriceRepository();

    private final Map<Integer, ProductPriceInfo> cache = new HashMap<>();

    public static PriceRepository getInstance() {
        return INSTANCE;
    }

    /** Forgets the cached prices. */
    public void reset() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /** Loads the prices of the products into the cache. */
    public void preload(int[] ids) {
        newRequest().skuIds(ids).execute();
    }

    /** "¥128" for 12800 fen, "¥12.5" for 1250, "¥0.05" for 5. */
    static String formatPrice(long fen) {
        String yuan = String.valueOf(fen / 100);
        long cents = Math.abs(fen % 100);
        if (cents == 0) {
            return "¥" + yuan;
        }
        String decimals = cents % 10 == 0 ? String.valueOf(cents / 10) : (cents < 10 ? "0" + cents : String.valueOf(cents));
        return "¥" + yuan + "." + decimals;
    }

    /** The model of a price-info text; the placeholder model for an empty or unreadable one. */
    @NonNull
    public ProductPriceInfo getPrice(String priceInfo) {
        try {
            return getPrice(Api_PRODUCT_SPUPriceInfo.deserialize(priceInfo));
        } catch (RuntimeException e) {
            return new ProductPriceInfo();
        }
    }

    /** The lowest price is the selling price; its tag price shows struck through when higher. */
    @NonNull
    public ProductPriceInfo getPrice(Api_PRODUCT_SPUPriceInfo priceInfo) {
        ProductPriceInfo model = new ProductPriceInfo();
        if (priceInfo == null) {
            return model;
        }
        Api_PRODUCT_SKUPriceInfo info = priceInfo.minPriceInfo != null ? priceInfo.minPriceInfo : priceInfo.maxPriceInfo;
        if (info == null) {
            return model;
        }
        model.price = new PriceModel.Price(info.price);
        if (info.tagPrice > info.price) {
            model.originalPrice = new PriceModel.Price(info.tagPrice);
            model.showOriginalPrice = true;
        }
        return model;
    }

    /** A product's entry: its price, greyed with "已售罄"/"已下架" when it can't be bought, its tags and video. */
    @NonNull
    public ProductPriceInfo getPrice(Api_PRODUCT_StockPrice3 stockPrice) {
        if (stockPrice == null) {
            return new ProductPriceInfo();
        }
        ProductPriceInfo model = getPrice(stockPrice.priceInfo);
        model.hasVideo = stockPrice.videoUrl != null && !stockPrice.videoUrl.isEmpty();
        if (!stockPrice.onSale) {
            model.disabled = true;
            model.statusText = "已下架";
        } else if (stockPrice.stock <= 0) {
            model.disabled = true;
            model.statusText = "已售罄";
        }
        if (stockPrice.tagList2 != null) {
            model.tags.addAll(stockPrice.tagList2);
        }
        return model;
    }

    public Request newRequest() {
        return new Request();
    }

    public interface PriceListener {
        void onSuccess(@NonNull Map<Integer, PriceModel> result);

        void onFailure(SimpleMsg simpleMsg);

        void onComplete();
    }

    /** Loads the price models of some products, by id. */
    public class Request {
        private int[] skuIds = new int[0];
        private PriceListener listener;
        private boolean useCache;

        public Request skuIds(int[] ids) {
            this.skuIds = ids == null ? new int[0] : ids;
            return this;
        }

        public Request callback(PriceListener listener) {
            this.listener = listener;
            return this;
        }

        public Request useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public void execute() {
            if (useCache) {
                Map<Integer, ProductPriceInfo> cached = new HashMap<>();
                synchronized (cache) {
                    for (int id : skuIds) {
                        if (cache.containsKey(id)) {
                            cached.put(id, cache.get(id));
                        }
                    }
                }
                if (cached.size() == skuIds.length) {
                    if (listener != null) {
                        listener.onSuccess(new HashMap<Integer, PriceModel>(cached));
                        listener.onComplete();
                    }
                    return;
                }
            }
            ApiClient.send(new Product_GetStockPriceV3(skuIds), new ApiCallback<Api_PRODUCT_StockPrice3_ArrayResp>() {
                @Override
                public void onSuccess(Api_PRODUCT_StockPrice3_ArrayResp resp) {
                    Map<Integer, ProductPriceInfo> result = new HashMap<>();
                    if (resp != null && resp.value != null) {
                        for (Api_PRODUCT_StockPrice3 entry : resp.value) {
                            if (entry != null) {
                                result.put(entry.id, getPrice(entry));
                            }
                        }
                    }
                    synchronized (cache) {
                        cache.putAll(result);
                    }
                    if (listener != null) {
                        listener.onSuccess(new HashMap<Integer, PriceModel>(result));
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    if (listener != null) {
                        listener.onFailure(msg);
                    }
                }

                @Override
                public void onFinally() {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
        }
    }
}
