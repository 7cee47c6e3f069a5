/*
 * Holds a paged request for flash-sale listings (a promotion code, a page index and a page size)
 * and converts it to and from a Gson JsonObject. The String deserialize parses the text and passes
 * the result to the JsonObject deserialize, and serialize writes the same keys back. pageIndex and
 * pageSize are always sent, 0 included, but promotionCode is sent only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 请求参数
 */
public class Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest implements JsonSerializable {
    
    /**
     * 渠道信息
     */
    public String promotionCode;
    
    /**
     * 页码
     */
    public int pageIndex;
    
    /**
     * 每页数量
     */
    public int pageSize;
    
    /**
     * 反序列化字符串内容为Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest对象内容
     *
     * @param json  需要解析的字符串内容
     * @return Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest对象
     */
    public static Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest deserialize(String json) {
        // Null or empty text gives null; a root that is not an object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        return deserialize(root.getAsJsonObject());
    }
    
    
    /**
     * With all fields left at their defaults this produces {"pageIndex":0,"pageSize":0}, because
     * the null promotionCode is left out.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        
        if (this.promotionCode != null) {
            result.addProperty("promotionCode", this.promotionCode);
        }
        
        result.addProperty("pageIndex", this.pageIndex);
        
        result.addProperty("pageSize", this.pageSize);
        
        return result;
    }

    
    /**
     * 反序列化JSON对象为Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest对象
     *
     * @param jsObj  需要解析的JSON对象
     * @return Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest对象
     */
    public static Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest deserialize(JsonObject jsObj) {
        // Missing or JSON-null keys keep their defaults, null for the code and 0 for the paging
        // values. No range check is made on the page numbers, so negative values pass through
        // unchanged.
        if (jsObj == null || jsObj.isJsonNull()) {
            return null;
        }

        Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest result = new Api_ORDERACTIVITY_GetAllFlashSaleInfoRequest();
        
        JsonElement jsObjpromotionCode = jsObj.get("promotionCode");
        if (jsObjpromotionCode != null && !jsObjpromotionCode.isJsonNull()) {
            result.promotionCode = jsObjpromotionCode.getAsString();
        }
        
        JsonElement jsObjpageIndex = jsObj.get("pageIndex");
        if (jsObjpageIndex != null && !jsObjpageIndex.isJsonNull()) {
            result.pageIndex = jsObjpageIndex.getAsInt();
        }
        
        JsonElement jsObjpageSize = jsObj.get("pageSize");
        if (jsObjpageSize != null && !jsObjpageSize.isJsonNull()) {
            result.pageSize = jsObjpageSize.getAsInt();
        }
        
        return result;
    }

}
