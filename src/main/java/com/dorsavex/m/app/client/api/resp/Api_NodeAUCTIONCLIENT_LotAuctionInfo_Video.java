/*
 * Maps a video record, made of a nested thumbnail image and three strings (id, url, displayType),
 * to and from Gson trees. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which fills each field from its own key. serialize writes the non-null
 * fields back and delegates the thumbnail to the image class's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video implements JsonSerializable {

    /**
     * Filled by the image class's deserialize, and its result is stored as-is.
     */
    public Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image thumbnail;

    public String id;

    public String url;

    public String displayType;

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Null fields are omitted, so an instance with every field null serializes to {}, which
        // reads back as null.
        if (this.thumbnail != null) object.add("thumbnail", this.thumbnail.serialize());
        if (this.id != null) object.addProperty("id", this.id);
        if (this.url != null) object.addProperty("url", this.url);
        if (this.displayType != null) object.addProperty("displayType", this.displayType);
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // An empty object returns null, so a video entry written as {} never becomes an instance.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video instance = new Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video();
        {
            JsonElement element = object.get("thumbnail");
            if (element != null && !element.isJsonNull()) {
                // A thumbnail that is present but not a JSON object, such as a string, makes
                // getAsJsonObject throw and aborts the whole read.
                instance.thumbnail = Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("id");
            if (element != null && !element.isJsonNull()) {
                instance.id = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("url");
            if (element != null && !element.isJsonNull()) {
                instance.url = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("displayType");
            if (element != null && !element.isJsonNull()) {
                instance.displayType = element.getAsString();
            }
        }
        return instance;
    }
}
