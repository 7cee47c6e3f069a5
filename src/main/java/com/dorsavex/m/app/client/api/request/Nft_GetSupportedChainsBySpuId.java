/*
 * Looks up the chains supported for one spuId from nft.getSupportedChainsBySpuId via api-gateway
 * and deserializes the reply into an Api_NFT_SupportChainResp, or null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_SupportChainResp;

public class Nft_GetSupportedChainsBySpuId extends ApiRequest<Api_NFT_SupportChainResp> {

    public Nft_GetSupportedChainsBySpuId(int spuId) {
        super("nft.getSupportedChainsBySpuId", 1);
        setOrigin("api-gateway");
        try {
            // The int id is sent as decimal text, so 305 becomes "305"; a failure in params.put is
            // rethrown as a LocalException with code 1020.
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_SupportChainResp getResult(JsonObject json) {
        Api_NFT_SupportChainResp ret = null;
        try {
            ret = Api_NFT_SupportChainResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_SupportChainResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetSupportedChainsBySpuId() {
        super("nft.getSupportedChainsBySpuId", 1);
        setOrigin("api-gateway");
    }
}
