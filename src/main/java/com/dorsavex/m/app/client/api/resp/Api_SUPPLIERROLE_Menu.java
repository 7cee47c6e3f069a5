/*
 * Converts a menu tree between JSON and this class, where each node carries an id, a name, an
 * enabled flag, a resource string and a list of child nodes of the same type. serialize and the
 * JsonObject overload of deserialize both recurse through subMenu, so one call on the root writes
 * or reads the whole tree. Scalars follow the same rules in both directions: id and enabled are
 * always written, strings only when non-null, and absent keys leave Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERROLE_Menu implements JsonSerializable{

    //菜单唯一标识
    public int id;
    //菜单名称	
    public String name;
    //菜单启用状态  true or false
    public boolean enabled;
    //资源地址
    public String openSrc;
    //二级菜单列表	[菜单公共参数]
    public List<Api_SUPPLIERROLE_Menu> subMenu;

    public static Api_SUPPLIERROLE_Menu deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();
        jObject.addProperty("id", id);
        if (name != null) {
            jObject.addProperty("name", name);
        }
        jObject.addProperty("enabled", enabled);
        if (openSrc != null) {
            jObject.addProperty("openSrc", openSrc);
        }
        // A null subMenu omits the key, while an empty list writes [], so reading back keeps the
        // difference between no children and zero children; null entries are dropped.
        if (subMenu != null) {
            JsonArray jArray = new JsonArray();
            for (Api_SUPPLIERROLE_Menu item : subMenu) {
                if (item != null) jArray.add(item.serialize());
            }
            jObject.add("subMenu", jArray);
        }
        return jObject;
    }

    public static   Api_SUPPLIERROLE_Menu deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERROLE_Menu msg = new  Api_SUPPLIERROLE_Menu();
        JsonElement jt;
        jt = jObject.get("id");
        if (jt != null && !jt.isJsonNull()) {
            msg.id = jt.getAsInt();
        }
        jt = jObject.get("name");
        if (jt != null && !jt.isJsonNull()) {
            msg.name = jt.getAsString();
        }
        jt = jObject.get("enabled");
        if (jt != null && !jt.isJsonNull()) {
            // Gson's getAsBoolean also accepts a JSON string, so "TRUE" gives true and "1" gives
            // false.
            msg.enabled = jt.getAsBoolean();
        }
        jt = jObject.get("openSrc");
        if (jt != null && !jt.isJsonNull()) {
            msg.openSrc = jt.getAsString();
        }
        jt = jObject.get("subMenu");
        if (jt != null && !jt.isJsonNull()) {
            JsonArray jArray = jt.getAsJsonArray();
            int idx = 0;
            int l = jArray.size();
            msg.subMenu = new ArrayList<>( l );
            for (; idx < l; ++idx) {
                JsonObject ji = jArray.get( idx ).getAsJsonObject();
                if (ji != null && !ji.isJsonNull()) {
                    msg.subMenu.add(deserialize( ji ));
                }
            }
        }
        return msg;
    }
}
