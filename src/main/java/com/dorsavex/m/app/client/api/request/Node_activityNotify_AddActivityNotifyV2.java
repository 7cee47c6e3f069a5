/*
 * Builds the node_activityNotify.addActivityNotifyV2 call, routed to origin node rather than
 * api-gateway, from an activity id and a play method type, with optional skuId, spuId and url
 * added through setters. Every parameter is stored as text, and the reply is deserialized into an
 * Api_NodeBoolResp, or null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp;

public class Node_activityNotify_AddActivityNotifyV2 extends ApiRequest<Api_NodeBoolResp> {

    public Node_activityNotify_AddActivityNotifyV2(int amActivityId, String playmethodType) {
        super("node_activityNotify.addActivityNotifyV2", 1);
        setOrigin("node");
        try {
            // amActivityId is rendered in decimal, so 12 is sent as "12"; playmethodType goes
            // through unchanged.
            params.put("amActivityId", String.valueOf(amActivityId));
            params.put("playmethodType", playmethodType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    //skuId
    public void setSkuId(int skuId) {
        // Each setter writes one optional key into the params the constructor filled and, like the
        // constructor, wraps any failure in a LocalException.
        try {
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSpuId(int spuId) {
        try {
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setUrl(String url) {
        try {
            params.put("url", url);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeBoolResp getResult(JsonObject json) {
        Api_NodeBoolResp ret = null;
        try {
            ret = Api_NodeBoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NodeBoolResp deserialize failed.", e);
        }
        return ret;
    }

    private Node_activityNotify_AddActivityNotifyV2() {
        super("node_activityNotify.addActivityNotifyV2", 1);
        setOrigin("node");
    }
}
