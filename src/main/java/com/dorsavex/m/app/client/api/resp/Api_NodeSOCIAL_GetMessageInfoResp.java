/*
 * Holds three counters and two lists and converts them to and from a Gson JSON tree. The counters
 * sit under likeAndCollectNum, commentNum and followNum. User detail entries sit under
 * imUserInfoList and message entries under imList. The string deserialize parses text and
 * delegates to the JsonObject deserialize, which fills the counters first and then each list,
 * using each entry class's own deserialize; serialize mirrors this with each entry's serialize.
 * The two lists are read and written independently, and nothing here checks that their lengths or
 * order match.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetMessageInfoResp implements JsonSerializable {
    public int likeAndCollectNum;
    public int commentNum;
    public int followNum;
    public java.util.List<Api_NodeSOCIALUSER_UserDetailCell> imUserInfoList;
    public java.util.List<Api_NodeSOCIAL_GetMsgUserDetailEntity> imList;
    /**
     * A null or empty string returns null. A non-object top-level value makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIAL_GetMessageInfoResp deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // All three counters are always written, so a counter that was absent on input comes back
        // out as 0 rather than missing.
        json.addProperty("likeAndCollectNum",likeAndCollectNum);
        json.addProperty("commentNum",commentNum);
        json.addProperty("followNum",followNum);
        // A null list leaves its key out, while an empty list writes an empty array, which reads
        // back as an empty list.
        if (imUserInfoList != null) {
            com.google.gson.JsonArray json_imUserInfoList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIALUSER_UserDetailCell i:imUserInfoList) {
                if (i!= null) {
                    // Null entries are dropped, so [u1, null, u2] writes two entries, and imList
                    // below follows the same rule.
                    json_imUserInfoList_array.add(i.serialize());
                }
            }
            json.add("imUserInfoList",json_imUserInfoList_array);
        }
        if (imList != null) {
            com.google.gson.JsonArray json_imList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIAL_GetMsgUserDetailEntity i:imList) {
                if (i!= null) {
                    json_imList_array.add(i.serialize());
                }
            }
            json.add("imList",json_imList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetMessageInfoResp deserialize(JsonObject json) {
        // An empty object {} returns null, not a response with zero counters and null lists.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetMessageInfoResp obj=new Api_NodeSOCIAL_GetMessageInfoResp();
        // Each counter stays 0 when its key is missing or JSON null. A value that cannot be read
        // as a number, such as "abc", makes getAsInt throw.
        JsonElement likeAndCollectNum_ele= json.get("likeAndCollectNum");
        if(likeAndCollectNum_ele!=null&&!likeAndCollectNum_ele.isJsonNull()) {
            obj.likeAndCollectNum=likeAndCollectNum_ele.getAsInt();
        }
        JsonElement commentNum_ele= json.get("commentNum");
        if(commentNum_ele!=null&&!commentNum_ele.isJsonNull()) {
            obj.commentNum=commentNum_ele.getAsInt();
        }
        JsonElement followNum_ele= json.get("followNum");
        if(followNum_ele!=null&&!followNum_ele.isJsonNull()) {
            obj.followNum=followNum_ele.getAsInt();
        }
        JsonElement imUserInfoList_ele= json.get("imUserInfoList");
        if(imUserInfoList_ele!=null&&!imUserInfoList_ele.isJsonNull()) {
            JsonArray imUserInfoList_array_ele= imUserInfoList_ele.getAsJsonArray();
            int imUserInfoList_array_ele_length = imUserInfoList_array_ele.size();
            // The capacity is the array size, but the final size drops by one for every JSON-null
            // element skipped.
            obj.imUserInfoList=new java.util.ArrayList<Api_NodeSOCIALUSER_UserDetailCell>(imUserInfoList_array_ele_length);
            for(int i4=0;i4<imUserInfoList_array_ele_length;i4++) {
                JsonElement tmprefele= imUserInfoList_array_ele.get(i4);
                JsonObject imUserInfoList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    imUserInfoList_ele_tmp=null;
                } else {
                    // An element that is not an object makes getAsJsonObject throw, so no response
                    // is returned even though the counters were already read.
                    imUserInfoList_ele_tmp = imUserInfoList_array_ele.get(i4).getAsJsonObject();
                }
                if(imUserInfoList_ele_tmp==null||imUserInfoList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.imUserInfoList.add(Api_NodeSOCIALUSER_UserDetailCell.deserialize(imUserInfoList_ele_tmp));
            }
        }
        // This list is read only after imUserInfoList has been fully built, and a failure here
        // discards both lists and the counters.
        JsonElement imList_ele= json.get("imList");
        if(imList_ele!=null&&!imList_ele.isJsonNull()) {
            JsonArray imList_array_ele= imList_ele.getAsJsonArray();
            int imList_array_ele_length = imList_array_ele.size();
            // An empty array yields an empty list, while a missing or JSON-null key leaves imList
            // null.
            obj.imList=new java.util.ArrayList<Api_NodeSOCIAL_GetMsgUserDetailEntity>(imList_array_ele_length);
            for(int i5=0;i5<imList_array_ele_length;i5++) {
                JsonElement tmprefele= imList_array_ele.get(i5);
                JsonObject imList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    imList_ele_tmp=null;
                } else {
                    imList_ele_tmp = imList_array_ele.get(i5).getAsJsonObject();
                }
                if(imList_ele_tmp==null||imList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.imList.add(Api_NodeSOCIAL_GetMsgUserDetailEntity.deserialize(imList_ele_tmp));
            }
        }
        return obj;
    }
}
