/*
 * Builds a bid request for a SKU. The constructor stores the whole bid object as one serialized
 * JSON string under bidRequest. setPlatform can add the platform as a separate plain string.
 * getResult reads the reply as a boolean-style response, returning null after logging if
 * deserialize throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_BidRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp;

/**
 * 竞拍系统对接：对SKU进行竞拍
 */
public class Node_auctionClient_BidForSku extends ApiRequest<Api_NodeBoolResp> {

    /**
     * 竞拍请求
     * @paramClient bidRequest
     */
    public Node_auctionClient_BidForSku(Api_NodeAUCTIONCLIENT_BidRequest bidRequest) {
        super("node_auctionClient.bidForSku", 1);

        setOrigin("node");

        try {
            // A null bidRequest fails on serialize, and the constructor throws a LocalException
            // with code 1020 instead.
            params.put("bidRequest", bidRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_BidForSku(){
        super("node_auctionClient.bidForSku", 1);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * 平台
     * @paramClient platform
     */
    public void setPlatform(String platform) {
        try {
            // The platform value is put as it is, and nothing here checks it against any list of
            // platforms.
            params.put("platform", platform);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeBoolResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeBoolResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeBoolResp deserialize failed.", e);
        }

        return null;
    }
}
