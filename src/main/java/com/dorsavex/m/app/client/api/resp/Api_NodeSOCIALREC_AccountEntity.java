/*
 * Maps one recommended account record between Java fields and a Gson JsonObject, in both
 * directions. serialize writes id unconditionally and every other field only when non-null,
 * nesting accountInfo and each relatedContent entry through their own serialize. deserialize reads
 * each key independently, so absent or JSON-null keys simply leave the field at its default. The
 * String overload parses text and hands the resulting object to the JsonObject overload, which
 * does the field-by-field work.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALREC_AccountEntity implements JsonSerializable{

    public int id;

    
    public String accountType;

    
    public Api_NodeSOCIAL_UserInfo accountInfo;

    
    public java.util.List<Api_NodeSOCIALREC_FeedEntity> relatedContent;

    
    public String expId;

    
    public String traceId;

    
    

    public Api_NodeSOCIALREC_AccountEntity(){

    }

    /**
     * Null or zero-length text yields null without parsing. Any other text must have a JSON object
     * at its top level, otherwise getAsJsonObject throws IllegalStateException, and malformed text
     * makes the parser throw.
     */
    public static Api_NodeSOCIALREC_AccountEntity deserialize(String jsonString){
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
        // id is a primitive, so it is always written: a fresh instance serializes to {"id":0},
        // which is non-empty and therefore deserializes back to an instance rather than null.
        jsonObject.addProperty("id",id);
        if(accountType != null){
            jsonObject.addProperty("accountType",accountType);
        }
        if(accountInfo != null){
            jsonObject.add("accountInfo",accountInfo.serialize());
        }
        if(relatedContent != null){
            JsonArray jsonArray = new JsonArray();
            // Null list entries are dropped, so a list of three with one null serializes to a
            // two-element array.
            for (Api_NodeSOCIALREC_FeedEntity item : relatedContent) {
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("relatedContent",jsonArray);
        }
        if(expId != null){
            jsonObject.addProperty("expId",expId);
        }
        if(traceId != null){
            jsonObject.addProperty("traceId",traceId);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIALREC_AccountEntity deserialize(JsonObject jsonObject){
        // An empty object {} is treated like no data and yields null, not an instance with default
        // fields.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }else{
            Api_NodeSOCIALREC_AccountEntity item = new Api_NodeSOCIALREC_AccountEntity();
            {
                JsonElement jsonElement = jsonObject.get("id");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.id = jsonElement.getAsInt();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("accountType");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.accountType = jsonElement.getAsString();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("accountInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.accountInfo = Api_NodeSOCIAL_UserInfo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("relatedContent");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    item.relatedContent = new java.util.ArrayList<>(jsonArray.size());
                    for(int i=0, size=jsonArray.size(); i<size; i++){
                        // JSON-null elements are skipped, and an element {} becomes a null entry
                        // because Api_NodeSOCIALREC_FeedEntity.deserialize returns null for an
                        // empty object. So [{"entityId":1}, null, {}] gives a list of two whose
                        // second entry is null, which serialize later drops.
                        JsonObject itemObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                        if(itemObject != null && !itemObject.isJsonNull()) item.relatedContent.add(Api_NodeSOCIALREC_FeedEntity.deserialize(itemObject));
                    }
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("expId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.expId = jsonElement.getAsString();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("traceId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.traceId = jsonElement.getAsString();
                }
            }

            return item;
        }
    }

}
