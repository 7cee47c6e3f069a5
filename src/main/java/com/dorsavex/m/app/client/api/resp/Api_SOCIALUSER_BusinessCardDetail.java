/*
 * Moves a business card record between Java fields and a Gson JsonObject. serialize always writes
 * the two numeric fields and writes strings and the nested shop info only when non-null.
 * deserialize(String) parses text and defers to deserialize(JsonObject), which fills a fresh
 * instance and leaves missing or JSON-null keys at 0 or null. The nested shop info is built by its
 * own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 名片信息
 */
public class Api_SOCIALUSER_BusinessCardDetail implements JsonSerializable {
    /**
     * id is a long read with getAsLong, while shopId is an int read with getAsInt.
     */
    public long id;
    public String type;
    public String title;
    public String address;
    public String imageUrl;
    public String state;
    public Api_SOCIALUSER_ShopAdditionalInfo shopAdditionalInfo;
    public int shopId;
    public String manageLink;
    public String detailLink;

    public static Api_SOCIALUSER_BusinessCardDetail deserialize(String json) {
        // Null or empty text returns null; a top level that is not a JSON object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // id and shopId are primitives and are always written, so a card with no id set still
        // carries "id": 0.
        jsonObj.addProperty("id", Long.valueOf(this.id));
        if (this.type != null) {
            jsonObj.addProperty("type", this.type);
        }
        if (this.title != null) {
            jsonObj.addProperty("title", this.title);
        }
        if (this.address != null) {
            jsonObj.addProperty("address", this.address);
        }
        if (this.imageUrl != null) {
            jsonObj.addProperty("imageUrl", this.imageUrl);
        }
        if (this.state != null) {
            jsonObj.addProperty("state", this.state);
        }
        if (this.shopAdditionalInfo != null) {
            // shopAdditionalInfo is written as a nested object only when set; otherwise the key is
            // left out, and deserialize then leaves the field null.
            jsonObj.add("shopAdditionalInfo", this.shopAdditionalInfo.serialize());
        }
        jsonObj.addProperty("shopId", Integer.valueOf(this.shopId));
        if (this.manageLink != null) {
            jsonObj.addProperty("manageLink", this.manageLink);
        }
        if (this.detailLink != null) {
            jsonObj.addProperty("detailLink", this.detailLink);
        }
        return jsonObj;
    }

    public static Api_SOCIALUSER_BusinessCardDetail deserialize(JsonObject jsonObj) {
        // {} returns null instead of an empty card.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_SOCIALUSER_BusinessCardDetail obj = new Api_SOCIALUSER_BusinessCardDetail();
        JsonElement innerObj = jsonObj.get("id");
        if (innerObj != null && !innerObj.isJsonNull()) {
            obj.id = innerObj.getAsLong();
        }
        JsonElement innerObj2 = jsonObj.get("type");
        if (innerObj2 != null && !innerObj2.isJsonNull()) {
            obj.type = innerObj2.getAsString();
        }
        JsonElement innerObj3 = jsonObj.get("title");
        if (innerObj3 != null && !innerObj3.isJsonNull()) {
            obj.title = innerObj3.getAsString();
        }
        JsonElement innerObj4 = jsonObj.get("address");
        if (innerObj4 != null && !innerObj4.isJsonNull()) {
            obj.address = innerObj4.getAsString();
        }
        JsonElement innerObj5 = jsonObj.get("imageUrl");
        if (innerObj5 != null && !innerObj5.isJsonNull()) {
            obj.imageUrl = innerObj5.getAsString();
        }
        JsonElement innerObj6 = jsonObj.get("state");
        if (innerObj6 != null && !innerObj6.isJsonNull()) {
            obj.state = innerObj6.getAsString();
        }
        JsonElement innerObj7 = jsonObj.get("shopAdditionalInfo");
        if (innerObj7 != null && !innerObj7.isJsonNull()) {
            // A present shopAdditionalInfo must be a JSON object; any other non-null value makes
            // getAsJsonObject throw.
            obj.shopAdditionalInfo = Api_SOCIALUSER_ShopAdditionalInfo.deserialize(innerObj7.getAsJsonObject());
        }
        JsonElement innerObj8 = jsonObj.get("shopId");
        if (innerObj8 != null && !innerObj8.isJsonNull()) {
            // A missing shopId leaves 0, the same value serialize writes for an unset field.
            obj.shopId = innerObj8.getAsInt();
        }
        JsonElement innerObj9 = jsonObj.get("manageLink");
        if (innerObj9 != null && !innerObj9.isJsonNull()) {
            obj.manageLink = innerObj9.getAsString();
        }
        JsonElement innerObj10 = jsonObj.get("detailLink");
        if (innerObj10 != null && !innerObj10.isJsonNull()) {
            obj.detailLink = innerObj10.getAsString();
        }
        // Keys other than the ones looked up above are ignored.
        return obj;
    }
}
