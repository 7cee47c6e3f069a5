/*
 * Converts a text label plus two integer counts to and from a Gson JsonObject. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject). serialize writes the same three keys
 * back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductCustomizedInfo implements JsonSerializable {
    public String text;
    public int remainNum;
    public int totalNum;
    /**
     * Null or empty text gives null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeSOCIAL_ArtProductCustomizedInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductCustomizedInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (text!=null) {
            jsonObject.addProperty("text",text);
        }
        // Both counts are always written, so the output is never {} and always deserializes back
        // to an instance.
        jsonObject.addProperty("remainNum", remainNum);
        jsonObject.addProperty("totalNum", totalNum);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductCustomizedInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null. A missing count stays 0, so a record without counts cannot be
        // told apart from one reporting 0 and 0.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductCustomizedInfo obj = new Api_NodeSOCIAL_ArtProductCustomizedInfo();
        JsonElement textElement = jsonObject.get("text");
        if (textElement != null && !textElement.isJsonNull()) {
            obj.text = textElement.getAsString();
        }
        JsonElement remainNumElement = jsonObject.get("remainNum");
        if (remainNumElement != null && !remainNumElement.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string such as "5". A non-numeric string
            // throws NumberFormatException and aborts the parse.
            obj.remainNum = remainNumElement.getAsInt();
        }
        JsonElement totalNumElement = jsonObject.get("totalNum");
        if (totalNumElement != null && !totalNumElement.isJsonNull()) {
            obj.totalNum = totalNumElement.getAsInt();
        }
        return obj;
    }
}
