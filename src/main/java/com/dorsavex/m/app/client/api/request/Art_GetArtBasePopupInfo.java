/*
 * Builds the art.getArtBasePopupInfo gateway request keyed by a request-position string, and maps
 * its reply to Api_ART_ArtBasePopupInfo. The position is the only parameter, and it is set once in
 * the constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ART_ArtBasePopupInfo;

/**
 * 获取通用权益弹窗的解析信息
 */
public class Art_GetArtBasePopupInfo extends ApiRequest<Api_ART_ArtBasePopupInfo> {

    public Art_GetArtBasePopupInfo(String requestPosition) {
        super("art.getArtBasePopupInfo", 0);
                setOrigin("api-gateway");
                try {
            // The string is passed through unchanged; no null or empty check is made here.
            this.params.put("requestPosition", requestPosition);

        } catch (Exception e) {
            // A failure while putting the value is rethrown as LocalException SERIALIZE_ERROR 1020
            // with the cause attached.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null after logging if the reply does not deserialize.
     */
    @Override
    protected Api_ART_ArtBasePopupInfo getResult(JsonObject obj){
        try {
            return Api_ART_ArtBasePopupInfo.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_ART_ArtBasePopupInfo deserialize failed.", e);

            return null;
        }
    }

    /**
     * A private constructor that adds no requestPosition, so only this class can create the
     * request without one.
     */
    private Art_GetArtBasePopupInfo() {
        super("art.getArtBasePopupInfo", 0);
        setOrigin("api-gateway");
    }
}
