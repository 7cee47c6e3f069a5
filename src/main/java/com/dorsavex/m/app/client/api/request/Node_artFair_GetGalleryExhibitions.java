/*
 * Builds a paged request for a gallery's exhibitions. The constructor writes the gallery id as
 * text and the page parameter as its serialized JSON string into params. getResult converts the
 * reply JSON into the exhibitions response, or logs and yields null when conversion throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryExhibitionsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

/**
 * 获取画廊的展览列表
 */
public class Node_artFair_GetGalleryExhibitions extends ApiRequest<Api_NodeARTFAIR_GetGalleryExhibitionsResponse> {

    /**
     * 画廊id
     * @paramClient galleryId
     */
    /**
     * 分页参数
     * @paramClient pageParameter
     */
    public Node_artFair_GetGalleryExhibitions(long galleryId, Api_NodePageParameter pageParameter) {
        super("node_artFair.getGalleryExhibitions", 0);

        setOrigin("node");

        try {
            // The long id keeps its full range as text, so 9000000000L becomes "9000000000".
            params.put("galleryId", String.valueOf(galleryId));
            // pageParameter is required, because a null one throws NullPointerException on
            // serialize, which the catch below turns into a LocalException.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_artFair_GetGalleryExhibitions(){
        super("node_artFair.getGalleryExhibitions", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }


    @Override
    protected Api_NodeARTFAIR_GetGalleryExhibitionsResponse getResult(JsonObject jsonObject) {
        try {
            return Api_NodeARTFAIR_GetGalleryExhibitionsResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeARTFAIR_GetGalleryExhibitionsResponse deserialize failed.", e);
        }

        return null;
    }
}
