/*
 * Maps a price range, made of a type label plus minimum and maximum integer prices, to and from a
 * Gson JSON object. The String overload parses the text and passes the object to the JsonObject
 * overload. That overload fills only keys that are present and not JSON null. Serialize writes the
 * fields back, leaving out a null type but always writing both prices.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtPriceItemRange implements JsonSerializable{
    /**
     * 价格类型
     */
    public String type;
    /**
     * 价格范围-最低价格
     */
    public int minPrice;
    /**
     * 价格范围-最高价格
     */
    public int maxPrice;
    
                    
    
    public static Api_SEARCHART_ArtPriceItemRange deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw. A top-level value that is not an object, such as an
        // array, makes getAsJsonObject throw IllegalStateException.
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        if(this.type!=null){
            jsobj.addProperty("type", this.type);
        }
        jsobj.addProperty("minPrice", this.minPrice);
        jsobj.addProperty("maxPrice", this.maxPrice);
        return jsobj;
    }

    public static Api_SEARCHART_ArtPriceItemRange deserialize(JsonObject jsobj){
        // An empty object such as "{}" yields null, not an instance whose prices are both 0.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ArtPriceItemRange obj = new Api_SEARCHART_ArtPriceItemRange();
        JsonElement je_type = jsobj.get("type");
        if(je_type!=null && !je_type.isJsonNull() ){
            obj.type = je_type.getAsString();
        }
        JsonElement je_minPrice = jsobj.get("minPrice");
        if(je_minPrice!=null && !je_minPrice.isJsonNull() ){
            // A fractional number is cut to its integer part, so 12.7 becomes 12. An absent key
            // leaves 0, and serialize then writes that 0 out.
            obj.minPrice = je_minPrice.getAsInt();
        }
        JsonElement je_maxPrice = jsobj.get("maxPrice");
        if(je_maxPrice!=null && !je_maxPrice.isJsonNull() ){
            obj.maxPrice = je_maxPrice.getAsInt();
        }

        return obj;
    }
}
