/*
 * Builds the node_store.getAllStoreListByPosition request with origin "node". The constructor puts
 * no parameters, so the position and the store id list are added by their setters. The reply is
 * mapped to an Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTORE_Position;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp;

public class Node_store_GetAllStoreListByPosition extends ApiRequest<Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp> {

    public Node_store_GetAllStoreListByPosition() {
        super("node_store.getAllStoreListByPosition", 0);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    public void setCurrentPosition(Api_NodeSTORE_Position currentPosition) {
        try {
            // The position goes out as its serialized JSON text; a null position is rethrown as
            // LocalException SERIALIZE_ERROR 1020.
            params.put("currentPosition", currentPosition.serialize().toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * A null array is sent as an empty list.
     */
    public void setStoreIds(int[] storeIds) {
        try {
            // Each id becomes a JSON number in array order, so {3, 7, 3} is sent as the text
            // "[3,7,3]". Duplicates are kept, and an empty array gives "[]".
            JsonArray storeIds_array = new JsonArray();
            if (storeIds != null)
                for (int key : storeIds) {
                    storeIds_array.add(new JsonPrimitive(key));
                }

            params.put("storeIds", storeIds_array.toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp getResult(JsonObject rspJson) {
        try{
            // A reply that fails to parse is logged and gives null to the caller.
            return Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp deserialize failed.", e);
            return null;
        }
    }

}
