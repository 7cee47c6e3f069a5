/*
 * Builds the node_shoppingCart.saveCollectAndDelete call and reads back a boolean-style response.
 * Unlike the other requests shown, it passes 1 rather than 0 as the second superclass argument.
 * The constructor turns an int array of spu ids into a JSON array string, and setCartItemIds can
 * add an optional cartItemIds string. getResult decodes the reply.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_BoolResp;

/**
 * :  购物车移入收藏夹
 *
 */
public class Node_shoppingCart_SaveCollectAndDelete extends ApiRequest<Api_NodeSHOPPINGCART_BoolResp> {

    /**
     * :  购物车移入收藏夹
     *
     * @param spuIds : spuIds
     */
    public Node_shoppingCart_SaveCollectAndDelete(int[] spuIds) {
        super(
        "node_shoppingCart.saveCollectAndDelete"
                , 1
        );
        setOrigin("node");

        try {
          // A null array is skipped, so both null and an empty array send "[]". Ids {3, 7} become
          // the text "[3,7]", with order and duplicates kept as given.
          JsonArray spuIdsArray = new JsonArray();
          if (spuIds != null) {
          for (int item : spuIds) {
          spuIdsArray.add(new JsonPrimitive(item));
          }
          }
            params.put("spuIds", spuIdsArray.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    /**
     * Optional: the string is stored as passed, with no parsing or check of its format.
     */
    public void setCartItemIds(String cartItemIds) {
        try {
            params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    @Override
    protected Api_NodeSHOPPINGCART_BoolResp getResult(JsonObject response) {
        Api_NodeSHOPPINGCART_BoolResp result = null;
        // A failed deserialize is logged and yields null, so callers must check before reading the
        // result.
        try {
            result = Api_NodeSHOPPINGCART_BoolResp.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSHOPPINGCART_BoolResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Uses the same method name, second argument 1 and origin but adds no spuIds, and only code
     * inside this class can call it.
     */
    private Node_shoppingCart_SaveCollectAndDelete() {
        super(
        "node_shoppingCart.saveCollectAndDelete"
                , 1
        );
        setOrigin("node");
    }

}
