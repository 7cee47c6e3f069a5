/*
 * Carries the editable basic fields of an order activity (id, name, type description, start and
 * end time, warm-up days, note and link) to and from a Gson JsonObject. serialize writes each
 * string only when it is non-null, while the two int fields are always written, so an unset int
 * goes out as 0. The static deserialize methods run the other way: the String form parses the text
 * and hands the object to the JsonObject form, which starts from a fresh instance and copies only
 * keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoRequest implements JsonSerializable {
    public String endTime;
    public String name;
    public int id;//活动编号
    public int warmUpDay;//预热（活动生效前N天）
    public String typeDesc;//活动类型描述
    public String note;//活动说明
    public String url;//活动链接(跳转链接）
    public String startTime;

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoRequest deserialize(String json) {
        // Null or zero-length text yields null rather than an empty request; text that is not a
        // JSON object makes Gson throw instead of returning.
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        if (name != null) jsonObject.addProperty("name", name);
        if (typeDesc != null)
            jsonObject.addProperty("typeDesc", typeDesc);
        if (startTime != null)
            jsonObject.addProperty("startTime", startTime);
        if (endTime != null)
            jsonObject.addProperty("endTime", endTime);
        // Written unconditionally because a primitive has no null state, so a request built
        // without setting warmUpDay sends 0.
        jsonObject.addProperty("warmUpDay", warmUpDay);
        if (note != null)
            jsonObject.addProperty("note", note);
        if (url != null)
            jsonObject.addProperty("url", url);
        jsonObject.addProperty("id", id);
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoRequest deserialize(JsonObject jsonObject) {
        // A key that is absent or JSON null leaves its field at the Java default, null for strings
        // and 0 for ints, so a serialize-then-deserialize round trip restores the same values.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoRequest retValue = new Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoRequest();
        JsonElement elem = null;
        elem = jsonObject.get("name");
        if (elem != null && !elem.isJsonNull()) {
            retValue.name = elem.getAsString();
        }
        elem = jsonObject.get("typeDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.typeDesc = elem.getAsString();
        }
        elem = jsonObject.get("startTime");
        if (elem != null && !elem.isJsonNull()) {
            retValue.startTime = elem.getAsString();
        }
        elem = jsonObject.get("endTime");
        if (elem != null && !elem.isJsonNull()) {
            retValue.endTime = elem.getAsString();
        }
        elem = jsonObject.get("warmUpDay");
        if (elem != null && !elem.isJsonNull()) {
            retValue.warmUpDay = elem.getAsInt();
        }
        elem = jsonObject.get("note");
        if (elem != null && !elem.isJsonNull()) {
            retValue.note = elem.getAsString();
        }
        elem = jsonObject.get("url");
        if (elem != null && !elem.isJsonNull()) {
            retValue.url = elem.getAsString();
        }
        elem = jsonObject.get("id");
        if (elem != null && !elem.isJsonNull()) {
            retValue.id = elem.getAsInt();
        }

        return retValue;
    }

}
