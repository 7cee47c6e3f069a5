/*
 * Converts a request of an int array of skuIds, an integer schemeId and a start and end time to
 * and from a Gson JsonObject. skuIds is written as a JSON array of numbers and rebuilt into an int
 * array of the same length. The times use yyyy-MM-dd HH:mm:ss text in the JVM default time zone.
 * deserialize(String) parses the text and defers to the JsonObject overload, which fills only the
 * fields that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_PRICE_PriceRequest implements JsonSerializable {
    /**
     * When null, the key is left out on serialize. An empty array is written as [] and read back
     * as an empty array, so null and empty stay distinct.
     */
    public int[] skuIds;
    public int schemeId;
    public Date startTime;
    public Date endTime;

    /**
     * Null or empty text returns null. Other text must parse to a JSON object.
     */
    public static Api_PRICE_PriceRequest deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(skuIds != null) {
            JsonArray arr_skuIds = new JsonArray();
            // Each int becomes a JSON number, so skuIds {3, 7} serializes to "skuIds":[3,7].
            for(int o : skuIds) {
                arr_skuIds.add( new JsonPrimitive(o));
            }
            obj.add("skuIds", arr_skuIds);
        }
        // schemeId is always written, so an unset value reaches the JSON as 0 and cannot be told
        // apart from a real 0.
        obj.addProperty("schemeId", schemeId);
        if(startTime != null) {
            // A new formatter per call avoids sharing a SimpleDateFormat, and the pattern drops
            // milliseconds.
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("startTime", sdf_startTime.format(startTime));
        }
        if(endTime != null) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("endTime", sdf_endTime.format(endTime));
        }
        return obj;
    }

    public static Api_PRICE_PriceRequest deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_PriceRequest o = new Api_PRICE_PriceRequest();
        JsonElement _json_skuIds = obj.get("skuIds");
        if(_json_skuIds != null &&  ! _json_skuIds.isJsonNull()) {
            JsonArray  _arr_skuIds = _json_skuIds.getAsJsonArray();
            int  _arr_skuIds_size = _arr_skuIds.size();
            // The array is sized from the JSON array's length and filled by index through
            // getAsInt, so [3,7] gives an int array of length 2 holding 3 and then 7.
            o.skuIds = new int [_arr_skuIds_size];
            for(int _arr_skuIds_i = 0; _arr_skuIds_i < _arr_skuIds_size; _arr_skuIds_i++) {
                o.skuIds[_arr_skuIds_i] = _arr_skuIds.get(_arr_skuIds_i).getAsInt();
            }
        }
        JsonElement _json_schemeId = obj.get("schemeId");
        if(_json_schemeId != null &&  ! _json_schemeId.isJsonNull()) {
            o.schemeId = _json_schemeId.getAsInt();
        }
        JsonElement _json_startTime = obj.get("startTime");
        if(_json_startTime != null &&  ! _json_startTime.isJsonNull()) {
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // A malformed time string prints a stack trace and leaves startTime null. The end
                // time is still parsed.
                o.startTime = sdf_startTime.parse(_json_startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_endTime = obj.get("endTime");
        if(_json_endTime != null &&  ! _json_endTime.isJsonNull()) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                o.endTime = sdf_endTime.parse(_json_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return o;
    }
}
