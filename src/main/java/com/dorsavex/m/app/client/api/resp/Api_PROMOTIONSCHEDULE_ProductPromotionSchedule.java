/*
 * Holds one scheduled promotion entry, with its rank, timing and an embedded product record, and
 * converts it to and from Gson JSON trees. The string deserialize parses the text and passes the
 * result to the JsonObject deserialize, which fills fields key by key and hands the nested spuInfo
 * object to the product record's own deserialize. serialize does the reverse and nests the
 * product's serialize output. The promotion time travels as text in the pattern yyyy-MM-dd
 * HH:mm:ss, read and written in the JVM default time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_PROMOTIONSCHEDULE_ProductPromotionSchedule implements JsonSerializable {

    public int id;


    public String type;

    /**
     * 排名
     */
    public int weight;

    public int spuId;

    /**
     * Kept to the second in JSON: serialize drops milliseconds, so a round trip can shift the
     * value by up to 999 ms.
     */
    public Date promotionTime;

    /**
     * 是否推荐
     */
    public boolean isFeatured;

    public Api_PROMOTIONSCHEDULE_ProductInfo spuInfo;


    /**
     * Returns null for null or empty text; a top level that is not a JSON object makes
     * getAsJsonObject throw.
     */
    static public Api_PROMOTIONSCHEDULE_ProductPromotionSchedule deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        jo.addProperty("id", id);
        if(type != null)
            jo.addProperty("type", type);
        jo.addProperty("weight", weight);
        jo.addProperty("spuId", spuId);
        if(promotionTime != null)
            jo.addProperty("promotionTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(promotionTime));
        jo.addProperty("isFeatured", isFeatured);
        if(spuInfo != null)
            jo.add("spuInfo", spuInfo.serialize());
        return jo;
    }

    static public Api_PROMOTIONSCHEDULE_ProductPromotionSchedule deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) return null;
        Api_PROMOTIONSCHEDULE_ProductPromotionSchedule dObj = new Api_PROMOTIONSCHEDULE_ProductPromotionSchedule();
        JsonElement tempJe = jo.get("id");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.id = tempJe.getAsInt();
        }
        tempJe = jo.get("type");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.type = tempJe.getAsString();
        }
        tempJe = jo.get("weight");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.weight = tempJe.getAsInt();
        }
        tempJe = jo.get("spuId");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.spuId = tempJe.getAsInt();
        }
        tempJe = jo.get("promotionTime");
        if(tempJe != null && !tempJe.isJsonNull()) {
            // A string that the pattern cannot parse is only logged; promotionTime stays null and
            // the remaining fields are still read, so callers cannot tell a bad time from a
            // missing one.
            try {
                dObj.promotionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(tempJe.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tempJe = jo.get("isFeatured");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.isFeatured = tempJe.getAsBoolean();
        }
        tempJe = jo.get("spuInfo");
        if(tempJe != null && !tempJe.isJsonNull()) {
            // spuInfo must be a JSON object here, otherwise getAsJsonObject throws and the whole
            // deserialize fails.
            dObj.spuInfo = Api_PROMOTIONSCHEDULE_ProductInfo.deserialize(tempJe.getAsJsonObject());
        }
        return dObj;
    }
}
