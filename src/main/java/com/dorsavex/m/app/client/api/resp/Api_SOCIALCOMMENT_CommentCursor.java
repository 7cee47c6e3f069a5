/*
 * Converts a cursor holding an entity id, an int cursor and a list of comment details between JSON
 * and this object. serialize writes the scalars and hands each non-null detail to
 * Api_SOCIALCOMMENT_CommentDetail.serialize, and the tree overload of deserialize reads the keys
 * back, building each detail through Api_SOCIALCOMMENT_CommentDetail.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALCOMMENT_CommentCursor implements JsonSerializable {
    public long entityId;
    public int cursor;
    public List<Api_SOCIALCOMMENT_CommentDetail> commentList;

    /**
     * Null or empty text yields null; otherwise the text must parse to a JSON object or Gson
     * throws.
     */
    public static Api_SOCIALCOMMENT_CommentCursor deserialize(String json) {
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

        // entityId and cursor are written even when 0, so a reader cannot tell an unset value from
        // a real zero.
        json.addProperty("entityId", entityId);

        json.addProperty("cursor", cursor);

        // A null list leaves the key out, while an empty list writes [].
        if(commentList != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_SOCIALCOMMENT_CommentDetail o : commentList){
                if(o != null){
                    JsonObject obj = o.serialize();
                    jsonArray.add(obj);
                }
            }
            json.add("commentList", jsonArray);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_CommentCursor deserialize(JsonObject json) {
        // A null or empty object returns null.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_CommentCursor dst = new Api_SOCIALCOMMENT_CommentCursor();

            e = json.get("entityId");
            if(!(e == null || e.isJsonNull())) {
                dst.entityId = e.getAsLong();
            }

            e = json.get("cursor");
            if(!(e == null || e.isJsonNull())) {
                dst.cursor = e.getAsInt();
            }

            e = json.get("commentList");
            if(!(e == null || e.isJsonNull())) {
                JsonArray commentListJsonArray = e.getAsJsonArray();
                dst.commentList = new ArrayList<Api_SOCIALCOMMENT_CommentDetail>(commentListJsonArray.size());
                // JSON null elements are skipped, but {} reaches CommentDetail.deserialize, which
                // returns null for an empty object, so a null is added; for [null, {}] the list
                // has size 1 and holds null.
                for(int i2 = 0, size2 = commentListJsonArray.size(); i2 < size2; ++i2) {
                    e = commentListJsonArray.get(i2);
                    JsonObject jo;
                    if (e == null || e.isJsonNull()) {
                        jo = null;
                    }
                    else {
                        jo = commentListJsonArray.get(i2).getAsJsonObject();
                    }

                    if (jo != null && !jo.isJsonNull()) {
                        Api_SOCIALCOMMENT_CommentDetail o = Api_SOCIALCOMMENT_CommentDetail.deserialize(jo);
                        dst.commentList.add(o);
                    }
                }
            }

            return dst;
        }
        return null;
    }
}
