/*
 * Converts one store picture record (URL, a surface-plot flag, height and width) to and from a
 * Gson JsonObject keyed by the field names. The text deserialize parses and delegates to the
 * object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STORE_StoreEnvPicture implements JsonSerializable {

    /** 图片URL */
    public String picUrl;
    /** 是否是曲面图 */
    public boolean isSurfacePlot;
    /** 高度 */
    public int height;
    /** 宽度 */
    public int width;

    /**
     * Only picUrl can be omitted; the flag and both dimensions are always written, using 0 or
     * false when unset.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (this.picUrl != null) {
            jsonObject.addProperty("picUrl", this.picUrl);
        }
        jsonObject.addProperty("isSurfacePlot", this.isSurfacePlot);
        jsonObject.addProperty("height", this.height);
        jsonObject.addProperty("width", this.width);

        return jsonObject;
    }

    public static Api_STORE_StoreEnvPicture deserialize(String jsonObjectText) {
        if (jsonObjectText == null || jsonObjectText.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonObjectText).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * An empty {} returns null rather than a default picture, which is why a store's picture list
     * can end up holding null entries.
     */
    public static Api_STORE_StoreEnvPicture deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_STORE_StoreEnvPicture p = new Api_STORE_StoreEnvPicture();
        JsonElement jsonElement;

        jsonElement = jsonObject.get("picUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.picUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("isSurfacePlot");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.isSurfacePlot = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("height");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Height and width are read with getAsInt, so a numeric string such as "480" is also
            // accepted.
            p.height = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("width");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.width = jsonElement.getAsInt();
        }

        return p;
    }

}
