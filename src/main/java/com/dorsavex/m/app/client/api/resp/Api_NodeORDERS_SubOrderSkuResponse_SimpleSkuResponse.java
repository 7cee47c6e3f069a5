/*
 * Carries three integer ids, a quantity, an image, a name, a link and a list of attribute strings,
 * and converts them to and from Gson trees. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), and serialize() builds the matching tree. The four integers are always
 * written, while the strings and the list are written only when non-null. On input, any absent or
 * JSON-null key leaves its field at 0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse implements JsonSerializable {

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or the Gson
     * parser or getAsJsonObject() throws.
     */
    public static Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int itemId;
    public int skuId;
    public int spuId;
    public String image;
    public String originalName;
    public List<String> attributeList;
    public int qty;
    public String linkUrl;

    /**
     * Fields left at null are left out of the tree, but zero integers are still written. A
     * serialized instance therefore always has at least four keys and never deserializes to null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("itemId", this.itemId);
        json.addProperty("skuId", this.skuId);
        json.addProperty("spuId", this.spuId);
        if (this.image != null) {
            json.addProperty("image", this.image);
        }
        if (this.originalName != null) {
            json.addProperty("originalName", this.originalName);
        }
        if (this.attributeList != null) {
            JsonArray array_attributeList = new JsonArray();
            for (String base : this.attributeList) {
                // Keeps a null list element as JSON null at its index, so the list's length and
                // order survive a round trip.
                array_attributeList.add(base == null ? JsonNull.INSTANCE : new JsonPrimitive(base));
            }
            json.add("attributeList", array_attributeList);
        }
        json.addProperty("qty", this.qty);
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        return json;
    }

    /**
     * An empty object returns null. A present value of the wrong kind throws from its getAs call,
     * for example getAsInt on a non-numeric string.
     */
    public static Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse base = new Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse();
        JsonElement json_itemId = json.get("itemId");
        if (json_itemId != null && !json_itemId.isJsonNull()) {
            base.itemId = json_itemId.getAsInt();
        }
        JsonElement json_skuId = json.get("skuId");
        if (json_skuId != null && !json_skuId.isJsonNull()) {
            base.skuId = json_skuId.getAsInt();
        }
        JsonElement json_spuId = json.get("spuId");
        if (json_spuId != null && !json_spuId.isJsonNull()) {
            base.spuId = json_spuId.getAsInt();
        }
        JsonElement json_image = json.get("image");
        if (json_image != null && !json_image.isJsonNull()) {
            base.image = json_image.getAsString();
        }
        JsonElement json_originalName = json.get("originalName");
        if (json_originalName != null && !json_originalName.isJsonNull()) {
            base.originalName = json_originalName.getAsString();
        }
        JsonElement json_attributeList = json.get("attributeList");
        if (json_attributeList != null && !json_attributeList.isJsonNull()) {
            JsonArray array_attributeList = json_attributeList.getAsJsonArray();
            int length_attributeList = array_attributeList.size();
            base.attributeList = new ArrayList<String>(length_attributeList);
            // Each array element adds exactly one list entry, so the list ends with the same
            // length as the array.
            for (int i_attributeList = 0; i_attributeList < length_attributeList; i_attributeList ++) {
                if (!(array_attributeList.get(i_attributeList).isJsonNull())) {
                    base.attributeList.add(array_attributeList.get(i_attributeList).getAsString());
                } else {
                    // The list size equals i here, so this inserts at the end and keeps the null
                    // at its original position.
                    base.attributeList.add(i_attributeList, null);
                }
            }
        }
        JsonElement json_qty = json.get("qty");
        if (json_qty != null && !json_qty.isJsonNull()) {
            base.qty = json_qty.getAsInt();
        }
        JsonElement json_linkUrl = json.get("linkUrl");
        if (json_linkUrl != null && !json_linkUrl.isJsonNull()) {
            base.linkUrl = json_linkUrl.getAsString();
        }
        return base;
    }
}
