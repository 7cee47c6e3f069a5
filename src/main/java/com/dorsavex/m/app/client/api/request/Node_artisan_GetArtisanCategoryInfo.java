/*
 * Builds the category-info query for artisans. The constructor stores the filter object as a
 * serialized JSON string under "param". setCategorySecondId and setCategoryStatus add separate
 * top-level entries to the same params map, beside the filter rather than inside it. getResult
 * turns the reply into the category-info response, returning null after logging when deserialize
 * throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoResp;

/**
 * 大师品类信息查询接口
 */
public class Node_artisan_GetArtisanCategoryInfo extends ApiRequest<Api_NodeARTISAN_GetArtisanCategoryInfoResp> {

    /**
     * 入参对象
     * @paramClient param
     */
    public Node_artisan_GetArtisanCategoryInfo(Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams param) {
        super("node_artisan.getArtisanCategoryInfo", 0);

        setOrigin("node");

        try {
            // A null filter fails on serialize and surfaces as a LocalException with code 1020.
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_artisan_GetArtisanCategoryInfo(){
        super("node_artisan.getArtisanCategoryInfo", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * 二级品类id
     * @paramClient categorySecondId
     */
    public void setCategorySecondId(int id) {
        try {
            // The id is stored as decimal text, so 12 becomes "12", as its own entry outside the
            // serialized filter.
            params.put("categorySecondId", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 品类状态
     * @paramClient categoryStatus
     */
    public void setCategoryStatus(String id) {
        try {
            // The status string is stored as given, with no conversion or check.
            params.put("categoryStatus", id);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeARTISAN_GetArtisanCategoryInfoResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeARTISAN_GetArtisanCategoryInfoResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeARTISAN_GetArtisanCategoryInfoResp deserialize failed.", e);
        }

        return null;
    }
}
