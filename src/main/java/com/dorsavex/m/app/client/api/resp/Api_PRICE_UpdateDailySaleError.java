/*
 * Converts a pair of an integer rowNum and an errorMsg string to and from a Gson JsonObject.
 * rowNum is always written, as 0 when unset, while a null errorMsg is left out. deserialize keeps
 * the defaults for any field that is absent or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRICE_UpdateDailySaleError implements JsonSerializable {
    public int rowNum;
    public String errorMsg;

    /**
     * Null or empty text gives null. Otherwise the root must be a JSON object.
     */
    public static Api_PRICE_UpdateDailySaleError deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // rowNum is a primitive, so it cannot be omitted. A record read from JSON without rowNum
        // reports 0.
        obj.addProperty("rowNum", rowNum);
        if(errorMsg != null) {
            obj.addProperty("errorMsg", errorMsg);
        }
        return obj;
    }

    public static Api_PRICE_UpdateDailySaleError deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_UpdateDailySaleError o = new Api_PRICE_UpdateDailySaleError();
        JsonElement _json_rowNum = obj.get("rowNum");
        if(_json_rowNum != null &&  ! _json_rowNum.isJsonNull()) {
            o.rowNum = _json_rowNum.getAsInt();
        }
        JsonElement _json_errorMsg = obj.get("errorMsg");
        if(_json_errorMsg != null &&  ! _json_errorMsg.isJsonNull()) {
            o.errorMsg = _json_errorMsg.getAsString();
        }
        return o;
    }
}
