/*
 * Wraps a list of top-level menus under the single key "value" and hands each element to the menu
 * class, whose own recursion carries any submenus along. The String overload parses text and
 * passes the object on; serialize and deserialize mirror each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERROLE_Menu_ArrayResp implements JsonSerializable{
    //菜单
    public List<Api_SUPPLIERROLE_Menu> value;

    public static Api_SUPPLIERROLE_Menu_ArrayResp deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();
        if (value != null) {
            JsonArray jArray = new JsonArray();
            for (Api_SUPPLIERROLE_Menu item : value) {
                if (item != null) jArray.add(item.serialize());
            }
            jObject.add("value", jArray);
        }
        return jObject;
    }

    public static   Api_SUPPLIERROLE_Menu_ArrayResp deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERROLE_Menu_ArrayResp msg = new  Api_SUPPLIERROLE_Menu_ArrayResp();
        JsonElement jt;
        jt = jObject.get("value");
        // A missing or null "value" leaves the list null rather than empty.
        if (jt != null && !jt.isJsonNull()) {
            JsonArray jArray = jt.getAsJsonArray();
            int idx = 0;
            int l = jArray.size();
            // The list is sized to the array length up front; each element must be a JSON object,
            // since getAsJsonObject throws on anything else, so one bad entry makes the whole
            // deserialize call throw.
            msg.value = new ArrayList<>( l );
            for (; idx < l; ++idx) {
                JsonObject ji = jArray.get( idx ).getAsJsonObject();
                if (ji != null && !ji.isJsonNull()) {
                    msg.value.add(Api_SUPPLIERROLE_Menu.deserialize( ji ));
                }
            }
        }
        return msg;
    }
}
