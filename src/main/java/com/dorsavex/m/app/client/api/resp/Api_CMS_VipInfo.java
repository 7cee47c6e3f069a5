/*
 * Maps three strings and an int amount between Gson's JSON tree and public fields:
 * deserialize(String) parses text and passes the root object to deserialize(JsonObject), and
 * serialize builds the reverse tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_VipInfo implements JsonSerializable {
    public String name;
    public String subName;
    public int amount;
    public String color;


    public static Api_CMS_VipInfo deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_VipInfo.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Strings are left out when null while amount is always written, so even an instance with
        // nothing set produces {"amount":0}, which reads back as an object, not null.
        JsonObject o = new JsonObject();
        if (name != null)
            o.addProperty("name", name);

        if (subName != null)
            o.addProperty("subName", subName);

        o.addProperty("amount", amount);

        if (color != null)
            o.addProperty("color", color);

        return o;
    }

    /**
     * Returns null for {}; a missing or JSON-null key keeps the field's default of null or 0, and
     * a value Gson cannot convert makes getAsString or getAsInt throw.
     */
    public static Api_CMS_VipInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_VipInfo r = new Api_CMS_VipInfo();
        JsonElement __json_name = o.get("name");
        if (__json_name != null && !__json_name.isJsonNull())
            r.name = __json_name.getAsString();

        JsonElement __json_subName = o.get("subName");
        if (__json_subName != null && !__json_subName.isJsonNull())
            r.subName = __json_subName.getAsString();

        JsonElement __json_amount = o.get("amount");
        if (__json_amount != null && !__json_amount.isJsonNull())
            r.amount = __json_amount.getAsInt();

        JsonElement __json_color = o.get("color");
        if (__json_color != null && !__json_color.isJsonNull())
            r.color = __json_color.getAsString();

        return r;
    }
}
