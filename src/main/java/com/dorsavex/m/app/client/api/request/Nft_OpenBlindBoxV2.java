/*
 * Sends one nftId to nft.openBlindBoxV2 via api-gateway and deserializes the reply into an
 * Api_NFT_BlindBoxResp, rather than the plain boolean the first openBlindBox request returns.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_BlindBoxResp;

public class Nft_OpenBlindBoxV2 extends ApiRequest<Api_NFT_BlindBoxResp> {

    public Nft_OpenBlindBoxV2(String nftId) {
        super("nft.openBlindBoxV2", 1);
        setOrigin("api-gateway");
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
    protected Api_NFT_BlindBoxResp getResult(JsonObject json) {
        Api_NFT_BlindBoxResp ret = null;
        try {
            // If the body does not match Api_NFT_BlindBoxResp, the exception is logged and null is
            // returned, so a null result marks a failed parse.
            ret = Api_NFT_BlindBoxResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_BlindBoxResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_OpenBlindBoxV2() {
        super("nft.openBlindBoxV2", 1);
        setOrigin("api-gateway");
    }
}
