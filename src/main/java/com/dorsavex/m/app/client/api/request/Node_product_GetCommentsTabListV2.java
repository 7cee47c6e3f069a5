/*
 * Builds a request for "node_product.getCommentsTabListV2" with origin "node", putting spuId,
 * type, offset and limit into the inherited params as text. setCommentId and setSortType add
 * optional fields after construction. getResult parses the reply into an
 * Api_NodePRODUCT_GetCommentsListV2Res and returns null, after logging, when parsing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetCommentsListV2Res;

/**
 * 获取应该产品所有tab总数量接口
 */
public class Node_product_GetCommentsTabListV2 extends ApiRequest<Api_NodePRODUCT_GetCommentsListV2Res> {
    /**
     * @param spuId 应该产品id
     * @param type 评价类型
     * @param offset 开始位置
     * @param limit 数量
     */
    public Node_product_GetCommentsTabListV2(String spuId, String type, int offset, int limit) {
        super("node_product.getCommentsTabListV2", 0);
        setOrigin("node");
        try {
            params.put("spuId", spuId);
            params.put("type", type);
            // The ints are sent as decimal text, so offset 20 and limit 10 become "20" and "10";
            // no range check is made, and a negative value passes through unchanged.
            params.put("offset", String.valueOf(offset));
            params.put("limit", String.valueOf(limit));
        } catch (Exception e) {
            // Any exception from filling params is rewrapped as LocalException "SERIALIZE_ERROR"
            // with code 1020, keeping the original as its cause.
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

    public void setCommentId(int commentId) {
        try {
            // commentId 0 is still sent, as "0"; nothing here tells an unset id from a real one.
            params.put("commentId", String.valueOf(commentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSortType(String sortType) {
        try {
            // sortType is stored as given, with no check against allowed values.
            params.put("sortType", sortType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetCommentsListV2Res getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_GetCommentsListV2Res ret = Api_NodePRODUCT_GetCommentsListV2Res.deserialize(response);
            return ret;
        } catch (Exception e) {
            // On a parse failure the error is logged and the method falls through to return null.
            logger.error("Api_NodePRODUCT_GetCommentsListV2Res deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin but adds no params.
     */
    private Node_product_GetCommentsTabListV2() {
        super("node_product.getCommentsTabListV2", 0);
        setOrigin("node");
    }
}
