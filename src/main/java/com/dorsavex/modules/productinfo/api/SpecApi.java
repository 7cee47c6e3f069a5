/*
 * Wraps the gateway requests behind the product spec sheet and the product page: spec details,
 * restriction text, the cart, stock-arrival subscription, comments, trial reviews, store stock,
 * collecting, and the description pages. Most methods send one request and hand the page callback
 * straight to ApiClient. The spec and restriction methods adapt the answer first, getCountCollect
 * chains two requests into one entity, and several names are aliases for the same call. The
 * description pages are fetched over HTTP on a background thread rather than through the gateway.
 */
package com.dorsavex.modules.productinfo.api;

import com.dorsavex.m.app.client.api.request.CartCountRequest;
import com.dorsavex.m.app.client.api.request.Cart_AddToCart;
import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu;
import com.dorsavex.m.app.client.api.request.CollectSpu_GetSpuCollectState;
import com.dorsavex.m.app.client.api.request.CollectSpu_SaveCollectSpu;
import com.dorsavex.m.app.client.api.request.Orders_CommentStatistic;
import com.dorsavex.m.app.client.api.request.Orders_QueryComment;
import com.dorsavex.m.app.client.api.request.ProductHttp_GetProductDetailV4;
import com.dorsavex.m.app.client.api.request.Restrictions_GetProductDetailRestrictionInfo;
import com.dorsavex.m.app.client.api.request.StockArriveNotify_QueryCanSubscribeStatus;
import com.dorsavex.m.app.client.api.request.StockArriveNotify_Subscribe;
import com.dorsavex.m.app.client.api.request.Mixer_ComboSpuOptionMixer;
import com.dorsavex.m.app.client.api.request.Node_storeProduct_GetStockInfo;
import com.dorsavex.m.app.client.api.request.Trial_GetOriginalSpuReviewList;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_StoreStockInfo_Resp;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentQueryResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentStatistic;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;
import com.dorsavex.m.app.client.api.resp.Api_RESTRICTIONS_ProductDetailRestrictionsResponse;
import com.dorsavex.m.app.client.api.resp.Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewResp;
import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.m.app.client.api.response.CartCountResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.entity.CountCollectEntity;
import com.dorsavex.modules.productinfo.data.SpecConverter;
import com.dorsavex.modules.productinfo.entity.SpecRespEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 规格弹层用到的网关调用：商品规格、限购说明、加入购物车、到货提醒。
 */
public class SpecApi {

    /**
     * 取商品的完整 spu（规格、sku、库存、价格），包成 SpecRespEntity；组合里的商品（mixerId 为组合 id）
     * 另带组合给每个 sku 的减额。
     */
    public static void fetchSpecDetail(final ApiCallback<SpecRespEntity> callback, int spuId, int mixerId, String scene) {
        // A positive mixerId routes to the combo mixer request, whose answer adds per-sku
        // reductions; zero or less uses the plain product detail request.
        if (mixerId > 0) {
            // Only start, success and failure reach the caller on either path; finish and complete
            // are not forwarded.
            ApiClient.request(new ComboSpuOptionRequest(mixerId, spuId), new ApiCallback<Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer>() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onSuccess(Api_SPUOPTIONMIXER_ComboSpuOptionMixer_SpuOptionMixer result) {
                    SpecRespEntity entity = null;
                    // A missing answer or a missing full spu gives the caller a null entity, not a
                    // failure.
                    if (result != null && result.fullSpu != null) {
                        entity = new SpecRespEntity();
                        entity.fullSpu = result.fullSpu;
                        entity.skuReducedAmountList = result.skuReducedAmountList;
                    }
                    callback.onSuccess(entity);
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    callback.onFailure(msg);
                }
            });
            return;
        }
        ApiClient.request(new ProductHttp_GetProductDetailV4(spuId), new ApiCallback<Api_PRODUCT_FullSpu>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_PRODUCT_FullSpu result) {
                SpecRespEntity entity = null;
                if (result != null) {
                    entity = new SpecRespEntity();
                    entity.fullSpu = result;
                }
                callback.onSuccess(entity);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }

    /** The combo mixer for one of the combo's products. */
    private static class ComboSpuOptionRequest extends Mixer_ComboSpuOptionMixer {
        /**
         * The combo id and spu id go into the request parameters as decimal strings.
         */
        ComboSpuOptionRequest(int comboId, int spuId) {
            params.put("comboId", String.valueOf(comboId));
            params.put("spuId", String.valueOf(spuId));
        }
    }

    /**
     * The spu's spec groups, SKUs and stocks as the order spec sheet reads them (SpecConverter over
     * the full spu); a spu the gateway does not answer gives null.
     */
    public static void fetchSpec(final ApiCallback<SpecResultEntity> callback, int spuId, String scene, boolean preSale) {
        ApiClient.request(new ProductHttp_GetProductDetailV4(spuId), new ApiCallback<Api_PRODUCT_FullSpu>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_PRODUCT_FullSpu result) {
                // Whatever SpecConverter returns for the answer reaches the caller unchanged.
                callback.onSuccess(SpecConverter.convert(result));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            // Unlike fetchSpecDetail, this callback also forwards onComplete.
            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    public static void loadSpec(ApiCallback<SpecRespEntity> callback, int spuId, int mixerId, String customizedNftId) {
        // customizedNftId is passed on as fetchSpecDetail's scene argument.
        fetchSpecDetail(callback, spuId, mixerId, customizedNftId);
    }

    /**
     * The spu's spec sheet (as fetchSpec gives it) with the sellable SKUs that the caller hands on,
     * whose prices and stock the sheet shows for a chosen SKU.
     */
    public static void loadSpec(final ApiCallback<SpecResultEntity> callback, int spuId, final List<StockInfo> stockInfos, boolean preSale) {
        // The spu is fetched with no scene, and the caller's stock list is attached to the
        // converted sheet before the caller sees it.
        fetchSpec(new ApiCallback<SpecResultEntity>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(SpecResultEntity result) {
                if (result != null) {
                    // A null sheet passes through without any stock info.
                    result.setProvidekuStockInfos(stockInfos);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        }, spuId, null, preSale);
    }

    /**
     * 销售与发货的限定说明，没有时回空串。
     */
    public static void fetchRestrictionInfo(final ApiCallback<String> callback, int spuId) {
        ApiClient.request(new Restrictions_GetProductDetailRestrictionInfo(spuId), new ApiCallback<Api_RESTRICTIONS_ProductDetailRestrictionsResponse>() {
            @Override
            public void onSuccess(Api_RESTRICTIONS_ProductDetailRestrictionsResponse result) {
                // A null answer and a null description both give the empty string.
                callback.onSuccess(result == null || result.restriction_desc == null ? "" : result.restriction_desc);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }

    public static void getRestriction(ApiCallback<String> callback, int spuId) {
        // Same request and mapping as getRestrictionInfo; both only delegate.
        fetchRestrictionInfo(callback, spuId);
    }

    public static void getRestrictionInfo(ApiCallback<String> callback, int spuId) {
        fetchRestrictionInfo(callback, spuId);
    }

    public static void addToCart(ApiCallback<Api_LongResp> callback, Api_CART_AddToCartRequest request) {
        ApiClient.request(new Cart_AddToCart(request), callback);
    }

    /**
     * 能否订阅到货提醒：true 表示还没订阅。
     */
    public static void getSubscribeStatus(ApiCallback<Api_BoolResp> callback, int skuId) {
        ApiClient.request(new StockArriveNotify_QueryCanSubscribeStatus(skuId), callback);
    }

    public static void checkSubscribe(ApiCallback<Api_BoolResp> callback, int skuId) {
        // Alias of getSubscribeStatus with the same request.
        getSubscribeStatus(callback, skuId);
    }

    public static void subscribeStock(ApiCallback<Api_BoolResp> callback, int skuId) {
        ApiClient.request(new StockArriveNotify_Subscribe(skuId), callback);
    }

    public static void subscribe(ApiCallback<Api_BoolResp> callback, int skuId) {
        // Alias of subscribeStock, like subscribeSku and subscribeArrival below.
        subscribeStock(callback, skuId);
    }

    /**
     * 商品评价的统计：总数、有图的条数、好评率。
     */
    public static void getCommentStatistic(ApiCallback<Api_ORDERS_CommentStatistic> callback, int spuId) {
        ApiClient.request(new Orders_CommentStatistic(spuId), callback);
    }

    /**
     * 商品评价的一页（pageNo 从 1 起），imageOnly 时只要带图的评价。
     */
    public static void getCommentList(ApiCallback<Api_ORDERS_CommentQueryResponse> callback, int spuId, boolean imageOnly, int pageNo, int pageSize) {
        Orders_QueryComment request = new Orders_QueryComment(spuId);
        request.setHasPicture(imageOnly);
        request.setLimit(pageSize);
        // Offsets count from zero while pages count from one: page 3 with a page size of 20 starts
        // at offset 40.
        request.setOffset((pageNo - 1) * pageSize);
        ApiClient.request(request, callback);
    }

    /**
     * 商品试用体验的一页（pageIndex 从 0 起），topReviewId 指定的那条排在最前。
     */
    public static void getTrialReviews(ApiCallback<Api_TRIAL_TrialSpuReviewResp> callback, int spuId, int topReviewId, int pageSize, int pageIndex) {
        Trial_GetOriginalSpuReviewList request = new Trial_GetOriginalSpuReviewList(spuId);
        Api_TRIAL_PageParameter page = new Api_TRIAL_PageParameter();
        // Pages count from zero here: page 2 with a page size of 10 starts at offset 20.
        page.offset = pageIndex * pageSize;
        page.limit = pageSize;
        request.setPageParameter(page);
        request.setTopReviewId(topReviewId);
        ApiClient.request(request, callback);
    }

    /**
     * 商品在各门店的库存和商品头信息（门店列表页）；storeId 为空时不带门店。
     */
    public static void getStoreStockInfo(ApiCallback<Api_NodeSTOREPRODUCT_StoreStockInfo_Resp> callback, int spuId, String storeId) {
        Node_storeProduct_GetStockInfo request = new Node_storeProduct_GetStockInfo(spuId);
        // An empty storeId leaves the store unset; otherwise the id goes through
        // StringUtils.parseInt.
        if (!StringUtils.isEmpty(storeId)) {
            request.setStoreId(StringUtils.parseInt(storeId));
        }
        ApiClient.request(request, callback);
    }

    public static void subscribeSku(ApiCallback<Api_BoolResp> callback, int skuId) {
        subscribeStock(callback, skuId);
    }

    public static void subscribeArrival(ApiCallback<Api_BoolResp> callback, int skuId) {
        subscribeStock(callback, skuId);
    }

    public static void collectProduct(ApiCallback<Api_BoolResp> callback, int spuId) {
        // The collect requests take an array, so the single spu is wrapped in a one-element array.
        ApiClient.request(new CollectSpu_SaveCollectSpu(new int[]{spuId}), callback);
    }

    public static void cancelCollectProduct(ApiCallback<Api_BoolResp> callback, int spuId) {
        ApiClient.request(new CollectSpu_BatchCancelCollectSpu(new int[]{spuId}), callback);
    }

    /**
     * The cart's item count and whether the user collected the product, in one answer: the second
     * call is made when the first has answered; a failure of either fails the whole.
     */
    public static void getCountCollect(final ApiCallback<CountCollectEntity> callback, final int spuId) {
        ApiClient.request(new CartCountRequest(), new ApiCallback<CartCountResponse>() {
            @Override
            public void onSuccess(final CartCountResponse count) {
                // The collect request starts only after the cart count succeeds, so a cart-count
                // failure skips it.
                ApiClient.request(new CollectSpu_GetSpuCollectState(spuId), new ApiCallback<Api_BoolResp>() {
                    @Override
                    public void onSuccess(Api_BoolResp collected) {
                        CountCollectEntity entity = new CountCollectEntity();
                        // A null count is read as 0, and a null collect answer as not collected.
                        entity.count = count == null ? 0 : count.count;
                        entity.isCollect = collected != null && collected.value;
                        callback.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        callback.onFailure(msg);
                    }
                });
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }

    /** The product's description, spec and service pages as text (HTML), empty where a page has no address or did not load. */
    public static class DescriptionResult {
        /**
         * Fields start empty and load never returns null, so a result never holds null text.
         */
        public String productDescription = "";
        public String specsDescription = "";
        public String supportDescription = "";
    }

    /** Loads the three description pages; {@link DescriptionCall#execute} answers on the main thread. */
    public static DescriptionCall fetchDescriptions(String productDescriptionUrl, String specsDescriptionUrl, String supportDescriptionUrl) {
        return new DescriptionCall(productDescriptionUrl, specsDescriptionUrl, supportDescriptionUrl);
    }

    public static class DescriptionCall {
        /**
         * Held in the order product, specs, support; execute reads exactly the first three.
         */
        private final String[] urls;

        DescriptionCall(String... urls) {
            this.urls = urls;
        }

        public void execute(final ApiCallback<DescriptionResult> callback) {
            // onStart runs on the calling thread before the background work begins.
            callback.onStart();
            ThreadUtils.runInBackground(() -> {
                final DescriptionResult result = new DescriptionResult();
                // The three pages load one after another on the same background thread, so slow
                // pages add up.
                result.productDescription = load(urls[0]);
                result.specsDescription = load(urls[1]);
                result.supportDescription = load(urls[2]);
                // Success, complete and finish are posted together; onFailure is never called,
                // because each load turns its errors into empty text.
                ThreadUtils.post(() -> {
                    callback.onSuccess(result);
                    callback.onComplete();
                    callback.onFinish();
                });
            });
        }

        private static String load(String url) {
            // A null or empty address gives empty text without opening a connection.
            if (url == null || url.isEmpty()) {
                return "";
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Each page waits at most 5 seconds to connect and 5 seconds for each read.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies the body in 8 KB chunks until read reports the end of the stream.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    // The whole body is decoded as UTF-8, whatever charset the response declares.
                    return out.toString("UTF-8");
                } finally {
                    // The connection is released whether reading succeeds or throws.
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any exception, including the one getInputStream throws for an HTTP error status,
                // gives empty text.
                return "";
            }
        }
    }
}
