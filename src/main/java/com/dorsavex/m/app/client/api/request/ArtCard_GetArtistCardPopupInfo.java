/*
 * Builds the artCard.getArtistCardPopupInfo gateway request from a scene value and an artist id,
 * and maps the JSON reply to Api_ARTCARD_ArtCardPopupInfo. Both inputs go into params during
 * construction, and there are no setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ARTCARD_ArtCardPopupInfo;

/**
 * 获取艺术家卡片弹窗信息
 */
public class ArtCard_GetArtistCardPopupInfo extends ApiRequest<Api_ARTCARD_ArtCardPopupInfo> {

    public ArtCard_GetArtistCardPopupInfo(String popUpSceneValue, long artistId) {
        super("artCard.getArtistCardPopupInfo", 1);
                setOrigin("api-gateway");
                try {
            this.params.put("popUpSceneValue", popUpSceneValue);
            // The long id is sent as decimal text, so 1024 becomes "1024".
            this.params.put("artistId", String.valueOf(artistId));

        } catch (Exception e) {
            // Any failure while filling params comes out as a LocalException tagged
            // SERIALIZE_ERROR with code 1020, which carries the original cause.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null, after logging, when the reply cannot be deserialized.
     */
    @Override
    protected Api_ARTCARD_ArtCardPopupInfo getResult(JsonObject obj){
        try {
            return Api_ARTCARD_ArtCardPopupInfo.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_ARTCARD_ArtCardPopupInfo deserialize failed.", e);

            return null;
        }
    }

    /**
     * This constructor is private, so outside code cannot build this request without its two
     * parameters.
     */
    private ArtCard_GetArtistCardPopupInfo() {
        super("artCard.getArtistCardPopupInfo", 1);
        setOrigin("api-gateway");
    }
}
