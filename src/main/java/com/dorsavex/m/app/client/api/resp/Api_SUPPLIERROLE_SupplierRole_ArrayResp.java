/*
 * Wraps a role list under the key "value" and hands each element to the role class in both
 * directions. Parsing starts from text in the String overload, which passes the parsed object on;
 * serialize builds the array from non-null roles only.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERROLE_SupplierRole_ArrayResp implements JsonSerializable{

    //角色列表
    public List<Api_SUPPLIERROLE_SupplierRole> value;


    public static Api_SUPPLIERROLE_SupplierRole_ArrayResp deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();
        // With value null the key is left out entirely; with an empty list it is written as [],
        // which reads back as an empty list, not null.
        if (value != null) {
            JsonArray jArray = new JsonArray();
            for (Api_SUPPLIERROLE_SupplierRole item : value) {
                if (item != null) jArray.add(item.serialize());
            }
            jObject.add("value", jArray);
        }
        return jObject;
    }

    public static   Api_SUPPLIERROLE_SupplierRole_ArrayResp deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERROLE_SupplierRole_ArrayResp msg = new  Api_SUPPLIERROLE_SupplierRole_ArrayResp();
        JsonElement jt;
        jt = jObject.get("value");
        if (jt != null && !jt.isJsonNull()) {
            JsonArray jArray = jt.getAsJsonArray();
            int idx = 0;
            int l = jArray.size();
            // Each entry must be a JSON object; a primitive or null element makes getAsJsonObject
            // throw, which ends the whole parse.
            msg.value = new ArrayList<>( l );
            for (; idx < l; ++idx) {
                JsonObject ji = jArray.get( idx ).getAsJsonObject();
                if (ji != null && !ji.isJsonNull()) {
                    msg.value.add(Api_SUPPLIERROLE_SupplierRole.deserialize( ji ));
                }
            }
        }
        return msg;
    }
}
