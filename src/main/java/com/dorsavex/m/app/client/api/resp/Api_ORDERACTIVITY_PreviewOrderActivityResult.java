/*
 * Collects previewed order activity rows, a list of validation messages and an allowImport flag,
 * and maps them to and from a Gson JsonObject. Each preview row is delegated to the preview type's
 * serialize and deserialize, while the message list is handled here as strings. allowImport is
 * read separately from the rows' own valid flags, so it is taken as sent rather than derived from
 * them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_PreviewOrderActivityResult  implements JsonSerializable {
 
   public List<Api_ORDERACTIVITY_PreviewOrderActivity> previewOrderActivityList;

   public List<String> validationResult;

   /**
    * Defaults to false, so a payload without allowImport reads as not allowed and is written back
    * as false.
    */
   public boolean allowImport;

    public static Api_ORDERACTIVITY_PreviewOrderActivityResult deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_PreviewOrderActivityResult.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Null previews are skipped. validationResult entries below are not skipped: a null one is
        // written as JSON null.
        if(previewOrderActivityList!=null){
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITY_PreviewOrderActivity item : previewOrderActivityList) {
                if(item!=null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("previewOrderActivityList", jsonArray);
        }
        if(validationResult!=null){
            JsonArray jsonArray = new JsonArray();
            for (String item : validationResult) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("validationResult", jsonArray);
        }
        // allowImport is always written, false included.
        jsonObject.addProperty("allowImport", allowImport);
        return jsonObject;
    }

    public static Api_ORDERACTIVITY_PreviewOrderActivityResult deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_PreviewOrderActivityResult obj = new Api_ORDERACTIVITY_PreviewOrderActivityResult();
        JsonElement o;
        JsonObject eo;

        o = jsonObject.get("previewOrderActivityList");
        if (o != null && !o.isJsonNull()) {
            JsonArray jsonArray = o.getAsJsonArray();
            int size = jsonArray.size();
            // Rows are deserialized in array order; an element that is not a JSON object, such as
            // a string, makes getAsJsonObject throw instead of being skipped.
            obj.previewOrderActivityList = new ArrayList<Api_ORDERACTIVITY_PreviewOrderActivity>(size);
            for (int i = 0; i < size; i++) {
                eo = jsonArray.get(i).getAsJsonObject();
                if(eo!=null && !eo.isJsonNull())
                    obj.previewOrderActivityList.add(Api_ORDERACTIVITY_PreviewOrderActivity.deserialize(eo));
            }
        }
        // Null entries are kept here: a JSON null element becomes a null string at the same index,
        // so ["a", null] reads as a two-element list, and serialize writes the null back as JSON
        // null.
        o = jsonObject.get("validationResult");
        if (o != null && !o.isJsonNull()) {
            JsonArray jsonArray = o.getAsJsonArray();
            int size = jsonArray.size();
            obj.validationResult = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if(jsonArray.get(i)!=null && !jsonArray.get(i).isJsonNull()) {
                    obj.validationResult.add(jsonArray.get(i).getAsString());
                }else{
                    obj.validationResult.add(i, null);
                }
            }
        }
        o = jsonObject.get("allowImport");
        if (o != null && !o.isJsonNull()) {
            obj.allowImport = o.getAsBoolean();
        }

        return obj;
    }

}
