/*
 * Wraps a list of promotion schedule entries under the single key value and converts it to and
 * from Gson JSON trees. deserialize turns each array element into an entry through the entry
 * type's deserialize. serialize writes each non-null entry through the entry's serialize, so the
 * nested product records are converted in the same pass.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PROMOTIONSCHEDULE_ProductPromotionSchedule_ArrayResp implements JsonSerializable {

    /**
     * Null when the JSON had no value key or a JSON null there, and an empty list when it held an
     * empty array.
     */
    public List<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule> value;


    static public Api_PROMOTIONSCHEDULE_ProductPromotionSchedule_ArrayResp deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(value != null) {
            JsonArray _jArrvalue = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_ProductPromotionSchedule elem1 : value) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if(elem1 != null) {
                    _jArrvalue.add(elem1.serialize());
                }
            }
            jo.add("value", _jArrvalue);
        }
        return jo;
    }

    static public Api_PROMOTIONSCHEDULE_ProductPromotionSchedule_ArrayResp deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) return null;
        Api_PROMOTIONSCHEDULE_ProductPromotionSchedule_ArrayResp dObj = new Api_PROMOTIONSCHEDULE_ProductPromotionSchedule_ArrayResp();
        JsonElement tempJe = jo.get("value");
        if(tempJe != null && !tempJe.isJsonNull()) {
            JsonArray _jArrvalue = tempJe.getAsJsonArray();
            int tempLen = _jArrvalue.size();
            dObj.value = new ArrayList<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule>(tempLen);
            JsonObject _objvalue;
            for (int i_ = 0; i_ < tempLen; i_++) {
                // Every element must be a JSON object; getAsJsonObject throws on anything else,
                // which stops the whole response from being read.
                _objvalue = _jArrvalue.get(i_).getAsJsonObject();
                if(_objvalue != null && !_objvalue.isJsonNull()) {
                    dObj.value.add(Api_PROMOTIONSCHEDULE_ProductPromotionSchedule.deserialize(_objvalue));
                }
            }
        }
        return dObj;
    }
}
