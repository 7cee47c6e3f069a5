/*
 * Holds four optional strings for a post: an external key, a display status, a feature and a URL.
 * It converts them to and from a Gson JsonObject. The String overload of deserialize parses the
 * text and delegates to the JsonObject overload, which copies each key that is present and not
 * JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_PostSubSystemExtensionInfo implements JsonSerializable   {

    public String externalKey;

    public String displayStatus;

    public String subSystemFeature;

    public String subSystemUrl;

    public Api_NodeSOCIALPOST_PostSubSystemExtensionInfo(){
    }
    /**
     * Returns null for a null or empty string. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeSOCIALPOST_PostSubSystemExtensionInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // Every field is optional and left out when null. An instance with all four null
        // serializes to {}, which deserialize maps back to null.
        JsonObject object = new JsonObject();
        if(externalKey != null) {
            object.addProperty("externalKey",externalKey);
        }

        if(displayStatus != null) {
            object.addProperty("displayStatus",displayStatus);
        }

        if(subSystemFeature != null) {
            object.addProperty("subSystemFeature",subSystemFeature);
        }

        if(subSystemUrl != null) {
            object.addProperty("subSystemUrl",subSystemUrl);
        }

        return object;
    }

    public static Api_NodeSOCIALPOST_PostSubSystemExtensionInfo deserialize(JsonObject json)  {
        // A null, JSON-null or empty object returns null. Because every field is a String, an
        // instance that had some value set keeps at least one key and survives the round trip.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_PostSubSystemExtensionInfo model = new Api_NodeSOCIALPOST_PostSubSystemExtensionInfo();

        JsonElement externalKey = json.get("externalKey");
        if(externalKey != null && !externalKey.isJsonNull()) {
            model.externalKey = externalKey.getAsString();
        }

        JsonElement displayStatus = json.get("displayStatus");
        if(displayStatus != null && !displayStatus.isJsonNull()) {
            model.displayStatus = displayStatus.getAsString();
        }

        JsonElement subSystemFeature = json.get("subSystemFeature");
        if(subSystemFeature != null && !subSystemFeature.isJsonNull()) {
            model.subSystemFeature = subSystemFeature.getAsString();
        }

        JsonElement subSystemUrl = json.get("subSystemUrl");
        if(subSystemUrl != null && !subSystemUrl.isJsonNull()) {
            model.subSystemUrl = subSystemUrl.getAsString();
        }

        return model;
    }

}
