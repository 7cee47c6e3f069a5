/*
 * Wraps a single nested image record and converts it to and from a Gson JsonObject, delegating
 * that record to Api_SECONDFLOOR_BaseImageInfo. A null record yields {}, and {} reads back with
 * the record still null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_StartPageImage implements JsonSerializable {

    public Api_SECONDFLOOR_BaseImageInfo baseImageInfo;

    public static Api_SECONDFLOOR_StartPageImage deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        if (this.baseImageInfo != null)
            obj.add("baseImageInfo", this.baseImageInfo.serialize());

        return obj;
    }

    public static Api_SECONDFLOOR_StartPageImage deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_StartPageImage obj = new Api_SECONDFLOOR_StartPageImage();

        JsonElement baseImageInfo = o.get("baseImageInfo");
        // A non-object value under baseImageInfo, such as a string, makes getAsJsonObject throw
        // rather than being skipped.
        if (baseImageInfo != null && !baseImageInfo.isJsonNull())
            obj.baseImageInfo = Api_SECONDFLOOR_BaseImageInfo.deserialize(
                    baseImageInfo.getAsJsonObject());

        return obj;
    }

}
