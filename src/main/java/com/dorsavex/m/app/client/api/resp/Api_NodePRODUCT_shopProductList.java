/*
 * Holds one product entry with its id, two prices, name, title, thumbnail and link text, and
 * converts it to and from a flat Gson object of primitives. The string deserialize parses the text
 * and calls the JsonObject overload, which copies each key that is present and not null. serialize
 * writes the three int fields every time and the strings only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_shopProductList implements JsonSerializable {

    public int spuId;
    public String name;
    public String thumbnailUrl;
    public int price;
    public String spm;
    public int dailyPrice;
    public String linkUrl;
    public String title;

    public Api_NodePRODUCT_shopProductList() {
    }

    public static Api_NodePRODUCT_shopProductList deserialize(String json) {
        if(json == null) return null;
        if(json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // spuId, price and dailyPrice are always written, so serialize never produces {}, and a
        // serialized instance always reads back as an instance rather than null.
        obj.addProperty("spuId",spuId);
        if (name != null) {
            obj.addProperty("name",name);
        }
        if (thumbnailUrl != null) {
            obj.addProperty("thumbnailUrl",thumbnailUrl);
        }
        obj.addProperty("price",price);
        if (spm != null) {
            obj.addProperty("spm",spm);
        }
        obj.addProperty("dailyPrice",dailyPrice);
        if (linkUrl != null) {
            obj.addProperty("linkUrl",linkUrl);
        }
        if (title != null) {
            obj.addProperty("title",title);
        }
        return obj;
    }

    /**
     * An empty object returns null before any field is read; this is how the product list in the
     * shop-information class can end up holding null entries for {} items.
     */
    public static Api_NodePRODUCT_shopProductList deserialize(JsonObject jsonObj) {
        if(jsonObj == null) return null;
        if(jsonObj.isJsonNull()) return null;
        if(jsonObj.size() == 0) return null;
        Api_NodePRODUCT_shopProductList obj = new Api_NodePRODUCT_shopProductList();
        JsonElement element;

        element = jsonObj.get("spuId");
        if(element != null && !element.isJsonNull()) {
            obj.spuId = element.getAsInt();
        }

        element = jsonObj.get("name");
        if(element != null && !element.isJsonNull()) {
            obj.name = element.getAsString();
        }

        element = jsonObj.get("thumbnailUrl");
        if(element != null && !element.isJsonNull()) {
            obj.thumbnailUrl = element.getAsString();
        }

        element = jsonObj.get("price");
        if(element != null && !element.isJsonNull()) {
            // price is read with getAsInt, so 19.9 becomes 19 and a non-numeric string throws
            // NumberFormatException. An absent price stays 0, and serialize then writes it as 0.
            obj.price = element.getAsInt();
        }

        element = jsonObj.get("spm");
        if(element != null && !element.isJsonNull()) {
            obj.spm = element.getAsString();
        }

        element = jsonObj.get("dailyPrice");
        if(element != null && !element.isJsonNull()) {
            obj.dailyPrice = element.getAsInt();
        }

        element = jsonObj.get("linkUrl");
        if(element != null && !element.isJsonNull()) {
            obj.linkUrl = element.getAsString();
        }

        element = jsonObj.get("title");
        if(element != null && !element.isJsonNull()) {
            obj.title = element.getAsString();
        }

        return obj;
    }

}
