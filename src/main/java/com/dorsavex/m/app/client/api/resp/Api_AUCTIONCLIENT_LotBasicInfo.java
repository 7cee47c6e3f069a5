/*
 * Holds the flat basic data of one auction lot: integer ids and prices, two flags, a double ratio
 * and one freight text. serialize writes every primitive field unconditionally and freightDesc
 * only when non-null, and deserialize reads each key on its own and leaves it at its Java default
 * when absent. A zero, false or null in the entity therefore serializes, then reads back, as the
 * same value, but a missing key and a real 0 or false look identical after deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_LotBasicInfo implements JsonSerializable {

    public int amActivityId;// 活动Id

    public int spuId;

    public int skuId;// 商品id

    public int lotNo;// 专场内商品lot号

    public int marketPrice;// 商品市场零售价

    public int startingPrice;// 起拍价

    public int currentPrice;// 当前通告价

    public boolean hasReservePrice;// 是否有保留价

    public int markupAmount;// 加价金额

    /**
     * The only non-integer number here; it is written as a JSON number and read back with
     * getAsDouble.
     */
    public double commissionRatio;// 佣金比例

    public String freightDesc;// 运费说明

    public int supplierId;// 供应商ID

    public int shopId;// 商店ID

    public boolean isShowVideoTag;// 是否显示视频标签

    public static Api_AUCTIONCLIENT_LotBasicInfo deserialize(String json) {
        // Null or zero-length text gives null without parsing, and text that is not a JSON object
        // makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitives are written even when 0 or false, and freightDesc, the single reference
        // field, is the only key that can be missing from the output.
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        json.addProperty("lotNo", lotNo);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("startingPrice", startingPrice);
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("hasReservePrice", hasReservePrice);
        json.addProperty("markupAmount", markupAmount);
        json.addProperty("commissionRatio", commissionRatio);
        if (freightDesc != null) {
            json.addProperty("freightDesc", freightDesc);
        }
        json.addProperty("supplierId", supplierId);
        json.addProperty("shopId", shopId);
        json.addProperty("isShowVideoTag", isShowVideoTag);
        return json;
    }

    public static Api_AUCTIONCLIENT_LotBasicInfo deserialize(JsonObject json) {
        // An empty object gives null; serialize always writes thirteen keys, so its own output
        // never hits this case.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotBasicInfo entity = new Api_AUCTIONCLIENT_LotBasicInfo();

        {
            // Keys are looked up by name, so their order in the JSON does not matter, and a
            // missing key or JSON null leaves the field at 0, false or null.
            JsonElement _json = json.get("amActivityId");
            if (_json != null && !_json.isJsonNull()) {
                // getAsInt also accepts a numeric string such as "12", but a non-numeric string
                // throws NumberFormatException, which escapes the method, so no entity is
                // returned.
                entity.amActivityId = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("spuId");
            if (_json != null && !_json.isJsonNull()) {
                entity.spuId = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("skuId");
            if (_json != null && !_json.isJsonNull()) {
                entity.skuId = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("lotNo");
            if (_json != null && !_json.isJsonNull()) {
                entity.lotNo = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("marketPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.marketPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("startingPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.startingPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("currentPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.currentPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("hasReservePrice");
            if (_json != null && !_json.isJsonNull()) {
                // Like isShowVideoTag below, this flag stays false when the key is absent, so an
                // absent flag cannot be told apart from false.
                entity.hasReservePrice = _json.getAsBoolean();
            }
        }

        {
            JsonElement _json = json.get("markupAmount");
            if (_json != null && !_json.isJsonNull()) {
                entity.markupAmount = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("commissionRatio");
            if (_json != null && !_json.isJsonNull()) {
                // An integer value such as 5 reads as 5.0.
                entity.commissionRatio = _json.getAsDouble();
            }
        }

        {
            JsonElement _json = json.get("freightDesc");
            if (_json != null && !_json.isJsonNull()) {
                // Stays null when absent, matching serialize, which then omits it again.
                entity.freightDesc = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("supplierId");
            if (_json != null && !_json.isJsonNull()) {
                entity.supplierId = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("shopId");
            if (_json != null && !_json.isJsonNull()) {
                entity.shopId = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("isShowVideoTag");
            if (_json != null && !_json.isJsonNull()) {
                entity.isShowVideoTag = _json.getAsBoolean();
            }
        }

        return entity;
    }
}
