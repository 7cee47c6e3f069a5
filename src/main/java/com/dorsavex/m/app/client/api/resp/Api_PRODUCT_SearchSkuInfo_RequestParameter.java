/*
 * Holds request parameters (name, brand and channel strings, a supplier id, a list of SKU codes
 * and a page parameter) and converts them to and from a Gson object. Strings and the nested page
 * are omitted when null, and the supplier id is always written. The code list keeps JSON nulls in
 * both directions, so each code's position survives a round trip.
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

public class Api_PRODUCT_SearchSkuInfo_RequestParameter implements JsonSerializable {
    public String name; // 商品名称
    public String brand; // 品牌名称
    public String channel; // 频道
    public int supplierId; // 供应商id
    public List<String> skuCodes;
    public Api_PRODUCT_PageParameter page; // 分页参数

    public static Api_PRODUCT_SearchSkuInfo_RequestParameter deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (this.name != null) {
            o.addProperty("name",this.name);
        }
        if (this.brand != null) {
            o.addProperty("brand",this.brand);
        }
        if (this.channel != null) {
            o.addProperty("channel",this.channel);
        }
        // supplierId is an int with no null state, so 0 is sent when it is unset and the receiving
        // side sees supplierId 0 rather than a missing key.
        o.addProperty("supplierId",supplierId);
        if(skuCodes != null){
            JsonArray _skuCodes = new JsonArray();
            // Codes are written one JSON string each (JSON null for a null code), in list order.
            for (String x :skuCodes) {
                _skuCodes.add(x == null ? JsonNull.INSTANCE : new JsonPrimitive(x));
            }
            o.add("skuCodes", _skuCodes);
        }
        if (page != null) {
            o.add("page", this.page.serialize());
        }
        return o;
    }

    public static Api_PRODUCT_SearchSkuInfo_RequestParameter deserialize(JsonObject o) {
        // {} is accepted and yields an instance with null strings, a null list and page, and
        // supplierId 0.
        if (o == null || o.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_SearchSkuInfo_RequestParameter data = new Api_PRODUCT_SearchSkuInfo_RequestParameter();

        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) {
            data.name = name.getAsString();
        }
        JsonElement brand = o.get("brand");
        if (brand != null && !brand.isJsonNull()) {
            data.brand = brand.getAsString();
        }
        JsonElement channel = o.get("channel");
        if (channel != null && !channel.isJsonNull()) {
            data.channel = channel.getAsString();
        }
        JsonElement supplierId = o.get("supplierId");
        if (supplierId != null && !supplierId.isJsonNull()) {
            data.supplierId = supplierId.getAsInt();
        }
        JsonElement skuCodes = o.get("skuCodes");
        if (skuCodes != null && !skuCodes.isJsonNull()) {
            JsonArray array = skuCodes.getAsJsonArray();
            int length = array.size();
            // Presized to the array length. Every element, null or not, adds exactly one entry, so
            // the list length always equals the array length.
            data.skuCodes = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                // JsonPrimitive.getAsString also converts numbers, so a code sent as 123 is stored
                // as "123".
                if(array.get(i)!=null && !array.get(i).isJsonNull()){
                data.skuCodes.add(array.get(i).getAsString());
                }else{
                // At this point the list already holds i entries, so add(i, null) appends at the
                // end. For ["A", null, "B"] the result is ["A", null, "B"], with the null at index
                // 1.
                data.skuCodes.add(i, null);
                }
            }
        }
        JsonElement page = o.get("page");
        if (page != null && !page.isJsonNull()) {
            // Paging is handed to Api_PRODUCT_PageParameter.deserialize, which decides how an
            // empty page object is treated.
            data.page = Api_PRODUCT_PageParameter.deserialize(page.getAsJsonObject());
        }

        return data;
    }
}
