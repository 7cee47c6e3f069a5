/*
 * Builds a request that cancels an activity notification. The constructor sets the method name and
 * origin and puts the activity id and play-method type into params. The optional setters add sku
 * and spu ids to that same params map. getResult turns the reply JSON into a boolean-style
 * response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp;

/**
 * 取消拍卖提醒
 */
public class Node_activityNotify_CancelActivityNotifyV2 extends ApiRequest<Api_NodeBoolResp> {

    /**
     * 拍卖专场Id
     * @paramClient amActivityId
     */
    public Node_activityNotify_CancelActivityNotifyV2(int amActivityId, String playmethodType) {
        super("node_activityNotify.cancelActivityNotifyV2", 1);

        setOrigin("node");

        try {
            // The int id is stored as decimal text, so 1024 becomes "1024"; every value in params
            // here is a String.
            params.put("amActivityId", String.valueOf(amActivityId));
            params.put("playmethodType", playmethodType);
        } catch (Exception e) {
            // Any exception raised while filling params leaves the constructor as a LocalException
            // with SERIALIZE_ERROR and 1020, and the cause is kept.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_activityNotify_CancelActivityNotifyV2(){
        super("node_activityNotify.cancelActivityNotifyV2", 1);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * 商品ID
     * @paramClient skuId
     */
    public void setSkuId(int id) {
        try {
            params.put("skuId", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 商品ID
     * @paramClient spuId
     */
    public void setSpuId(int id) {
        try {
            params.put("spuId", String.valueOf(id));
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

        // This is reached only when deserialize threw, so callers get null rather than an
        // exception.
        return null;
    }
}
