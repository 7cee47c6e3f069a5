/*
 * Carries five optional banner strings and converts them to and from a Gson JsonObject under the
 * JsonSerializable contract. The String overload of deserialize parses the text into a tree and
 * passes the object to the JsonObject overload. That overload copies each present, non-null key
 * into a new instance. serialize writes the same key names back, so a round trip keeps every field
 * that was set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AMCLIENT_CollectThumbPlayMethodBanner implements JsonSerializable {
    public String mainBannerImg;

    public String appBanner;

    public String h5Url;

    public String xcxUrl;

    public String color;

    /**
     * Returns null for a null or zero-length string. Any other text must parse as a JSON object,
     * because getAsJsonObject throws for an array or a primitive.
     */
    public static Api_AMCLIENT_CollectThumbPlayMethodBanner deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // Null fields are left out instead of being written as JSON null. An instance with no
        // fields set therefore serializes to an empty object, which the JsonObject overload turns
        // back into null.
        if(this.mainBannerImg != null) {
            _json.addProperty("mainBannerImg",this.mainBannerImg);
        }
        if(this.appBanner != null) {
            _json.addProperty("appBanner",this.appBanner);
        }
        if(this.h5Url != null) {
            _json.addProperty("h5Url",this.h5Url);
        }
        if(this.xcxUrl != null) {
            _json.addProperty("xcxUrl",this.xcxUrl);
        }
        if(this.color != null) {
            _json.addProperty("color",this.color);
        }
        return _json;
    }

    public static Api_AMCLIENT_CollectThumbPlayMethodBanner deserialize(JsonObject __json) {
        // Null, JSON null or an empty object yields null instead of an empty instance, so callers
        // must check the result.
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_AMCLIENT_CollectThumbPlayMethodBanner _inst = new Api_AMCLIENT_CollectThumbPlayMethodBanner();
        JsonElement mainBannerImg_json= __json.get("mainBannerImg");
        // An absent key or a JSON null leaves the field null. A number or boolean value is read as
        // its text form through getAsString.
        if(mainBannerImg_json != null && !mainBannerImg_json.isJsonNull()) {
            _inst.mainBannerImg = mainBannerImg_json.getAsString();
        }
        JsonElement appBanner_json= __json.get("appBanner");
        if(appBanner_json != null && !appBanner_json.isJsonNull()) {
            _inst.appBanner = appBanner_json.getAsString();
        }
        JsonElement h5Url_json= __json.get("h5Url");
        if(h5Url_json != null && !h5Url_json.isJsonNull()) {
            _inst.h5Url = h5Url_json.getAsString();
        }
        JsonElement xcxUrl_json= __json.get("xcxUrl");
        if(xcxUrl_json != null && !xcxUrl_json.isJsonNull()) {
            _inst.xcxUrl = xcxUrl_json.getAsString();
        }
        JsonElement color_json= __json.get("color");
        if(color_json != null && !color_json.isJsonNull()) {
            _inst.color = color_json.getAsString();
        }
        return _inst;
    }
}
