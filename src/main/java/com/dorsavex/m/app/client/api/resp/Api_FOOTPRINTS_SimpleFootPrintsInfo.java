/*
 * Maps a footprint row, made of an int productId, a viewTime string and a nested saleInfo object,
 * to and from a JsonObject. The nested object is written by its own serialize and rebuilt through
 * Api_PRODUCT_StockPrice3.deserialize, so its shape is set by that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FOOTPRINTS_SimpleFootPrintsInfo implements JsonSerializable {
    public int productId;
    public String viewTime;
    /** 商品售价信息 */
    public Api_PRODUCT_StockPrice3 saleInfo;

    public static Api_FOOTPRINTS_SimpleFootPrintsInfo deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // productId is always written, so even a default instance serializes as {"productId":0}
        // rather than {}.
        json.addProperty ("productId", this.productId);

        if (viewTime != null) {
            json.addProperty("viewTime", this.viewTime);
        }

        if (saleInfo != null) {
            json.add ("saleInfo", this.saleInfo.serialize() );
        }


        return json;
    }

    public static Api_FOOTPRINTS_SimpleFootPrintsInfo deserialize(JsonObject json) {
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FOOTPRINTS_SimpleFootPrintsInfo obj = new Api_FOOTPRINTS_SimpleFootPrintsInfo();

        JsonElement productId = json.get ("productId");
        if (productId!=null && !productId.isJsonNull()) {
            obj.productId = productId.getAsInt(); 
        }

        JsonElement viewTime = json.get ("viewTime");
        if (viewTime!=null && !viewTime.isJsonNull()) {
            // viewTime is kept as the raw string, and no date parsing happens here.
            obj.viewTime = viewTime.getAsString(); 
        }

        JsonElement saleInfo = json.get ("saleInfo");
        if (saleInfo!=null && !saleInfo.isJsonNull()) {
            // A saleInfo that is a string or an array throws from getAsJsonObject before the
            // nested deserializer runs.
            obj.saleInfo = Api_PRODUCT_StockPrice3.deserialize(saleInfo.getAsJsonObject());
        }



        return obj;
    }

}
