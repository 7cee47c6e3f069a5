/*
 * Holds one page of document records plus two counts, converting it to and from a Gson JsonObject
 * in the same way as the comment page but with document rows. Parsing a string hands off to the
 * object reader. That reader turns the row array into a list by calling the document entity's own
 * reader on each element. Writing calls serialize on every non-null row.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTSUBMIT_AttachmentDocPageEntity implements JsonSerializable {

    /**
     * 上传文档集合
     */
    public List<Api_PRODUCTSUBMIT_AttachmentDocumentEntity> rows;

    public int total;

    public int pageNumber;

    public static Api_PRODUCTSUBMIT_AttachmentDocPageEntity deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // A null row list leaves the key out; null entries inside it are dropped, so [d1, null]
        // writes a one-element array.
        if (rows != null) {
            JsonArray arr = new JsonArray();
            for (Api_PRODUCTSUBMIT_AttachmentDocumentEntity item : rows) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            obj.add("rows", arr);
        }

        // total and pageNumber are written as stored, and nothing checks them against the number
        // of rows.
        obj.addProperty("total", total);

        obj.addProperty("pageNumber", pageNumber);

        return obj;
    }

    public static Api_PRODUCTSUBMIT_AttachmentDocPageEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_AttachmentDocPageEntity model = new Api_PRODUCTSUBMIT_AttachmentDocPageEntity();

        JsonElement jsonrows = obj.get("rows");
        if (jsonrows != null && !jsonrows.isJsonNull()) {
            JsonArray arr = jsonrows.getAsJsonArray();
            int len = arr.size();
            // The list starts with the array's length as its capacity; an element that is not a
            // JSON object makes getAsJsonObject throw.
            model.rows = new ArrayList<Api_PRODUCTSUBMIT_AttachmentDocumentEntity>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject json = arr.get(i).getAsJsonObject();
                if (json != null && !json.isJsonNull()) {
                    Api_PRODUCTSUBMIT_AttachmentDocumentEntity item = Api_PRODUCTSUBMIT_AttachmentDocumentEntity.deserialize(json);
                    model.rows.add(item);
                }
            }
        }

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
