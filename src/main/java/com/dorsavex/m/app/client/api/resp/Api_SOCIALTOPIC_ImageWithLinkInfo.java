/*
 * Carries the same id, url, size and tag list as the plain image record plus two link strings, and
 * converts it to and from a Gson JsonObject. serialize emits the ints always and each reference
 * field only when non-null; deserialize reads each key back in the same order, leaving absent or
 * null keys at their defaults and building tags through Api_SOCIALTOPIC_TagInfo.deserialize.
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
 * 带链接的图片信息
 */
@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_ImageWithLinkInfo implements JsonSerializable {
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
    /**
     * 页面链接
     */
    public String pageLink;
    /**
     * 图片链接
     */
    public String urlLink;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id, width and height are always emitted, so a fresh instance serializes to an object
        // with those three keys set to 0 and therefore never deserializes to null.
        jsonObject.addProperty("id", this.id);
        if (null != this.url) {
            jsonObject.addProperty("url", this.url);
        }
        jsonObject.addProperty("width", this.width);
        jsonObject.addProperty("height", this.height);
        // Null tag entries are dropped on the way out, so the written array can be shorter than
        // the list.
        if (null != this.tagInfoList) {
            JsonArray tagInfoList = new JsonArray();
            for (Api_SOCIALTOPIC_TagInfo item : this.tagInfoList) {
                if (null != item) {
                    tagInfoList.add(item.serialize());
                }
            }
            jsonObject.add("tagInfoList", tagInfoList);
        }
        if (null != this.pageLink) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        if (null != this.urlLink) {
            jsonObject.addProperty("urlLink", this.urlLink);
        }
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_ImageWithLinkInfo deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        // Null or empty text returns null; any other text must parse as a JSON object or Gson
        // throws.
        return Api_SOCIALTOPIC_ImageWithLinkInfo.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_ImageWithLinkInfo deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_ImageWithLinkInfo ret = new Api_SOCIALTOPIC_ImageWithLinkInfo();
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
            ret.tagInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                // A JSON null element is skipped, so the resulting list holds only entries built
                // from object elements and can be shorter than the array.
                JsonObject jsonItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (null != jsonItem && !jsonItem.isJsonNull()) {
                    ret.tagInfoList.add(Api_SOCIALTOPIC_TagInfo.deserialize(jsonItem));
                }
            }
        }
        // pageLink and urlLink are read as plain strings; a missing key leaves them null, matching
        // serialize, which omits them when null.
        e = jsonObject.get("pageLink");
        if (null != e && !e.isJsonNull()) {
            ret.pageLink = e.getAsString();
        }
        e = jsonObject.get("urlLink");
        if (null != e && !e.isJsonNull()) {
            ret.urlLink = e.getAsString();
        }
        return ret;
    }
}
