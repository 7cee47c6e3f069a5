/*
 * Fetches the customized mint result for one nftId from nft.getCustomizedMintResult via
 * api-gateway and deserializes it into an Api_NFT_CustomizedMintResult, giving null if
 * deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_CustomizedMintResult;

public class Nft_GetCustomizedMintResult extends ApiRequest<Api_NFT_CustomizedMintResult> {

    public Nft_GetCustomizedMintResult(String nftId) {
        super("nft.getCustomizedMintResult", 1);
        setOrigin("api-gateway");
        // Any failure while storing the id surfaces at construction as a LocalException with
        // SERIALIZE_ERROR and code 1020, not later when the request is used.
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
    protected Api_NFT_CustomizedMintResult getResult(JsonObject json) {
        Api_NFT_CustomizedMintResult ret = null;
        try {
            // Deserialize errors are logged and end as a null result.
            ret = Api_NFT_CustomizedMintResult.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_CustomizedMintResult deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetCustomizedMintResult() {
        super("nft.getCustomizedMintResult", 1);
        setOrigin("api-gateway");
    }
}
