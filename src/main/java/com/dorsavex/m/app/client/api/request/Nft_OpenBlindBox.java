/*
 * Sends one nftId to nft.openBlindBox via api-gateway and reads only an Api_BoolResp; the V2
 * request posts the same parameter but returns an Api_NFT_BlindBoxResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Nft_OpenBlindBox extends ApiRequest<Api_BoolResp> {

    public Nft_OpenBlindBox(String nftId) {
        super("nft.openBlindBox", 1);
        setOrigin("api-gateway");
        // A failure storing nftId aborts construction with a LocalException tagged SERIALIZE_ERROR
        // and code 1020.
        try {
            params.put("nftId", nftId);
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
            // Deserialize errors are logged and end as null here.
            ret = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_OpenBlindBox() {
        super("nft.openBlindBox", 1);
        setOrigin("api-gateway");
    }
}
