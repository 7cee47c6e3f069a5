/*
 * Describes the "nftExhibitionActivity.autoSelectTheBestScheme" call, which sends no parameters
 * and is tagged with origin "api-gateway". getResult reads the reply into an Api_BoolResp and
 * gives null after logging a failed read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class NftExhibitionActivity_AutoSelectTheBestScheme extends ApiRequest<Api_BoolResp> {

    public NftExhibitionActivity_AutoSelectTheBestScheme() {
        super("nftExhibitionActivity.autoSelectTheBestScheme", 1);
        setOrigin("api-gateway");
    }

    /**
     * Gives back the code stored in the inherited response field.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {

        try {
            return Api_BoolResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
}
