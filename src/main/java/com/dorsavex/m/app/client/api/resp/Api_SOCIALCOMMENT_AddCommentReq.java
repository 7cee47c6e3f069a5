/*
 * Converts a request carrying a group, an entity id, comment text, a reply comment id, a recommend
 * flag and a list of mentioned entities between JSON and this object. The string overload parses
 * text and passes the object to the tree overload, which copies each key that is present and
 * non-null into a fresh instance; serialize writes the fields back under the same keys. The atList
 * entries go through Api_SOCIALCOMMENT_EntityInfo's own serialize and deserialize, so that type's
 * handling of empty objects carries over into this list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALCOMMENT_AddCommentReq implements JsonSerializable {
    public String group;
    public long entityId;
    public String comment;
    public long replyCommentId;
    public boolean isRecommend;
    public List<Api_SOCIALCOMMENT_EntityInfo> atList;

    /**
     * Null or "" yields null without parsing; other text must parse to a JSON object or Gson
     * throws.
     */
    public static Api_SOCIALCOMMENT_AddCommentReq deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // Primitive fields are always written, so an unset entityId appears as 0; null strings and
        // a null atList are left out instead.
        JsonObject json = new JsonObject();

        if(group != null){
            json.addProperty("group", group);
        }

        json.addProperty("entityId", entityId);

        if(comment != null){
            json.addProperty("comment", comment);
        }

        json.addProperty("replyCommentId", replyCommentId);

        json.addProperty("isRecommend", isRecommend);

        if(atList != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_SOCIALCOMMENT_EntityInfo o : atList){
                if(o != null){
                    JsonObject obj = o.serialize();
                    jsonArray.add(obj);
                }
            }
            json.add("atList", jsonArray);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_AddCommentReq deserialize(JsonObject json) {
        // A null or empty object returns null rather than an instance full of defaults.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_AddCommentReq dst = new Api_SOCIALCOMMENT_AddCommentReq();

            // Each key is looked up on its own; an absent or JSON null key leaves the field at its
            // default (null, 0 or false), and a nested object where a primitive is expected makes
            // the getAs call throw.
            e = json.get("group");
            if(!(e == null || e.isJsonNull())) {
                dst.group = e.getAsString();
            }

            e = json.get("entityId");
            if(!(e == null || e.isJsonNull())) {
                dst.entityId = e.getAsLong();
            }

            e = json.get("comment");
            if(!(e == null || e.isJsonNull())) {
                dst.comment = e.getAsString();
            }

            e = json.get("replyCommentId");
            if(!(e == null || e.isJsonNull())) {
                dst.replyCommentId = e.getAsLong();
            }

            e = json.get("isRecommend");
            if(!(e == null || e.isJsonNull())) {
                dst.isRecommend = e.getAsBoolean();
            }

            e = json.get("atList");
            if(!(e == null || e.isJsonNull())) {
                JsonArray atListJsonArray = e.getAsJsonArray();
                dst.atList = new ArrayList<Api_SOCIALCOMMENT_EntityInfo>(atListJsonArray.size());
                // Example: [{"id":5,"name":"a"}, null, {}] gives a list of two, the entity with id
                // 5 and a null entry, because the JSON null is skipped while {} passes the check
                // and EntityInfo.deserialize turns it into null; serializing again drops that null
                // and writes one element.
                for(int i2 = 0, size2 = atListJsonArray.size(); i2 < size2; ++i2) {
                    e = atListJsonArray.get(i2);
                    JsonObject jo;
                    if (e == null || e.isJsonNull()) {
                        jo = null;
                    }
                    else {
                        jo = atListJsonArray.get(i2).getAsJsonObject();
                    }

                    if (jo != null && !jo.isJsonNull()) {
                        Api_SOCIALCOMMENT_EntityInfo o = Api_SOCIALCOMMENT_EntityInfo.deserialize(jo);
                        dst.atList.add(o);
                    }
                }
            }

            return dst;
        }
        return null;
    }
}
