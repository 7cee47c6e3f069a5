/*
 * Maps one sellable SKU between Gson objects and fields. A SKU holds its option value ids, a
 * thumbnail, several code strings, sale and customizing details, two flags, stock data and a
 * shipping fee. serialize writes the primitives every time, and writes objects, strings and the id
 * array only when non-null. It hands the thumbnail to Api_NodePRODUCT_Media, saleInfo to
 * Api_NodePRODUCT_Product_SKUSaleInfo and customizingInfo to
 * Api_NodePRODUCT_Product_SKUCustomizingInfo. deserialize reads the same keys and builds nested
 * objects through those classes' deserialize methods. valueIds is a plain int array rather than a
 * list of objects, so it has its own conversion loop in each direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Product_SKU implements JsonSerializable {
    public int id;
    /**
     * Element order is kept both ways: serialize writes the ids in array order and deserialize
     * fills the new array by index.
     */
    public int[] valueIds;
    public Api_NodePRODUCT_Media thumbnail;
    public String code;
    public String tracking_code;
    public String vendorSkuCode;
    public Api_NodePRODUCT_Product_SKUSaleInfo saleInfo;
    public String optionText;
    public Api_NodePRODUCT_Product_SKUCustomizingInfo customizingInfo;
    public boolean isHighlight;
    public boolean isCustomize;
    public int stock;
    public int stockId;
    public String stockName;
    public String type;
    public float shippingFee;

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NodePRODUCT_Product_SKU deserialize(String json) {
        if(json == null || json.length()==0){
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobject = new JsonObject();
        jobject.addProperty("id", this.id);

        // Each int becomes a JsonPrimitive. Ints cannot be null, so nothing is skipped: {3, 7}
        // serializes to [3,7] and an empty array to [].
        if(this.valueIds != null){
            JsonArray arrValueIds = new JsonArray();
            for(int item:this.valueIds) {
                arrValueIds .add(new JsonPrimitive(item));
            }
            jobject.add("valueIds", arrValueIds);
        }
        if(this.thumbnail != null){
            jobject.add("thumbnail", this.thumbnail.serialize());
        }
        if(this.code != null){
            jobject.addProperty("code", this.code);
        }
        // This key is the snake_case literal "tracking_code" in both serialize and deserialize.
        // Changing it in one place only would lose the value on a round trip.
        if(this.tracking_code != null){
            jobject.addProperty("tracking_code", this.tracking_code);
        }
        if(this.vendorSkuCode != null){
            jobject.addProperty("vendorSkuCode", this.vendorSkuCode);
        }
        if(this.saleInfo != null){
            jobject.add("saleInfo", this.saleInfo.serialize());
        }
        if(this.optionText != null){
            jobject.addProperty("optionText", this.optionText);
        }
        if(this.customizingInfo != null){
            jobject.add("customizingInfo", this.customizingInfo.serialize());
        }
        // The flags, stock, stockId and shippingFee are written even when zero or false. So this
        // output is never {}, and deserialize always returns an instance for it.
        jobject.addProperty("isHighlight", this.isHighlight);
        jobject.addProperty("isCustomize", this.isCustomize);
        jobject.addProperty("stock", this.stock);
        jobject.addProperty("stockId", this.stockId);
        if(this.stockName != null){
            jobject.addProperty("stockName", this.stockName);
        }
        if(this.type != null){
            jobject.addProperty("type", this.type);
        }
        // shippingFee is a float, so a fee given as 12.345678901 is narrowed to about seven
        // significant digits, roughly 12.345679, before it is written back.
        jobject.addProperty("shippingFee", this.shippingFee);
        return jobject;
    }

    public static Api_NodePRODUCT_Product_SKU deserialize(JsonObject jobject) {
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_SKU ret = new Api_NodePRODUCT_Product_SKU();
        JsonElement field_id = jobject.get("id");
        if(field_id != null && !field_id.isJsonNull()){
            int value_id = field_id.getAsInt();
            ret.id = value_id;
        }
        JsonElement field_valueIds = jobject.get("valueIds");
        if(field_valueIds != null && !field_valueIds.isJsonNull()){
            // The JSON array length fixes the size of the new int array. Every element must
            // convert to int: a JSON null or non-numeric element makes getAsInt throw and fails
            // the whole SKU.
            JsonArray array = field_valueIds.getAsJsonArray();
            int len = array.size();
            ret.valueIds = new int[len];
            for(int i=0;i<len;i++) {
                ret.valueIds[i] = array.get(i).getAsInt();
            }
        }
        JsonElement field_thumbnail = jobject.get("thumbnail");
        if(field_thumbnail != null && !field_thumbnail.isJsonNull()){
            // The value must be a JSON object; getAsJsonObject throws for a string, number or
            // array here. The same holds for saleInfo and customizingInfo below.
            JsonObject value_thumbnail = field_thumbnail.getAsJsonObject();
            ret.thumbnail = Api_NodePRODUCT_Media.deserialize(value_thumbnail);
        }
        JsonElement field_code = jobject.get("code");
        if(field_code != null && !field_code.isJsonNull()){
            String value_code = field_code.getAsString();
            ret.code = value_code;
        }
        JsonElement field_tracking_code = jobject.get("tracking_code");
        if(field_tracking_code != null && !field_tracking_code.isJsonNull()){
            String value_tracking_code = field_tracking_code.getAsString();
            ret.tracking_code = value_tracking_code;
        }
        JsonElement field_vendorSkuCode = jobject.get("vendorSkuCode");
        if(field_vendorSkuCode != null && !field_vendorSkuCode.isJsonNull()){
            String value_vendorSkuCode = field_vendorSkuCode.getAsString();
            ret.vendorSkuCode = value_vendorSkuCode;
        }
        JsonElement field_saleInfo = jobject.get("saleInfo");
        if(field_saleInfo != null && !field_saleInfo.isJsonNull()){
            JsonObject value_saleInfo = field_saleInfo.getAsJsonObject();
            ret.saleInfo = Api_NodePRODUCT_Product_SKUSaleInfo.deserialize(value_saleInfo);
        }
        JsonElement field_optionText = jobject.get("optionText");
        if(field_optionText != null && !field_optionText.isJsonNull()){
            String value_optionText = field_optionText.getAsString();
            ret.optionText = value_optionText;
        }
        JsonElement field_customizingInfo = jobject.get("customizingInfo");
        if(field_customizingInfo != null && !field_customizingInfo.isJsonNull()){
            JsonObject value_customizingInfo = field_customizingInfo.getAsJsonObject();
            // Api_NodePRODUCT_Product_SKUCustomizingInfo.deserialize returns null for {}, so
            // customizingInfo is null both when the key is absent and when it holds an empty
            // object.
            ret.customizingInfo = Api_NodePRODUCT_Product_SKUCustomizingInfo.deserialize(value_customizingInfo);
        }
        JsonElement field_isHighlight = jobject.get("isHighlight");
        if(field_isHighlight != null && !field_isHighlight.isJsonNull()){
            boolean value_isHighlight = field_isHighlight.getAsBoolean();
            ret.isHighlight = value_isHighlight;
        }
        JsonElement field_isCustomize = jobject.get("isCustomize");
        if(field_isCustomize != null && !field_isCustomize.isJsonNull()){
            boolean value_isCustomize = field_isCustomize.getAsBoolean();
            ret.isCustomize = value_isCustomize;
        }
        JsonElement field_stock = jobject.get("stock");
        if(field_stock != null && !field_stock.isJsonNull()){
            int value_stock = field_stock.getAsInt();
            ret.stock = value_stock;
        }
        JsonElement field_stockId = jobject.get("stockId");
        if(field_stockId != null && !field_stockId.isJsonNull()){
            int value_stockId = field_stockId.getAsInt();
            ret.stockId = value_stockId;
        }
        JsonElement field_stockName = jobject.get("stockName");
        if(field_stockName != null && !field_stockName.isJsonNull()){
            String value_stockName = field_stockName.getAsString();
            ret.stockName = value_stockName;
        }
        JsonElement field_type = jobject.get("type");
        if(field_type != null && !field_type.isJsonNull()){
            String value_type = field_type.getAsString();
            ret.type = value_type;
        }
        JsonElement field_shippingFee = jobject.get("shippingFee");
        if(field_shippingFee != null && !field_shippingFee.isJsonNull()){
            // getAsFloat accepts a number or a numeric string, so "shippingFee": 3 becomes 3.0f
            // and "2.5" becomes 2.5f.
            float value_shippingFee = field_shippingFee.getAsFloat();
            ret.shippingFee = value_shippingFee;
        }
        return ret;
    }
}
