/*
 * Builds a "node_search.clientProductSearchV2" request with origin "node". All of its search
 * criteria come packed in one object, which is sent as a single JSON string. The reply is parsed
 * into an Api_NodeSEARCH_SearchProductResultV2. A parse failure is logged and returns null, and an
 * error while filling params becomes LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResultV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;

/**
 * 请求商品查询接口
 */
public class Node_search_ClientProductSearchV2 extends ApiRequest<Api_NodeSEARCH_SearchProductResultV2> {
    /**
     * @param productSearchRequestParam 商品请求条件
     */
    public Node_search_ClientProductSearchV2(Api_NodeSEARCH_SearchRequestParam productSearchRequestParam) {
        super("node_search.clientProductSearchV2", 0);
        setOrigin("node");
        try {
            // The whole search condition goes under one key as JSON text; a null argument throws
            // NullPointerException on serialize and is rewrapped as LocalException
            // "SERIALIZE_ERROR".
            params.put("productSearchRequestParam", productSearchRequestParam.serialize().toString());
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

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodeSEARCH_SearchProductResultV2 getResult(JsonObject response) {
        try {
            Api_NodeSEARCH_SearchProductResultV2 ret = Api_NodeSEARCH_SearchProductResultV2.deserialize(response);
            return ret;
        } catch (Exception e) {
            // After logging, control falls through to return null, so callers must check the
            // result.
            logger.error("Api_NodeSEARCH_SearchProductResultV2 deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin but puts no params.
     */
    private Node_search_ClientProductSearchV2() {
        super("node_search.clientProductSearchV2", 0);
        setOrigin("node");
    }
}
