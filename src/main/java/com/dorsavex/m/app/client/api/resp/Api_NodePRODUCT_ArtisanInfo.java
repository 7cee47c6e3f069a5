/*
 * Converts a record of an int userId plus five strings (nickname, avatar, tagName, pageLink,
 * title) to and from Gson JSON. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which fills a new instance key by key. serialize writes the same keys
 * back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ArtisanInfo implements JsonSerializable { 
    public int userId;

    public String nickname;

    public String avatar;

    public String tagName;

    public String pageLink;

    public String title;

    public static Api_NodePRODUCT_ArtisanInfo deserialize(String json) {
        // Null or empty text returns null; text that is not a JSON object makes getAsJsonObject
        // throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // userId is always written, so an absent id comes back from a round trip as 0 rather than
        // as a missing key.
        jsonObject.addProperty("userId", userId);

        if (nickname != null) {
            jsonObject.addProperty("nickname", nickname);
        }

        if (avatar != null) {
            jsonObject.addProperty("avatar", avatar);
        }

        if (tagName != null) {
            jsonObject.addProperty("tagName", tagName);
        }

        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_ArtisanInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance whose userId is 0 and whose strings
        // are null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_ArtisanInfo object = new Api_NodePRODUCT_ArtisanInfo();

        JsonElement _userId = jsonObject.get("userId");
        // Keys that are missing or JSON null keep their defaults, 0 for userId and null for the
        // strings.
        if (_userId != null && !_userId.isJsonNull()) object.userId = _userId.getAsInt();

        JsonElement _nickname = jsonObject.get("nickname");
        if (_nickname != null && !_nickname.isJsonNull()) object.nickname = _nickname.getAsString();

        JsonElement _avatar = jsonObject.get("avatar");
        if (_avatar != null && !_avatar.isJsonNull()) object.avatar = _avatar.getAsString();

        JsonElement _tagName = jsonObject.get("tagName");
        if (_tagName != null && !_tagName.isJsonNull()) object.tagName = _tagName.getAsString();

        JsonElement _pageLink = jsonObject.get("pageLink");
        if (_pageLink != null && !_pageLink.isJsonNull()) object.pageLink = _pageLink.getAsString();

        JsonElement _title = jsonObject.get("title");
        if (_title != null && !_title.isJsonNull()) object.title = _title.getAsString();

        return object;
    }

}
