/*
 * Holds a tag brief (numeric id, name, type string and spm value) and converts it to and from a
 * Gson JsonObject; the string deserialize parses the text and delegates to the JsonObject
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_TagBrief implements JsonSerializable{
    /**
     * 标签Id
     */
    public int id;

    /**
     * 标签名
     */
    public String name;

    /**
     * 标签类型
     */
    public String tagType;

    /**
     * spm值
     */
    public String spm;

    public static Api_LIFEPOST_TagBrief deserialize(String pJsonString) {
        // Empty text returns null before any parsing is attempted.
        if (pJsonString == null || pJsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    /**
     * 序列化成json
     */
    @Override
    public JsonObject serialize() {
        JsonObject json =new JsonObject();
        // id is always written, as 0 when it was never set or was missing from the input. The
        // three strings appear only when they are non-null.
        json.addProperty("id", id);
        if (name != null) {
            json.addProperty("name", name);
        }

        if (tagType != null) {
            json.addProperty("tagType", tagType);
        }

        if (spm != null) {
            json.addProperty("spm", spm);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_TagBrief对象并完成反序列化
     */
    public static Api_LIFEPOST_TagBrief deserialize(JsonObject pJson) {
        // A null argument or a JSON null returns null instead of an empty tag, so callers must
        // check the result.
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_TagBrief obj = new Api_LIFEPOST_TagBrief();
        JsonElement id = pJson.get("id");
        if (id != null && !id.isJsonNull()) {
            // getAsInt also accepts numeric text, so "42" reads as 42. Non-numeric text throws
            // NumberFormatException.
            obj.id = id.getAsInt();
        }
        JsonElement name = pJson.get("name");
        if (name != null && !name.isJsonNull()) {
            obj.name = name.getAsString();
        }
        JsonElement tagType = pJson.get("tagType");
        if (tagType != null && !tagType.isJsonNull()) {
            obj.tagType = tagType.getAsString();
        }
        JsonElement spm = pJson.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            obj.spm = spm.getAsString();
        }

        return obj;
    }
}
