/*
 * Describes one trial product: its spu and trial ids, nested product details, trial stock, and
 * status and draw-status codes with their texts. It converts to and from a Gson JsonObject. The
 * nested productInfo is handed to Api_NodePRODUCT_ProductInfo's own serialize and
 * deserialize(JsonObject), so that type must keep both methods with these signatures.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTRIAL_TrialProductForCmsInfo implements JsonSerializable {

    //        商品 ID
    public long spuId;
    //        试用中的试用 ID
    public int trialId;
    //        商品信息
    public Api_NodePRODUCT_ProductInfo productInfo;
    //        试用商品库存
    public int trialStock;
    //        试用状态
    public String status;
    //        试用状态文案
    public String statusText;
    //        抽签状态
    public String drawStatus;
    //        抽签状态文案
    public String drawStatusText;

    /**
     * Null or empty text returns null. Any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeTRIAL_TrialProductForCmsInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // spuId, trialId and trialStock are always written, 0 when unset. productInfo is embedded
        // as a nested object only when non-null, and each status string is left out when null.
        JsonObject json = new JsonObject();
        json.addProperty("spuId", spuId);
        json.addProperty("trialId", trialId);
        if(productInfo != null) {
            json.add("productInfo", productInfo.serialize());
        }
        json.addProperty("trialStock", trialStock);
        if(status != null) {
            json.addProperty("status", status);
        }
        if(statusText != null) {
            json.addProperty("statusText", statusText);
        }
        if(drawStatus != null) {
            json.addProperty("drawStatus", drawStatus);
        }
        if(drawStatusText != null) {
            json.addProperty("drawStatusText", drawStatusText);
        }
        return json;
    }

    /**
     * An empty object returns null. Missing or JSON-null keys leave the defaults, so a product
     * with no status keys keeps all four strings null.
     */
    public static Api_NodeTRIAL_TrialProductForCmsInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_TrialProductForCmsInfo node = new Api_NodeTRIAL_TrialProductForCmsInfo();
        JsonElement element;
        element = json.get("spuId");
        if(element != null && !element.isJsonNull()) {
            // spuId is read with getAsLong to match its long type.
            node.spuId = element.getAsLong();
        }
        element = json.get("trialId");
        if(element != null && !element.isJsonNull()) {
            node.trialId = element.getAsInt();
        }
        // The value must be a JSON object or getAsJsonObject throws. Whatever the nested
        // deserialize returns is stored as is.
        element = json.get("productInfo");
        if(element != null && !element.isJsonNull()) {
            node.productInfo = Api_NodePRODUCT_ProductInfo.deserialize(element.getAsJsonObject());
        }
        element = json.get("trialStock");
        if(element != null && !element.isJsonNull()) {
            node.trialStock = element.getAsInt();
        }
        element = json.get("status");
        if(element != null && !element.isJsonNull()) {
            node.status = element.getAsString();
        }
        element = json.get("statusText");
        if(element != null && !element.isJsonNull()) {
            node.statusText = element.getAsString();
        }
        element = json.get("drawStatus");
        if(element != null && !element.isJsonNull()) {
            node.drawStatus = element.getAsString();
        }
        element = json.get("drawStatusText");
        if(element != null && !element.isJsonNull()) {
            node.drawStatusText = element.getAsString();
        }
        return node;
    }
    
}
