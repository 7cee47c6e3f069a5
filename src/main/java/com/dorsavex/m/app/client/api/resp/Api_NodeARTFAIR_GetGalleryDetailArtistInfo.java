/*
 * Maps an artist entry between a Gson JsonObject and public fields under keys of the same name.
 * The string overload of deserialize parses text and hands the object to the JsonObject overload,
 * and serialize writes the fields back out, adding strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTFAIR_GetGalleryDetailArtistInfo implements JsonSerializable {
    /**
     * A long, read with getAsLong, so ids beyond the int range are kept.
     */
    public long id;
    public String nickname;
    public String avatar;
    public String linkUrl;
    /**
     * Held as text, so a JSON boolean true is read through getAsString as "true" and written back
     * as the string "true".
     */
    public String followed;
    public String userBriefIntroduction;
    public String _vid;

    public static Api_NodeARTFAIR_GetGalleryDetailArtistInfo deserialize(String json) {
        // Null or zero-length text gives null; text that parses to a non-object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Always written, so serialize never returns an empty object and its output deserializes
        // to an instance.
        jsonObject.addProperty("id", this.id);
        if (this.nickname != null) {
            jsonObject.addProperty("nickname", this.nickname);
        }
        if (this.avatar != null) {
            jsonObject.addProperty("avatar", this.avatar);
        }
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        if (this.followed != null) {
            jsonObject.addProperty("followed", this.followed);
        }
        if (this.userBriefIntroduction != null) {
            jsonObject.addProperty("userBriefIntroduction", this.userBriefIntroduction);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_NodeARTFAIR_GetGalleryDetailArtistInfo deserialize(JsonObject jsonObject) {
        // Null or an object with no keys gives null, so an array element of {} maps to a null
        // entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeARTFAIR_GetGalleryDetailArtistInfo object = new Api_NodeARTFAIR_GetGalleryDetailArtistInfo();

        JsonElement je_id = jsonObject.get("id");
        if (je_id != null && !je_id.isJsonNull()) {
            // A numeric string such as "15" is also accepted; non-numeric text throws
            // NumberFormatException.
            object.id = je_id.getAsLong();
        }
        JsonElement je_nickname = jsonObject.get("nickname");
        if (je_nickname != null && !je_nickname.isJsonNull()) {
            object.nickname = je_nickname.getAsString();
        }
        JsonElement je_avatar = jsonObject.get("avatar");
        if (je_avatar != null && !je_avatar.isJsonNull()) {
            object.avatar = je_avatar.getAsString();
        }
        JsonElement je_linkUrl = jsonObject.get("linkUrl");
        if (je_linkUrl != null && !je_linkUrl.isJsonNull()) {
            object.linkUrl = je_linkUrl.getAsString();
        }
        JsonElement je_followed = jsonObject.get("followed");
        if (je_followed != null && !je_followed.isJsonNull()) {
            object.followed = je_followed.getAsString();
        }
        JsonElement je_userBriefIntroduction = jsonObject.get("userBriefIntroduction");
        if (je_userBriefIntroduction != null && !je_userBriefIntroduction.isJsonNull()) {
            object.userBriefIntroduction = je_userBriefIntroduction.getAsString();
        }
        // The key carries the leading underscore exactly as the field name does.
        JsonElement je__vid = jsonObject.get("_vid");
        if (je__vid != null && !je__vid.isJsonNull()) {
            object._vid = je__vid.getAsString();
        }
        return object;
    }

}
