/*
 * Builds the node_search.searchForFCategoryV2 call. The constructor requires a searchId and a page
 * parameter object. Three setters can add optional extendVisibility, sort and visibility entries
 * before the request is used. Every value is stored as a string, and getResult decodes the reply
 * into the product result type.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_PageParameter_Node;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchProductResult_Node;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_Sort_Node;

/**
 * 搜索底层接口
 *
 */
public class Node_search_SearchForFCategoryV2 extends ApiRequest<Api_SEARCH_SearchProductResult_Node> {

    /**
     * 搜索底层接口
     *
     * @param searchId : searchId
     * @param pageParameter : 页面参数
     */
    public Node_search_SearchForFCategoryV2(int searchId, Api_SEARCH_PageParameter_Node pageParameter) {
        super(
        "node_search.searchForFCategoryV2"
                , 0
        );
        setOrigin("node");

        try {
            // The int is stored as text, so searchId 12 becomes "12". pageParameter is serialized
            // to JSON text, and a null pageParameter fails here as LocalException code 1020.
            params.put("searchId", String.valueOf(searchId));
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    /**
     * Optional: the entry is absent unless this is called. The int is stored as its decimal
     * string, so 2 becomes "2".
     */
    public void setExtendVisibility(int extendVisibility) {
        try {
            params.put("extendVisibility", String.valueOf(extendVisibility));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    /**
     * Serializes the sort object to JSON text. A null sort throws inside the try and is rethrown
     * as SERIALIZE_ERROR code 1020.
     */
    public void setSort(Api_SEARCH_Sort_Node sort) {
        try {
            params.put("sort", sort.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    /**
     * Optional and independent of setExtendVisibility; each stores its own key.
     */
    public void setVisibility(int visibility) {
        try {
            params.put("visibility", String.valueOf(visibility));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    @Override
    protected Api_SEARCH_SearchProductResult_Node getResult(JsonObject response) {
        // A reply that cannot be deserialized is logged and yields null.
        Api_SEARCH_SearchProductResult_Node result = null;
        try {
            result = Api_SEARCH_SearchProductResult_Node.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchProductResult_Node deserialize failed.", e);
        }
        return result;
    }

    /**
     * Has neither searchId nor pageParameter, and only code inside this class can call it.
     */
    private Node_search_SearchForFCategoryV2() {
        super(
        "node_search.searchForFCategoryV2"
                , 0
        );
        setOrigin("node");
    }

}
