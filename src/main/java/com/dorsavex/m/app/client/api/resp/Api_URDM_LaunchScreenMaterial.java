/*
 * Carries two image address strings, a default one and one under the iphonexImgUrl key, and
 * converts them to and from a Gson JsonObject. The string deserializer parses the text and passes
 * the object to the JsonObject deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_LaunchScreenMaterial implements JsonSerializable {

    public String imgUrl;

    public String iphonexImgUrl;

    public static Api_URDM_LaunchScreenMaterial deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Each address is left out when null. With both null the output is {}, which the
        // JsonObject deserializer turns back into null.
        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }
        if (iphonexImgUrl != null) {
            jsonObject.addProperty("iphonexImgUrl", iphonexImgUrl);
        }
        return jsonObject;
    }

    public static Api_URDM_LaunchScreenMaterial deserialize(JsonObject jsonObject) {
        // A keyless object returns null. Otherwise each key is read on its own, so either address
        // may be null in the result.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_URDM_LaunchScreenMaterial ret = new Api_URDM_LaunchScreenMaterial();
        JsonElement _imgUrl = jsonObject.get("imgUrl");
        if (_imgUrl != null && !_imgUrl.isJsonNull()) {
            ret.imgUrl = (_imgUrl.getAsString());
        }
        JsonElement _iphonexImgUrl = jsonObject.get("iphonexImgUrl");
        if (_iphonexImgUrl != null && !_iphonexImgUrl.isJsonNull()) {
            ret.iphonexImgUrl = (_iphonexImgUrl.getAsString());
        }
        return ret;
    }
}
