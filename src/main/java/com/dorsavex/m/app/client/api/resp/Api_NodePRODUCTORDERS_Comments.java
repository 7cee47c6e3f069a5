/*
 * Holds a page of simple comments together with a total count and maps both to and from JSON. The
 * list is built by passing each array element to the comment type's own deserialize, and serialize
 * calls each comment's serialize in turn. totalCount is parsed on its own, so it may differ from
 * the number of comments held.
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
 * 评价列表数据
 */
public class Api_NodePRODUCTORDERS_Comments implements JsonSerializable {
    /**
     * 评价列表
     */
    public List<Api_NodePRODUCT_SimpleComment> comments;
    /**
     * 评价总数
     */
    public int totalCount;

    
    public static Api_NodePRODUCTORDERS_Comments deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCTORDERS_Comments.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // Null comments are skipped and a null list leaves out the key, whereas totalCount is
        // always written and defaults to 0.
        if(comments != null){
            JsonArray comments_array = new JsonArray();
            for(Api_NodePRODUCT_SimpleComment element : comments){
                if(element != null){
                    comments_array.add(element.serialize());
                }
            }
            json.add("comments", comments_array);
        }
        json.addProperty("totalCount", totalCount);
        return json;
    }
    public static Api_NodePRODUCTORDERS_Comments deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTORDERS_Comments bean = new Api_NodePRODUCTORDERS_Comments();
        JsonElement comments_element = json.get("comments");
        if (comments_element != null && !comments_element.isJsonNull()) {
            JsonArray comments_array = comments_element.getAsJsonArray();
            int comments_array_size = comments_array.size();
            bean.comments = new ArrayList<Api_NodePRODUCT_SimpleComment>(comments_array_size);
            for(int i = 0; i<comments_array_size; i++){
                // JSON null slots become null here and are then skipped, so [null, {...}] yields a
                // one-element list; a non-object slot such as a number throws
                // IllegalStateException.
                JsonObject comments_element_element = comments_array.get(i).isJsonNull() ? null:comments_array.get(i).getAsJsonObject();
                if(comments_element_element == null ||  comments_element_element.isJsonNull()){
                    continue;
                } 
                bean.comments.add(Api_NodePRODUCT_SimpleComment.deserialize(comments_element_element));
            }
        }
        // Read after the list but independently of it; a missing or null totalCount stays 0.
        JsonElement totalCount_element = json.get("totalCount");
        if (totalCount_element != null && !totalCount_element.isJsonNull()) {
            bean.totalCount = totalCount_element.getAsInt();
        }
        return bean;
    }
    
}
