/*
 * Builds the artisan-selection request, which takes no constructor arguments. Both inputs are
 * optional and are added only through setIsNew and setTopArtisanId, so a fresh instance carries
 * just the method name and origin. getResult maps the reply onto the selection response, or logs
 * and returns null when that throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeArtisan_GetArtisanSelectionInfoResp;

/**
 * 大师精选信息
 */
public class Node_artisan_GetArtisanSelectionInfo extends ApiRequest<Api_NodeArtisan_GetArtisanSelectionInfoResp> {

    /**
     * 大师的id，可不填
     * @paramClient topArtisanId
     */
    /**
     * 是否新晋大师
     * @paramClient isNew
     */
    public Node_artisan_GetArtisanSelectionInfo() {
        super("node_artisan.getArtisanSelectionInfo", 0);

        setOrigin("node");


    }

    public int handleError() {
        return response.code;
    }

    public void setIsNew(boolean isNew) {
        try {
            // String.valueOf turns the boolean into the text "true" or "false".
            params.put("isNew", String.valueOf(isNew));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setTopArtisanId(long topArtisanId) {
        try {
            // The long id is written as decimal text, and if this setter is not called the entry
            // is left out altogether.
            params.put("topArtisanId", String.valueOf(topArtisanId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeArtisan_GetArtisanSelectionInfoResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeArtisan_GetArtisanSelectionInfoResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeArtisan_GetArtisanSelectionInfoResp deserialize failed.", e);
        }

        return null;
    }
}
