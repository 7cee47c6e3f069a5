/*
 * Builds the node_supplierShop.batchGetShopInfoByShopIds request with origin "node" from the three
 * integers offset, limit and start. The reply is mapped to an
 * Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;

public class Node_supplierShop_BatchGetShopInfoByShopIds extends ApiRequest<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse> {

    public Node_supplierShop_BatchGetShopInfoByShopIds(int offset, int limit, int start) {
        super("node_supplierShop.batchGetShopInfoByShopIds", 1);
        setOrigin("node");

        try {
            // Each int is sent as decimal text, e.g. offset 0, limit 20 and start 40 become "0",
            // "20" and "40". No check ties the three values together.
            params.put("offset", String.valueOf(offset));
            params.put("limit", String.valueOf(limit));
            params.put("start", String.valueOf(start));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse getResult(JsonObject rspJson) {
        try{
            // Deserialization errors are logged and turned into a null result.
            return Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * The private no-argument form sets only the method name and origin, so it leaves out offset,
     * limit and start.
     */
    private Node_supplierShop_BatchGetShopInfoByShopIds(){
        super("node_supplierShop.batchGetShopInfoByShopIds", 1);
        setOrigin("node");
    }
}
