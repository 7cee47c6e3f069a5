/*
 * Turns the order share response and the picked products into request parameters. buildCheckParams
 * collects distinct spu ids for the moments check. buildSubmitParams makes one share-moment
 * request per picked product, copying its activity id from the matching sku relationship. Neither
 * method keeps state.
 */
package com.dorsavex.modules.share.helper;

import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductSkuInfo;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq;
import com.dorsavex.modules.share.model.ShareOrderProductVM;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the order share screen's request parameters from its products.
 */
public class ShareParamsBuilder {

    /** The page's distinct product (spu) ids, in list order, for the moments check. */
    public int[] buildCheckParams(Api_ORDERS_OrderSpuShareResponseV2 response) {
        // A LinkedHashSet drops repeated spu ids but keeps first-seen order, so spu ids 7, 3, 7
        // give [7, 3]. A null response, list, product or spu adds nothing, which can leave an
        // empty array.
        Set<Integer> spuIds = new LinkedHashSet<>();
        if (response != null && response.productInfoList != null) {
            for (Api_PRODUCT_ProductSkuInfo product : response.productInfoList) {
                if (product != null && product.spu != null) {
                    spuIds.add(product.spu.id);
                }
            }
        }
        int[] ids = new int[spuIds.size()];
        int i = 0;
        for (int id : spuIds) {
            ids[i++] = id;
        }
        return ids;
    }

    /** One moment a picked product, in pick order, with the activity its sku was ordered in (0: none). */
    public List<Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq> buildSubmitParams(
            List<ShareOrderProductVM> selected, List<Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo> relationships) {
        List<Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq> params = new ArrayList<>();
        for (ShareOrderProductVM vm : selected) {
            Api_PRODUCT_ProductSkuInfo product = vm.getProduct();
            Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq req = new Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq();
            req.skuId = product.id;
            req.spuId = product.spu != null ? product.spu.id : 0;
            // Finds the first relationship with the same sku id; when none matches, activityId
            // keeps the request's initial value. Here selected, relationships and each product
            // must be non-null, unlike the checks in buildCheckParams.
            for (Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo relationship : relationships) {
                if (relationship != null && relationship.skuId == req.skuId) {
                    req.activityId = relationship.activityId;
                    break;
                }
            }
            params.add(req);
        }
        return params;
    }
}
