/*
 * Maps a flat JSON object to three optional strings and three ints, and back again, using Gson
 * trees. deserialize(String) parses the text and hands the object to deserialize(JsonObject),
 * which copies each key that is present with a non-null value. serialize() writes the fields back
 * under the same key names. The ints are always written, so after a round trip an absent qty,
 * price or dailyPrice comes back as an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_productGift implements JsonSerializable {
    public String image;
    public String originalName;
    public String secondTitle;
    public int qty;
    public int price;
    public int dailyPrice;
    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object: the parser
     * throws on malformed input, and getAsJsonObject throws for a top-level array or primitive.
     */
    public static Api_Node_productGift deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (image != null) out.addProperty("image", image);
        if (originalName != null) out.addProperty("originalName", originalName);
        if (secondTitle != null) out.addProperty("secondTitle", secondTitle);
        out.addProperty("qty", qty);
        out.addProperty("price", price);
        out.addProperty("dailyPrice", dailyPrice);  
        return out;
    }
    
            public static Api_Node_productGift deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        // An empty object yields null rather than a blank model. Output from serialize() is never
        // empty, because the three ints are always written.
        if (json.size() == 0) return null;
               
        Api_Node_productGift model = new Api_Node_productGift();
        JsonElement jsonImage = json.get("image");
        if (jsonImage != null && !jsonImage.isJsonNull())  model.image = jsonImage.getAsString();
        JsonElement jsonOriginalName = json.get("originalName");
        if (jsonOriginalName != null && !jsonOriginalName.isJsonNull())  model.originalName = jsonOriginalName.getAsString();
        JsonElement jsonSecondTitle = json.get("secondTitle");
        if (jsonSecondTitle != null && !jsonSecondTitle.isJsonNull())  model.secondTitle = jsonSecondTitle.getAsString();
        JsonElement jsonQty = json.get("qty");
        if (jsonQty != null && !jsonQty.isJsonNull())  model.qty = jsonQty.getAsInt();
        JsonElement jsonPrice = json.get("price");
        if (jsonPrice != null && !jsonPrice.isJsonNull())  model.price = jsonPrice.getAsInt();
        JsonElement jsondailyPrice = json.get("dailyPrice");
        if (jsondailyPrice != null && !jsondailyPrice.isJsonNull())  model.dailyPrice = jsondailyPrice.getAsInt();       
        return model;
        }
    
}
