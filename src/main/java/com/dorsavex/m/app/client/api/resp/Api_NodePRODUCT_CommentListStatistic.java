/*
 * Bundles a list of comment tag entries with score and scoreText strings, and converts them to and
 * from Gson JSON trees. Each tag entry is delegated to Api_NodePRODUCTCOMMENT_TagLists in both
 * directions, and the string fields are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_CommentListStatistic implements JsonSerializable {
    // 评价标签
    public List<Api_NodePRODUCTCOMMENT_TagLists> commentTags;
    public String score;
    public String scoreText;

    /**
     * Null or zero-length text returns null. Text that is not a JSON object throws, and a
     * non-empty object goes through the JsonObject overload.
     */
    public static Api_NodePRODUCT_CommentListStatistic deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null entries are dropped from the array. An empty list is written as [], while a null
        // list leaves the key out entirely.
        if (this.commentTags != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCTCOMMENT_TagLists tempObj : this.commentTags) {
                if (tempObj != null) {
                    jsonArray.add(tempObj.serialize());
                }
            }
            jsonObject.add("commentTags", jsonArray);
        }
        if (this.score != null) {
            jsonObject.addProperty("score", this.score);
        }
        if (this.scoreText != null) {
            jsonObject.addProperty("scoreText", this.scoreText);
        }
        return jsonObject;
    }

    /**
     * Returns null for an empty object, so {} yields no instance. Absent or JSON-null keys leave
     * the matching field null.
     */
    public static Api_NodePRODUCT_CommentListStatistic deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CommentListStatistic object = new Api_NodePRODUCT_CommentListStatistic();
        JsonElement element = null;
        element = jsonObject.get("commentTags");
        if (element != null && !element.isJsonNull()) {
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.commentTags = new ArrayList<Api_NodePRODUCTCOMMENT_TagLists>(length);
            for (int i = 0; i < length; i++) {
                JsonObject temp = null;
                // JSON null entries are skipped, so the list can be shorter than the array, and a
                // non-object entry throws IllegalStateException. Each remaining object is added
                // exactly as Api_NodePRODUCTCOMMENT_TagLists.deserialize returns it.
                if (!arr.get(i).isJsonNull())
                    temp = arr.get(i).getAsJsonObject();
                if (temp != null && !temp.isJsonNull()) {
                    object.commentTags.add(Api_NodePRODUCTCOMMENT_TagLists.deserialize(temp));
                }
            }
        }
        element = jsonObject.get("score");
        if (element != null && !element.isJsonNull()) {
            object.score = element.getAsString();
        }
        element = jsonObject.get("scoreText");
        if (element != null && !element.isJsonNull()) {
            object.scoreText = element.getAsString();
        }
        return object;
    }
}
