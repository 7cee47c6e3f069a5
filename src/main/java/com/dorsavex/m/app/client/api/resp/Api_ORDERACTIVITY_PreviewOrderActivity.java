/*
 * Represents one previewed row, identified by rowNumber, with its fields kept as strings, a valid
 * flag and a list of error strings, and maps it to and from a Gson JsonObject. The String
 * deserialize parses text and hands the resulting object to the JsonObject overload, which fills
 * each key it finds. serialize writes them back under the same names. rowNumber and valid are
 * always written; the strings and errorList are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_PreviewOrderActivity  implements JsonSerializable {
 
   public int rowNumber;

   public String name;

   public String startTime;

   public String endTime;

   public String url;

   public String operatorOwnerName;

   public String note;

   public String spuIds;

   /**
    * unlimited is kept as a string, not a boolean, so its allowed values are whatever the sender
    * uses.
    */
   public String unlimited;

   public String fullOffRule;

   /**
    * valid defaults to false, so a payload without this key reads as not valid.
    */
   public boolean valid;

   public List<String> errorList;

    /**
     * Returns null for null or empty input; otherwise the text must be a JSON object.
     */
    public static Api_ORDERACTIVITY_PreviewOrderActivity deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_PreviewOrderActivity.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("rowNumber", rowNumber);
        if(name!=null){
            jsonObject.addProperty("name", name);
        }
        if(startTime!=null){
            jsonObject.addProperty("startTime", startTime);
        }
        if(endTime!=null){
            jsonObject.addProperty("endTime", endTime);
        }
        if(url!=null){
            jsonObject.addProperty("url", url);
        }
        if(operatorOwnerName!=null){
            jsonObject.addProperty("operatorOwnerName", operatorOwnerName);
        }
        if(note!=null){
            jsonObject.addProperty("note", note);
        }
        if(spuIds!=null){
            jsonObject.addProperty("spuIds", spuIds);
        }
        if(unlimited!=null){
            jsonObject.addProperty("unlimited", unlimited);
        }
        if(fullOffRule!=null){
            jsonObject.addProperty("fullOffRule", fullOffRule);
        }
        // valid is emitted even when false, and errorList is written as an array of string
        // primitives, with an empty list producing [].
        jsonObject.addProperty("valid", valid);
        if(errorList!=null){
            JsonArray jsonArray = new JsonArray();
            for (String item : errorList) {
                jsonArray.add(new JsonPrimitive(item));
            }
            jsonObject.add("errorList", jsonArray);
        }
        return jsonObject;
    }

    /**
     * Each key is optional, and missing or JSON-null keys leave defaults. valid also accepts a
     * string: "true" reads as true and any other string, such as "yes", reads as false, since Gson
     * parses string primitives with Boolean.parseBoolean.
     */
    public static Api_ORDERACTIVITY_PreviewOrderActivity deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_PreviewOrderActivity obj = new Api_ORDERACTIVITY_PreviewOrderActivity();
        JsonElement o;

        o = jsonObject.get("rowNumber");
        if (o != null && !o.isJsonNull()) {
            obj.rowNumber = o.getAsInt();
        }
        o = jsonObject.get("name");
        if (o != null && !o.isJsonNull()) {
            obj.name = o.getAsString();
        }

        o = jsonObject.get("startTime");
        if (o != null && !o.isJsonNull()) {
            obj.startTime = o.getAsString();
        }

        o = jsonObject.get("endTime");
        if (o != null && !o.isJsonNull()) {
            obj.endTime = o.getAsString();
        }

        o = jsonObject.get("url");
        if (o != null && !o.isJsonNull()) {
            obj.url = o.getAsString();
        }

        o = jsonObject.get("operatorOwnerName");
        if (o != null && !o.isJsonNull()) {
            obj.operatorOwnerName = o.getAsString();
        }

        o = jsonObject.get("note");
        if (o != null && !o.isJsonNull()) {
            obj.note = o.getAsString();
        }

        o = jsonObject.get("spuIds");
        if (o != null && !o.isJsonNull()) {
            obj.spuIds = o.getAsString();
        }

        o = jsonObject.get("unlimited");
        if (o != null && !o.isJsonNull()) {
            obj.unlimited = o.getAsString();
        }

        o = jsonObject.get("fullOffRule");
        if (o != null && !o.isJsonNull()) {
            obj.fullOffRule = o.getAsString();
        }

        o = jsonObject.get("valid");
        if (o != null && !o.isJsonNull()) {
            obj.valid = o.getAsBoolean();
        }

        o = jsonObject.get("errorList");
        if (o != null && !o.isJsonNull()) {
            JsonArray jsonArray = o.getAsJsonArray();
            int size = jsonArray.size();
            // The list gets the array's size as capacity and is filled in array order, so
            // errorList.get(i) matches element i of the JSON array.
            obj.errorList = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if(jsonArray.get(i)!=null) {
                    obj.errorList.add(jsonArray.get(i).getAsString());
                }else{
                    obj.errorList.add(i, null);
                }
            }
        }

        return obj;
    }

}
