/*
 * Holds an id, an int cursor and a list of comment detail nodes, and converts them to and from a
 * Gson JsonObject. Each comment goes through Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node's own
 * serialize and deserialize. List handling matches the message class: order is kept, null entries
 * are dropped on write, and on read a missing key gives null while an empty array gives an empty
 * list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCOMMENTSERVICE_CommentCursor_Node implements JsonSerializable {
    public long id;
    public int cursor;
    public List<Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node> commentList;

    public static Api_YITSHOPCOMMENTSERVICE_CommentCursor_Node deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        ret.addProperty("id", id);
        // id and cursor are always written, even when 0, so a reader of this output cannot tell an
        // unset cursor from a cursor of 0.
        ret.addProperty("cursor", cursor);
        if (commentList != null) {
            JsonArray commentListArr = new JsonArray();
            for (Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node element : commentList) {
                if (element != null)
                    commentListArr.add(element.serialize());
            }
            ret.add("commentList", commentListArr);
        }
        return ret;
    }

    public static Api_YITSHOPCOMMENTSERVICE_CommentCursor_Node deserialize(JsonObject jsonObject) {
        // An empty object is accepted and gives id 0, cursor 0 and a null commentList.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_YITSHOPCOMMENTSERVICE_CommentCursor_Node ret = new Api_YITSHOPCOMMENTSERVICE_CommentCursor_Node();
        JsonElement idEl = jsonObject.get("id");
        if (idEl != null && !idEl.isJsonNull())
            ret.id = idEl.getAsLong();
        JsonElement cursorEl = jsonObject.get("cursor");
        if (cursorEl != null && !cursorEl.isJsonNull())
            ret.cursor = cursorEl.getAsInt();
        JsonElement commentListEl = jsonObject.get("commentList");
        if (commentListEl != null && !commentListEl.isJsonNull()) {
            JsonArray commentListArr = commentListEl.getAsJsonArray();
            int commentListArrSize = commentListArr.size();
            // The list is sized to the array, so adding the elements needs no regrowth. An empty
            // array leaves an empty list that is not null.
            ret.commentList = new ArrayList<>(commentListArrSize);
            for (int i = 0; i < commentListArrSize; i++) {
                JsonElement element = commentListArr.get(i);
                JsonObject elementObject = element.getAsJsonObject();
                if (elementObject != null && !elementObject.isJsonNull())
                    ret.commentList.add(Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node.deserialize(elementObject));
            }
        }
        return ret;
    }
}
