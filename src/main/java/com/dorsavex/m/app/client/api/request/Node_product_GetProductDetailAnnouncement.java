/*
 * Builds a request for "node_product.getProductDetailAnnouncement" with origin "node". It carries
 * a product id and a location given both as names (province, city, region) and as codes. Estimated
 * shipping days and time can be added afterwards through setters. getResult parses the reply into
 * an Api_NodePRODUCT_GetProductDetailAnnouncementResponse, and any exception while filling params
 * is rethrown as LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailAnnouncementResponse;

/**
 * 获取商品详情公告信息
 */
public class Node_product_GetProductDetailAnnouncement extends ApiRequest<Api_NodePRODUCT_GetProductDetailAnnouncementResponse> {
    /**
     * @param spuId 应该产品id
     * @param province 省
     * @param city 地市
     * @param region 地区 county
     * @param provinceCode 省code
     * @param cityCode 地市code
     * @param regionCode 区域code
     */
    public Node_product_GetProductDetailAnnouncement(int spuId, String province, String city, String region, String provinceCode, String cityCode, String regionCode) {
        super("node_product.getProductDetailAnnouncement", 0);
        setOrigin("node");
        try {
            // spuId goes out as decimal text, so 1001 becomes "1001".
            params.put("spuId", String.valueOf(spuId));
            // The six location strings are stored exactly as passed, with no format check and no
            // check that each name matches its code.
            params.put("province", province);
            params.put("city", city);
            params.put("region", region);
            params.put("provinceCode", provinceCode);
            params.put("cityCode", cityCode);
            params.put("regionCode", regionCode);
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so the underlying error can
            // still be seen in the LocalException.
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

    public void setEstimatedShipDays(int estimatedShipDays) {
        try {
            // The day count is sent as text with no range check, so 3 becomes "3" and a negative
            // value is sent as is.
            params.put("estimatedShipDays", String.valueOf(estimatedShipDays));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setEstimatedShipTime(String estimatedShipTime) {
        try {
            // The ship time is stored as the given string; no date parsing or validation happens
            // here.
            params.put("estimatedShipTime", estimatedShipTime);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetProductDetailAnnouncementResponse getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_GetProductDetailAnnouncementResponse ret = Api_NodePRODUCT_GetProductDetailAnnouncementResponse.deserialize(response);
            return ret;
        } catch (Exception e) {
            // On a parse failure the error is logged and the method then returns null instead of
            // throwing.
            logger.error("Api_NodePRODUCT_GetProductDetailAnnouncementResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin but puts no params.
     */
    private Node_product_GetProductDetailAnnouncement() {
        super("node_product.getProductDetailAnnouncement", 0);
        setOrigin("node");
    }
}
