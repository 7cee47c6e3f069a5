/*
 * Groups a product id with its activities split into three roles: one in progress, one in warm-up
 * and a list of independent ones, all held as the same activity value type. The String deserialize
 * parses text and defers to the JsonObject overload, which reads spuId as an int and passes each
 * nested object or array element to that type's deserialize. serialize mirrors this. Which role an
 * activity fills depends only on the key it sits under.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here stops the same activity from appearing in more than one role, e.g. both as
 * processingActivity and in independentActivityList.
 */
public class Api_NodePRODUCT_ActivityInformationV2 implements JsonSerializable {
    /**
     * 商品id
     */
    public int spuId;
    /**
     * Written and read under the key processingActivity; null when that key is absent or JSON
     * null.
     */
    public Api_NodeAMCLIENT_SpuActivityVO processingActivity;
    /**
     * 预热活动信息
     */
    public Api_NodeAMCLIENT_SpuActivityVO warmUpActivity;
    /**
     * 单独活动
     */
    public List<Api_NodeAMCLIENT_SpuActivityVO> independentActivityList;

    
    public static Api_NodePRODUCT_ActivityInformationV2 deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCT_ActivityInformationV2.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // spuId is always written and defaults to 0, while the activity fields are left out when
        // null.
        json.addProperty("spuId", spuId);
        if(processingActivity != null){
            json.add("processingActivity", processingActivity.serialize());
        }
        if(warmUpActivity != null){
            json.add("warmUpActivity", warmUpActivity.serialize());
        }
        // Null entries are skipped, so a list [a, null] serializes as one element; an empty list
        // still writes [].
        if(independentActivityList != null){
            JsonArray independentActivityList_array = new JsonArray();
            for(Api_NodeAMCLIENT_SpuActivityVO element : independentActivityList){
                if(element != null){
                    independentActivityList_array.add(element.serialize());
                }
            }
            json.add("independentActivityList", independentActivityList_array);
        }
        return json;
    }
    public static Api_NodePRODUCT_ActivityInformationV2 deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){
            // An empty object returns null; a payload with only spuId still gives a bean whose
            // activity fields are all null.
            return null;
        }
        Api_NodePRODUCT_ActivityInformationV2 bean = new Api_NodePRODUCT_ActivityInformationV2();
        JsonElement spuId_element = json.get("spuId");
        if (spuId_element != null && !spuId_element.isJsonNull()) {
            bean.spuId = spuId_element.getAsInt();
        }
        JsonElement processingActivity_element = json.get("processingActivity");
        if (processingActivity_element != null && !processingActivity_element.isJsonNull()) {
            bean.processingActivity = Api_NodeAMCLIENT_SpuActivityVO.deserialize(processingActivity_element.getAsJsonObject());
        }
        JsonElement warmUpActivity_element = json.get("warmUpActivity");
        if (warmUpActivity_element != null && !warmUpActivity_element.isJsonNull()) {
            bean.warmUpActivity = Api_NodeAMCLIENT_SpuActivityVO.deserialize(warmUpActivity_element.getAsJsonObject());
        }
        JsonElement independentActivityList_element = json.get("independentActivityList");
        if (independentActivityList_element != null && !independentActivityList_element.isJsonNull()) {
            JsonArray independentActivityList_array = independentActivityList_element.getAsJsonArray();
            int independentActivityList_array_size = independentActivityList_array.size();
            bean.independentActivityList = new ArrayList<Api_NodeAMCLIENT_SpuActivityVO>(independentActivityList_array_size);
            for(int i = 0; i<independentActivityList_array_size; i++){
                // JSON null slots are dropped, so the list can end up shorter than the array size
                // it was allocated with; a non-object slot throws IllegalStateException.
                JsonObject independentActivityList_element_element = independentActivityList_array.get(i).isJsonNull() ? null:independentActivityList_array.get(i).getAsJsonObject();
                if(independentActivityList_element_element == null ||  independentActivityList_element_element.isJsonNull()){
                    continue;
                } 
                bean.independentActivityList.add(Api_NodeAMCLIENT_SpuActivityVO.deserialize(independentActivityList_element_element));
            }
        }
        return bean;
    }
    
}
