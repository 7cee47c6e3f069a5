package com.dorsavex.modules.share.api;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.request.Orders_QueryOrderSpuV2;
import com.dorsavex.m.app.client.api.request.Share_BatchImageSharing;
import com.dorsavex.m.app.client.api.request.SocialCustomerShareMoment_BatchShareMoment;
import com.dorsavex.m.app.client.api.request.SocialCustomerShareMoment_CanShareMoment;
import com.dorsavex.m.app.client.api.request.SocialReport_GetReportReasons;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageShareReq;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageSharingResp_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq;
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.share.model.ShareOrderProductVM;

import java.util.ArrayList;
import java.util.List;

/**
 * The share module's gateway calls: for the order share screen the user's ordered products a page at
 * a time, whether they may also go to the moments feed, that share, and the share images of the
 * picked products; for the report sheet the reasons one may report an entity type for.
 */
public class ShareHelper {
    /** Products a page; a multiple of the grid's three columns. */
    public static final int PAGE_SIZE = 30;

    /** One order's products when orderNumber is given, else the products ordered within orderTime ("ALL", "ONE_MONTH", ...); page is zero-based. */
    public static void getOrderShareProducts(String orderNumber, String orderTime, int page,
                                             ApiCallback<Api_ORDERS_OrderSpuShareResponseV2> callback) {
        Orders_QueryOrderSpuV2 request = new Orders_QueryOrderSpuV2();
        if (!TextUtils.isEmpty(orderNumber)) {
            request.setOrderNumber(orderNumber);
        }
        request.setOrderTime(orderTime);
        Api_ORDERS_PageParameter pageParameter = new Api_ORDERS_PageParameter();
        pageParameter.offset = page * PAGE_SIZE;
        pageParameter.limit = PAGE_SIZE;
        request.setPageParameter(pageParameter);
        ApiClient.request(request, callback);
    }

    public static void checkShareToMoment(int[] spuIds, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new SocialCustomerShareMoment_CanShareMoment(spuIds), callback);
    }

    public static void submitShareProducts(List<Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq> products,
                                           ApiCallback<Api_NumberArrayResp> callback) {
        ApiClient.request(new SocialCustomerShareMoment_BatchShareMoment(products), callback);
    }

    public static void loadReportReasons(String entityType, ApiCallback<Api_StringArrayResp> callback) {
        ApiClient.request(new SocialReport_GetReportReasons(entityType), callback);
    }

    /** Blocks: call it off the main thread. One image a product, each linking to its product page; null when the call fails. */
    public static Api_SHARE_ImageSharingResp_ArrayResp getShareImages(String pageId, List<ShareOrderProductVM> products) {
        List<Api_SHARE_ImageShareReq> requests = new ArrayList<>();
        for (ShareOrderProductVM product : products) {
            Api_SHARE_ImageShareReq req = new Api_SHARE_ImageShareReq();
            req.id = product.getProduct().spu != null ? product.getProduct().spu.id : 0;
            req.linkUrl = "/r/product?product_id=" + req.id;
            requests.add(req);
        }
        Share_BatchImageSharing request = new Share_BatchImageSharing(requests);
        ApiClient.callSync(pageId, request);
        return request.getResponse();
    }
}
