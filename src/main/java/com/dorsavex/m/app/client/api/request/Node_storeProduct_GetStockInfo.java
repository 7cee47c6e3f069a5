/*
 * Builds the node_storeProduct.getStockInfo request with origin "node" for one spuId. The store id
 * and the current position are optional and are added only through their setters, after
 * construction. The reply is mapped to an Api_NodeSTOREPRODUCT_StoreStockInfo_Resp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_Position;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_StoreStockInfo_Resp;

public class Node_storeProduct_GetStockInfo extends ApiRequest<Api_NodeSTOREPRODUCT_StoreStockInfo_Resp> {

    public Node_storeProduct_GetStockInfo(int spuId) {
        super("node_storeProduct.getStockInfo", 0);
        setOrigin("node");

        try {
            // The spuId is sent as decimal text, e.g. 512 becomes "512".
            params.put("spuId", String.valueOf(spuId));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setCurrentPosition(Api_NodeSTOREPRODUCT_Position currentPosition) {
        try {
            // The position is serialized to JSON and sent as its text. Passing null throws inside
            // the try and is rethrown as LocalException SERIALIZE_ERROR 1020.
            params.put("currentPosition", currentPosition.serialize().toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setStoreId(int storeId) {
        try {
            // The storeId is stringified the same way, e.g. 33 becomes "33".
            params.put("storeId", String.valueOf(storeId));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSTOREPRODUCT_StoreStockInfo_Resp getResult(JsonObject rspJson) {
        try{
            // Parse failures are logged and return null.
            return Api_NodeSTOREPRODUCT_StoreStockInfo_Resp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSTOREPRODUCT_StoreStockInfo_Resp deserialize failed.", e);
            return null;
        }
    }

    private Node_storeProduct_GetStockInfo(){
        super("node_storeProduct.getStockInfo", 0);
        setOrigin("node");
    }
}
