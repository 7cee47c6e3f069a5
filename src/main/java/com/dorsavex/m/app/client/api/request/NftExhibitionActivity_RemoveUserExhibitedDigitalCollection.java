/*
 * Sends nftExhibitionActivity.removeUserExhibitedDigitalCollection through api-gateway with one
 * digitalCollectionId parameter and reads back an Api_BoolResp. The constructor fills the params,
 * and getResult maps the reply, returning null when the JSON cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class NftExhibitionActivity_RemoveUserExhibitedDigitalCollection extends ApiRequest<Api_BoolResp> {

    public NftExhibitionActivity_RemoveUserExhibitedDigitalCollection(String digitalCollectionId) {
        super("nftExhibitionActivity.removeUserExhibitedDigitalCollection", 1);
        setOrigin("api-gateway");
        // The id is stored as given; any exception from params.put is rethrown as an unchecked
        // LocalException tagged SERIALIZE_ERROR with code 1020, so construction fails outright.
        try {
            params.put("digitalCollectionId", digitalCollectionId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        Api_BoolResp ret = null;
        // Deserialize errors are logged, not rethrown; a null return is the only sign of them.
        try {
            ret = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return ret;
    }

    private NftExhibitionActivity_RemoveUserExhibitedDigitalCollection() {
        super("nftExhibitionActivity.removeUserExhibitedDigitalCollection", 1);
        setOrigin("api-gateway");
    }
}
