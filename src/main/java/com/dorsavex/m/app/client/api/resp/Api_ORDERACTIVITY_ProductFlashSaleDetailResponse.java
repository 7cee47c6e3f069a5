/*
 * Holds a single flashSaleDesc string and maps it to and from a Gson JsonObject. The String
 * deserialize parses text and delegates to the JsonObject overload, and serialize writes the key
 * back only when the field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_ProductFlashSaleDetailResponse  implements JsonSerializable {
 
   public String flashSaleDesc;

    public static Api_ORDERACTIVITY_ProductFlashSaleDetailResponse deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_ProductFlashSaleDetailResponse.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if(flashSaleDesc!=null){
            jsonObject.addProperty("flashSaleDesc", flashSaleDesc);
        }
        return jsonObject;
    }

    /**
     * Null input yields null, but an object without flashSaleDesc, or with it set to JSON null,
     * yields an instance whose field is null; serializing that instance gives an empty object {}.
     */
    public static Api_ORDERACTIVITY_ProductFlashSaleDetailResponse deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_ProductFlashSaleDetailResponse obj = new Api_ORDERACTIVITY_ProductFlashSaleDetailResponse();
        JsonElement o;

        o = jsonObject.get("flashSaleDesc");
        if (o != null && !o.isJsonNull()) {
            obj.flashSaleDesc = o.getAsString();
        }

        return obj;
    }

}
