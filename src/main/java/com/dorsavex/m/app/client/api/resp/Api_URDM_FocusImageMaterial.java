/*
 * Wraps a single image address string and converts it to and from a Gson JsonObject, parsing the
 * text first when given a string.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_FocusImageMaterial implements JsonSerializable {

    // 焦点图地址
    public String imgUrl;

    public static Api_URDM_FocusImageMaterial deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null address is left out, so an unset instance serializes to {}.
        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }
        return jsonObject;
    }

    public static Api_URDM_FocusImageMaterial deserialize(JsonObject jsonObject) {
        // There is no empty-object check here, so {} gives an instance with imgUrl null rather
        // than null. The URDM types that check size() == 0 return null in that case.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_URDM_FocusImageMaterial ret = new Api_URDM_FocusImageMaterial();
        JsonElement _imgUrl = jsonObject.get("imgUrl");
        if (_imgUrl != null && !_imgUrl.isJsonNull()) {
            ret.imgUrl = (_imgUrl.getAsString());
        }
        return ret;
    }
}
