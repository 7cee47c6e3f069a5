package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_ORDERS_CommentQueryResponse implements JsonSerializable{
    public java.util.List<Api_ORDERS_CommentDetail> commentDetailList;
    public int totalCount;

    public static Api_ORDERS_CommentQueryResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (commentDetailList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_CommentDetail motherObject : commentDetailList) {
                // Null entries are skipped when writing, so the output array can be shorter than
                // the list.
                if (motherObject != null) {
                    jsonArray.add(motherObject.serialize());
                }
            }
            // When commentDetailList is null the key is left out, and reading it back leaves the
            // list null rather than empty.
            jsonObject.add("commentDetailList", jsonArray);
        }

        jsonObject.addProperty("totalCount", totalCount);

        return jsonObject;
    }

    public static Api_ORDERS_CommentQueryResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CommentQueryResponse me = new Api_ORDERS_CommentQueryResponse();

        JsonElement commentDetailListJson = jsonObject.get("commentDetailList");
        if (commentDetailListJson != null && !commentDetailListJson.isJsonNull()) {
            JsonArray jsonArray = commentDetailListJson.getAsJsonArray();
            int count = jsonArray.size();
            me.commentDetailList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // Each array element must be a JSON object; a string or number element makes
                // getAsJsonObject throw, which stops the whole parse.
                JsonObject childJsonObject = jsonElement.getAsJsonObject();
                if (childJsonObject == null || childJsonObject.isJsonNull()) {
                    continue;
                }
                me.commentDetailList.add(Api_ORDERS_CommentDetail.deserialize(childJsonObject));
            }
        }

        JsonElement totalCountJson = jsonObject.get("totalCount");
        if (totalCountJson != null && !totalCountJson.isJsonNull()) {
            me.totalCount = totalCountJson.getAsInt();
        }

        return me;
    }
}
