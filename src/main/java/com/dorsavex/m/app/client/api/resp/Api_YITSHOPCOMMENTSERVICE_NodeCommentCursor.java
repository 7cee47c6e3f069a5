/*
 * One cursor page of comments: an id, an int cursor and a list of NodeCommentDetail, converted to
 * and from a JsonObject. Comment serialization is delegated element by element to
 * NodeCommentDetail. isOpen is kept only in memory: neither serialize nor deserialize reads or
 * writes it, so it is false on every freshly deserialized instance and is lost on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor implements JsonSerializable {
    public long id;
    /**
     * Always written, even when 0. A missing key on read also leaves 0, so the two cases cannot be
     * told apart after deserializing.
     */
    public int cursor;
    public List<Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail> commentList;

    /**
     * Changed only through setOpen and read through isOpen. It is not part of the JSON form.
     */
    private boolean isOpen;
    public static Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor.deserialize(obj);
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        obj.addProperty("cursor", cursor);
        // Null list means the key is omitted. Null entries are dropped, so the array holds only
        // non-null details in list order.
        if (commentList != null){
            final JsonArray arr = new JsonArray();
            for (Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail itm : commentList) {
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("commentList", arr);
        }
        return obj;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public static Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor retObj = new Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor();
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            retObj.id = elm.getAsLong();
        }
        elm = obj.get("cursor");
        if (elm != null && !elm.isJsonNull()) {
            retObj.cursor = elm.getAsInt();
        }
        elm = obj.get("commentList");
        if (elm != null && !elm.isJsonNull()) {
            JsonArray arr = elm.getAsJsonArray();
            // The list is presized to the JSON array length. Every element must be a JSON object,
            // or getAsJsonObject throws and the whole cursor fails to deserialize.
            final int len = arr.size();
            retObj.commentList = new ArrayList<>(len);
            JsonObject itmObj = null;
            for (int i = 0;i < len; i++) {
                itmObj = arr.get(i).getAsJsonObject();
                if (itmObj != null && !itmObj.isJsonNull()) {
                    // Each detail deserializes its own nested user and any replied comment
                    // recursively.
                    retObj.commentList.add(Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail.deserialize(itmObj));
                }
            }
        }
        return retObj;
    }
}
