/*
 * Builds the find-similar page's two gateway requests and hands each, with the caller's callback,
 * to ApiClient.request, which answers through that callback. Neither method keeps state, so the
 * calls may come in any order.
 */
package ext.core.net.api.request;

import com.dorsavex.m.app.client.api.request.ProductRec_GetSimilarProduct;
import com.dorsavex.m.app.client.api.request.Product_GetProductInfoWithModulesV2;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCTREC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * The find-similar page's gateway calls: the product itself, and its similar products a page at a
 * time (pages start at 1).
 */
public class ApiRequester {

    public static void requestProductInfo(ApiCallback<Api_PRODUCT_ProductInfo_ArrayResp> callback, int spuId) {
        // The single spuId is wrapped in a one-element array because the request takes an array of
        // ids.
        ApiClient.request(new Product_GetProductInfoWithModulesV2(new int[]{spuId}, false), callback);
    }

    public static void requestSimilarProducts(ApiCallback<Api_RECOMMENDATION_RecommendationIPResult> callback,
                                              int spuId, int page, int pageSize) {
        Api_PRODUCTREC_PageParameter parameter = new Api_PRODUCTREC_PageParameter();
        // Turns a page number into an entry offset: with pageSize 20, page 1 starts at 0 and page
        // 3 at 40.
        parameter.offset = (page - 1) * pageSize;
        // The limit equals pageSize, so each request asks for at most one page of similar
        // products.
        parameter.limit = pageSize;
        ApiClient.request(new ProductRec_GetSimilarProduct(spuId, parameter), callback);
    }
}
