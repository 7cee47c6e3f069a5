/*
 * Holds one page of comment records plus two counts, and converts it to and from a Gson
 * JsonObject. Reading parses the string, then builds the row list by passing each array element to
 * the comment entity's own object reader. Writing does the reverse through each row's serialize.
 * total and pageNumber are read as given, and no arithmetic is done with them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTSUBMIT_AttachmentCommentPageEntity implements JsonSerializable {

    /**
     * 评论集合
     */
    public List<Api_PRODUCTSUBMIT_AttachmentCommentEntity> rows;

    public int total;

    public int pageNumber;

    public static Api_PRODUCTSUBMIT_AttachmentCommentPageEntity deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // Null rows are skipped, so the written array can be shorter than the list; a null list
        // leaves the key out while an empty one writes [].
        if (rows != null) {
            JsonArray arr = new JsonArray();
            for (Api_PRODUCTSUBMIT_AttachmentCommentEntity item : rows) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            obj.add("rows", arr);
        }

        // The counts are always written, as 0 when unset.
        obj.addProperty("total", total);

        obj.addProperty("pageNumber", pageNumber);

        return obj;
    }

    public static Api_PRODUCTSUBMIT_AttachmentCommentPageEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_AttachmentCommentPageEntity model = new Api_PRODUCTSUBMIT_AttachmentCommentPageEntity();

        JsonElement jsonrows = obj.get("rows");
        if (jsonrows != null && !jsonrows.isJsonNull()) {
            JsonArray arr = jsonrows.getAsJsonArray();
            int len = arr.size();
            model.rows = new ArrayList<Api_PRODUCTSUBMIT_AttachmentCommentEntity>(len);
            for (int i = 0; i < len; ++i) {
                // Each element must be a JSON object, or getAsJsonObject throws and no page is
                // returned.
                JsonObject json = arr.get(i).getAsJsonObject();
                if (json != null && !json.isJsonNull()) {
                    Api_PRODUCTSUBMIT_AttachmentCommentEntity item = Api_PRODUCTSUBMIT_AttachmentCommentEntity.deserialize(json);
                    model.rows.add(item);
                }
            }
        }

        // A missing or null count leaves 0.
        JsonElement jsontotal = obj.get("total");
        if (jsontotal != null && !jsontotal.isJsonNull()) {
            model.total = jsontotal.getAsInt();
        }

        JsonElement jsonpageNumber = obj.get("pageNumber");
        if (jsonpageNumber != null && !jsonpageNumber.isJsonNull()) {
            model.pageNumber = jsonpageNumber.getAsInt();
        }

        return model;
    }
}
