/*
 * Describes a shop with ids, display text, links, a list of label objects and a list of service
 * strings, and converts it to and from a Gson object. The string deserialize parses the text and
 * calls the JsonObject overload, which fills each field from its key of the same name. A field
 * whose key is missing or null keeps its default. serialize writes the three int fields every time
 * and every other field only when it is non-null. The two lists treat null entries differently:
 * null labels are dropped and null services are kept.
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

public class Api_NodePRODUCT_shopInfo implements JsonSerializable {

    public int shopId;
    public int supplierId;
    public String shopName;
    public String logoUrl;
    public String backgroundUrl;
    public List<Api_NodeSHOP_ShopLabelInfo> labelInfoList;
    public int salesCount;
    public String shopInfoLabel;
    public String shopInfoLabelName;
    public List<String> shopServiceList;
    public String guidePicUrl;
    public String shopPageLink;
    public String spm;
    public String supplierSourceType;

    public Api_NodePRODUCT_shopInfo() {
    }

    public static Api_NodePRODUCT_shopInfo deserialize(String json) {
        if(json == null) return null;
        if(json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // shopId, supplierId and salesCount are always written, so a key that was missing on input
        // comes back as 0 after a round trip, and it cannot be told apart from a real 0.
        obj.addProperty("shopId",shopId);
        obj.addProperty("supplierId",supplierId);
        if (shopName != null) {
            obj.addProperty("shopName",shopName);
        }
        if (logoUrl != null) {
            obj.addProperty("logoUrl",logoUrl);
        }
        if (backgroundUrl != null) {
            obj.addProperty("backgroundUrl",backgroundUrl);
        }
        // Null label entries are skipped, so a list [a, null, b] serializes as a two-element
        // array; an empty list still writes [] rather than leaving the key out.
        if (labelInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSHOP_ShopLabelInfo element : labelInfoList) {
                if (element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            obj.add("labelInfoList", jsonArray);
        }
        obj.addProperty("salesCount",salesCount);
        if (shopInfoLabel != null) {
            obj.addProperty("shopInfoLabel",shopInfoLabel);
        }
        if (shopInfoLabelName != null) {
            obj.addProperty("shopInfoLabelName",shopInfoLabelName);
        }
        if (shopServiceList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String element : shopServiceList) {
                // Unlike labelInfoList, null service strings are written as JSON null, so the
                // array keeps the list's length and positions.
                jsonArray.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
            }
            obj.add("shopServiceList", jsonArray);
        }
        if (guidePicUrl != null) {
            obj.addProperty("guidePicUrl",guidePicUrl);
        }
        if (shopPageLink != null) {
            obj.addProperty("shopPageLink",shopPageLink);
        }
        if (spm != null) {
            obj.addProperty("spm",spm);
        }
        if (supplierSourceType != null) {
            obj.addProperty("supplierSourceType",supplierSourceType);
        }
        return obj;
    }

    public static Api_NodePRODUCT_shopInfo deserialize(JsonObject jsonObj) {
        if(jsonObj == null) return null;
        if(jsonObj.isJsonNull()) return null;
        if(jsonObj.size() == 0) return null;
        Api_NodePRODUCT_shopInfo obj = new Api_NodePRODUCT_shopInfo();
        JsonElement element;

        element = jsonObj.get("shopId");
        if(element != null && !element.isJsonNull()) {
            // An absent or null value leaves 0. getAsInt parses a numeric string such as "12" to
            // 12, cuts a fraction such as 3.7 down to 3, and throws NumberFormatException on
            // non-numeric text.
            obj.shopId = element.getAsInt();
        }

        element = jsonObj.get("supplierId");
        if(element != null && !element.isJsonNull()) {
            obj.supplierId = element.getAsInt();
        }

        element = jsonObj.get("shopName");
        if(element != null && !element.isJsonNull()) {
            obj.shopName = element.getAsString();
        }

        element = jsonObj.get("logoUrl");
        if(element != null && !element.isJsonNull()) {
            obj.logoUrl = element.getAsString();
        }

        element = jsonObj.get("backgroundUrl");
        if(element != null && !element.isJsonNull()) {
            obj.backgroundUrl = element.getAsString();
        }

        element = jsonObj.get("labelInfoList");
        if (element != null && !element.isJsonNull()) {
            JsonArray __array = element.getAsJsonArray();
            int size = __array.size();
            // The list is created whenever the key holds an array, so [] gives an empty list while
            // a missing key leaves the field null; since null entries are skipped below, size is
            // only a capacity hint.
            obj.labelInfoList = new ArrayList<>(size);
            for (int i=0;i < size; i++) {
                // A JSON null entry is dropped instead of stored, so [x, null, y] yields two
                // labels and later positions shift down by one; an entry that is not an object,
                // such as a string, makes getAsJsonObject throw.
                JsonObject e = __array.get(i).isJsonNull() ? null : __array.get(i).getAsJsonObject();
                if (e != null && !e.isJsonNull()) {
                    obj.labelInfoList.add(Api_NodeSHOP_ShopLabelInfo.deserialize(e));
                }
            }
        }

        element = jsonObj.get("salesCount");
        if(element != null && !element.isJsonNull()) {
            obj.salesCount = element.getAsInt();
        }

        element = jsonObj.get("shopInfoLabel");
        if(element != null && !element.isJsonNull()) {
            obj.shopInfoLabel = element.getAsString();
        }

        element = jsonObj.get("shopInfoLabelName");
        if(element != null && !element.isJsonNull()) {
            obj.shopInfoLabelName = element.getAsString();
        }

        element = jsonObj.get("shopServiceList");
        if (element != null && !element.isJsonNull()) {
            JsonArray __array = element.getAsJsonArray();
            int size = __array.size();
            obj.shopServiceList = new ArrayList<>(size);
            for (int i=0;i < size; i++) {
                // Each pass adds exactly one element, so at index i the list already holds i
                // entries and add(i, null) appends at the end; ["a", null, "b"] becomes a, null,
                // b, in the original positions. A number entry such as 5 is read as the string
                // "5".
                if (!__array.get(i).isJsonNull()) {
                    obj.shopServiceList.add(__array.get(i).getAsString());
                }else{
                    obj.shopServiceList.add(i, null);
                }
            }
        }

        element = jsonObj.get("guidePicUrl");
        if(element != null && !element.isJsonNull()) {
            obj.guidePicUrl = element.getAsString();
        }

        element = jsonObj.get("shopPageLink");
        if(element != null && !element.isJsonNull()) {
            obj.shopPageLink = element.getAsString();
        }

        element = jsonObj.get("spm");
        if(element != null && !element.isJsonNull()) {
            obj.spm = element.getAsString();
        }

        element = jsonObj.get("supplierSourceType");
        if(element != null && !element.isJsonNull()) {
            obj.supplierSourceType = element.getAsString();
        }

        return obj;
    }

}
