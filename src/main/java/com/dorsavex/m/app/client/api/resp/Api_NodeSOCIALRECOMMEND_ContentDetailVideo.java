/*
 * Converts a heading plus a list of Api_NodeSOCIALRECOMMEND_Post entries between Java fields and
 * JSON, in the same shape as the product-detail class but with posts as elements. Parsing runs
 * from String to JsonObject to fields, and each nested value is handed to its own class's
 * deserialize. serialize mirrors this, skipping null fields and null list elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取推荐金刚位视频详情
 */

public class Api_NodeSOCIALRECOMMEND_ContentDetailVideo implements JsonSerializable {

    /**
     * 金刚位标题
     */
    public Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo titleInfo;

    /**
     * 视频list
     */
    public List<Api_NodeSOCIALRECOMMEND_Post> list;

    public Api_NodeSOCIALRECOMMEND_ContentDetailVideo() {
    }

    public static Api_NodeSOCIALRECOMMEND_ContentDetailVideo deserialize(String jsonString) {
        // Empty or null text returns null before any parse is tried.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * 将对象写成json对象
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (titleInfo != null)
            result.add("titleInfo", titleInfo.serialize());
        // An absent list is omitted, while an empty one still emits [].
        if (list != null) {
            JsonArray list_JsonArray = new JsonArray();
            for (Api_NodeSOCIALRECOMMEND_Post list_Local : list) {
                if (list_Local != null)
                    list_JsonArray.add(list_Local.serialize());
            }
            result.add("list", list_JsonArray);
        }
        return result;
    }

    /**
     * 从json对象中解析
     *
     * @param json json对象
     * @return 对象实例
     */
    public static Api_NodeSOCIALRECOMMEND_ContentDetailVideo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_ContentDetailVideo obj = new Api_NodeSOCIALRECOMMEND_ContentDetailVideo();
        
        JsonElement titleInfo_JsonElement = json.get("titleInfo");
        if (titleInfo_JsonElement != null && !titleInfo_JsonElement.isJsonNull())
            obj.titleInfo = Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo.deserialize(titleInfo_JsonElement.getAsJsonObject());
        JsonElement list_JsonElement = json.get("list");
        if (list_JsonElement != null && !list_JsonElement.isJsonNull()) {
            JsonArray list_JsonArray = list_JsonElement.getAsJsonArray();
            int list_size = list_JsonArray.size();
            // The list is sized to the array length; skipped JSON nulls make it shorter than that.
            obj.list = new ArrayList<Api_NodeSOCIALRECOMMEND_Post>(list_size);
            for (int i = 0; i < list_size; i++) {
                JsonObject list_JsonObject = list_JsonArray.get(i).isJsonNull() ? null : list_JsonArray.get(i).getAsJsonObject();
                // Only JSON null entries are skipped here. An entry written as {} passes this
                // check, but Post.deserialize returns null for it, so a null element lands in the
                // list; serialize later drops it.
                if (list_JsonObject == null || list_JsonObject.isJsonNull()) continue;
                obj.list.add(Api_NodeSOCIALRECOMMEND_Post.deserialize(list_JsonObject));
            }
        }
        return obj;
    }
}
