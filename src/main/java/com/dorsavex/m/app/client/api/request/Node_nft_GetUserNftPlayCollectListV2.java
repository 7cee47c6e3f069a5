/*
 * Builds a request for the remote method "node_nft.getUserNftPlayCollectListV2" with origin
 * "node", and stores every argument as a text entry in the inherited params. The constructor fills
 * the sort and paging fields. setNftFilterValues can then add a JSON-array filter before the
 * request is sent. getResult turns the reply JSON into an
 * Api_NodeNFT_GetUserNftCollectListResultV2. A failure while filling params surfaces as a
 * LocalException with code 1020, while a failure while parsing the reply is logged and yields
 * null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectListResultV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

import java.util.List;

/**
 * 藏品玩法列表查询
 */
public class Node_nft_GetUserNftPlayCollectListV2 extends ApiRequest<Api_NodeNFT_GetUserNftCollectListResultV2> {
    /**
     * @param sortType 排序字段
     * @param sortAsc 是否按照排序字段升序
     * @param pageParameter 分页参数
     */
    public Node_nft_GetUserNftPlayCollectListV2(String sortType, boolean sortAsc, Api_NodePageParameter pageParameter) {
        super("node_nft.getUserNftPlayCollectListV2", 1);
        setOrigin("node");
        try {
            params.put("sortType", sortType);
            // The boolean travels as text, so true is sent as "true" and false as "false".
            params.put("sortAsc", String.valueOf(sortAsc));
            // A null pageParameter throws NullPointerException on this call, and the catch below
            // rewraps it as LocalException "SERIALIZE_ERROR".
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }    

    /**
     * 校验错误时需要忽略的返回参数
     */
    public int handleError() {
        // Passes through the code field of the inherited response as is, with no mapping.
        return response.code;
    }

    public void setNftFilterValues(List<Api_NodeNFT_NftFilterValue> nftFilterValues) {
        try {
            // The array is built up front, so even a null or empty list is sent as the empty array
            // "[]" rather than being left out.
            JsonArray array = new JsonArray();
            if (nftFilterValues != null) {
                for (Api_NodeNFT_NftFilterValue ite : nftFilterValues) {
                    // Null elements are skipped, so a list [a, null, b] yields a two-element
                    // array.
                    if (ite == null) continue;
                    array.add(ite.serialize());
                }
            }
            // The whole array is stored as one JSON string under a single key, not as separate
            // entries.
            params.put("nftFilterValues", array.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodeNFT_GetUserNftCollectListResultV2 getResult(JsonObject response) {
        try {
            Api_NodeNFT_GetUserNftCollectListResultV2 ret = Api_NodeNFT_GetUserNftCollectListResultV2.deserialize(response);
            return ret;
        } catch (Exception e) {
            // Parse errors are swallowed after logging, so callers receive null rather than an
            // exception and must check for it.
            logger.error("Api_NodeNFT_GetUserNftCollectListResultV2 deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private no-argument constructor that sets the same method name and origin but puts no
     * params; only code inside this class can call it.
     */
    private Node_nft_GetUserNftPlayCollectListV2() {
        super("node_nft.getUserNftPlayCollectListV2", 1);
        setOrigin("node");
    }
}
