/*
 * Builds the node_nft.getBatchDigitalCollectionExchange call with one code parameter and maps its
 * JSON result to an Api_NodeNft_GetBatchDigitalCollectionExchangeResp. Like the coupon request, it
 * passes 1 rather than 0 as the second argument to the ApiRequest constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNft_GetBatchDigitalCollectionExchangeResp;

/**
 * 获取兑换码中的数字藏品集合列表
 */
public class Node_nft_GetBatchDigitalCollectionExchange extends ApiRequest<Api_NodeNft_GetBatchDigitalCollectionExchangeResp>{
    public Node_nft_GetBatchDigitalCollectionExchange(String code) {
        super("node_nft.getBatchDigitalCollectionExchange", 1);
        setOrigin("node");

        // Any exception while storing code is rethrown as a LocalException with SERIALIZE_ERROR
        // and 1020, so no request object is created.
        try {
            this.params.put("code", code);
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }

    }
    private Node_nft_GetBatchDigitalCollectionExchange(){
        super("node_nft.getBatchDigitalCollectionExchange", 1);
        setOrigin("node");
    }
    public int handleError() {
        return this.response.code;
    }
    @Override
    protected Api_NodeNft_GetBatchDigitalCollectionExchangeResp getResult(JsonObject result) {
        // Deserialization errors are logged and swallowed, so the caller receives null.
        try{
            return Api_NodeNft_GetBatchDigitalCollectionExchangeResp.deserialize(result);
        }catch (Exception ex) {
            logger.error("Api_NodeNft_GetBatchDigitalCollectionExchangeResp deserialize failed.", ex);
        }
        return null;
    }
}
