/*
 * Groups an entity's comments as two int counters plus a list of comment cursors, each of which
 * holds its own list of comment details. Both directions walk this three-level tree by handing
 * each list element to the cursor class, which in turn hands its elements to the detail class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALCOMMENT_CommentEntity implements JsonSerializable {
    /**
     * count and floorCount are copied as they are; nothing here ties either one to the length of
     * the list.
     */
    public int count;

    public int floorCount;

    public List<Api_NodeSOCIALCOMMENT_CommentCursor> commentCursorList;

    public static Api_NodeSOCIALCOMMENT_CommentEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSOCIALCOMMENT_CommentEntity.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("count", this.count);
        result.addProperty("floorCount", this.floorCount);
        // Omits the key when the list is null, writes [] when it is empty, and skips null
        // elements, so the array can be shorter than the list.
        if (this.commentCursorList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIALCOMMENT_CommentCursor node : this.commentCursorList) {
                if (node == null) continue;
                array.add(node.serialize());
            }
            result.add("commentCursorList", array);
        }
        return result;
    }

    public static Api_NodeSOCIALCOMMENT_CommentEntity deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSOCIALCOMMENT_CommentEntity result = new Api_NodeSOCIALCOMMENT_CommentEntity();
        if (jo.get("count") != null && !jo.get("count").isJsonNull()) result.count = jo.get("count").getAsInt();
        if (jo.get("floorCount") != null && !jo.get("floorCount").isJsonNull()) result.floorCount = jo.get("floorCount").getAsInt();
        JsonElement commentCursorList_temp = jo.get("commentCursorList");
        if (commentCursorList_temp != null && !commentCursorList_temp.isJsonNull()) {
            JsonArray array = commentCursorList_temp.getAsJsonArray();
            int size = array.size();
            // Presized to the array length; JSON null elements are skipped, so the list may end up
            // shorter.
            result.commentCursorList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // A non-object, non-null element throws IllegalStateException from
                // getAsJsonObject.
                JsonObject node_temp = (array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject());
                if (node_temp == null || node_temp.isJsonNull()) continue;
                // An empty-object element still adds null, because the cursor's deserialize
                // returns null for an empty object.
                result.commentCursorList.add(Api_NodeSOCIALCOMMENT_CommentCursor.deserialize(node_temp));
            }

        }

        return result;
    }
}
