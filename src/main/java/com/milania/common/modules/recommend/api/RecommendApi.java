package com.milania.common.modules.recommend.api;

import com.dorsavex.m.app.client.api.request.UserRec_GetRecommendProductList;
import com.dorsavex.m.app.client.api.resp.RecommendProductList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** The recommended products of a page (by scene id: the mine tab asks for scene 2). */
public class RecommendApi {

    public static void getRecommendProducts(int sceneId, ApiCallback<RecommendProductList> callback) {
        ApiClient.send(new UserRec_GetRecommendProductList(sceneId), callback);
    }
}
