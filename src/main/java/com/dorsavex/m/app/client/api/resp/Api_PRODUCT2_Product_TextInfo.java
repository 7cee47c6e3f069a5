/*
 * Carries a product's text content (names, subtitle, description links, attributes and delivery
 * lists) and converts it to and from Gson JSON. deserialize(String) parses the text and hands the
 * object to deserialize(JsonObject), which reads each key on its own, so missing keys leave the
 * defaults. Attribute objects go to Api_PRODUCT2_Product_TextInfo_ProductAttribute, while the two
 * string lists are read inline. serialize builds the inverse object, always writing the boolean
 * flag and writing every other field only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 文本信息
 */
public class Api_PRODUCT2_Product_TextInfo implements JsonSerializable {
    /**
     * 商品原始名
     */
    public String originalName;

    /**
     * 商品名称
     */
    public String name;

    /**
     * 商品副标题
     */
    public String secondTitle;

    /**
     * 商品详情内容H5地址
     */
    public String productDescriptionUrl;

    /**
     * 尺码说明内容H5地址
     */
    public String specsDescriptionUrl;

    /**
     * 商品属性是否结构化
     */
    public boolean isStructurizedAttribute;

    /**
     * 商品属性列表
     */
    public java.util.List<Api_PRODUCT2_Product_TextInfo_ProductAttribute> productAttributes;

    /**
     * 售后说明内容H5地址
     */
    public String supportDescriptionUrl;

    /**
     * 实物商品发货列表
     */
    public java.util.List<String> deliverFromList;

    /**
     * 实物商品配送方式列表
     */
    public java.util.List<String> deliverWayList;

    public static Api_PRODUCT2_Product_TextInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (originalName != null) {
            json.addProperty("originalName", originalName);
        }

        if (name != null) {
            json.addProperty("name", name);
        }

        if (secondTitle != null) {
            json.addProperty("secondTitle", secondTitle);
        }

        if (productDescriptionUrl != null) {
            json.addProperty("productDescriptionUrl", productDescriptionUrl);
        }

        if (specsDescriptionUrl != null) {
            json.addProperty("specsDescriptionUrl", specsDescriptionUrl);
        }

            // isStructurizedAttribute is a primitive, so it is always written, and a missing key
            // reads back as false.
            json.addProperty("isStructurizedAttribute", isStructurizedAttribute);
        if (productAttributes != null) {
            JsonArray items = new JsonArray();
            // Null attributes are dropped from the array, unlike the string lists below, which
            // keep their null entries as JSON null.
            for(Api_PRODUCT2_Product_TextInfo_ProductAttribute item : productAttributes) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }

            json.add("productAttributes", items);
        }

        if (supportDescriptionUrl != null) {
            json.addProperty("supportDescriptionUrl", supportDescriptionUrl);
        }

        if (deliverFromList != null) {
            JsonArray items = new JsonArray();
            for(String item : deliverFromList) {
                // Null strings become JsonNull.INSTANCE so the array keeps the list's length and
                // positions; for ["A", null] the output is ["A",null].
                items.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            json.add("deliverFromList", items);
        }

        if (deliverWayList != null) {
            JsonArray items = new JsonArray();
            for(String item : deliverWayList) {
                items.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            json.add("deliverWayList", items);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_TextInfo deserialize(JsonObject json) {
        // An empty top-level object yields null rather than an instance with default fields.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_TextInfo result = new Api_PRODUCT2_Product_TextInfo();

        // A key that is absent or holds JSON null leaves the string field null, so serialize omits
        // it again on the way out.
        JsonElement originalName = json.get("originalName");
        if (originalName != null && !originalName.isJsonNull()) {
            result.originalName = originalName.getAsString();
        }

        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            result.name = name.getAsString();
        }

        JsonElement secondTitle = json.get("secondTitle");
        if (secondTitle != null && !secondTitle.isJsonNull()) {
            result.secondTitle = secondTitle.getAsString();
        }

        JsonElement productDescriptionUrl = json.get("productDescriptionUrl");
        if (productDescriptionUrl != null && !productDescriptionUrl.isJsonNull()) {
            result.productDescriptionUrl = productDescriptionUrl.getAsString();
        }

        JsonElement specsDescriptionUrl = json.get("specsDescriptionUrl");
        if (specsDescriptionUrl != null && !specsDescriptionUrl.isJsonNull()) {
            result.specsDescriptionUrl = specsDescriptionUrl.getAsString();
        }

        JsonElement isStructurizedAttribute = json.get("isStructurizedAttribute");
        if (isStructurizedAttribute != null && !isStructurizedAttribute.isJsonNull()) {
            result.isStructurizedAttribute = isStructurizedAttribute.getAsBoolean();
        }

        JsonElement productAttributes = json.get("productAttributes");
        if (productAttributes != null && !productAttributes.isJsonNull()) {
            JsonArray items = productAttributes.getAsJsonArray();
            int length = items.size();
            // JSON null elements are skipped and empty objects become null entries, so the list
            // length can differ from the array's.
            result.productAttributes = new java.util.ArrayList<Api_PRODUCT2_Product_TextInfo_ProductAttribute>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item;
                if (items.get(i).isJsonNull()) {
                    item = null;
                }
                else {
                    item = items.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull()) {
                    result.productAttributes.add(Api_PRODUCT2_Product_TextInfo_ProductAttribute.deserialize(item));
                }
            }
        }

        JsonElement supportDescriptionUrl = json.get("supportDescriptionUrl");
        if (supportDescriptionUrl != null && !supportDescriptionUrl.isJsonNull()) {
            result.supportDescriptionUrl = supportDescriptionUrl.getAsString();
        }

        JsonElement deliverFromList = json.get("deliverFromList");
        if (deliverFromList != null && !deliverFromList.isJsonNull()) {
            JsonArray items = deliverFromList.getAsJsonArray();
            int length = items.size();
            // The size given here is only the capacity: the list starts empty and grows by one on
            // each pass of the loop.
            result.deliverFromList = new java.util.ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!items.get(i).isJsonNull()) {
                    // An object element makes getAsString throw, and numbers and booleans come
                    // back as their text.
                    result.deliverFromList.add(items.get(i).getAsString());
                }
                else {
                    // Inserting at index i is the same as appending, because each earlier pass
                    // added exactly one element, so the list size equals i here. For ["A", null]
                    // the null goes to index 1.
                    result.deliverFromList.add(i, null);
                }
            }
        }

        JsonElement deliverWayList = json.get("deliverWayList");
        if (deliverWayList != null && !deliverWayList.isJsonNull()) {
            JsonArray items = deliverWayList.getAsJsonArray();
            int length = items.size();
            // This list is built the same way as deliverFromList, keeping JSON nulls in place as
            // null entries.
            result.deliverWayList = new java.util.ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!items.get(i).isJsonNull()) {
                    result.deliverWayList.add(items.get(i).getAsString());
                }
                else {
                    // As above, the size is i here, so the null lands at the matching position and
                    // order is kept.
                    result.deliverWayList.add(i, null);
                }
            }
        }

        return result;
    }
}
