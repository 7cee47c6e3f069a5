/*
 * Converts a daily new deal, made of a name, a link and a list of detail entries, to and from a
 * Gson JSON object. Each detail entry is serialized and deserialized through
 * Api_CMS_DailyNewDeal_DailyNewDealIndex's own methods. The string form of deserialize parses text
 * and delegates to the JsonObject form. Every field is a reference, so any field left null is
 * simply omitted from the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_DailyNewDeal implements JsonSerializable {
    public String name;
    
    public String h5link;
    
    /**
     * Order is kept on both paths, but null entries are not: serialize skips them and deserialize
     * skips JSON nulls.
     */
    public List<Api_CMS_DailyNewDeal_DailyNewDealIndex> details;
    
    public String _vid;

    /**
     * Null or empty text gives null; any other text must be a JSON object or Gson throws.
     */
    public static Api_CMS_DailyNewDeal deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * With all four fields null the result is an empty object {}, which deserialize turns back
     * into null instead of an instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        {
            String serializedMember = this.name;
            if (serializedMember != null) {
                jsonObject.addProperty("name", serializedMember);
            }
        }
        {
            String serializedMember = this.h5link;
            if (serializedMember != null) {
                jsonObject.addProperty("h5link", serializedMember);
            }
        }
        if (this.details != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_CMS_DailyNewDeal_DailyNewDealIndex listElement : this.details) {
                // A list [a, null, b] is written as a two-element array, so positions after a null
                // entry shift down by one.
                if (listElement != null) {
                    Api_CMS_DailyNewDeal_DailyNewDealIndex encodedElement = listElement;
                    jsonArray.add(encodedElement.serialize());
                }
            }
            jsonObject.add("details", jsonArray);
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
     * Returns null for null or an object with no keys; otherwise each present, non-null key fills
     * its field.
     */
    public static Api_CMS_DailyNewDeal deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_CMS_DailyNewDeal instance = new Api_CMS_DailyNewDeal();
        {
            JsonElement jsonElement = jsonObject.get("name");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.name = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("h5link");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.h5link = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("details");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                instance.details = new ArrayList<>(jsonArray.size());
                for (int i = 0, l = jsonArray.size(); i < l; i++) {
                    List<Api_CMS_DailyNewDeal_DailyNewDealIndex> decodedList = instance.details;
                    {
                        // JSON null entries are skipped, and each object entry is passed to
                        // Api_CMS_DailyNewDeal_DailyNewDealIndex.deserialize with its result added
                        // unchanged. For example [null, {...}] yields a one-element list. A
                        // non-object entry makes getAsJsonObject throw.
                        JsonObject jsonElement2 = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
                            Api_CMS_DailyNewDeal_DailyNewDealIndex genericInstance = Api_CMS_DailyNewDeal_DailyNewDealIndex.deserialize(jsonElement2);
                            decodedList.add(genericInstance);
                        }
                    }
                }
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
