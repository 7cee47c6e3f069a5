/*
 * Describes one product with a nested price object, int stock, sales, id and quantity, several
 * name and image strings, and three lists: plain string tags, SKU indicators and label and color
 * tags. deserialize(String) parses the text and defers to deserialize(JsonObject), which fills
 * each field from its key and passes nested objects and list items to their own classes'
 * deserialize. serialize reverses this, writing ints always, strings and objects only when
 * non-null, and each non-null list as a JSON array. The gift activity response converts its
 * productGiftList items through these two methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeORDERACTIVITYV3_SimpleSpuInfo implements JsonSerializable {
    /**
     * 商品价格描述
     */
    public Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo priceInfo;
    /**
     * SPU库存数量
     */
    public int spuStock;
    /**
     * 总销量
     */
    public int salesVolume;
    /**
     * 商品id
     */
    public int spuId;
    /**
     * 商品主图
     */
    public String image;
    /**
     * 原名称
     */
    public String originalName;
    /**
     * 名称
     */
    public String name;
    public String name2;
    public String secondTitle;
    /**
     * 商品打标集合
     */
    public List<String> tagList;
    /**
     * SKU指示列表
     */
    public List<Api_NodeORDERACTIVITYV3_SkuIndicator> skuIndicatorList;
    /**
     * 商品标签集合
     */
    public List<Api_NodeORDERACTIVITYV3_ProductBriefTag> tagList2;
    /**
     * 商品数量
     */
    public int qty;

    /**
     * Null or empty text returns null; text that parses to anything but a JSON object throws from
     * getAsJsonObject.
     */
    public static Api_NodeORDERACTIVITYV3_SimpleSpuInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.priceInfo != null) {
            // The nested price object is written through its own serialize, and a null priceInfo
            // leaves the key out entirely.
            jsonObject.add("priceInfo", this.priceInfo.serialize());
        }
        // spuStock, salesVolume and spuId are written even when 0, so a product that was never
        // given an id still carries "spuId":0.
        jsonObject.addProperty("spuStock", this.spuStock);
        jsonObject.addProperty("salesVolume", this.salesVolume);
        jsonObject.addProperty("spuId", this.spuId);
        if (this.image != null) {
            jsonObject.addProperty("image", this.image);
        }
        if (this.originalName != null) {
            jsonObject.addProperty("originalName", this.originalName);
        }
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.name2 != null) {
            jsonObject.addProperty("name2", this.name2);
        }
        if (this.secondTitle != null) {
            jsonObject.addProperty("secondTitle", this.secondTitle);
        }
        if (this.tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String element : this.tagList) {
                // Each tag becomes a JSON string primitive in list order, so ["new","hot"]
                // round-trips unchanged.
                jsonArray.add(new JsonPrimitive(element));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (this.skuIndicatorList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeORDERACTIVITYV3_SkuIndicator element : this.skuIndicatorList) {
                // Null SKU indicators are left out, so the array can be shorter than the list.
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("skuIndicatorList", jsonArray);
        }
        if (this.tagList2 != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeORDERACTIVITYV3_ProductBriefTag element : this.tagList2) {
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("tagList2", jsonArray);
        }
        // qty, like the other ints, is always written, with 0 for an unset quantity.
        jsonObject.addProperty("qty", this.qty);
        return jsonObject;
    }

    public static Api_NodeORDERACTIVITYV3_SimpleSpuInfo deserialize(JsonObject jsonObject) {
        // {} returns null, so a product array item that is an empty object becomes a null entry in
        // the response's list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeORDERACTIVITYV3_SimpleSpuInfo bean = new Api_NodeORDERACTIVITYV3_SimpleSpuInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("priceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // priceInfo must be a JSON object here, since getAsJsonObject throws on a string or
            // array.
            bean.priceInfo = Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("spuStock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Missing or JSON-null ints keep the default 0; quoted numbers such as "15" are parsed
            // by getAsInt.
            bean.spuStock = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("salesVolume");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.salesVolume = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("spuId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.spuId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("image");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.image = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("originalName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.originalName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("name2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.name2 = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("secondTitle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.secondTitle = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("tagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            // The list is created even for [], giving an empty list; a missing or null tagList key
            // leaves the field null.
            bean.tagList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (jsonArray.get(i) != null) {
                    // Each item is read as a string, so a numeric tag 5 is stored as "5"; an
                    // object item throws.
                    bean.tagList.add(jsonArray.get(i).getAsString());
                } else {
                    // Inserts at position i, which equals the current size because each iteration
                    // adds exactly one item, so list positions stay aligned with the array.
                    bean.tagList.add(i, null);
                }
            }
        }
        jsonElement = jsonObject.get("skuIndicatorList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            // The list is sized to the array length; each item must be a JSON object, and whatever
            // the indicator's deserialize returns, null included, is appended.
            bean.skuIndicatorList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject element = jsonArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    bean.skuIndicatorList.add(Api_NodeORDERACTIVITYV3_SkuIndicator.deserialize(element));
                }
            }
        }
        jsonElement = jsonObject.get("tagList2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            bean.tagList2 = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Label and color tags follow the same rules; an item {} becomes null because
                // ProductBriefTag.deserialize returns null for an empty object.
                JsonObject element = jsonArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    bean.tagList2.add(Api_NodeORDERACTIVITYV3_ProductBriefTag.deserialize(element));
                }
            }
        }
        jsonElement = jsonObject.get("qty");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // qty stays 0 when the key is absent, so a product with no quantity reads the same as
            // one with quantity 0.
            bean.qty = jsonElement.getAsInt();
        }
        return bean;
    }
}
