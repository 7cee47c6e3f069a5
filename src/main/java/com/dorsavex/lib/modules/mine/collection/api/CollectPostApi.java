package com.dorsavex.lib.modules.mine.collection.api;

import com.dorsavex.m.app.client.api.request.Node_collect_GetUserCollect;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTSPU_SearchCollectSpuRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECT_GetUserCollectResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.util.List;

/**
 * The collection screen's list call: one page of the signed-in user's collections of a type
 * ("PRODUCT" or "POST"), filtered by tags and a condition (ALL, INREDUCE, LOW_STOCK, INVALID).
 */
public class CollectPostApi {

    public static void getUserCollect(String type, List<String> searchTags, int limit, int offset, String condition,
                                      ApiCallback<Api_NodeCOLLECT_GetUserCollectResp> callback) {
        Api_NodeCOLLECTSPU_SearchCollectSpuRequest request = new Api_NodeCOLLECTSPU_SearchCollectSpuRequest();
        request.searchTagList = searchTags;
        request.limit = limit;
        request.offset = offset;
        request.condition = condition;
        ApiClient.request(new Node_collect_GetUserCollect(type, request), callback);
    }
}
