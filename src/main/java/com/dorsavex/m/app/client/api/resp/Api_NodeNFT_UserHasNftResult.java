/*
 * Carries a boolean flag and an optional page link between JSON and Java fields.
 * deserialize(String) parses text with Gson and delegates to deserialize(JsonObject), which copies
 * each key that is present and not JSON null into a new instance. serialize writes the flag every
 * time and the link only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_UserHasNftResult implements JsonSerializable {
    public boolean hasNft;
    public String myCollectionPageLink;

    public Api_NodeNFT_UserHasNftResult() {
    }

    public static Api_NodeNFT_UserHasNftResult deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Written even when false, so serialize never returns {} and its output always
        // deserializes to a non-null instance.
        jsonObject.addProperty("hasNft", hasNft);

        if (myCollectionPageLink != null) {
            jsonObject.addProperty("myCollectionPageLink", myCollectionPageLink);
        }

        return jsonObject;
    }

    public static Api_NodeNFT_UserHasNftResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNFT_UserHasNftResult valueObject = new Api_NodeNFT_UserHasNftResult();

        JsonElement hasNft = jsonObject.get("hasNft");
        // A missing or JSON-null hasNft leaves the field false, so an absent key reads the same as
        // an explicit false.
        if (hasNft != null && !hasNft.isJsonNull()) {
            valueObject.hasNft = hasNft.getAsBoolean();
        }

        JsonElement myCollectionPageLink = jsonObject.get("myCollectionPageLink");
        if (myCollectionPageLink != null && !myCollectionPageLink.isJsonNull()) {
            valueObject.myCollectionPageLink = myCollectionPageLink.getAsString();
        }

        return valueObject;
    }
}
