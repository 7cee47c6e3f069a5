/*
 * Converts a heading block and a list of item objects between Java fields and a Gson JsonObject.
 * deserialize(String) rejects empty text, parses it and passes the object to
 * deserialize(JsonObject), which fills a field only when its key is present and not JSON null.
 * Nested values go to the title and item classes' own deserialize methods. serialize walks the
 * same two fields back out and leaves out any that are null.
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
 * 获取推荐金刚位商品详情
 */

public class Api_NodeSOCIALRECOMMEND_ContentDetailProduct implements JsonSerializable {

    /**
     * 商品标题信息
     */
    public Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo titleInfo;

    /**
     * 商品信息列表
     */
    public List<Api_NodeSOCIAL_GetUserProductCollectItem> list;

    public Api_NodeSOCIALRECOMMEND_ContentDetailProduct() {
    }

    public static Api_NodeSOCIALRECOMMEND_ContentDetailProduct deserialize(String jsonString) {
        // Null or zero-length text returns null without parsing; other text must parse to a JSON
        // object, or getAsJsonObject throws.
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
        // A null list is omitted, while an empty list is written as [], so a reader can tell
        // absent from empty.
        if (list != null) {
            JsonArray list_JsonArray = new JsonArray();
            for (Api_NodeSOCIAL_GetUserProductCollectItem list_Local : list) {
                // Null elements are dropped: a three-element list holding one null writes a
                // two-element array.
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
    public static Api_NodeSOCIALRECOMMEND_ContentDetailProduct deserialize(JsonObject json) {
        // An object with no keys, such as {}, returns null rather than an empty instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_ContentDetailProduct obj = new Api_NodeSOCIALRECOMMEND_ContentDetailProduct();

        JsonElement titleInfo_JsonElement = json.get("titleInfo");
        // A titleInfo of {} makes the title deserializer return null, so titleInfo stays null.
        if (titleInfo_JsonElement != null && !titleInfo_JsonElement.isJsonNull())
            obj.titleInfo = Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo.deserialize(titleInfo_JsonElement.getAsJsonObject());
        JsonElement list_JsonElement = json.get("list");
        if (list_JsonElement != null && !list_JsonElement.isJsonNull()) {
            JsonArray list_JsonArray = list_JsonElement.getAsJsonArray();
            int list_size = list_JsonArray.size();
            // Capacity is the array length, but skipped JSON nulls can leave the list shorter: [a,
            // null, b] gives two items in source order.
            obj.list = new ArrayList<Api_NodeSOCIAL_GetUserProductCollectItem>(list_size);
            for (int i = 0; i < list_size; i++) {
                // A non-null entry that is not an object makes getAsJsonObject throw, which aborts
                // the whole parse.
                JsonObject list_JsonObject = list_JsonArray.get(i).isJsonNull() ? null : list_JsonArray.get(i).getAsJsonObject();
                if (list_JsonObject == null || list_JsonObject.isJsonNull()) continue;
                obj.list.add(Api_NodeSOCIAL_GetUserProductCollectItem.deserialize(list_JsonObject));
            }
        }
        return obj;
    }
}
