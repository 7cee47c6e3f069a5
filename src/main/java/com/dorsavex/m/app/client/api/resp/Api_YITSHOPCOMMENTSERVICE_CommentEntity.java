/*
 * Holds a list of comment cursors and converts it to and from a JsonObject with a single
 * "commentCursorList" array. Each element is delegated to NodeCommentCursor's own serialize and
 * deserialize, so this class only manages the array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCOMMENTSERVICE_CommentEntity implements JsonSerializable {
    public List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> commentCursorList;
    public static Api_YITSHOPCOMMENTSERVICE_CommentEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_CommentEntity.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        // A null list leaves the key out entirely, while an empty list writes an empty array. On
        // read these come back as null and as an empty list respectively.
        if (commentCursorList != null){
            final JsonArray arr = new JsonArray();
            for (Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor itm : commentCursorList) {
                // Null entries are skipped, so the written array can be shorter than the list. For
                // example, a list of [a, null, b] is written with two elements.
                if (itm != null) {
                    arr.add(itm.serialize());
                }
            }
            obj.add("commentCursorList", arr);
        }
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_CommentEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_YITSHOPCOMMENTSERVICE_CommentEntity retObj = new Api_YITSHOPCOMMENTSERVICE_CommentEntity();
        JsonElement elm = null;
        elm = obj.get("commentCursorList");
        if (elm != null && !elm.isJsonNull()) {
            // getAsJsonArray throws if the key holds a non-array value.
            JsonArray arr = elm.getAsJsonArray();
            final int len = arr.size();
            // The list is sized to the array length, since at most one cursor is added per
            // element.
            retObj.commentCursorList = new ArrayList<>(len);
            JsonObject itmObj = null;
            for (int i = 0;i < len; i++) {
                // Every element must be a JSON object; getAsJsonObject throws on any other
                // element, including a JSON null element.
                itmObj = arr.get(i).getAsJsonObject();
                if (itmObj != null && !itmObj.isJsonNull()) {
                    retObj.commentCursorList.add(Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor.deserialize(itmObj));
                }
            }
        }
        return retObj;
    }
}
