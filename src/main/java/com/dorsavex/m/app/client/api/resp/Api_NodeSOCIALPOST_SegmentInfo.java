/*
 * Holds a URL and a copyable flag, and converts them to and from a Gson JsonObject. The String
 * overload of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_SegmentInfo implements JsonSerializable   {

    public String url;

    public boolean copyable;

    public Api_NodeSOCIALPOST_SegmentInfo(){
    }
    public static Api_NodeSOCIALPOST_SegmentInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // copyable is always written, so even an instance with a null url serializes to
        // {"copyable":false}. That output deserializes back to an instance, not null.
        JsonObject object = new JsonObject();
        if(url != null) {
            object.addProperty("url",url);
        }

        object.addProperty("copyable", copyable);

        return object;
    }

    public static Api_NodeSOCIALPOST_SegmentInfo deserialize(JsonObject json)  {
        // An empty object returns null. A missing copyable key leaves the flag false.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_SegmentInfo model = new Api_NodeSOCIALPOST_SegmentInfo();

        JsonElement url = json.get("url");
        if(url != null && !url.isJsonNull()) {
            model.url = url.getAsString();
        }

        JsonElement copyable = json.get("copyable");
        if(copyable != null && !copyable.isJsonNull()) {
            model.copyable = copyable.getAsBoolean();
        }

        return model;
    }

}
