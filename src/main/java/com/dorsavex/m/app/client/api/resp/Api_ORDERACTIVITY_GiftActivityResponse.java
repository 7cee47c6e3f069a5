/*
 * Describes a gift activity (display text, the largest number of gifts, the number already chosen,
 * the selectable gift SKUs and the total gift stock) and converts it to and from a Gson
 * JsonObject. The String deserialize parses the text and passes the root object to the JsonObject
 * deserialize, and serialize builds the reverse tree. Each gift SKU is converted by that class's
 * own serialize and static deserialize. The three int fields are always written, while
 * activityText and giftSkus are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 返回值
 */
public class Api_ORDERACTIVITY_GiftActivityResponse implements JsonSerializable {
    
    /**
     * 会场页文案提示，例 赠满送活动，满1000元加赠2次
     */
    public String activityText;
    
    /**
     * 最大赠送次数，活动不可用时为0
     */
    public int giftNum;
    
    /**
     * 可选赠品款式
     */
    public java.util.List<Api_ORDERACTIVITY_GiftSkuResponse> giftSkus;
    
    /**
     * 已选赠品次数(仅在返回购物车信息时使用)
     */
    public int selectedGiftNum;
    
    /**
     * 赠品总库存
     */
    public int totalStock;
    
    /**
     * 反序列化字符串内容为Api_ORDERACTIVITY_GiftActivityResponse对象内容
     *
     * @param json  需要解析的字符串内容
     * @return Api_ORDERACTIVITY_GiftActivityResponse对象
     */
    public static Api_ORDERACTIVITY_GiftActivityResponse deserialize(String json) {
        // Null or empty text gives null; a root that is not an object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        return deserialize(root.getAsJsonObject());
    }
    
    
    /**
     * Output keys follow the order of these add calls, so selectedGiftNum comes before giftSkus
     * even though that field is declared after it.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        
        if (this.activityText != null) {
            result.addProperty("activityText", this.activityText);
        }
        
        // giftNum is always written, even at 0, so its key is present in every output.
        result.addProperty("giftNum", this.giftNum);
        
        result.addProperty("selectedGiftNum", this.selectedGiftNum);
        
        if (this.giftSkus != null) {
            JsonArray jsObjgiftSkus = new JsonArray();
            for (Api_ORDERACTIVITY_GiftSkuResponse item : this.giftSkus) {
                // Null SKU entries are skipped, so a list of two SKUs and one null serializes to a
                // two-element array.
                if (item != null) {
                    jsObjgiftSkus.add(item.serialize());
                }
            }
            // A null list writes no key, while an empty list writes []; deserialize keeps the same
            // difference.
            result.add("giftSkus", jsObjgiftSkus);
        }
        
        result.addProperty("totalStock", this.totalStock);
        
        return result;
    }

    
    /**
     * 反序列化JSON对象为Api_ORDERACTIVITY_GiftActivityResponse对象
     *
     * @param jsObj  需要解析的JSON对象
     * @return Api_ORDERACTIVITY_GiftActivityResponse对象
     */
    public static Api_ORDERACTIVITY_GiftActivityResponse deserialize(JsonObject jsObj) {
        // A null argument gives null; any key not present keeps its Java default.
        if (jsObj == null || jsObj.isJsonNull()) {
            return null;
        }

        Api_ORDERACTIVITY_GiftActivityResponse result = new Api_ORDERACTIVITY_GiftActivityResponse();
        
        JsonElement jsObjactivityText = jsObj.get("activityText");
        if (jsObjactivityText != null && !jsObjactivityText.isJsonNull()) {
            result.activityText = jsObjactivityText.getAsString();
        }
        
        JsonElement jsObjgiftNum = jsObj.get("giftNum");
        if (jsObjgiftNum != null && !jsObjgiftNum.isJsonNull()) {
            // A missing giftNum stays 0, which reads the same as a gift count of 0.
            result.giftNum = jsObjgiftNum.getAsInt();
        }
        
        JsonElement jsObjselectedGiftNum = jsObj.get("selectedGiftNum");
        if (jsObjselectedGiftNum != null && !jsObjselectedGiftNum.isJsonNull()) {
            result.selectedGiftNum = jsObjselectedGiftNum.getAsInt();
        }
        
        JsonElement jsObjgiftSkus = jsObj.get("giftSkus");
        if (jsObjgiftSkus != null && !jsObjgiftSkus.isJsonNull()) {
            // A giftSkus key that holds anything other than an array makes getAsJsonArray throw.
            JsonArray tmpArray = jsObjgiftSkus.getAsJsonArray();
            int len = tmpArray.size();
            result.giftSkus = new java.util.ArrayList<Api_ORDERACTIVITY_GiftSkuResponse>(len);
            for (int i = 0; i < len; ++i) {
                // Each element must be a JSON object, because getAsJsonObject throws for any other
                // element, including a JSON null.
                JsonObject item = tmpArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    result.giftSkus.add(Api_ORDERACTIVITY_GiftSkuResponse.deserialize(item));
                }
            }
        }
        
        JsonElement jsObjtotalStock = jsObj.get("totalStock");
        if (jsObjtotalStock != null && !jsObjtotalStock.isJsonNull()) {
            // totalStock defaults to 0 when absent, so a missing stock figure and an empty stock
            // look alike.
            result.totalStock = jsObjtotalStock.getAsInt();
        }
        
        return result;
    }

}
