/*
 * Builds the art.getArtworkServiceSegment gateway request for one SPU and reads the reply as
 * Api_StringResp. The constructor sets spuId. artworkSegmentType is optional and appears in params
 * only after setArtworkSegmentType is called.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;

/**
 * 按SPU查询作品服务片段
 */
public class Art_GetArtworkServiceSegment extends ApiRequest<Api_StringResp> {

    public Art_GetArtworkServiceSegment(int spuId) {
        super("art.getArtworkServiceSegment", 0);
                setOrigin("api-gateway");
                try {
            // spuId is converted to text, so 305 becomes "305".
            this.params.put("spuId", String.valueOf(spuId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Returns errorCode from response, so a response must already be present.
     */
    public int handleError() {
        return this.response.errorCode;
    }

        /**
         * Stores the string unchanged. A failure in put is rethrown as LocalException
         * SERIALIZE_ERROR 1020, the same as in the constructor.
         */
        public void setArtworkSegmentType(String artworkSegmentType) {
        try {
            this.params.put("artworkSegmentType", artworkSegmentType);

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    /**
     * Returns null after logging if the reply does not deserialize.
     */
    @Override
    protected Api_StringResp getResult(JsonObject obj){
        try {
            return Api_StringResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_StringResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * A private constructor with no spuId, so outside callers must use the public constructor.
     */
    private Art_GetArtworkServiceSegment() {
        super("art.getArtworkServiceSegment", 0);
        setOrigin("api-gateway");
    }
}
