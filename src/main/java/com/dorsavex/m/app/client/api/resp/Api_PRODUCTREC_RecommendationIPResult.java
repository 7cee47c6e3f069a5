/*
 * Wraps a list of recommended product entries with source, recUid and version strings and a total
 * count for JSON transport. Deserialize builds each list entry with
 * Api_PRODUCTREC_ProductSimpleIPInfo.deserialize, and serialize calls each entry's serialize, so
 * the entry format is defined by that type. total is an int that is read and written on its own,
 * apart from the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTREC_RecommendationIPResult implements JsonSerializable {

    /* class members */

    public List<Api_PRODUCTREC_ProductSimpleIPInfo> productSimpleIPInfoList;
    public String source;
    public String recUid;
    public String version;
    public int total;

    /* class methods */

    public static Api_PRODUCTREC_RecommendationIPResult deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_RecommendationIPResult.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (this.productSimpleIPInfoList != null) {
            JsonArray productSimpleIPInfoListArray = new JsonArray();
            // Null entries are skipped, so a list of three with one null serializes as a
            // two-element array, and the indices after the null shift down.
            for (Api_PRODUCTREC_ProductSimpleIPInfo elem : this.productSimpleIPInfoList) {
                if (elem != null) {
                    productSimpleIPInfoListArray.add(elem.serialize());
                }
            }
            json.add("productSimpleIPInfoList", productSimpleIPInfoListArray);
        }
        if (this.source != null) {
            json.addProperty("source", this.source);
        }
        if (this.recUid != null) {
            json.addProperty("recUid", this.recUid);
        }
        if (this.version != null) {
            json.addProperty("version", this.version);
        }
        // total is always written, even when 0, and is neither checked against nor derived from
        // the list size.
        json.addProperty("total", this.total);

        return json;
    }

    public static Api_PRODUCTREC_RecommendationIPResult deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRODUCTREC_RecommendationIPResult self = new Api_PRODUCTREC_RecommendationIPResult();

        JsonElement attr = null;

        attr = json.get("productSimpleIPInfoList");
        // A non-array value makes getAsJsonArray throw, and any non-null element that is not an
        // object makes getAsJsonObject throw.
        if (attr != null && !attr.isJsonNull()) {
            JsonArray jsonArr = attr.getAsJsonArray();
            int jsonArrSize = jsonArr.size();
            self.productSimpleIPInfoList = new ArrayList<Api_PRODUCTREC_ProductSimpleIPInfo>(jsonArrSize);
            for (int i = 0; i < jsonArrSize; i++) {
                JsonElement elem = jsonArr.get(i);
                // JSON null elements are dropped rather than kept as null, as in serialize, so the
                // list can end up shorter than the array.
                if (elem != null && !elem.isJsonNull()) {
                    self.productSimpleIPInfoList.add(Api_PRODUCTREC_ProductSimpleIPInfo.deserialize(elem.getAsJsonObject()));
                }
            }
        }

        attr = json.get("source");
        if (attr != null && !attr.isJsonNull()) {
            self.source = attr.getAsString();
        }

        attr = json.get("recUid");
        if (attr != null && !attr.isJsonNull()) {
            self.recUid = attr.getAsString();
        }

        attr = json.get("version");
        if (attr != null && !attr.isJsonNull()) {
            self.version = attr.getAsString();
        }

        attr = json.get("total");
        // A missing or null total leaves 0, which cannot be told apart from an explicit 0.
        if (attr != null && !attr.isJsonNull()) {
            self.total = attr.getAsInt();
        }

        return self;
    }

}
