/*
 * Describes the "nftExhibitionActivity.cancelExhibitNft" call, which sends one nftId string with
 * origin "api-gateway". getResult reads the reply into an Api_BoolResp and returns null after
 * logging if that read fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class NftExhibitionActivity_CancelExhibitNft extends ApiRequest<Api_BoolResp> {

    public NftExhibitionActivity_CancelExhibitNft(String nftId) {
        super("nftExhibitionActivity.cancelExhibitNft", 1);
        setOrigin("api-gateway");

        try {
            // The id is stored as given, and no check is made for null or empty text.
            this.params.put("nftId", nftId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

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

    /**
     * This constructor is private, so outside code must supply an nftId.
     */
    private NftExhibitionActivity_CancelExhibitNft() {
        super("nftExhibitionActivity.cancelExhibitNft", 1);
        setOrigin("api-gateway");
    }
}
