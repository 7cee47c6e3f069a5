package com.milania.common.modules.recommend.api;

import com.dorsavex.m.app.client.api.request.UserRec_DislikeRecommendProduct;
import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** Feedback on recommended products: "show me fewer like this", answered with a replacement. */
public class RecommendRepository {

    /** shownIds: the ids of the other products still shown (comma-separated), kept out of the answer. */
    public static void dislike(int productId, String shownIds, String spm, ApiCallback<RecommendProduct> callback) {
        ApiClient.send(new UserRec_DislikeRecommendProduct(productId, shownIds, spm), callback);
    }

    public static void dislike(int productId, String shownIds, String spm) {
        dislike(productId, shownIds, spm, new ApiCallback<RecommendProduct>());
    }
}
