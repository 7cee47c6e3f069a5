/*
 * Holds one lot item of an auction activity, made of four int identifiers and a thumbnail address,
 * and converts it to and from Gson JSON. The ints are always written and read as 0 when absent or
 * null, so thumbnailUrl is the only key that can be missing from serialized output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo implements JsonSerializable {
    /**
     * 活动ID
     */
    public int amActivityId;

    /**
     * 商品ID
     */
    public int spuId;

    /**
     * skuId
     */
    public int skuId;

    /**
     * 商品主图
     */
    public String thumbnailUrl;

    /**
     * 拍品编号
     */
    public int lotNo;


    /**
     * @param json the json
     * @return the api_node auction_ activity detail info_ lot item info
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Written unconditionally, so an item read from {"thumbnailUrl":"a"} serializes with
        // amActivityId, spuId, skuId and lotNo all 0.
        object.addProperty("amActivityId", amActivityId);
        object.addProperty("spuId", spuId);
        object.addProperty("skuId", skuId);

        if (thumbnailUrl != null) {
            object.addProperty("thumbnailUrl", thumbnailUrl);
        }

        object.addProperty("lotNo", lotNo);

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auction_ activity detail info_ lot item info
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        final Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo creator = new Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo();

        JsonElement elementAmActivityId = object.get("amActivityId");
        if (elementAmActivityId != null && !elementAmActivityId.isJsonNull()) {
            // getAsInt takes JSON numbers or numeric strings, so "15" gives 15. A non-numeric
            // string throws NumberFormatException and stops the read.
            creator.amActivityId = elementAmActivityId.getAsInt();
        }

        JsonElement elementSpuId = object.get("spuId");
        if (elementSpuId != null && !elementSpuId.isJsonNull()) {
            creator.spuId = elementSpuId.getAsInt();
        }

        JsonElement elementSkuId = object.get("skuId");
        if (elementSkuId != null && !elementSkuId.isJsonNull()) {
            creator.skuId = elementSkuId.getAsInt();
        }

        JsonElement elementThumbnailUrl = object.get("thumbnailUrl");
        if (elementThumbnailUrl != null && !elementThumbnailUrl.isJsonNull()) {
            creator.thumbnailUrl = elementThumbnailUrl.getAsString();
        }

        // lotNo is stored as an int, so a lot number sent with leading zeros as "007" reads as 7
        // and is written back as the number 7.
        JsonElement elementLotNo = object.get("lotNo");
        if (elementLotNo != null && !elementLotNo.isJsonNull()) {
            creator.lotNo = elementLotNo.getAsInt();
        }

        return creator;
    }
}
