/*
 * Sends an nftId and a mobile string to nft.searchTransferredUser via api-gateway and reads an
 * Api_NFT_TransferredUserResp, or null when the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_TransferredUserResp;

public class Nft_SearchTransferredUser extends ApiRequest<Api_NFT_TransferredUserResp> {

    public Nft_SearchTransferredUser(String nftId, String mobile) {
        super("nft.searchTransferredUser", 1);
        setOrigin("api-gateway");
        // Neither value is validated or normalised here; any exception from params.put is rethrown
        // as a LocalException with SERIALIZE_ERROR and code 1020.
        try {
            params.put("nftId", nftId);
            params.put("mobile", mobile);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_TransferredUserResp getResult(JsonObject json) {
        Api_NFT_TransferredUserResp ret = null;
        try {
            // Deserialize failures are logged and give null.
            ret = Api_NFT_TransferredUserResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_TransferredUserResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_SearchTransferredUser() {
        super("nft.searchTransferredUser", 1);
        setOrigin("api-gateway");
    }
}
