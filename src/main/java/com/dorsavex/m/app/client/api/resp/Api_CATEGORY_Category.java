/*
 * Represents a node in a category tree and converts whole trees between JSON and objects by
 * recursion. serialize calls serialize on each child, and deserialize(JsonObject) calls itself for
 * each element of the children array. A node's parentId is stored as given and is not checked
 * against the enclosing node. deserialize(String) parses the text and delegates to the JsonObject
 * overload.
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
 * 分级类目
 */
public class Api_CATEGORY_Category implements JsonSerializable {

    /**
     * ID
     */
    public int id;
    /**
     * 父ID
     */
    public int parentId;
    /**
     * 类目代码
     */
    public String code;
    /**
     * 类目名称
     */
    public String name;
    /**
     * 孩子类目
     */
    public List<Api_CATEGORY_Category> children;

    public static Api_CATEGORY_Category deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("id",id);
        o.addProperty("parentId",parentId);
        if (code != null) o.addProperty("code",code);
        if (name != null) o.addProperty("name",name);
        // A null list omits the key, while an empty list is written as [], so the two states
        // survive a round trip. Null entries in the list are skipped rather than written as JSON
        // null.
        if (children != null) {
            JsonArray _children = new JsonArray();
            for (Api_CATEGORY_Category _item_1 : children) {
                if (_item_1 != null) {
                    JsonObject _item_1_json = _item_1.serialize();
                    _children.add(_item_1_json);
                }
            }
            o.add("children",_children);
        }
        return o;
    }

    public static Api_CATEGORY_Category deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;
        Api_CATEGORY_Category r = new Api_CATEGORY_Category();
        JsonElement _id = o.get("id");
        if (_id != null && !_id.isJsonNull()) {
            r.id = _id.getAsInt();
        }
        JsonElement _parentId = o.get("parentId");
        if (_parentId != null && !_parentId.isJsonNull()) {
            r.parentId = _parentId.getAsInt();
        }
        JsonElement _code = o.get("code");
        if (_code != null && !_code.isJsonNull()) {
            r.code = _code.getAsString();
        }
        JsonElement _name = o.get("name");
        if (_name != null && !_name.isJsonNull()) {
            r.name = _name.getAsString();
        }
        JsonElement _children = o.get("children");
        if (_children != null && !_children.isJsonNull()) {
            // children must be a JSON array whose elements are all objects. Any other shape,
            // including a JSON null element, makes Gson throw and aborts the whole tree.
            JsonArray _children_array = _children.getAsJsonArray();
            int _children_length = _children_array.size();
            // The list is presized to the array length. Each element produces a non-null node, so
            // an array of 3 objects leaves 3 entries in the same order.
            r.children = new ArrayList<>(_children_length);
            for (int i = 0; i < _children_length; i++) {
                JsonElement _children_ele = _children_array.get(i);
                JsonObject _children_ele_obj = _children_ele.getAsJsonObject();
                if (_children_ele_obj != null && !_children_ele_obj.isJsonNull()) {
                    r.children.add(deserialize(_children_ele_obj));
                }
            }
        }
        return r;
    }

}
