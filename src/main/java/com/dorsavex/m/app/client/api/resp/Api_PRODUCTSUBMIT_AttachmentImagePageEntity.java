/*
 * Converts one page of image-attachment rows, with its total and page number, between Gson JSON
 * trees and a plain object. The string form of deserialize parses the text and passes the
 * resulting object to the JsonObject form, which fills a new instance key by key. serialize does
 * the reverse and hands each row to the row type's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTSUBMIT_AttachmentImagePageEntity implements JsonSerializable {

    public int total; //总数量

    public int pageNumber; //当前页

    public List<Api_PRODUCTSUBMIT_AttachmentImageEntity> rows; //返回的数据

    public static Api_PRODUCTSUBMIT_AttachmentImagePageEntity deserialize(String json) {
        // Null or zero-length text yields null. Any other text must parse to a JSON object, or the
        // parser or getAsJsonObject throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            // A null list writes no "rows" key, while an empty list writes an empty array, so
            // deserialize restores the same null-or-empty state.
            if (rows != null) {
            JsonArray rowsArray = new JsonArray();
            for(Api_PRODUCTSUBMIT_AttachmentImageEntity obj: rows) {
            // Null rows are skipped, so a list of three with one null gives an array of two. total
            // is still written exactly as stored.
            if(obj != null) {
            JsonElement rowsElement = obj.serialize();
            rowsArray.add(rowsElement);
            }
            }
            result.add("rows", rowsArray);
            }
            result.addProperty("total", total);
            result.addProperty("pageNumber", pageNumber);
        return result;
    }

    public static Api_PRODUCTSUBMIT_AttachmentImagePageEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCTSUBMIT_AttachmentImagePageEntity instance = new Api_PRODUCTSUBMIT_AttachmentImagePageEntity();
        // Absent or JSON-null keys keep their defaults: rows stays null, and total and pageNumber
        // stay 0.
        JsonElement rowsElement = json.get("rows");
        if (rowsElement != null && !rowsElement.isJsonNull()) {
            JsonArray rowsArray = rowsElement.getAsJsonArray();
            int rowsSize = rowsArray.size();
            instance.rows = new ArrayList<Api_PRODUCTSUBMIT_AttachmentImageEntity>(rowsSize);
            for (int i = 0; i < rowsSize; i++) {
            JsonObject objrow = rowsArray.get(i).getAsJsonObject();
            if (objrow != null && !objrow.isJsonNull()) {
            instance.rows.add(Api_PRODUCTSUBMIT_AttachmentImageEntity.deserialize(objrow));
            }
            }
        }
        JsonElement totalElement = json.get("total");
        if (totalElement != null && !totalElement.isJsonNull()) {
            instance.total = totalElement.getAsInt();
        }
        JsonElement pageNumberElement = json.get("pageNumber");
        if (pageNumberElement != null && !pageNumberElement.isJsonNull()) {
            instance.pageNumber = pageNumberElement.getAsInt();
        }
        return instance;
    }

}
