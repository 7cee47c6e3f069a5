/*
 * Holds the image list tied to one product option text and converts it to and from a Gson
 * JsonObject. serialize writes the URL list, keeping null entries as JSON null, and writes the
 * option text when it is set. deserialize(String) parses text and hands off to
 * deserialize(JsonObject), which rebuilds both fields from keys that are present and not JSON
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性图
 */
public class Api_NodePRODUCT_OptionImageInfo implements JsonSerializable {
    /**
     * 属性图集合
     */
    public List<String> imgUrlList;
    /**
     * 所属的属性
     */
    public String optionText;

    public Api_NodePRODUCT_OptionImageInfo() {
    }

    public static Api_NodePRODUCT_OptionImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key, while an empty list writes []. The two read back differently:
        // an absent key leaves the field null, and [] gives an empty ArrayList.
        if (this.imgUrlList != null) {
            JsonArray jsonArray = new JsonArray();
            for(String item : this.imgUrlList) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            jsonObject.add("imgUrlList", jsonArray);
        }

        if (this.optionText != null) {
            jsonObject.addProperty("optionText", this.optionText);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_OptionImageInfo deserialize(JsonObject jsonObject) {
        // An empty input object yields null rather than an instance with both fields unset.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_OptionImageInfo ret = new Api_NodePRODUCT_OptionImageInfo();
        {
            JsonElement p = jsonObject.get("imgUrlList");
            if (p != null && !p.isJsonNull()) {
                JsonArray jsonArray = p.getAsJsonArray();
                int size = jsonArray.size();
                ret.imgUrlList = new ArrayList(size);
                // Each iteration appends one element, so add(i, null) lands at the end; for
                // example ["a", null] rebuilds as a two-element list whose second element is null.
                for (int i = 0; i < size; ++i) {
                    if (jsonArray.get(i).isJsonNull()) {
                        ret.imgUrlList.add(i, null);
                    } else {
                        ret.imgUrlList.add(jsonArray.get(i).getAsString());
                    }
                }
            }
        }
        {
            JsonElement p = jsonObject.get("optionText");
            if (p != null && !p.isJsonNull()) {
                ret.optionText = p.getAsString();
            }
        }
        return ret;
    }
}
