/*
 * Maps one image record, its id, url, size and list of tags, to and from a Gson JsonObject.
 * serialize writes the three ints unconditionally, url only when set, and the tag list as an array
 * built from each tag's own serialize; deserialize reads the same keys back, handing each array
 * element to Api_SOCIALTOPIC_TagInfo.deserialize.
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
 * 图片url和tag
 */
@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_ImageInfo implements JsonSerializable {
    /**
     * 图片id
     */
    public int id;
    /**
     * 图片url
     */
    public String url;
    /**
     * 图片宽
     */
    public int width;
    /**
     * 图片高
     */
    public int height;
    /**
     * tag信息
     */
    public List<Api_SOCIALTOPIC_TagInfo> tagInfoList;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", this.id);
        if (null != this.url) {
            jsonObject.addProperty("url", this.url);
        }
        // width and height are primitives and always written, so an unset size appears as 0 rather
        // than being left out.
        jsonObject.addProperty("width", this.width);
        jsonObject.addProperty("height", this.height);
        // A null list omits the key entirely, while an empty list writes an empty array; null
        // entries inside the list are skipped, so a list of three with one null serializes to an
        // array of two.
        if (null != this.tagInfoList) {
            JsonArray tagInfoList = new JsonArray();
            for (Api_SOCIALTOPIC_TagInfo item : this.tagInfoList) {
                if (null != item) {
                    tagInfoList.add(item.serialize());
                }
            }
            jsonObject.add("tagInfoList", tagInfoList);
        }
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_ImageInfo deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_ImageInfo.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_ImageInfo deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_ImageInfo ret = new Api_SOCIALTOPIC_ImageInfo();
        JsonElement e;

        e = jsonObject.get("id");
        if (null != e && !e.isJsonNull()) {
            ret.id = e.getAsInt();
        }
        e = jsonObject.get("url");
        if (null != e && !e.isJsonNull()) {
            ret.url = e.getAsString();
        }
        e = jsonObject.get("width");
        if (null != e && !e.isJsonNull()) {
            ret.width = e.getAsInt();
        }
        e = jsonObject.get("height");
        if (null != e && !e.isJsonNull()) {
            ret.height = e.getAsInt();
        }
        e = jsonObject.get("tagInfoList");
        if (null != e && !e.isJsonNull()) {
            JsonArray jsonArray = e.getAsJsonArray();
            int len = jsonArray.size();
            // The list is presized to the array length, but JSON null elements are skipped, so an
            // array of object, null, object gives a list of two; an element that is neither null
            // nor an object makes getAsJsonObject throw.
            ret.tagInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject jsonItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (null != jsonItem && !jsonItem.isJsonNull()) {
                    ret.tagInfoList.add(Api_SOCIALTOPIC_TagInfo.deserialize(jsonItem));
                }
            }
        }
        return ret;
    }
}
