/*
 * Builds the parameterless node_nft.getDigitalCollectionExchangePageInfo call and maps its JSON
 * result to an Api_NodeNft_GetDigitalCollectionExchangePageInfoResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeNft_GetDigitalCollectionExchangePageInfoResp;

/**
 * 兑换码页面信息
 */
public class Node_nft_GetDigitalCollectionExchangePageInfo extends ApiRequest<Api_NodeNft_GetDigitalCollectionExchangePageInfoResp>{
    /**
     * No parameters are added, so unlike the other requests there is no SERIALIZE_ERROR wrapping
     * here.
     */
    public Node_nft_GetDigitalCollectionExchangePageInfo(){
        super("node_nft.getDigitalCollectionExchangePageInfo", 0);
        setOrigin("node");

    }
    /**
     * Returns the inherited response's code as is.
     */
    public int handleError() {
        return this.response.code;
    }
    @Override
    protected Api_NodeNft_GetDigitalCollectionExchangePageInfoResp getResult(JsonObject result) {
        // Deserialization errors are logged and null is returned.
        try{
            return Api_NodeNft_GetDigitalCollectionExchangePageInfoResp.deserialize(result);
        }catch (Exception ex) {
            logger.error("Api_NodeNft_GetDigitalCollectionExchangePageInfoResp deserialize failed.", ex);
        }
        return null;
    }


}
