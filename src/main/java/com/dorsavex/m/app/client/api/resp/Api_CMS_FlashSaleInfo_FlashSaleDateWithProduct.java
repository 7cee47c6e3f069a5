/*
 * Describes one flash-sale date and converts it to and from a Gson JsonObject. It holds text
 * fields for the date, descriptions, statuses and promotion code, a nested link object, a list of
 * products, two reminder flags, a start time and a _vid string. The string overload parses the
 * text and passes the object to the JsonObject overload, which reads each key that is present and
 * not JSON null. It passes moreLink and each list entry to those types' own deserialize. serialize
 * does the reverse: it writes the strings, the link and the list only when non-null, and always
 * writes the two flags and realStartTime.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct implements JsonSerializable {
    public String date;
    public String description;
    public String status;
    public String vipStatus;
    public String vipAdvanceDesc;
    public String promotionCode;
    public Api_CMS_FlashSaleInfo_MoreLink moreLink;
    /**
     * Keeps the input order and stays null when its key is absent or null. After deserialize it
     * can be shorter than the JSON array, because JSON null entries are skipped.
     */
    public List<Api_CMS_FlashSaleInfo_FlashSaleProduct> flashSaleProductList;
    public boolean noVipIsAllowSetReminders;
    public boolean vipIsAllowSetReminders;
    /**
     * Read with getAsLong and written back unchanged; it stays 0 when the key is absent or null.
     */
    public long realStartTime;
    public String _vid;

    public Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct(){
    }

    public static Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct deserialize(String str) {
        // Null or zero-length text returns null; other text must parse to a JSON object, or Gson
        // throws.
        if (str == null || str.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser()
                .parse(str)
                .getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.date != null) {
            json.addProperty("date", this.date);
        }
        if (this.description != null) {
            json.addProperty("description", this.description);
        }
        if (this.status != null) {
            json.addProperty("status", this.status);
        }
        if (this.vipStatus != null) {
            json.addProperty("vipStatus", this.vipStatus);
        }
        if (this.vipAdvanceDesc != null) {
            json.addProperty("vipAdvanceDesc", this.vipAdvanceDesc);
        }
        if (this.promotionCode != null) {
            json.addProperty("promotionCode", this.promotionCode);
        }
        if (this.moreLink != null) {
            json.add("moreLink", this.moreLink.serialize());
        }
        if (this.flashSaleProductList != null) {
            // Builds the array in list order and drops null items, so a list [a, null, b] is
            // written as a two-element array. An empty list is still written, as [].
            JsonArray jsonArray = new JsonArray();
            for (Api_CMS_FlashSaleInfo_FlashSaleProduct item : this.flashSaleProductList) {
                if (null != item) {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("flashSaleProductList", jsonArray);
        }
        // These three primitives are always written, so the result is never an empty object even
        // when every reference field is null.
        json.addProperty("noVipIsAllowSetReminders", this.noVipIsAllowSetReminders);
        json.addProperty("vipIsAllowSetReminders", this.vipIsAllowSetReminders);
        json.addProperty("realStartTime", this.realStartTime);
        if (this._vid != null) {
            json.addProperty("_vid", this._vid);
        }
        return json;
    }

    public static Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct deserialize(JsonObject node) {
        // A missing, JSON null or empty node returns null instead of an all-default instance.
        if (null == node || node.isJsonNull() || node.size() == 0) {
            return null;
        }

        Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct object = new Api_CMS_FlashSaleInfo_FlashSaleDateWithProduct();
        JsonElement jsonElement = null;
        jsonElement = node.get("date");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.date = jsonElement.getAsString();
        }
        jsonElement = node.get("description");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.description = jsonElement.getAsString();
        }
        jsonElement = node.get("status");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.status = jsonElement.getAsString();
        }
        jsonElement = node.get("vipStatus");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.vipStatus = jsonElement.getAsString();
        }
        jsonElement = node.get("vipAdvanceDesc");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.vipAdvanceDesc = jsonElement.getAsString();
        }
        jsonElement = node.get("promotionCode");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.promotionCode = jsonElement.getAsString();
        }
        jsonElement = node.get("moreLink");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.moreLink = Api_CMS_FlashSaleInfo_MoreLink.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = node.get("flashSaleProductList");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int len = jsonArray.size();
            // Capacity is set to the array size, though fewer items are added when entries are
            // skipped.
            object.flashSaleProductList = new ArrayList<Api_CMS_FlashSaleInfo_FlashSaleProduct>(len);
            for (int i = 0; i < len; i++) {
                {
                    // A JSON null entry becomes null here and is skipped by the check below. A
                    // non-object entry, such as a string, makes getAsJsonObject throw.
                    JsonObject objectOfArray = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (null != objectOfArray && !objectOfArray.isJsonNull()) {
                        // Each non-null object entry adds one element, the value returned by
                        // Api_CMS_FlashSaleInfo_FlashSaleProduct.deserialize; for example, an
                        // array [p1, null, p2] yields a two-element list in that order.
                        object.flashSaleProductList.add(Api_CMS_FlashSaleInfo_FlashSaleProduct.deserialize(objectOfArray));
                    }
                }
            }
        }
        jsonElement = node.get("noVipIsAllowSetReminders");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            // Both reminder flags keep their default of false when their keys are absent or null,
            // and serialize then writes them as false.
            object.noVipIsAllowSetReminders = jsonElement.getAsBoolean();
        }
        jsonElement = node.get("vipIsAllowSetReminders");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.vipIsAllowSetReminders = jsonElement.getAsBoolean();
        }
        jsonElement = node.get("realStartTime");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.realStartTime = jsonElement.getAsLong();
        }
        jsonElement = node.get("_vid");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object._vid = jsonElement.getAsString();
        }
        return object;
    }
}
