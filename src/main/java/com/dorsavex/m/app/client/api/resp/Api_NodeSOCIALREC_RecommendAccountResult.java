/*
 * Wraps a list of recommended account entities and converts it to and from a Gson JsonObject under
 * the single key accountEntities, delegating each entry to Api_NodeSOCIALREC_AccountEntity's own
 * serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALREC_RecommendAccountResult implements JsonSerializable{

    public java.util.List<Api_NodeSOCIALREC_AccountEntity> accountEntities;

    
    

    public Api_NodeSOCIALREC_RecommendAccountResult(){

    }

    public static Api_NodeSOCIALREC_RecommendAccountResult deserialize(String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }else{
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            return deserialize(jsonElement.getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key, giving {}, which deserialize turns back into null. An empty
        // list writes an empty array and round-trips to an instance with an empty list.
        if(accountEntities != null){
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALREC_AccountEntity item : accountEntities) {
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("accountEntities",jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIALREC_RecommendAccountResult deserialize(JsonObject jsonObject){
        // Returns null for {} as well as for null input.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }else{
            Api_NodeSOCIALREC_RecommendAccountResult item = new Api_NodeSOCIALREC_RecommendAccountResult();
            {
                JsonElement jsonElement = jsonObject.get("accountEntities");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    item.accountEntities = new java.util.ArrayList<>(jsonArray.size());
                    for(int i=0, size=jsonArray.size(); i<size; i++){
                        // JSON-null elements are skipped, while an element {} is added as null
                        // because Api_NodeSOCIALREC_AccountEntity.deserialize returns null for
                        // empty objects. [{"id":1}, {}, null] therefore gives a list of two, the
                        // second null.
                        JsonObject itemObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if(itemObject != null && !itemObject.isJsonNull()) item.accountEntities.add(Api_NodeSOCIALREC_AccountEntity.deserialize(itemObject));
                    }
                }
            }

            return item;
        }
    }

}
