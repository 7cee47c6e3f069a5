/*
 * Holds one page of flash-sale data (a date list, a product list, two membership flags, a page
 * count and the selected date) and converts it to and from Gson JSON trees. The String deserialize
 * parses the text and passes the root object to the JsonObject deserialize, which fills a fresh
 * instance key by key, while serialize builds the reverse tree. List elements are handled by each
 * element class's own serialize and static deserialize, so the shape of each element is defined
 * there. Absent or JSON-null keys leave Java defaults (null, false, 0), but serialize always
 * writes the boolean and int fields, so after a round trip a missing isVip becomes an explicit
 * false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 0元抢商品数据
 */
public class Api_ORDERACTIVITY_FlashSaleInfoResponse implements JsonSerializable {
    
    /**
     * 日期列表
     */
    public java.util.List<Api_ORDERACTIVITY_FlashSaleDateInfo> flashSaleDateInfoList;
    
    /**
     * 商品列表
     */
    public java.util.List<Api_ORDERACTIVITY_FlashSaleProductInfo> flashSaleProductInfoList;
    
    /**
     * 是否是vip
     */
    public boolean isVip;
    
    /**
     * 是否是svip
     */
    public boolean isSvip;
    
    /**
     * 总页数
     */
    public int totalpages;
    
    /**
     * 选中的商品日期
     */
    public String productDate;
    
    /**
     * 反序列化字符串内容为Api_ORDERACTIVITY_FlashSaleInfoResponse对象内容
     *
     * @param json  需要解析的字符串内容
     * @return Api_ORDERACTIVITY_FlashSaleInfoResponse对象
     */
    public static Api_ORDERACTIVITY_FlashSaleInfoResponse deserialize(String json) {
        // Null or empty text gives null rather than an empty response, so callers must check for
        // null; text made only of whitespace is not caught here and goes on to the parser.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        // Only a JSON object root is accepted, because getAsJsonObject throws for a top-level
        // array or primitive.
        return deserialize(root.getAsJsonObject());
    }
    
    
    /**
     * Both lists and productDate are written only when non-null, so a null list and an empty list
     * give different JSON: no key at all versus [].
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        
        if (this.flashSaleDateInfoList != null) {
            JsonArray jsObjflashSaleDateInfoList = new JsonArray();
            for (Api_ORDERACTIVITY_FlashSaleDateInfo item : this.flashSaleDateInfoList) {
                // Null entries are skipped, so a list [a, null, b] serializes to a two-element
                // array and the index of b shifts from 2 to 1.
                if (item != null) {
                    jsObjflashSaleDateInfoList.add(item.serialize());
                }
            }
            result.add("flashSaleDateInfoList", jsObjflashSaleDateInfoList);
        }
        
        if (this.flashSaleProductInfoList != null) {
            JsonArray jsObjflashSaleProductInfoList = new JsonArray();
            for (Api_ORDERACTIVITY_FlashSaleProductInfo item : this.flashSaleProductInfoList) {
                if (item != null) {
                    jsObjflashSaleProductInfoList.add(item.serialize());
                }
            }
            result.add("flashSaleProductInfoList", jsObjflashSaleProductInfoList);
        }
        
        // The primitive fields have no null state and are always written, even when false or 0.
        result.addProperty("isVip", this.isVip);
        
        result.addProperty("isSvip", this.isSvip);
        
        result.addProperty("totalpages", this.totalpages);
        
        if (this.productDate != null) {
            result.addProperty("productDate", this.productDate);
        }
        
        return result;
    }

    
    /**
     * 反序列化JSON对象为Api_ORDERACTIVITY_FlashSaleInfoResponse对象
     *
     * @param jsObj  需要解析的JSON对象
     * @return Api_ORDERACTIVITY_FlashSaleInfoResponse对象
     */
    public static Api_ORDERACTIVITY_FlashSaleInfoResponse deserialize(JsonObject jsObj) {
        // A null argument gives null; every key read below is optional.
        if (jsObj == null || jsObj.isJsonNull()) {
            return null;
        }

        Api_ORDERACTIVITY_FlashSaleInfoResponse result = new Api_ORDERACTIVITY_FlashSaleInfoResponse();
        
        JsonElement jsObjflashSaleDateInfoList = jsObj.get("flashSaleDateInfoList");
        // A missing or JSON-null key leaves the list null rather than empty, which matches the
        // case that serialize omits.
        if (jsObjflashSaleDateInfoList != null && !jsObjflashSaleDateInfoList.isJsonNull()) {
            JsonArray tmpArray = jsObjflashSaleDateInfoList.getAsJsonArray();
            int len = tmpArray.size();
            // len only sets the initial capacity; the list holds just the elements added in the
            // loop.
            result.flashSaleDateInfoList = new java.util.ArrayList<Api_ORDERACTIVITY_FlashSaleDateInfo>(len);
            for (int i = 0; i < len; ++i) {
                // Each element is read with getAsJsonObject, which throws for any element that is
                // not an object, so the array must hold objects only.
                JsonObject item = tmpArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    result.flashSaleDateInfoList.add(Api_ORDERACTIVITY_FlashSaleDateInfo.deserialize(item));
                }
            }
        }
        
        JsonElement jsObjflashSaleProductInfoList = jsObj.get("flashSaleProductInfoList");
        if (jsObjflashSaleProductInfoList != null && !jsObjflashSaleProductInfoList.isJsonNull()) {
            JsonArray tmpArray = jsObjflashSaleProductInfoList.getAsJsonArray();
            int len = tmpArray.size();
            result.flashSaleProductInfoList = new java.util.ArrayList<Api_ORDERACTIVITY_FlashSaleProductInfo>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject item = tmpArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    result.flashSaleProductInfoList.add(Api_ORDERACTIVITY_FlashSaleProductInfo.deserialize(item));
                }
            }
        }
        
        JsonElement jsObjisVip = jsObj.get("isVip");
        // The flag is set only when the key is present and not JSON null; otherwise it keeps its
        // default of false.
        if (jsObjisVip != null && !jsObjisVip.isJsonNull()) {
            result.isVip = jsObjisVip.getAsBoolean();
        }
        
        JsonElement jsObjisSvip = jsObj.get("isSvip");
        if (jsObjisSvip != null && !jsObjisSvip.isJsonNull()) {
            result.isSvip = jsObjisSvip.getAsBoolean();
        }
        
        JsonElement jsObjtotalpages = jsObj.get("totalpages");
        if (jsObjtotalpages != null && !jsObjtotalpages.isJsonNull()) {
            // totalpages stays 0 when the key is absent, and a caller cannot tell that apart from
            // a 0 sent in the JSON.
            result.totalpages = jsObjtotalpages.getAsInt();
        }
        
        JsonElement jsObjproductDate = jsObj.get("productDate");
        if (jsObjproductDate != null && !jsObjproductDate.isJsonNull()) {
            // productDate is kept as the raw string, and no date format is parsed or checked.
            result.productDate = jsObjproductDate.getAsString();
        }
        
        return result;
    }

}
