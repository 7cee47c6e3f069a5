/*
 * Converts a segment record, a url string and a copyable flag, to and from a Gson JsonObject.
 * String input is parsed first and then passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEGMENT_SegmentInfo implements JsonSerializable {

    public String url;
    public boolean copyable;


    public static Api_NodeSEGMENT_SegmentInfo deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (null != url) {
            ret.addProperty("url", url);
        }
        // copyable is always written, as false when unset. The output is therefore never "{}" and
        // always reads back as an instance rather than null.
        ret.addProperty("copyable", copyable);
        return ret;
    }

    public static Api_NodeSEGMENT_SegmentInfo deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEGMENT_SegmentInfo ret = new Api_NodeSEGMENT_SegmentInfo();
        JsonElement url = json.get("url");
        if (null != url && !url.isJsonNull()) {
            ret.url = url.getAsString();
        }
        // An absent or JSON-null "copyable" key leaves the flag false, the same as an explicit
        // false.
        JsonElement copyable = json.get("copyable");
        if (null != copyable && !copyable.isJsonNull()) {
            ret.copyable = copyable.getAsBoolean();
        }
        return ret;
    }

}
