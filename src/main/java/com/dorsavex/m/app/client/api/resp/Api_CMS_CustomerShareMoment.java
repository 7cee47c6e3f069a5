/*
 * Converts a customer share moment, made of text, a background image, a list of head image URLs,
 * an unread count and a link, to and from a Gson JSON object. Serialize leaves out null references
 * but always writes unReadCount. The JsonObject form of deserialize sets each field only from a
 * present, non-null key. The string form parses text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CustomerShareMoment implements JsonSerializable {
    public String text;
    
    public String backgroundUrl;
    
    /**
     * Null entries are kept in both directions: serialize writes them as JSON null, and
     * deserialize turns JSON null back into a null entry at the same position.
     */
    public java.util.List<String> headImgUrls;
    
    /**
     * Because this is an int, it is always serialized and reads back as 0 when the key is missing,
     * so "no unread items" and "not sent" look the same.
     */
    public int unReadCount;
    
    public String h5link;
    
    public String _vid;

    /**
     * Null or empty text gives null; any other text must be a JSON object or Gson throws.
     */
    public static Api_CMS_CustomerShareMoment deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        {
            String serializedMember = this.text;
            if (serializedMember != null) {
                jsonObject.addProperty("text", serializedMember);
            }
        }
        {
            String serializedMember = this.backgroundUrl;
            if (serializedMember != null) {
                jsonObject.addProperty("backgroundUrl", serializedMember);
            }
        }
        if (this.headImgUrls != null) {
            JsonArray jsonArray = new JsonArray();
            for (String listElement : this.headImgUrls) {
                {
                    String encodedElement = listElement;
                    // Writing JSON null keeps the array length equal to the list size; for example
                    // ["u1", null] stays two elements long.
                    jsonArray.add(encodedElement == null ? JsonNull.INSTANCE : new JsonPrimitive(encodedElement));
                }
            }
            jsonObject.add("headImgUrls", jsonArray);
        }
        {
            int serializedMember = this.unReadCount;
            jsonObject.addProperty("unReadCount", serializedMember);
        }
        {
            String serializedMember = this.h5link;
            if (serializedMember != null) {
                jsonObject.addProperty("h5link", serializedMember);
            }
        }
        {
            String serializedMember = this._vid;
            if (serializedMember != null) {
                jsonObject.addProperty("_vid", serializedMember);
            }
        }
        return jsonObject;
    }

    /**
     * Returns null for null or an object with no keys. A serialized instance always carries
     * unReadCount, so it never hits that check.
     */
    public static Api_CMS_CustomerShareMoment deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_CMS_CustomerShareMoment instance = new Api_CMS_CustomerShareMoment();
        {
            JsonElement jsonElement = jsonObject.get("text");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.text = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("backgroundUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.backgroundUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("headImgUrls");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                // Entries are appended by index in order. A JSON number entry is read as its text,
                // so [5] gives ["5"], while an object or array entry makes getAsString throw.
                instance.headImgUrls = new java.util.ArrayList<>(jsonArray.size());
                for (int i = 0, l = jsonArray.size(); i < l; i++) {
                    java.util.List<String> decodedList = instance.headImgUrls;
                    String decodedElement = null;
                    if (!jsonArray.get(i).isJsonNull()) {
                        String genericInstance = jsonArray.get(i).getAsString();
                        decodedElement = genericInstance;
                    }
                    decodedList.add(i, decodedElement);
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("unReadCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.unReadCount = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("h5link");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.h5link = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("_vid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance._vid = jsonElement.getAsString();
            }
        }
        return instance;
    }
}
