/*
 * Sends a list of digital collection ids to
 * nftExhibitionActivity.saveUserExhibitionDigitalCollections through api-gateway and reads an
 * Api_BoolResp. The constructor encodes the list as a JSON array string in a single parameter, and
 * getResult deserializes the reply, returning null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

import java.util.List;

public class NftExhibitionActivity_SaveUserExhibitionDigitalCollections extends ApiRequest<Api_BoolResp> {

    public NftExhibitionActivity_SaveUserExhibitionDigitalCollections(List<String> digitalCollectionIds) {
        super("nftExhibitionActivity.saveUserExhibitionDigitalCollections", 1);
        setOrigin("api-gateway");
        try {
            JsonArray digitalCollectionIdsItems = new JsonArray();
            // A null list is not an error: the array stays empty and the parameter is sent as
            // "[]".
            if (digitalCollectionIds != null) {
                for (String item : digitalCollectionIds) {
                    // Each id becomes a JSON string, so ids a and b give ["a","b"]; a null element
                    // makes the JsonPrimitive constructor throw, and the catch turns that into a
                    // LocalException.
                    digitalCollectionIdsItems.add(new JsonPrimitive(item));
                }
            }
            params.put("digitalCollectionIds", digitalCollectionIdsItems.toString());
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
        try {
            ret = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return ret;
    }

    private NftExhibitionActivity_SaveUserExhibitionDigitalCollections() {
        super("nftExhibitionActivity.saveUserExhibitionDigitalCollections", 1);
        setOrigin("api-gateway");
    }
}
