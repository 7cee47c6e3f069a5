/*
 * Maps a single showImgType string between Gson's JSON tree and a public field:
 * deserialize(String) parses text and passes the root object to deserialize(JsonObject), and
 * serialize writes the reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TodaySelectionItemSetting implements JsonSerializable {
    public String showImgType;


    public static Api_CMS_TodaySelectionItemSetting deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_TodaySelectionItemSetting.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // When showImgType is null the result is {}, and deserialize(JsonObject) turns {} back
        // into null, so such an instance comes back from a round trip as null rather than as an
        // object.
        if (showImgType != null)
            o.addProperty("showImgType", showImgType);

        return o;
    }

    public static Api_CMS_TodaySelectionItemSetting deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_TodaySelectionItemSetting r = new Api_CMS_TodaySelectionItemSetting();
        JsonElement __json_showImgType = o.get("showImgType");
        if (__json_showImgType != null && !__json_showImgType.isJsonNull())
            r.showImgType = __json_showImgType.getAsString();

        return r;
    }
}
