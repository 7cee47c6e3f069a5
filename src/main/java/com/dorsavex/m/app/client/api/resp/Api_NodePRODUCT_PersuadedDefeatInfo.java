/*
 * Converts four optional strings (text, xcxUrl, h5Url, spm) between a JSON object and public
 * fields. Null fields are skipped when writing, and keys that are missing or JSON null stay null
 * when reading.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PersuadedDefeatInfo implements JsonSerializable {
    public String text;

    /**
     * xcx地址
     */
    public String xcxUrl;

    /**
     * H5地址
     */
    public String h5Url;

    /**
     * spm
     */
    public String spm;

    /**
     * Null or zero-length text returns null; the rest is parsed and passed to the JsonObject
     * overload, which throws through Gson if the text is not an object.
     */
    public static Api_NodePRODUCT_PersuadedDefeatInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        if (this.h5Url != null) {
            jsonObject.addProperty("h5Url", this.h5Url);
        }
        if (this.spm != null) {
            jsonObject.addProperty("spm", this.spm);
        }
        return jsonObject;
    }

    /**
     * Returns null for an empty object, so an instance with every field null does not survive a
     * round trip: serialize gives "{}" and this returns null. A number or boolean value is read in
     * its text form through getAsString, so 3 becomes "3".
     */
    public static Api_NodePRODUCT_PersuadedDefeatInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedDefeatInfo ret = new Api_NodePRODUCT_PersuadedDefeatInfo();
        JsonElement text = jsonObject.get("text");
        if (text != null && !text.isJsonNull()) {
            ret.text = text.getAsString();
        }
        JsonElement xcxUrl = jsonObject.get("xcxUrl");
        if (xcxUrl != null && !xcxUrl.isJsonNull()) {
            ret.xcxUrl = xcxUrl.getAsString();
        }
        JsonElement h5Url = jsonObject.get("h5Url");
        if (h5Url != null && !h5Url.isJsonNull()) {
            ret.h5Url = h5Url.getAsString();
        }
        JsonElement spm = jsonObject.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            ret.spm = spm.getAsString();
        }
        return ret;
    }


}
