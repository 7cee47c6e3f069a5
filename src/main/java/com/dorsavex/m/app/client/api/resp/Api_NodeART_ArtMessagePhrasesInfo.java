/*
 * Pairs an integer id with a quickPhrases string and converts the pair to and from a Gson
 * JsonObject; the string is kept as one value and never split.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeART_ArtMessagePhrasesInfo implements JsonSerializable {
    public int id;
    public String quickPhrases;

    public static Api_NodeART_ArtMessagePhrasesInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // id is written even when unset, as 0, whereas quickPhrases is dropped when null.
        ret.addProperty("id", this.id);
        if (this.quickPhrases != null) {
            ret.addProperty("quickPhrases", this.quickPhrases);
        }
        return ret;
    }

    public static Api_NodeART_ArtMessagePhrasesInfo deserialize(JsonObject jsonObj) {
        // An empty object returns null, so a caller must check for null before reading id.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeART_ArtMessagePhrasesInfo instance = new Api_NodeART_ArtMessagePhrasesInfo();
        JsonElement tmpId = jsonObj.get("id");
        if (tmpId != null && !tmpId.isJsonNull()) {
            instance.id = tmpId.getAsInt();
        }
        JsonElement tmpQuickPhrases = jsonObj.get("quickPhrases");
        if (tmpQuickPhrases != null && !tmpQuickPhrases.isJsonNull()) {
            // getAsString turns a JSON number or boolean into its text, while a nested object here
            // throws.
            instance.quickPhrases = tmpQuickPhrases.getAsString();
        }

        return instance;
    }
}
