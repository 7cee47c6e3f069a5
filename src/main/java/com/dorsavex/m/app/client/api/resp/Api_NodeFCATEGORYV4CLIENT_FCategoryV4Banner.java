/*
 * Carries a banner's image URL, page link, spm and _vid as four optional strings and converts them
 * to and from a Gson JsonObject. serialize leaves out each null field, and deserialize sets only
 * the fields whose key is present and not JSON null. A serialize-then-deserialize round trip
 * therefore gives back the same values, except that a banner with every field null comes back as
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner implements JsonSerializable {

    /** 品类二级页Banner图
     *  */
    public String bannerImageUrl;

    /** 跳转链接
     *  */
    public String pageLink;

    /** spm埋点
     *  */
    public String spm;

    public String _vid;

    public Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner() {
    }

    /**
     * Null or empty input returns null, but malformed text throws from the Gson parser instead of
     * returning null.
     */
    public static Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (bannerImageUrl != null) {
            jsonObject.addProperty("bannerImageUrl", bannerImageUrl);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }
        if (_vid != null) {
            // _vid is written under its literal underscore-prefixed key, which is the same key
            // deserialize reads.
            jsonObject.addProperty("_vid", _vid);
        }
        return jsonObject;
    }

    public static Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner deserialize(JsonObject jsonObject) {
        // A banner object with no keys is reported as null, and the list reader in the category
        // item class adds that null to its bannerList as it is.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner retObj = new Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner();
        {
            JsonElement jsonElement = jsonObject.get("bannerImageUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.bannerImageUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("pageLink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.pageLink = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.spm = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("_vid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj._vid = jsonElement.getAsString();
            }
        }
        return retObj;
    }
}
