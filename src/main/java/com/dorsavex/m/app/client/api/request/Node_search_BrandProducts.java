/*
 * Builds a "node_search.brandProducts" request with origin "node" from a brand id and a page
 * object serialized to JSON. An optional flag adds a withSoldOut field. getResult parses the reply
 * into an Api_NodeSEARCH_SearchProductResult and returns null, after logging, if parsing throws.
 * Errors while filling params are rethrown as LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResult;

/**
 * 品牌页面精选商品信息查询
 */
public class Node_search_BrandProducts extends ApiRequest<Api_NodeSEARCH_SearchProductResult> {
    /**
     * @param brandId 品牌id
     * @param pageParameter 页参数
     */
    public Node_search_BrandProducts(int brandId, Api_NodeSEARCH_PageParameter pageParameter) {
        super("node_search.brandProducts", 0);
        setOrigin("node");
        try {
            // brandId is sent as decimal text, so 12 becomes "12".
            params.put("brandId", String.valueOf(brandId));
            // A null pageParameter throws NullPointerException on serialize, and the catch turns
            // it into LocalException "SERIALIZE_ERROR".
            params.put("pageParameter", pageParameter.serialize().toString());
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

    public void setWithSoldOut(boolean withSoldOut) {
        try {
            // The flag is sent as "true" or "false" only once this setter is called; otherwise the
            // field is not added at all.
            params.put("withSoldOut", String.valueOf(withSoldOut));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodeSEARCH_SearchProductResult getResult(JsonObject response) {
        try {
            Api_NodeSEARCH_SearchProductResult ret = Api_NodeSEARCH_SearchProductResult.deserialize(response);
            return ret;
        } catch (Exception e) {
            // Parse errors are swallowed after logging, so a malformed reply reaches the caller as
            // null.
            logger.error("Api_NodeSEARCH_SearchProductResult deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin without adding params.
     */
    private Node_search_BrandProducts() {
        super("node_search.brandProducts", 0);
        setOrigin("node");
    }
}
