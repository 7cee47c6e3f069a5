/*
 * Holds the topic part of a follow page response, a count plus a list of topic details, and
 * converts it to and from a Gson JSON tree. The string deserialize parses text and delegates to
 * the JsonObject deserialize, which builds each entry through
 * Api_NodeSOCIALTOPIC_TopicDetail.deserialize. serialize calls each entry's serialize. JSON-null
 * elements are skipped on input and null entries are skipped on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetFollowPageTopicEntity implements JsonSerializable {
    public int count;
    public java.util.List<Api_NodeSOCIALTOPIC_TopicDetail> topicList;
    /**
     * A null or empty string returns null. Text whose top-level value is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeSOCIAL_GetFollowPageTopicEntity deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // count is written unconditionally, so an entity read without a count key writes back
        // "count": 0.
        json.addProperty("count",count);
        if (topicList != null) {
            com.google.gson.JsonArray json_topicList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIALTOPIC_TopicDetail i:topicList) {
                // Null topics are dropped, so [t1, null] becomes a one-element array. An empty
                // list still writes "topicList": [].
                if (i!= null) {
                    json_topicList_array.add(i.serialize());
                }
            }
            json.add("topicList",json_topicList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetFollowPageTopicEntity deserialize(JsonObject json) {
        // An empty object {} yields null, not an entity with default values.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetFollowPageTopicEntity obj=new Api_NodeSOCIAL_GetFollowPageTopicEntity();
        JsonElement count_ele= json.get("count");
        if(count_ele!=null&&!count_ele.isJsonNull()) {
            obj.count=count_ele.getAsInt();
        }
        JsonElement topicList_ele= json.get("topicList");
        if(topicList_ele!=null&&!topicList_ele.isJsonNull()) {
            JsonArray topicList_array_ele= topicList_ele.getAsJsonArray();
            int topicList_array_ele_length = topicList_array_ele.size();
            // The list is created whenever the key holds an array, so an empty array gives an
            // empty list rather than null.
            obj.topicList=new java.util.ArrayList<Api_NodeSOCIALTOPIC_TopicDetail>(topicList_array_ele_length);
            for(int i3=0;i3<topicList_array_ele_length;i3++) {
                JsonElement tmprefele= topicList_array_ele.get(i3);
                JsonObject topicList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    topicList_ele_tmp=null;
                } else {
                    // A non-null element that is not an object, such as a number or string, makes
                    // getAsJsonObject throw, and the whole call fails.
                    topicList_ele_tmp = topicList_array_ele.get(i3).getAsJsonObject();
                }
                if(topicList_ele_tmp==null||topicList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.topicList.add(Api_NodeSOCIALTOPIC_TopicDetail.deserialize(topicList_ele_tmp));
            }
        }
        return obj;
    }
}
