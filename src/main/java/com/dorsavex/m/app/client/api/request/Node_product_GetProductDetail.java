/*
 * Builds a request for "node_product.getProductDetail" with origin "node". It sends spuId as text
 * and the page object as serialized JSON. Optional setters add a serialized resource-content
 * request and a store id. getResult parses the reply into an Api_NodePRODUCT_nodeResp, logs and
 * returns null if that throws, and any error while filling params becomes a LocalException with
 * code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTREC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_nodeResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentRequest;

/**
 * 获取应该产品详情
 */
public class Node_product_GetProductDetail extends ApiRequest<Api_NodePRODUCT_nodeResp> {
    /**
     * @param spuId spuid
     * @param page 分页配置
     */
    public Node_product_GetProductDetail(int spuId, Api_NodePRODUCTREC_PageParameter page) {
        super("node_product.getProductDetail", 0);
        setOrigin("node");
        try {
            // spuId is sent as decimal text, so 1001 becomes "1001".
            params.put("spuId", String.valueOf(spuId));
            // page must not be null: calling serialize on null throws inside the try, and the
            // catch turns it into LocalException "SERIALIZE_ERROR".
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

    public void setResourceContentRequest(Api_NodeURDM_ResourceContentRequest resourceContentRequest) {
        try {
            // The nested object is sent as its JSON string, and a null argument fails the same way
            // as a null page in the constructor.
            params.put("resourceContentRequest", resourceContentRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setStoreId(int storeId) {
        try {
            // storeId 0 is sent as "0"; there is no check for a missing or default id.
            params.put("storeId", String.valueOf(storeId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_nodeResp getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_nodeResp ret = Api_NodePRODUCT_nodeResp.deserialize(response);
            return ret;
        } catch (Exception e) {
            // Parse errors are logged and swallowed, so callers get null and must handle it.
            logger.error("Api_NodePRODUCT_nodeResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin without any params.
     */
    private Node_product_GetProductDetail() {
        super("node_product.getProductDetail", 0);
        setOrigin("node");
    }
}
