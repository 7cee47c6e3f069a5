/*
 * Holds the shop data nested inside the user profile types and converts it to and from a Gson
 * JsonObject. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which copies the four keys. serialize writes both counts on every call and each string only when
 * it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIAL_ShopInfo implements JsonSerializable {
    /**
     * 供应商ID
     */
    public int supplierId;
    /**
     * 收藏数量
     */
    public int collectCount;
    /**
     * 商店类型
     */
    public String shopType;
    /**
     * 店铺链接
     */
    public String userShopLink;

    /**
     * 反序列化
     * 
     * @param jsonString json字符串
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_ShopInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) {
            return null;
        }
        
        // Text that is valid JSON but not an object makes getAsJsonObject throw instead of
        // returning null.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        // Both ints are written even when they are 0, so serialize never produces an empty object
        // and its output always deserializes back to an instance.
        jsonObject.addProperty("supplierId", this.supplierId);
        jsonObject.addProperty("collectCount", this.collectCount);
        if(this.shopType != null){
            jsonObject.addProperty("shopType", this.shopType);
        }
        if(this.userShopLink != null){
            jsonObject.addProperty("userShopLink", this.userShopLink);
        }
        return jsonObject;
    }

    /**
     * 反序列化
     * 
     * @param jsonObject json对象
     * @return 具体实例. null if 参数为null或为空
     */
    public static Api_SOCIAL_ShopInfo deserialize(JsonObject jsonObject) {
        // An empty {} returns null, and the user types that call this then store a null shopInfo.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        final Api_SOCIAL_ShopInfo result = new Api_SOCIAL_ShopInfo();

        {
            final JsonElement propertyApi = jsonObject.get("supplierId");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                // Read with getAsInt, whereas the user types read their counters as long; a
                // missing key or JSON null leaves 0.
                result.supplierId = propertyApi.getAsInt();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("collectCount");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.collectCount = propertyApi.getAsInt();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("shopType");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.shopType = propertyApi.getAsString();
            }
        }
        {
            final JsonElement propertyApi = jsonObject.get("userShopLink");
            if (propertyApi != null && !propertyApi.isJsonNull()) {
                result.userShopLink = propertyApi.getAsString();
            }
        }
        
        return result;
    }
}
