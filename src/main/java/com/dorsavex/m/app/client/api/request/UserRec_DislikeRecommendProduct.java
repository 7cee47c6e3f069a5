package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.google.gson.JsonObject;

/**
 * Request wrapper for userRec.dislikeRecommendProduct: the user marks a recommended product as
 * unwanted; the answer is a product to show in its place (none when the list has no other), chosen
 * outside the ids still shown (shownIds, comma-separated).
 */
public class UserRec_DislikeRecommendProduct extends ApiRequest<RecommendProduct> {

    public UserRec_DislikeRecommendProduct(int productId, String shownIds, String spm) {
        super("userRec.dislikeRecommendProduct", 1);
        params.put("productId", String.valueOf(productId));
        params.put("shownIds", shownIds == null ? "" : shownIds);
        params.put("spm", spm == null ? "" : spm);
    }

    @Override
    protected RecommendProduct getResult(JsonObject content) {
        try {
            return content == null || !content.has("id") ? null : RecommendProduct.deserialize(content);
        } catch (Exception e) {
            logger.error("RecommendProduct deserialize failed.", e);
        }
        return null;
    }
}
