/*
 * Converts an object holding two int counts and a list of comment cursors between JSON and this
 * object. Each cursor goes through Api_SOCIALCOMMENT_CommentCursor's serialize and deserialize,
 * which in turn go through Api_SOCIALCOMMENT_CommentDetail, so one call here walks the whole tree
 * of cursors and their comments.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALCOMMENT_CommentEntity implements JsonSerializable {
    public int count;
    public int floorCount;
    public List<Api_SOCIALCOMMENT_CommentCursor> commentCursorList;

    /**
     * Returns null for null or empty text; other text must parse to a JSON object or Gson throws.
     */
    public static Api_SOCIALCOMMENT_CommentEntity deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Both counts are always written, 0 included, and kept as given; nothing here checks them
        // against the list size.
        json.addProperty("count", count);

        json.addProperty("floorCount", floorCount);

        if(commentCursorList != null){
            JsonArray jsonArray = new JsonArray();
            // Null cursors are dropped, so [c1, null] is written as an array of one.
            for(Api_SOCIALCOMMENT_CommentCursor o : commentCursorList){
                if(o != null){
                    JsonObject obj = o.serialize();
                    jsonArray.add(obj);
                }
            }
            json.add("commentCursorList", jsonArray);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_CommentEntity deserialize(JsonObject json) {
        // A null or empty object returns null, the same rule the cursor and detail types use.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_CommentEntity dst = new Api_SOCIALCOMMENT_CommentEntity();

            e = json.get("count");
            if(!(e == null || e.isJsonNull())) {
                dst.count = e.getAsInt();
            }

            e = json.get("floorCount");
            if(!(e == null || e.isJsonNull())) {
                dst.floorCount = e.getAsInt();
            }

            e = json.get("commentCursorList");
            if(!(e == null || e.isJsonNull())) {
                JsonArray commentCursorListJsonArray = e.getAsJsonArray();
                dst.commentCursorList = new ArrayList<Api_SOCIALCOMMENT_CommentCursor>(commentCursorListJsonArray.size());
                // A JSON null element is skipped, but {} is passed on and
                // CommentCursor.deserialize returns null for it, so [{}, {"cursor":2}] yields a
                // list of two whose first entry is null.
                for(int i2 = 0, size2 = commentCursorListJsonArray.size(); i2 < size2; ++i2) {
                    e = commentCursorListJsonArray.get(i2);
                    JsonObject jo;
                    if (e == null || e.isJsonNull()) {
                        jo = null;
                    }
                    else {
                        jo = commentCursorListJsonArray.get(i2).getAsJsonObject();
                    }

                    if (jo != null && !jo.isJsonNull()) {
                        Api_SOCIALCOMMENT_CommentCursor o = Api_SOCIALCOMMENT_CommentCursor.deserialize(jo);
                        dst.commentCursorList.add(o);
                    }
                }
            }

            return dst;
        }
        return null;
    }
}
