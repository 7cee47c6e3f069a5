/*
 * Holds a label's texts, link and colours as seven string fields and converts them to and from
 * Gson objects. deserialize parses text when given a string, then copies each present, non-null
 * key into a new instance. serialize emits the non-null fields in declaration order. Because every
 * field is a reference type, a missing key, a JSON null and a field never set all behave the same:
 * null in the object and absent in the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Label implements JsonSerializable {
    /**
     * 标签名称
     */
    public String name;
    /**
     * 副标题
     */
    public String subName;
    /**
     * Read and written under its own key, separate from subName; neither field falls back to the
     * other when one is null.
     */
    public String secondTitle;
    /**
     * H5入口
     */
    public String h5link;
    /**
     * 颜色
     */
    public String color;
    /**
     * 背景颜色
     */
    public String backgroundColor;
    public String _vid;

    public Api_CMS_Label() {
    }

    public static Api_CMS_Label deserialize(String json) {
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_Label deserialize(JsonObject obj) {
        // Null or {} returns null. A non-empty object whose keys all differ from the seven known
        // names still returns an instance with every field null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        // Keys not listed below are ignored, so extra members in the input are dropped and never
        // reach serialize.
        Api_CMS_Label instance = new Api_CMS_Label();
        {
            JsonElement value = obj.get("name");
            if (value != null && !value.isJsonNull()) {
                instance.name = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("subName");
            if (value != null && !value.isJsonNull()) {
                instance.subName = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("secondTitle");
            if (value != null && !value.isJsonNull()) {
                instance.secondTitle = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("h5link");
            if (value != null && !value.isJsonNull()) {
                instance.h5link = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("color");
            if (value != null && !value.isJsonNull()) {
                // Stored as given, with no colour format check. Any string, or the text of a
                // number, passes through unchanged, and the same holds for backgroundColor.
                instance.color = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("backgroundColor");
            if (value != null && !value.isJsonNull()) {
                instance.backgroundColor = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("_vid");
            if (value != null && !value.isJsonNull()) {
                instance._vid = value.getAsString();
            }
        }

        return instance;
    }

    @Override
    public JsonObject serialize() {
        // A label with only name set serializes to an object with the single key "name"; the
        // output never contains JSON null values.
        JsonObject ret = new JsonObject();

        {
            String property = this.name;
            if (property != null) {
                ret.addProperty("name", property);
            }
        }

        {
            String property = this.subName;
            if (property != null) {
                ret.addProperty("subName", property);
            }
        }

        {
            String property = this.secondTitle;
            if (property != null) {
                ret.addProperty("secondTitle", property);
            }
        }

        {
            String property = this.h5link;
            if (property != null) {
                ret.addProperty("h5link", property);
            }
        }

        {
            String property = this.color;
            if (property != null) {
                ret.addProperty("color", property);
            }
        }

        {
            String property = this.backgroundColor;
            if (property != null) {
                ret.addProperty("backgroundColor", property);
            }
        }

        {
            String property = this._vid;
            if (property != null) {
                ret.addProperty("_vid", property);
            }
        }

        return ret;
    }

}
