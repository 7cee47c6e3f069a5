/*
 * Carries a search over collected items (tag list, page size, offset and free text) and converts
 * it to and from a Gson JsonObject. limit and offset are written every time, while tags and
 * condition are written only when non-null. deserialize sets each field only for keys that are
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTSPU_SearchCollectSpuRequest implements JsonSerializable {
    /**
     * Returns null for null or empty text, and otherwise delegates to the JsonObject overload.
     */
    public static Api_COLLECTSPU_SearchCollectSpuRequest deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(content).getAsJsonObject();
        return deserialize(object);
    }
    /**
     * 搜索标签列表
     */
    public List<String> searchTagList;
    /**
     * 每页显示数量
     */
    public int limit;
    /**
     * 偏移量
     */
    public int offset;
    /**
     * 当前搜索文本
     */
    public String condition;
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // A null tag list is left out, while an empty one is written as an empty array.
        if (searchTagList != null) {
            JsonArray arr = new JsonArray();
            for (String itm: searchTagList) {
                arr.add(new JsonPrimitive(itm));
            }
            obj.add("searchTagList", arr);
        }
        // The paging values pass through unchanged: limit 20 with offset 40 is written as 20 and
        // 40. No range or sign check happens here.
        obj.addProperty("limit", this.limit);
        obj.addProperty("offset", this.offset);
        if (this.condition != null) {
            obj.addProperty("condition", this.condition);
        }
        return obj;
    }

    public static Api_COLLECTSPU_SearchCollectSpuRequest deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTSPU_SearchCollectSpuRequest result = new Api_COLLECTSPU_SearchCollectSpuRequest();
        {
            JsonElement fldrz = obj.get("searchTagList");
            if (fldrz != null && !fldrz.isJsonNull()) {
                JsonArray itmrz = fldrz.getAsJsonArray();
                int len = itmrz.size();
                // The list is only created when the key exists, so a missing key leaves
                // searchTagList null.
                result.searchTagList = new ArrayList<String>(len);
                for (int idx0 = 0; idx0 < len; idx0++) {
                    if (itmrz.get(idx0) != null && !itmrz.get(idx0).isJsonNull()) {
                        result.searchTagList.add(itmrz.get(idx0).getAsString());
                    }else{
                        // Because exactly one element is added per pass, inserting at idx0 appends
                        // the null and keeps positions aligned with the JSON array.
                        result.searchTagList.add(idx0, null);
                    }
                }
            }
        }
        {
            JsonElement fldrz = obj.get("limit");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.limit = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("offset");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.offset = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("condition");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.condition = fldrz.getAsString();
            }
        }
        // Fields whose keys were missing keep null or 0 in the returned object.
        return result;
    }
}
