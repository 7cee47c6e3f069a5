/*
 * Holds a brand page payload that nests a brand summary, an activity record and a list of product
 * entries, and converts it to and from Gson JSON. serialize always writes the two counts, writes
 * strings only when non-null, and delegates each nested object to its own serialize. deserialize
 * mirrors this by handing each nested JsonObject to the matching class's static deserialize.
 * Nested values therefore follow their own classes' rules; for example, an empty nested summary
 * object reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_BrandInformation implements JsonSerializable {
    /**
     * 全部商品列表时所用的 spm
     */
    public String allListSpm;
    /**
     * 品牌文案描述
     */
    public String brandInfoText;
    public String newSpm;
    /**
     * 在售商品总数
     */
    public int onSaleProductCount;
    /**
     * 品牌信息概述
     */
    public Api_NodePRODUCT_BrandBriefInformation brandBriefInformation;
    /**
     * Null elements are dropped both when writing and when reading, so element positions are not
     * preserved across a round trip.
     */
    public List<Api_NodePRODUCT_ProductList> brandProductList;
    /**
     * 品牌活动信息
     */
    public Api_NodePRODUCT_BrandActivityInformation brandActivityInformation;
    public int newSaleProductCount;


    public static Api_NodePRODUCT_BrandInformation deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (allListSpm != null) {
            jsonObject.addProperty("allListSpm", allListSpm);
        }
        if (brandInfoText != null) {
            jsonObject.addProperty("brandInfoText", brandInfoText);
        }
        if (newSpm != null) {
            jsonObject.addProperty("newSpm", newSpm);
        }
        jsonObject.addProperty("onSaleProductCount", onSaleProductCount);
        if (brandBriefInformation != null) {
            jsonObject.add("brandBriefInformation", brandBriefInformation.serialize());
        }
        if (brandProductList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_ProductList obj : brandProductList) {
                // Null entries are skipped rather than written as JSON null, so the array can be
                // shorter than the list: [p1, null, p2] is written as two objects.
                if (obj != null) {
                    jsonArray.add(obj.serialize());
                }
            }
            jsonObject.add("brandProductList", jsonArray);
        }
        if (brandActivityInformation != null) {
            jsonObject.add("brandActivityInformation", brandActivityInformation.serialize());
        }
        jsonObject.addProperty("newSaleProductCount", newSaleProductCount);
        return jsonObject;
    }

    /**
     * A null or empty object returns null. If a nested key holds something other than a JSON
     * object, getAsJsonObject throws IllegalStateException and ends the whole call.
     */
    public static Api_NodePRODUCT_BrandInformation deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.size() != 0) {
            Api_NodePRODUCT_BrandInformation obj = new Api_NodePRODUCT_BrandInformation();
            JsonElement jsonElement;
            jsonElement = jsonObject.get("allListSpm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.allListSpm = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandInfoText");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.brandInfoText = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("newSpm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.newSpm = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("onSaleProductCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.onSaleProductCount = jsonElement.getAsInt();
            }
            jsonElement = jsonObject.get("brandBriefInformation");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // The summary's own deserialize returns null for {}, so brandBriefInformation
                // stays null when the nested object is empty.
                obj.brandBriefInformation = Api_NodePRODUCT_BrandBriefInformation.deserialize(jsonElement.getAsJsonObject());
            }
            jsonElement = jsonObject.get("brandProductList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                int len = jsonArray.size();
                // Capacity is the JSON length, but null elements are skipped below, so the list
                // can be smaller. [{...}, null, {...}] gives two entries and shifts the later
                // indices.
                obj.brandProductList = new ArrayList<>(len);
                JsonObject obj0;
                for (int i = 0; i < len; ++i) {
                    // isJsonNull is checked first because calling getAsJsonObject on JsonNull
                    // would throw.
                    obj0 = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (obj0 != null && !obj0.isJsonNull()) {
                        obj.brandProductList.add(Api_NodePRODUCT_ProductList.deserialize(obj0));
                    }
                }
            }
            jsonElement = jsonObject.get("brandActivityInformation");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // This delegates to the activity parser, which applies its own date parsing and
                // can leave startTime or endTime null when a date is malformed.
                obj.brandActivityInformation = Api_NodePRODUCT_BrandActivityInformation.deserialize(jsonElement.getAsJsonObject());
            }
            jsonElement = jsonObject.get("newSaleProductCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.newSaleProductCount = jsonElement.getAsInt();
            }
            return obj;
        } else {
            return null;
        }
    }
}
