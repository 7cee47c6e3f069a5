/*
 * Pairs an exhibition post block with a subject post block and converts the pair to and from a
 * Gson JSON tree. Both parts are delegated to the nested types' own serialize and deserialize, so
 * the key names inside them are set by those types. Either part may be null: its key is then
 * omitted on output, and the field stays null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo
        implements JsonSerializable {
    //展览内容
    public Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData exhibitionData;

    //专题内容
    public Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData subjectData;

    /**
     * Null or empty text returns null. Blank text parses to JsonNull, after which getAsJsonObject
     * throws.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (exhibitionData != null) {
            object.add("exhibitionData", exhibitionData.serialize());
        }

        if (subjectData != null) {
            object.add("subjectData", subjectData.serialize());
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo deserialize(JsonObject object) {

        // Returns null for {}. A combination with both parts null therefore serializes to {} and
        // reads back as null, not as an empty instance.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo();

        JsonElement jsonElementexhibitionData = object.get("exhibitionData");
        if (jsonElementexhibitionData != null && !jsonElementexhibitionData.isJsonNull()) {
            // The nested deserialize returns null for an empty object, so "exhibitionData": {}
            // leaves this field null. A non-object value such as a string makes getAsJsonObject
            // throw.
            item.exhibitionData = Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData.deserialize(jsonElementexhibitionData.getAsJsonObject());
        }

        JsonElement jsonElementsubjectData = object.get("subjectData");
        if (jsonElementsubjectData != null && !jsonElementsubjectData.isJsonNull()) {
            // Behaves like the exhibition part: {} here leaves subjectData null, and a non-object
            // value throws.
            item.subjectData = Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData.deserialize(jsonElementsubjectData.getAsJsonObject());
        }

        return item;
    }
}
