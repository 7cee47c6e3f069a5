/*
 * Describes one product tag with a priority and two flags, and maps it to and from a Gson
 * JsonObject. The String deserialize parses text and passes the object to the JsonObject overload;
 * serialize writes the same four keys, skipping only a null tag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_ProductTagInfo  implements JsonSerializable {
 
   public String tag;

   /**
    * Both booleans default to false, so a payload omitting isEffective or isFlashSaleTag reads as
    * false for that flag.
    */
   public boolean isEffective;

   public int priority;

   public boolean isFlashSaleTag;

    public static Api_ORDERACTIVITY_ProductTagInfo deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_ProductTagInfo.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if(tag!=null){
            jsonObject.addProperty("tag", tag);
        }
        jsonObject.addProperty("isEffective", isEffective);
        // priority is written even when 0, which is also the value read when the key is absent, so
        // the two cases cannot be told apart after a round trip.
        jsonObject.addProperty("priority", priority);
        jsonObject.addProperty("isFlashSaleTag", isFlashSaleTag);
        return jsonObject;
    }

    public static Api_ORDERACTIVITY_ProductTagInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_ProductTagInfo obj = new Api_ORDERACTIVITY_ProductTagInfo();
        JsonElement o;

        o = jsonObject.get("tag");
        if (o != null && !o.isJsonNull()) {
            obj.tag = o.getAsString();
        }

        o = jsonObject.get("isEffective");
        if (o != null && !o.isJsonNull()) {
            obj.isEffective = o.getAsBoolean();
        }

        o = jsonObject.get("priority");
        if (o != null && !o.isJsonNull()) {
            obj.priority = o.getAsInt();
        }

        o = jsonObject.get("isFlashSaleTag");
        if (o != null && !o.isJsonNull()) {
            obj.isFlashSaleTag = o.getAsBoolean();
        }

        return obj;
    }

}
