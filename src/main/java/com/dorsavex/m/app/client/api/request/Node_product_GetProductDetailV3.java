/*
 * Builds a request for "node_product.getProductDetailV3" with origin "node". It sends spuId as
 * text and the page object as serialized JSON. Optional setters add a comment id and a serialized
 * resource-content request. getResult parses the reply into an
 * Api_NodePRODUCT_GetProductDetailV2Response, logs and returns null if that throws, and any error
 * while filling params is rethrown as LocalException with code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTREC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentRequest;

/**
 * 获取应该产品详情
 */
public class Node_product_GetProductDetailV3 extends ApiRequest<Api_NodePRODUCT_GetProductDetailV2Response> {
    /**
     * @param spuId spuid
     * @param page 分页配置
     */
    public Node_product_GetProductDetailV3(int spuId, Api_NodePRODUCTREC_PageParameter page) {
        super("node_product.getProductDetailV3", 0);
        setOrigin("node");
        try {
            // spuId is sent as decimal text, so 1001 becomes "1001".
            params.put("spuId", String.valueOf(spuId));
            // A null page throws NullPointerException on the serialize call, and the catch rewraps
            // it as LocalException "SERIALIZE_ERROR".
            params.put("page", page.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }    

    /**
     * 校验错误时需要忽略的返回参数
     */
    public int handleError() {
        // Passes through the inherited response's code field unchanged.
        return response.code;
    }

    public void setCommentId(int commentId) {
        try {
            // commentId is sent as text even when it is 0, since no default value is filtered out.
            params.put("commentId", String.valueOf(commentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setResourceContentRequest(Api_NodeURDM_ResourceContentRequest resourceContentRequest) {
        try {
            // The nested request is stored as its JSON string, and a null argument fails with
            // LocalException code 1020.
            params.put("resourceContentRequest", resourceContentRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetProductDetailV2Response getResult(JsonObject response) {
        try {
            // The reply is parsed with the V2 response type, so the request's result type and this
            // parser must change together.
            Api_NodePRODUCT_GetProductDetailV2Response ret = Api_NodePRODUCT_GetProductDetailV2Response.deserialize(response);
            return ret;
        } catch (Exception e) {
            // Parse errors are logged and swallowed, so a malformed reply reaches the caller as
            // null.
            logger.error("Api_NodePRODUCT_GetProductDetailV2Response deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin without adding params.
     */
    private Node_product_GetProductDetailV3() {
        super("node_product.getProductDetailV3", 0);
        setOrigin("node");
    }
}
