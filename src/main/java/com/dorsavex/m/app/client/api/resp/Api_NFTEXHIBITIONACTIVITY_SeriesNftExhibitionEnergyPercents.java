/*
 * Converts a pair of integer counters to and from Gson JSON trees; the string deserialize parses
 * text and passes the root object to the JsonObject deserialize. A missing or JSON-null key leaves
 * its field at 0, and serialize always writes both fields, so {"exhibitedNum":5} round-trips to
 * {"exhibitedNum":5,"percents":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * 系列累计展出件数及能量占比信息
 */
public class Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents implements JsonSerializable {
    public int exhibitedNum;/*累计展出件数；类型：INTEGER*/
    public int percents;/*占比；类型：INTEGER*/

    /**
     * Null or empty text returns null. Malformed text makes JsonParser throw, and a root that is
     * not an object, such as an array, makes getAsJsonObject throw.
     */
    public static Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exhibitedNum", this.exhibitedNum);
        jsonObject.addProperty("percents", this.percents);
        return jsonObject;
    }

    public static Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents deserialize(JsonObject jsonObjectToDeserialize) {
        // An empty object {} returns null rather than an instance with both counters at 0.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents target = new Api_NFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents();
            JsonElement element_exhibitedNum = jsonObjectToDeserialize.get("exhibitedNum");
            if(element_exhibitedNum != null && !element_exhibitedNum.isJsonNull()) {
                target.exhibitedNum = element_exhibitedNum.getAsInt();
            }
            JsonElement element_percents = jsonObjectToDeserialize.get("percents");
            if(element_percents != null && !element_percents.isJsonNull()) {
                target.percents = element_percents.getAsInt();
            }
        return target;
    }

}
