/*
 * Carries one order activity record and maps it to and from a Gson JsonObject. Parsing text goes
 * through the String deserialize into the JsonObject overload, which fills a fresh instance key by
 * key, and serialize writes the same keys back. Time values, status, type, the full-off rule and
 * the SKU id list are all kept as plain strings, not parsed, so their format is whatever the
 * sender supplied. The three int fields are always emitted, the ten String fields only when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_OrderActivity  implements JsonSerializable {
 
   public int id;

   public String name;

   public String type;

   public String fullOffRule;

   public String time;

   public String restTime;

   public String status;

   public int spuCount;

   /**
    * spuIds is a single string, not a list; any separator inside it is left to the caller to
    * interpret.
    */
   public String spuIds;

   public String operatorOwnerName;

   public int operatorId;

   public String url;

   public String note;

    /**
     * Null or empty text yields null; any other text must parse as a JSON object or Gson throws.
     */
    public static Api_ORDERACTIVITY_OrderActivity deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_OrderActivity.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // id, spuCount and operatorId are written even when 0, so an instance read from JSON
        // lacking these keys serializes them as 0.
        jsonObject.addProperty("id", id);
        if(name!=null){
            jsonObject.addProperty("name", name);
        }
        if(type!=null){
            jsonObject.addProperty("type", type);
        }
        if(fullOffRule!=null){
            jsonObject.addProperty("fullOffRule", fullOffRule);
        }
        if(time!=null){
            jsonObject.addProperty("time", time);
        }
        if(restTime!=null){
            jsonObject.addProperty("restTime", restTime);
        }
        if(status!=null){
            jsonObject.addProperty("status", status);
        }
        jsonObject.addProperty("spuCount", spuCount);
        if(spuIds!=null){
            jsonObject.addProperty("spuIds", spuIds);
        }
        if(operatorOwnerName!=null){
            jsonObject.addProperty("operatorOwnerName", operatorOwnerName);
        }
        jsonObject.addProperty("operatorId", operatorId);
        if(url!=null){
            jsonObject.addProperty("url", url);
        }
        if(note!=null){
            jsonObject.addProperty("note", note);
        }
        return jsonObject;
    }

    /**
     * Keys are read independently, and a missing or JSON-null key leaves its field at the default.
     * A number sent as a string, such as "15", still reads into id as 15, because Gson parses
     * string primitives for getAsInt. A numeric value for name comes back as its text.
     */
    public static Api_ORDERACTIVITY_OrderActivity deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_OrderActivity obj = new Api_ORDERACTIVITY_OrderActivity();
        JsonElement o;

        o = jsonObject.get("id");
        if (o != null && !o.isJsonNull()) {
            obj.id = o.getAsInt();
        }
        o = jsonObject.get("name");
        if (o != null && !o.isJsonNull()) {
            obj.name = o.getAsString();
        }

        o = jsonObject.get("type");
        if (o != null && !o.isJsonNull()) {
            obj.type = o.getAsString();
        }

        o = jsonObject.get("fullOffRule");
        if (o != null && !o.isJsonNull()) {
            obj.fullOffRule = o.getAsString();
        }

        o = jsonObject.get("time");
        if (o != null && !o.isJsonNull()) {
            obj.time = o.getAsString();
        }

        o = jsonObject.get("restTime");
        if (o != null && !o.isJsonNull()) {
            obj.restTime = o.getAsString();
        }

        o = jsonObject.get("status");
        if (o != null && !o.isJsonNull()) {
            obj.status = o.getAsString();
        }

        o = jsonObject.get("spuCount");
        if (o != null && !o.isJsonNull()) {
            obj.spuCount = o.getAsInt();
        }

        o = jsonObject.get("spuIds");
        if (o != null && !o.isJsonNull()) {
            obj.spuIds = o.getAsString();
        }

        o = jsonObject.get("operatorOwnerName");
        if (o != null && !o.isJsonNull()) {
            obj.operatorOwnerName = o.getAsString();
        }

        o = jsonObject.get("operatorId");
        if (o != null && !o.isJsonNull()) {
            obj.operatorId = o.getAsInt();
        }

        o = jsonObject.get("url");
        if (o != null && !o.isJsonNull()) {
            obj.url = o.getAsString();
        }

        o = jsonObject.get("note");
        if (o != null && !o.isJsonNull()) {
            obj.note = o.getAsString();
        }

        return obj;
    }

}
