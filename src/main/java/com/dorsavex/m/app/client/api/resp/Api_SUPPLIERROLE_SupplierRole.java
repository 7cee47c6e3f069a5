/*
 * Carries one role, an integer id and a name, between JSON and Java. Text goes through the String
 * overload into the JsonObject overload, which fills only keys that are present and non-null;
 * serialize always writes id and writes name only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERROLE_SupplierRole implements JsonSerializable{
    //唯一标识
    public int id;
    //角色名称
    public String name;

    public static Api_SUPPLIERROLE_SupplierRole deserialize(String s) {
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
        return jObject;
    }

    public static   Api_SUPPLIERROLE_SupplierRole deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERROLE_SupplierRole msg = new  Api_SUPPLIERROLE_SupplierRole();
        JsonElement jt;
        jt = jObject.get("id");
        if (jt != null && !jt.isJsonNull()) {
            // getAsInt also accepts a numeric JSON string such as "7", giving 7; a non-numeric
            // string throws NumberFormatException.
            msg.id = jt.getAsInt();
        }
        jt = jObject.get("name");
        if (jt != null && !jt.isJsonNull()) {
            msg.name = jt.getAsString();
        }
        return msg;
    }
}
