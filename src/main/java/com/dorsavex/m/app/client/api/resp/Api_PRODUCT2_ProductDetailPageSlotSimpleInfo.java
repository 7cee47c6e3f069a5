/*
 * Moves a page slot's id, name, image URL and link between Java fields and a Gson JSON object;
 * deserialize(String) parses and delegates to deserialize(JsonObject), and serialize writes the id
 * always and each string only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_ProductDetailPageSlotSimpleInfo implements JsonSerializable{
    public int slotId;
    public String slotName;
    public String imageUrl;
    public String pageLink;

    public static Api_PRODUCT2_ProductDetailPageSlotSimpleInfo deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        // slotId is a primitive and always written, so even a slot with no other data serializes
        // to the non-empty object {"slotId":0}, which deserialize accepts rather than treating as
        // absent.
        obj.addProperty("slotId", this.slotId);
        if(this.slotName != null)
            obj.addProperty("slotName", this.slotName);
        if(this.imageUrl != null)
            obj.addProperty("imageUrl", this.imageUrl);
        if(this.pageLink != null)
            obj.addProperty("pageLink", this.pageLink);

        return obj;
    }

    public static Api_PRODUCT2_ProductDetailPageSlotSimpleInfo deserialize(JsonObject obj){
        // Only null, JSON null or {} return null; an object holding only unknown keys still
        // produces an instance with slotId 0 and all strings null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;
        Api_PRODUCT2_ProductDetailPageSlotSimpleInfo instance = new Api_PRODUCT2_ProductDetailPageSlotSimpleInfo();

        JsonElement jsonPropertySlotId;
        JsonElement jsonPropertySlotName;
        JsonElement jsonPropertyImageUrl;
        JsonElement jsonPropertyPageLink;

        jsonPropertySlotId = obj.get("slotId");
        // getAsInt needs a numeric value or numeric text; a non-numeric string makes Gson throw.
        if(jsonPropertySlotId != null && !jsonPropertySlotId.isJsonNull())
            instance.slotId = jsonPropertySlotId.getAsInt();

        jsonPropertySlotName = obj.get("slotName");
        if(jsonPropertySlotName != null && !jsonPropertySlotName.isJsonNull())
            instance.slotName = jsonPropertySlotName.getAsString();

        jsonPropertyImageUrl = obj.get("imageUrl");
        if(jsonPropertyImageUrl != null && !jsonPropertyImageUrl.isJsonNull())
            instance.imageUrl = jsonPropertyImageUrl.getAsString();

        jsonPropertyPageLink = obj.get("pageLink");
        if(jsonPropertyPageLink != null && !jsonPropertyPageLink.isJsonNull())
            instance.pageLink = jsonPropertyPageLink.getAsString();

        return instance;
    }
}
