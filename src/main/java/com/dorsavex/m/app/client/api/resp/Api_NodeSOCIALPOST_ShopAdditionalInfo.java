/*
 * Holds a shop's product count and converts it to and from a Gson JsonObject. The String overload
 * of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 店铺
 */
public class Api_NodeSOCIALPOST_ShopAdditionalInfo implements JsonSerializable   {

    public int productCount;

    public Api_NodeSOCIALPOST_ShopAdditionalInfo(){
    }
    public static Api_NodeSOCIALPOST_ShopAdditionalInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // productCount is always written, so the result is never {}. Output from this method
        // always deserializes back to an instance, with 0 when the count was never set.
        JsonObject object = new JsonObject();
        object.addProperty("productCount", productCount);

        return object;
    }

    public static Api_NodeSOCIALPOST_ShopAdditionalInfo deserialize(JsonObject json)  {
        // An empty object returns null, while {"productCount":0} gives an instance holding 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_ShopAdditionalInfo model = new Api_NodeSOCIALPOST_ShopAdditionalInfo();

        JsonElement productCount = json.get("productCount");
        if(productCount != null && !productCount.isJsonNull()) {
            model.productCount = productCount.getAsInt();
        }

        return model;
    }

}
