/*
 * Represents one cursor position over an entity's comments, holding the entity id, an int cursor
 * and a list of comment details, with Gson conversion in both directions. Each list element is
 * handed to the comment detail class's own serialize or deserialize, so a cursor's JSON nests full
 * comment objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALCOMMENT_CommentCursor implements JsonSerializable {
    public long entityId;

    public int cursor;

    public List<Api_NodeSOCIALCOMMENT_CommentDetail> commentList;

    public static Api_NodeSOCIALCOMMENT_CommentCursor deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSOCIALCOMMENT_CommentCursor.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("entityId", this.entityId);
        result.addProperty("cursor", this.cursor);
        // A null list omits the key entirely, while an empty list writes []. Null elements are
        // skipped, so the array can be shorter than the list.
        if (this.commentList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIALCOMMENT_CommentDetail node : this.commentList) {
                if (node == null) continue;
                array.add(node.serialize());
            }
            result.add("commentList", array);
        }
        return result;
    }

    public static Api_NodeSOCIALCOMMENT_CommentCursor deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSOCIALCOMMENT_CommentCursor result = new Api_NodeSOCIALCOMMENT_CommentCursor();
        if (jo.get("entityId") != null && !jo.get("entityId").isJsonNull()) result.entityId = jo.get("entityId").getAsLong();
        if (jo.get("cursor") != null && !jo.get("cursor").isJsonNull()) result.cursor = jo.get("cursor").getAsInt();
        JsonElement commentList_temp = jo.get("commentList");
        if (commentList_temp != null && !commentList_temp.isJsonNull()) {
            JsonArray array = commentList_temp.getAsJsonArray();
            int size = array.size();
            // Capacity is presized to the array length; the final size can be smaller because JSON
            // null elements are skipped.
            result.commentList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // An element that is neither an object nor JSON null makes getAsJsonObject throw
                // IllegalStateException.
                JsonObject node_temp = (array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject());
                if (node_temp == null || node_temp.isJsonNull()) continue;
                // An element that is an empty object makes the detail's deserialize return null,
                // and that null is still added, so the list can hold nulls; serialize skips them
                // on the way out.
                result.commentList.add(Api_NodeSOCIALCOMMENT_CommentDetail.deserialize(node_temp));
            }

        }

        return result;
    }
}
