/*
 * Queries nft.getUserWalletStatus via api-gateway without parameters and deserializes the reply
 * into an Api_NFT_UserWalletStatusResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NFT_UserWalletStatusResult;

public class Nft_GetUserWalletStatus extends ApiRequest<Api_NFT_UserWalletStatusResult> {

    public Nft_GetUserWalletStatus() {
        super("nft.getUserWalletStatus", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_UserWalletStatusResult getResult(JsonObject json) {
        Api_NFT_UserWalletStatusResult ret = null;
        // A deserialize error is logged and swallowed, leaving ret null, so callers see null
        // rather than an exception.
        try {
            ret = Api_NFT_UserWalletStatusResult.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_UserWalletStatusResult deserialize failed.", e);
        }
        return ret;
    }


}
