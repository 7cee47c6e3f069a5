/*
 * Converts a list module between a Gson JsonObject and public fields, including three nested
 * lists. topStyles and bottomStyles both use Api_NodePRODUCT_ListModuleStyleInfo, and eventData
 * uses Api_NodePRODUCT_ListModuleEventDataItem. Each list is converted element by element through
 * that type's own methods, with the same null handling for all three. moduleId is always written;
 * the strings and lists are written only when they are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_ListModule implements JsonSerializable {

    public static Api_NodePRODUCT_ListModule deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moduleId", moduleId);
        if(null != moduleName){
            jsonObject.addProperty("moduleName", moduleName);
        }
        if(null != image){
            jsonObject.addProperty("image", image);
        }
        if(null != text){
            jsonObject.addProperty("text", text);
        }
        // A null list omits the key, while an empty list writes []. Null entries inside a list are
        // skipped, so [a, null] is written as a one-element array.
        if(null != topStyles){
            JsonArray topStylesArray = new JsonArray();
            for(Api_NodePRODUCT_ListModuleStyleInfo topStyles : this.topStyles){
                if(null == topStyles){
                    continue;
                }
                topStylesArray.add(topStyles.serialize());
            }
            jsonObject.add("topStyles", topStylesArray);
        }
        if(null != bottomStyles){
            JsonArray bottomStylesArray = new JsonArray();
            for(Api_NodePRODUCT_ListModuleStyleInfo bottomStyles : this.bottomStyles){
                if(null == bottomStyles){
                    continue;
                }
                bottomStylesArray.add(bottomStyles.serialize());
            }
            jsonObject.add("bottomStyles", bottomStylesArray);
        }
        // An eventData item whose four fields are all null serializes to {}.
        // Api_NodePRODUCT_ListModuleEventDataItem.deserialize maps {} back to null.
        if(null != eventData){
            JsonArray eventDataArray = new JsonArray();
            for(Api_NodePRODUCT_ListModuleEventDataItem eventData : this.eventData){
                if(null == eventData){
                    continue;
                }
                eventDataArray.add(eventData.serialize());
            }
            jsonObject.add("eventData", eventDataArray);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_ListModule deserialize(final JsonObject jsonObject){
        // Returns null for an empty object. Absent keys leave moduleId at 0 and the other fields
        // null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ListModule obj = new Api_NodePRODUCT_ListModule();
        JsonElement moduleId = jsonObject.get("moduleId");
        if(moduleId != null && !moduleId.isJsonNull()){
            obj.moduleId = moduleId.getAsInt();
        }
        JsonElement moduleName = jsonObject.get("moduleName");
        if(moduleName != null && !moduleName.isJsonNull()){
            obj.moduleName = moduleName.getAsString();
        }
        JsonElement image = jsonObject.get("image");
        if(image != null && !image.isJsonNull()){
            obj.image = image.getAsString();
        }
        JsonElement text = jsonObject.get("text");
        if(text != null && !text.isJsonNull()){
            obj.text = text.getAsString();
        }
        JsonElement topStyles = jsonObject.get("topStyles");
        if(topStyles != null && !topStyles.isJsonNull()){
            // A value under this key that is not an array makes getAsJsonArray throw, which ends
            // the whole deserialize.
            JsonArray topStylesArray = topStyles.getAsJsonArray();
            int topStylesArraySize = topStylesArray.size();
            obj.topStyles = new ArrayList<>(topStylesArraySize);
            for(int i = 0; i < topStylesArraySize; i++){
                // JSON null entries are dropped; an entry that is not an object makes
                // getAsJsonObject throw.
                JsonObject topStylesItem = topStylesArray.get(i).isJsonNull() ? null : topStylesArray.get(i).getAsJsonObject();
                if(topStylesItem != null && !topStylesItem.isJsonNull()){
                    // The nested result is added without a null check, so the list holds a null
                    // slot wherever that deserialize returns null.
                    obj.topStyles.add(Api_NodePRODUCT_ListModuleStyleInfo.deserialize(topStylesItem));
                }
            }
        }
        JsonElement bottomStyles = jsonObject.get("bottomStyles");
        if(bottomStyles != null && !bottomStyles.isJsonNull()){
            JsonArray bottomStylesArray = bottomStyles.getAsJsonArray();
            int bottomStylesArraySize = bottomStylesArray.size();
            obj.bottomStyles = new ArrayList<>(bottomStylesArraySize);
            for(int i = 0; i < bottomStylesArraySize; i++){
                JsonObject bottomStylesItem = bottomStylesArray.get(i).isJsonNull() ? null : bottomStylesArray.get(i).getAsJsonObject();
                if(bottomStylesItem != null && !bottomStylesItem.isJsonNull()){
                    obj.bottomStyles.add(Api_NodePRODUCT_ListModuleStyleInfo.deserialize(bottomStylesItem));
                }
            }
        }
        JsonElement eventData = jsonObject.get("eventData");
        if(eventData != null && !eventData.isJsonNull()){
            JsonArray eventDataArray = eventData.getAsJsonArray();
            int eventDataArraySize = eventDataArray.size();
            // Capacity is the raw array length. For [{...}, null, {}] it is 3, but the list ends
            // with two slots, the second null because {} deserializes to null.
            obj.eventData = new ArrayList<>(eventDataArraySize);
            for(int i = 0; i < eventDataArraySize; i++){
                JsonObject eventDataItem = eventDataArray.get(i).isJsonNull() ? null : eventDataArray.get(i).getAsJsonObject();
                if(eventDataItem != null && !eventDataItem.isJsonNull()){
                    obj.eventData.add(Api_NodePRODUCT_ListModuleEventDataItem.deserialize(eventDataItem));
                }
            }
        }
        return obj;
    }

    public int moduleId;
    public String moduleName;
    public String image;
    public String text;
    /**
     * topStyles and bottomStyles are independent lists of the same type; null means the key was
     * absent or JSON null.
     */
    public List<Api_NodePRODUCT_ListModuleStyleInfo> topStyles;
    public List<Api_NodePRODUCT_ListModuleStyleInfo> bottomStyles;
    public List<Api_NodePRODUCT_ListModuleEventDataItem> eventData;

}
