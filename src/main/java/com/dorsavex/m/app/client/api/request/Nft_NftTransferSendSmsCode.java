/*
 * Triggers nft.nftTransferSendSmsCode via api-gateway with no parameters and reads an
 * Api_BoolResp; getResult yields null if the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Nft_NftTransferSendSmsCode extends ApiRequest<Api_BoolResp> {

    public Nft_NftTransferSendSmsCode() {
        super("nft.nftTransferSendSmsCode", 1);
        setOrigin("api-gateway");
    }

    /**
     * Passes the response's errorCode back as is.
     */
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


}
