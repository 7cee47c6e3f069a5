/*
 * Represents one node of a category tree: int id, parentId, sort and level, several optional
 * strings, a list of banners and a list of child nodes of this same type. serialize and
 * deserialize(JsonObject) walk the tree recursively, so a JSON subtree of any depth becomes a
 * matching tree of instances and back again. Banners go through
 * Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner's own serialize and deserialize. The int fields are
 * always written and default to 0 when absent, while each reference field is written only when
 * non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item implements JsonSerializable {

    /** 品类ID
     *  */
    public int id;

    /** 父品类ID
     *  */
    public int parentId;

    /** 品类名
     *  */
    public String title;

    /** 排序
     *  */
    public int sort;

    /** 品类等级
     *  */
    public int level;

    /** 品类类型
     *  */
    public String type;

    /** 营销banner列表
     *  */
    public List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner> bannerList;

    /** 子品类
     *  */
    public List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> children;

    /** spm埋点
     *  */
    public String spm;

    /** 更多的追加埋点
     *  */
    public String trackingEventMore;

    public String _vid;

    public Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item() {
    }

    public static Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id, parentId, sort and level are written even when unset, so a node read from
        // {"title":"A"} serializes back with all four set to 0.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("parentId", parentId);
        if (title != null) {
            jsonObject.addProperty("title", title);
        }
        jsonObject.addProperty("sort", sort);
        jsonObject.addProperty("level", level);
        if (type != null) {
            jsonObject.addProperty("type", type);
        }
        // A null list is left out of the output, while an empty list is written as [], so the two
        // states stay distinct across a round trip.
        if (bannerList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner item : bannerList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("bannerList", jsonArray);
        }
        if (children != null) {
            JsonArray jsonArray = new JsonArray();
            // Each child is serialized by calling this same method, which produces nested children
            // arrays as deep as the tree; null children are dropped.
            for (Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item : children) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("children", jsonArray);
        }
        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }
        if (trackingEventMore != null) {
            jsonObject.addProperty("trackingEventMore", trackingEventMore);
        }
        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }
        return jsonObject;
    }

    public static Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item deserialize(JsonObject jsonObject) {
        // Null, JSON null or {} return null, and the same check applies to every nested child read
        // below through the recursive call.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item retObj = new Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item();
        {
            JsonElement jsonElement = jsonObject.get("id");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.id = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("parentId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.parentId = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("title");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.title = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("sort");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.sort = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("level");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.level = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("type");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.type = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("bannerList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                // The list is presized to the JSON array length, but null entries are skipped, so
                // [null, {...}] yields a one-element list; an entry that is {} deserializes to
                // null, and that null is still added.
                retObj.bannerList = new ArrayList<>(jsonArray.size());
                for (int i = 0, size = jsonArray.size(); i < size; ++i) {
                    // getAsJsonObject throws IllegalStateException when an entry is a primitive or
                    // an array, which aborts the whole deserialize.
                    JsonObject object = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (object != null && !object.isJsonNull()) {
                        retObj.bannerList.add(Api_NodeFCATEGORYV4CLIENT_FCategoryV4Banner.deserialize(object));
                    }
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("children");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                retObj.children = new ArrayList<>(jsonArray.size());
                for (int i = 0, size = jsonArray.size(); i < size; ++i) {
                    JsonObject object = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (object != null && !object.isJsonNull()) {
                        // The recursion builds the subtree, reading each child by the same rules
                        // as its parent and using one stack frame per level of nesting.
                        retObj.children.add(deserialize(object));
                    }
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.spm = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("trackingEventMore");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.trackingEventMore = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("_vid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj._vid = jsonElement.getAsString();
            }
        }
        return retObj;
    }
}
