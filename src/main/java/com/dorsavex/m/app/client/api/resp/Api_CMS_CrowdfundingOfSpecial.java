/*
 * Converts a titled group of crowdfunding entries to and from a Gson JSON object. Serialize writes
 * each non-null string and turns each list entry into JSON through Api_CMS_Crowdfunding.serialize.
 * The JsonObject form of deserialize rebuilds the list through Api_CMS_Crowdfunding.deserialize.
 * The string form only parses text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CrowdfundingOfSpecial implements JsonSerializable {

    public String title;

    public String subTitle;

    /**
     * Unlike Api_CMS_Crowdfunding, where h5link is a nested link object, here it is plain text.
     */
    public String h5link;

    public java.util.List<Api_CMS_Crowdfunding> crowdfundingList;

    public String _vid;

    /**
     * Null or empty text gives null; any other text must be a JSON object or Gson throws.
     */
    public static Api_CMS_CrowdfundingOfSpecial deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        {
            String serializedMember = this.title;
            if (serializedMember != null) {
                jsonObject.addProperty("title", serializedMember);
            }
        }
        {
            String serializedMember = this.subTitle;
            if (serializedMember != null) {
                jsonObject.addProperty("subTitle", serializedMember);
            }
        }
        {
            String serializedMember = this.h5link;
            if (serializedMember != null) {
                jsonObject.addProperty("h5link", serializedMember);
            }
        }
        if (this.crowdfundingList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_CMS_Crowdfunding listElement : this.crowdfundingList) {
                // Null entries are dropped instead of being written as JSON null, so a list [a,
                // null, b] serializes to two objects and reads back with two elements.
                if (listElement != null) {
                    Api_CMS_Crowdfunding encodedElement = listElement;
                    jsonArray.add(encodedElement.serialize());
                }
            }
            jsonObject.add("crowdfundingList", jsonArray);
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
     * its field, and absent keys leave fields null.
     */
    public static Api_CMS_CrowdfundingOfSpecial deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_CMS_CrowdfundingOfSpecial instance = new Api_CMS_CrowdfundingOfSpecial();
        {
            JsonElement jsonElement = jsonObject.get("title");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.title = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("subTitle");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.subTitle = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("h5link");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.h5link = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("crowdfundingList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                instance.crowdfundingList = new java.util.ArrayList<>(jsonArray.size());
                for (int i = 0, l = jsonArray.size(); i < l; i++) {
                    java.util.List<Api_CMS_Crowdfunding> decodedList = instance.crowdfundingList;
                    {
                        // JSON null entries are skipped, so positions can shift. An entry that is
                        // an empty object {} makes Api_CMS_Crowdfunding.deserialize return null,
                        // and that null is still added. For example [{}, null, {"title":"x"}]
                        // yields a two-element list: null, then one entry with title x. A
                        // non-object entry such as a string makes getAsJsonObject throw.
                        JsonObject jsonElement2 = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
                            Api_CMS_Crowdfunding genericInstance = Api_CMS_Crowdfunding.deserialize(jsonElement2);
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
