/*
 * Describes one product entry: ids, stock, sales and quantity counts, names and titles, an image
 * string, a nested price record, plain string tags, timed indicators and label/color tags, with
 * Gson conversion in both directions. Nested values are handed off: priceInfo to the price type,
 * and each indicator and brief tag to its own serialize and deserialize. Int fields are always
 * written and default to 0 when absent, while strings and lists are written only when non-null and
 * stay null when absent. The two tag lists differ in shape: tagList holds bare strings, while
 * tagList2 holds label/color objects.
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

public class Api_ORDERACTIVITYV3_SimpleSpuInfo implements JsonSerializable {
    public Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo priceInfo ;
    public int spuStock ;
    public int salesVolume ;
    public int spuId ;
    public String image ;
    public String originalName ;
    public String name ;
    public String name2 ;
    public String secondTitle ;
    public List<String> tagList ;
    public List<Api_ORDERACTIVITYV3_SkuIndicator> skuIndicatorList ;
    public List<Api_ORDERACTIVITYV3_ProductBriefTag> tagList2 ;
    /**
     * serialize adds keys in call order and Gson's JsonObject keeps that order, so qty is written
     * last, after the lists.
     */
    public int qty ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_SimpleSpuInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        if(priceInfo != null) json.add("priceInfo", priceInfo.serialize());
        json.addProperty("spuStock", spuStock);
        json.addProperty("salesVolume", salesVolume);
        json.addProperty("spuId", spuId);
        if(image != null) json.addProperty("image", image);
        if(originalName != null) json.addProperty("originalName", originalName);
        if(name != null) json.addProperty("name", name);
        if(name2 != null) json.addProperty("name2", name2);
        if(secondTitle != null) json.addProperty("secondTitle", secondTitle);
        // Each string is wrapped as a JSON primitive in list order, so positions in the array
        // match positions in the list.
        if(tagList != null) {
            JsonArray array = new JsonArray();
            for (String t : tagList) {
                array.add(new JsonPrimitive(t));
            }
            json.add("tagList", array);
        }
        // Null indicators are dropped, so array positions can differ from list positions: for [a,
        // null, b] the array holds two objects.
        if(skuIndicatorList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERACTIVITYV3_SkuIndicator t : skuIndicatorList) {
                if(t != null) array.add(t.serialize());
            }
            json.add("skuIndicatorList", array);
        }
        if(tagList2 != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERACTIVITYV3_ProductBriefTag t : tagList2) {
                if(t != null) array.add(t.serialize());
            }
            json.add("tagList2", array);
        }
        json.addProperty("qty", qty);
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_SimpleSpuInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_SimpleSpuInfo instance = new Api_ORDERACTIVITYV3_SimpleSpuInfo();
        do {
            JsonElement v = json.get("priceInfo");
            if(v == null || v.isJsonNull()) break;
            // A JSON-null priceInfo leaves the field null; a value that is not an object makes
            // getAsJsonObject throw.
            instance.priceInfo = Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo.deserialize(v.getAsJsonObject());
        } while(false);
        do {
            JsonElement v = json.get("spuStock");
            if(v == null || v.isJsonNull()) break;
            instance.spuStock = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("salesVolume");
            if(v == null || v.isJsonNull()) break;
            instance.salesVolume = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("spuId");
            if(v == null || v.isJsonNull()) break;
            instance.spuId = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("image");
            if(v == null || v.isJsonNull()) break;
            instance.image = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("originalName");
            if(v == null || v.isJsonNull()) break;
            instance.originalName = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("name");
            if(v == null || v.isJsonNull()) break;
            instance.name = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("name2");
            if(v == null || v.isJsonNull()) break;
            instance.name2 = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("secondTitle");
            if(v == null || v.isJsonNull()) break;
            instance.secondTitle = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("tagList");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            // Sized to the array length and assigned before the loop, so even an empty array
            // yields an empty, non-null list.
            final List<String> value = instance.tagList = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                // Each element is read with getAsString, so a numeric tag such as 7 is stored as
                // "7".
                if(array.get(i) != null) {
                    value.add(array.get(i).getAsString());
                } else {
                    value.add(i, null);
                }
            }
        } while(false);
        do {
            JsonElement v = json.get("skuIndicatorList");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            final List<Api_ORDERACTIVITYV3_SkuIndicator> value = instance.skuIndicatorList = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                JsonObject e = array.get(i).getAsJsonObject();
                if(e == null || e.isJsonNull()) continue;
                // Each element passes through the indicator deserializer, which parses its date
                // strings; a failed date parse there leaves that date null but does not drop the
                // element.
                value.add(Api_ORDERACTIVITYV3_SkuIndicator.deserialize(e));
            }
        } while(false);
        do {
            JsonElement v = json.get("tagList2");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            final List<Api_ORDERACTIVITYV3_ProductBriefTag> value = instance.tagList2 = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                JsonObject e = array.get(i).getAsJsonObject();
                if(e == null || e.isJsonNull()) continue;
                value.add(Api_ORDERACTIVITYV3_ProductBriefTag.deserialize(e));
            }
        } while(false);
        do {
            JsonElement v = json.get("qty");
            if(v == null || v.isJsonNull()) break;
            // A missing qty leaves 0, which cannot be told apart from an explicit 0 once read.
            instance.qty = v.getAsInt();
        } while(false);
        return instance;
    }
}
