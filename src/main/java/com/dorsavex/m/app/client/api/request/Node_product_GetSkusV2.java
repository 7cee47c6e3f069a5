/*
 * Builds a "node_product.getSkusV2" request with origin "node" that starts from a product id. Five
 * optional setters can add activity, marketing activity, combo, customized item and scene fields.
 * Each setter writes one text entry into the inherited params, so only the fields a caller sets
 * are added. getResult parses the reply into an Api_NodePRODUCT_GetSkusResponse, logs and returns
 * null if that throws, and params errors become LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetSkusResponse;

/**
 * 获取sku集合对象
 */
public class Node_product_GetSkusV2 extends ApiRequest<Api_NodePRODUCT_GetSkusResponse> {
    /**
     * @param spuId spuid
     */
    public Node_product_GetSkusV2(int spuId) {
        super("node_product.getSkusV2", 0);
        setOrigin("node");
        try {
            // spuId is sent as decimal text, so 1001 becomes "1001".
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }    

    /**
     * 校验错误时需要忽略的返回参数
     */
    public int handleError() {
        // Returns the inherited response's code field unchanged.
        return response.code;
    }

    public void setActivityId(int activityId) {
        try {
            // The int setters add their field only when called, and then always as text, so
            // activityId 0 is sent as "0" and is not treated as unset.
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setAmActivityId(int amActivityId) {
        try {
            params.put("amActivityId", String.valueOf(amActivityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setComboId(int comboId) {
        try {
            params.put("comboId", String.valueOf(comboId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setCustomizedNftId(String customizedNftId) {
        try {
            // The string setters store the value exactly as passed, with no trimming or
            // validation.
            params.put("customizedNftId", customizedNftId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setScene(String scene) {
        try {
            // scene is free text here; the allowed values are not checked on the client side.
            params.put("scene", scene);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetSkusResponse getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_GetSkusResponse ret = Api_NodePRODUCT_GetSkusResponse.deserialize(response);
            return ret;
        } catch (Exception e) {
            // On a parse failure the error is logged and null is returned, which callers must
            // check for.
            logger.error("Api_NodePRODUCT_GetSkusResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin without any params.
     */
    private Node_product_GetSkusV2() {
        super("node_product.getSkusV2", 0);
        setOrigin("node");
    }
}
