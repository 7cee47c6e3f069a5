/*
 * Holds a user id, a name, an avatar, a QR code value and a page link, and maps them to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and delegates to the
 * JsonObject overload, which copies each present, non-null key. serialize writes the same keys,
 * always including userId and including the strings only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTFAIR_ArtFairConsultant implements JsonSerializable {
    public long userId;

    public String userName;

    public String avatar;

    public String QRCode;

    public String pageLink;

    /**
     * Returns null for a null or empty string. Any other text must be a JSON object.
     */
    public static Api_ARTFAIR_ArtFairConsultant deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // userId is a primitive long, so it is always written, and a missing key reads back as 0.
        _json.addProperty("userId",this.userId);
        if(this.userName != null) {
            _json.addProperty("userName",this.userName);
        }
        if(this.avatar != null) {
            _json.addProperty("avatar",this.avatar);
        }
        if(this.QRCode != null) {
            // The key is written and read as QRCode, with the capital letters, because Gson key
            // lookup is case-sensitive.
            _json.addProperty("QRCode",this.QRCode);
        }
        if(this.pageLink != null) {
            _json.addProperty("pageLink",this.pageLink);
        }
        return _json;
    }

    public static Api_ARTFAIR_ArtFairConsultant deserialize(JsonObject __json) {
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            // Null, JSON null or an empty object gives null instead of an instance with userId 0.
            return null;
        }
        Api_ARTFAIR_ArtFairConsultant _inst = new Api_ARTFAIR_ArtFairConsultant();
        JsonElement userId_json= __json.get("userId");
        if(userId_json != null && !userId_json.isJsonNull()) {
            // getAsLong also accepts a numeric string, so "1001" gives 1001.
            _inst.userId = userId_json.getAsLong();
        }
        JsonElement userName_json= __json.get("userName");
        if(userName_json != null && !userName_json.isJsonNull()) {
            _inst.userName = userName_json.getAsString();
        }
        JsonElement avatar_json= __json.get("avatar");
        if(avatar_json != null && !avatar_json.isJsonNull()) {
            _inst.avatar = avatar_json.getAsString();
        }
        JsonElement QRCode_json= __json.get("QRCode");
        if(QRCode_json != null && !QRCode_json.isJsonNull()) {
            _inst.QRCode = QRCode_json.getAsString();
        }
        JsonElement pageLink_json= __json.get("pageLink");
        if(pageLink_json != null && !pageLink_json.isJsonNull()) {
            _inst.pageLink = pageLink_json.getAsString();
        }
        return _inst;
    }
}
