/*
 * Builds the request for one gallery's details. The constructor sets the method name and origin
 * and puts the gallery id into params as text. getResult maps the reply JSON onto the gallery
 * detail response, and logs and returns null if that mapping throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailResponse;

/**
 * 画廊详情
 */
public class Node_artFair_GetGalleryDetail extends ApiRequest<Api_NodeARTFAIR_GetGalleryDetailResponse> {

    /**
     * 画廊id
     * @paramClient galleryId
     */
    public Node_artFair_GetGalleryDetail(int galleryId) {
        super("node_artFair.getGalleryDetail", 0);

        setOrigin("node");

        try {
            // A zero or negative id is passed through unchanged, because no range check is done
            // here.
            params.put("galleryId", String.valueOf(galleryId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_artFair_GetGalleryDetail(){
        super("node_artFair.getGalleryDetail", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeARTFAIR_GetGalleryDetailResponse getResult(JsonObject jsonObject) {
        try {
            return Api_NodeARTFAIR_GetGalleryDetailResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeARTFAIR_GetGalleryDetailResponse deserialize failed.", e);
        }

        return null;
    }
}
