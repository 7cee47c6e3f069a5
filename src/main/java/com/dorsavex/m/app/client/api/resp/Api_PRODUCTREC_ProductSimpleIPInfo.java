/*
 * Maps one recommended product entry between JSON and public fields: strings for names, links and
 * recommendation text, an int id, two flags, a list of tag strings and a nested saleInfo object.
 * The string deserialize parses text and delegates to the JsonObject deserialize, which reads each
 * key in turn and hands saleInfo to Api_PRODUCT_StockPrice3.deserialize. Serialize mirrors it and
 * calls saleInfo.serialize for the nested object. Reference fields are written only when non-null,
 * while productId, isCrowdfunding and hasSimilar are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTREC_ProductSimpleIPInfo implements JsonSerializable {

    /* class members */

    public String imageUrl;
    /**
     * Stays 0 when the key is missing or JSON null, and serialize always writes it, so a missing
     * id comes back as 0 after a round trip.
     */
    public int productId;
    public String productName;
    public String productName1;
    public String productName2;
    public String secondTitle;
    /**
     * A missing or null key leaves false; getAsBoolean on a string primitive uses
     * Boolean.parseBoolean, so "true" gives true and any other text gives false.
     */
    public boolean isCrowdfunding;
    public List<String> tagList;
    public String linkUrl;
    public String recommendationSource;
    public String recommendationExplanation;
    public boolean hasSimilar;
    public String relativeLinkUrl;
    public String similarLinkUrl;
    public Api_PRODUCT_StockPrice3 saleInfo;
    public String spm;

    /* class methods */

    public static Api_PRODUCTREC_ProductSimpleIPInfo deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_ProductSimpleIPInfo.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (this.imageUrl != null) {
            json.addProperty("imageUrl", this.imageUrl);
        }
        json.addProperty("productId", this.productId);
        if (this.productName != null) {
            json.addProperty("productName", this.productName);
        }
        if (this.productName1 != null) {
            json.addProperty("productName1", this.productName1);
        }
        if (this.productName2 != null) {
            json.addProperty("productName2", this.productName2);
        }
        if (this.secondTitle != null) {
            json.addProperty("secondTitle", this.secondTitle);
        }
        json.addProperty("isCrowdfunding", this.isCrowdfunding);
        // Null entries inside tagList are kept as JSON null, so list positions survive
        // serialization; an empty list is written as [].
        if (this.tagList != null) {
            JsonArray tagListArray = new JsonArray();
            for (String elem : this.tagList) {
                tagListArray.add(elem == null ? JsonNull.INSTANCE : new JsonPrimitive(elem));
            }
            json.add("tagList", tagListArray);
        }
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        if (this.recommendationSource != null) {
            json.addProperty("recommendationSource", this.recommendationSource);
        }
        if (this.recommendationExplanation != null) {
            json.addProperty("recommendationExplanation", this.recommendationExplanation);
        }
        json.addProperty("hasSimilar", this.hasSimilar);
        if (this.relativeLinkUrl != null) {
            json.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        }
        if (this.similarLinkUrl != null) {
            json.addProperty("similarLinkUrl", this.similarLinkUrl);
        }
        // saleInfo is nested as the object its own serialize produces.
        if (this.saleInfo != null) {
            json.add("saleInfo", this.saleInfo.serialize());
        }
        if (this.spm != null) {
            json.addProperty("spm", this.spm);
        }

        return json;
    }

    public static Api_PRODUCTREC_ProductSimpleIPInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRODUCTREC_ProductSimpleIPInfo self = new Api_PRODUCTREC_ProductSimpleIPInfo();

        JsonElement attr = null;

        // Each key below follows the same rule: if it is missing or JSON null, the field keeps its
        // default (null, 0 or false); otherwise the value is converted with the matching getAs
        // call.
        attr = json.get("imageUrl");
        if (attr != null && !attr.isJsonNull()) {
            self.imageUrl = attr.getAsString();
        }

        attr = json.get("productId");
        if (attr != null && !attr.isJsonNull()) {
            self.productId = attr.getAsInt();
        }

        attr = json.get("productName");
        if (attr != null && !attr.isJsonNull()) {
            self.productName = attr.getAsString();
        }

        attr = json.get("productName1");
        if (attr != null && !attr.isJsonNull()) {
            self.productName1 = attr.getAsString();
        }

        attr = json.get("productName2");
        if (attr != null && !attr.isJsonNull()) {
            self.productName2 = attr.getAsString();
        }

        attr = json.get("secondTitle");
        if (attr != null && !attr.isJsonNull()) {
            self.secondTitle = attr.getAsString();
        }

        attr = json.get("isCrowdfunding");
        if (attr != null && !attr.isJsonNull()) {
            self.isCrowdfunding = attr.getAsBoolean();
        }

        attr = json.get("tagList");
        if (attr != null && !attr.isJsonNull()) {
            // A tagList value that is not an array makes getAsJsonArray throw; the list is
            // presized to the array length.
            JsonArray jsonArr = attr.getAsJsonArray();
            int jsonArrSize = jsonArr.size();
            self.tagList = new ArrayList<String>(jsonArrSize);
            for (int i = 0; i < jsonArrSize; i++) {
                if (jsonArr.get(i) != null && !jsonArr.get(i).isJsonNull()) {
                    self.tagList.add(jsonArr.get(i).getAsString());
                } else {
                    // The list holds exactly i items here, so inserting at index i appends, and
                    // the null keeps its JSON position: ["a", null, "b"] gives a three-item list
                    // with null second.
                    self.tagList.add(i, null);
                }
            }
        }

        attr = json.get("linkUrl");
        if (attr != null && !attr.isJsonNull()) {
            self.linkUrl = attr.getAsString();
        }

        attr = json.get("recommendationSource");
        if (attr != null && !attr.isJsonNull()) {
            self.recommendationSource = attr.getAsString();
        }

        attr = json.get("recommendationExplanation");
        if (attr != null && !attr.isJsonNull()) {
            self.recommendationExplanation = attr.getAsString();
        }

        attr = json.get("hasSimilar");
        if (attr != null && !attr.isJsonNull()) {
            self.hasSimilar = attr.getAsBoolean();
        }

        attr = json.get("relativeLinkUrl");
        if (attr != null && !attr.isJsonNull()) {
            self.relativeLinkUrl = attr.getAsString();
        }

        attr = json.get("similarLinkUrl");
        if (attr != null && !attr.isJsonNull()) {
            self.similarLinkUrl = attr.getAsString();
        }

        attr = json.get("saleInfo");
        if (attr != null && !attr.isJsonNull()) {
            // A saleInfo value that is not an object makes getAsJsonObject throw; otherwise the
            // nested type's own deserialize decides the result.
            self.saleInfo = Api_PRODUCT_StockPrice3.deserialize(attr.getAsJsonObject());
        }

        attr = json.get("spm");
        if (attr != null && !attr.isJsonNull()) {
            self.spm = attr.getAsString();
        }

        return self;
    }

}
