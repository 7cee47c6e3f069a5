/*
 * Sends the node_coupon.receiveCoupon call with a single code parameter and turns the JSON result
 * into an Api_NodeCOUPON_CouponResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_CouponResult;

/**
 * 领券接口
 */
public class Node_coupon_ReceiveCoupon extends ApiRequest<Api_NodeCOUPON_CouponResult> {

    public Node_coupon_ReceiveCoupon(String code) {
        super("node_coupon.receiveCoupon", 1);
        setOrigin("node");

        // Any exception while storing the code becomes a LocalException with SERIALIZE_ERROR and
        // 1020, so the constructor fails rather than returning a request missing its parameter.
        try {
            params.put("code", code);
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Node_coupon_ReceiveCoupon(){
        super("node_coupon.receiveCoupon", 1);
        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeCOUPON_CouponResult getResult(JsonObject result) {
        // Deserialization errors are logged and swallowed, so the caller gets null instead of an
        // exception.
        try{
            return Api_NodeCOUPON_CouponResult.deserialize(result);
        }catch (Exception ex){
            logger.error("Api_NodeCOUPON_CouponResult deserialize failed.", ex);
        }
        return null;
    }



}
