/*
 * Maps one product submission record to and from a Gson JSON tree, field by field, with each JSON
 * key equal to a field name. Callers parse with either static deserialize overload and build JSON
 * with serialize. The String overload only guards against empty input and then delegates to the
 * JsonObject overload. The two channel lists are converted entry by entry through
 * Api_PRODUCTSUBMIT_ProductChannelEntity, whose own serialize and deserialize handle each element.
 * Numeric fields are always written and read as zero when their key is missing, while string and
 * list fields are written only when non-null and stay null when missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品提交信息
 */
public class Api_PRODUCTSUBMIT_ProductBlobEntity implements JsonSerializable {

    /**
     * Written on every serialize call even when unset, so an entity built without an id emits
     * "id": 0; on read, a missing or JSON null id leaves it at 0.
     */
    public long id;
    public String productId;
    public String supplierId;
    public String supplierName;
    public String productName;
    /**
     * Int code and flag fields such as this one pass through serialize and deserialize unchanged,
     * with no range checks, and read as 0 when absent.
     */
    public int productType;
    public int level1CategoryId;
    public String level1CategoryName;
    public String brand;
    /**
     * 商品卖点
     */
    public String sellingPoint;
    public String productSpecifications;
    /**
     * 价格类型
     */
    public int priceType;
    /**
     * 吊牌价格最小
     */
    public double tagMinPrice;
    /**
     * 吊牌价格最大
     */
    public double tagMaxPrice;
    /**
     * 日常售价最小值
     */
    public double dailyMinPrice;
    /**
     * 日常售价最大值
     */
    public double dailyMaxPrice;
    /**
     * 日常核算成本min
     */
    public double dailyMinCostPrice;
    /**
     * 日常核算成本max
     */
    public double dailyMaxCostPrice;
    /**
     * 日常毛利率
     */
    public String dailyGrossProfit;
    /**
     * 折扣售价最小值
     */
    public double discountMinPrice;
    /**
     * 折扣售价最大值
     */
    public double discountMaxPrice;
    /**
     * 核算成本min
     */
    public double discountMinCostPrice;
    /**
     * 核算成本max
     */
    public double discountMaxCostPrice;
    /**
     * 毛利率
     */
    public String discountGrossProfit;
    /**
     * 有无现货
     */
    public int hasStock;
    /**
     * 现货数量
     */
    public int stockNumber;
    /**
     * 补货周期
     */
    public int replenishmentCycle;
    /**
     * 补货数量
     */
    public int replenishmentNumber;
    /**
     * 能否七天无理由退货
     */
    public int supportSevenDays;
    /**
     * 配送时长
     */
    public int deliveryTimeLength;
    /**
     * 售后服务电话
     */
    public String serviceTelephone;
    /**
     * 渠道
     */
    public String saleChannel;
    /**
     * 主要竞品
     */
    public String mainCompetitors;
    /**
     * 备注
     */
    public String remark;
    /**
     * 有无出售经验
     */
    public int hasSelled;
    /**
     * 是否独享
     */
    public int isAloneEnjoy;
    /**
     * 标签
     */
    public String productTag;
    /**
     * 资质证明
     */
    public String productCredential;
    /**
     * 更新时间
     */
    public long updateTime;
    /**
     * 操作人
     */
    public String updateName;
    /**
     * 商品图片
     */
    public List<String> thumbnailList;
    /**
     * 配送渠道
     */
    public List<Api_PRODUCTSUBMIT_ProductChannelEntity> deliveryChannelList;
    /**
     * 售后渠道
     */
    public List<Api_PRODUCTSUBMIT_ProductChannelEntity> refundChannelList;

    /**
     * Json string to entity.
     *
     * @param json a Json string
     * @return Api_PRODUCTSUBMIT_ProductBlobEntity entity.
     */
    public static Api_PRODUCTSUBMIT_ProductBlobEntity deserialize(String json) {
        // Null and zero-length input return null without touching Gson; any other text goes to the
        // parser, which throws on malformed JSON.
        if (json == null || json.length() == 0) {
            return null;
        }
        // The parsed root must be a JSON object: an array, a primitive or JSON null makes
        // getAsJsonObject throw IllegalStateException instead of returning null.
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Entity to Json Object.
     *
     * @return Json object.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        // Keys are added in field declaration order and match the names read back by
        // deserialize(JsonObject), so the output of this method can be fed straight into that
        // overload.
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        // Primitive fields have no null state, so they are written unconditionally; a default
        // entity therefore yields a zero for every numeric key.
        result.addProperty("id", id);
        // Null strings are skipped rather than written as JSON null, so the key is absent; for
        // example productId = null with supplierId = "S1" yields only "supplierId": "S1" of these
        // two keys.
        if (productId != null) result.addProperty("productId", productId);
        if (supplierId != null) result.addProperty("supplierId", supplierId);
        if (supplierName != null) result.addProperty("supplierName", supplierName);
        if (productName != null) result.addProperty("productName", productName);
        result.addProperty("productType", productType);
        result.addProperty("level1CategoryId", level1CategoryId);
        if (level1CategoryName != null) result.addProperty("level1CategoryName", level1CategoryName);
        if (brand != null) result.addProperty("brand", brand);
        if (sellingPoint != null) result.addProperty("sellingPoint", sellingPoint);
        if (productSpecifications != null) result.addProperty("productSpecifications", productSpecifications);
        result.addProperty("priceType", priceType);
        // Prices are written as JSON numbers from doubles, so tagMinPrice 19.9 becomes 19.9 and an
        // unset price becomes 0.0.
        result.addProperty("tagMinPrice", tagMinPrice);
        result.addProperty("tagMaxPrice", tagMaxPrice);
        result.addProperty("dailyMinPrice", dailyMinPrice);
        result.addProperty("dailyMaxPrice", dailyMaxPrice);
        result.addProperty("dailyMinCostPrice", dailyMinCostPrice);
        result.addProperty("dailyMaxCostPrice", dailyMaxCostPrice);
        // Gross profit values are held as strings, unlike the numeric prices around them, and are
        // copied into the JSON as text with nothing computed from the prices.
        if (dailyGrossProfit != null) result.addProperty("dailyGrossProfit", dailyGrossProfit);
        result.addProperty("discountMinPrice", discountMinPrice);
        result.addProperty("discountMaxPrice", discountMaxPrice);
        result.addProperty("discountMinCostPrice", discountMinCostPrice);
        result.addProperty("discountMaxCostPrice", discountMaxCostPrice);
        if (discountGrossProfit != null) result.addProperty("discountGrossProfit", discountGrossProfit);
        result.addProperty("hasStock", hasStock);
        result.addProperty("stockNumber", stockNumber);
        result.addProperty("replenishmentCycle", replenishmentCycle);
        result.addProperty("replenishmentNumber", replenishmentNumber);
        result.addProperty("supportSevenDays", supportSevenDays);
        result.addProperty("deliveryTimeLength", deliveryTimeLength);
        if (serviceTelephone != null) result.addProperty("serviceTelephone", serviceTelephone);
        if (saleChannel != null) result.addProperty("saleChannel", saleChannel);
        if (mainCompetitors != null) result.addProperty("mainCompetitors", mainCompetitors);
        if (remark != null) result.addProperty("remark", remark);
        result.addProperty("hasSelled", hasSelled);
        result.addProperty("isAloneEnjoy", isAloneEnjoy);
        if (productTag != null) result.addProperty("productTag", productTag);
        if (productCredential != null) result.addProperty("productCredential", productCredential);
        result.addProperty("updateTime", updateTime);
        if (updateName != null) result.addProperty("updateName", updateName);
        // A null list is omitted entirely, while an empty list is written as an empty array, so
        // the two cases stay distinct after a round trip.
        if (thumbnailList != null) {
            com.google.gson.JsonArray thumbnailList_j = new com.google.gson.JsonArray();
            for (String item : thumbnailList) {
                // Null entries in this string list are kept as JSON null at the same index, so a
                // list ["a", null, "b"] serializes to a three-element array.
                thumbnailList_j.add(item == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item));
            }
            result.add("thumbnailList", thumbnailList_j);
        }
        if (deliveryChannelList != null) {
            com.google.gson.JsonArray deliveryChannelList_j = new com.google.gson.JsonArray();
            for (Api_PRODUCTSUBMIT_ProductChannelEntity item : deliveryChannelList) {
                // Null channel entries are dropped instead of being written as JSON null, so a
                // list [c1, null, c2] becomes a two-element array and later indices shift after a
                // round trip.
                if (item == null) {
                    continue;
                }
                // Each channel delegates to its own serialize, producing a nested object with
                // spuId, channelType, channelId and any non-null productId and channelName.
                deliveryChannelList_j.add(item.serialize());
            }
            result.add("deliveryChannelList", deliveryChannelList_j);
        }
        // Refund channels follow the same rules as delivery channels: the key is omitted when the
        // list is null, and null items are skipped.
        if (refundChannelList != null) {
            com.google.gson.JsonArray refundChannelList_j = new com.google.gson.JsonArray();
            for (Api_PRODUCTSUBMIT_ProductChannelEntity item : refundChannelList) {
                if (item == null) {
                    continue;
                }
                refundChannelList_j.add(item.serialize());
            }
            result.add("refundChannelList", refundChannelList_j);
        }
        return result;
    }

    /**
     * Json object to entity.
     *
     * @param json a Json object.
     * @return Api_PRODUCTSUBMIT_ProductBlobEntity entity.
     */
    public static Api_PRODUCTSUBMIT_ProductBlobEntity deserialize(com.google.gson.JsonObject json) {
        // Only a null reference returns null here; any JsonObject, even an empty one, produces a
        // new entity with every field at its default.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_ProductBlobEntity result = new Api_PRODUCTSUBMIT_ProductBlobEntity();
        // Every field is read with the same pattern: a missing key (get returns null) or an
        // explicit JSON null leaves the field at its Java default, so absent numbers stay 0 and
        // absent strings and lists stay null.
        com.google.gson.JsonElement id_j = json.get("id");
        if (id_j != null && !id_j.isJsonNull()) {
            // getAsLong accepts a JSON number and also a numeric string such as "42"; a
            // non-numeric string throws NumberFormatException, and an object value throws instead
            // of being ignored.
            result.id = id_j.getAsLong();
        }
        com.google.gson.JsonElement productId_j = json.get("productId");
        if (productId_j != null && !productId_j.isJsonNull()) {
            // getAsString returns the text of any JSON primitive, so a numeric productId such as
            // 1001 arrives as the string "1001".
            result.productId = productId_j.getAsString();
        }
        com.google.gson.JsonElement supplierId_j = json.get("supplierId");
        if (supplierId_j != null && !supplierId_j.isJsonNull()) {
            result.supplierId = supplierId_j.getAsString();
        }
        com.google.gson.JsonElement supplierName_j = json.get("supplierName");
        if (supplierName_j != null && !supplierName_j.isJsonNull()) {
            result.supplierName = supplierName_j.getAsString();
        }
        com.google.gson.JsonElement productName_j = json.get("productName");
        if (productName_j != null && !productName_j.isJsonNull()) {
            result.productName = productName_j.getAsString();
        }
        com.google.gson.JsonElement productType_j = json.get("productType");
        if (productType_j != null && !productType_j.isJsonNull()) {
            // Int fields use getAsInt, so a fractional value such as 2.7 is truncated to 2 by the
            // number's intValue.
            result.productType = productType_j.getAsInt();
        }
        com.google.gson.JsonElement level1CategoryId_j = json.get("level1CategoryId");
        if (level1CategoryId_j != null && !level1CategoryId_j.isJsonNull()) {
            result.level1CategoryId = level1CategoryId_j.getAsInt();
        }
        com.google.gson.JsonElement level1CategoryName_j = json.get("level1CategoryName");
        if (level1CategoryName_j != null && !level1CategoryName_j.isJsonNull()) {
            result.level1CategoryName = level1CategoryName_j.getAsString();
        }
        com.google.gson.JsonElement brand_j = json.get("brand");
        if (brand_j != null && !brand_j.isJsonNull()) {
            result.brand = brand_j.getAsString();
        }
        com.google.gson.JsonElement sellingPoint_j = json.get("sellingPoint");
        if (sellingPoint_j != null && !sellingPoint_j.isJsonNull()) {
            result.sellingPoint = sellingPoint_j.getAsString();
        }
        com.google.gson.JsonElement productSpecifications_j = json.get("productSpecifications");
        if (productSpecifications_j != null && !productSpecifications_j.isJsonNull()) {
            result.productSpecifications = productSpecifications_j.getAsString();
        }
        com.google.gson.JsonElement priceType_j = json.get("priceType");
        if (priceType_j != null && !priceType_j.isJsonNull()) {
            result.priceType = priceType_j.getAsInt();
        }
        com.google.gson.JsonElement tagMinPrice_j = json.get("tagMinPrice");
        if (tagMinPrice_j != null && !tagMinPrice_j.isJsonNull()) {
            // Prices use getAsDouble, which also parses numeric strings, so "19.90" and 19.9 both
            // read as 19.9.
            result.tagMinPrice = tagMinPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement tagMaxPrice_j = json.get("tagMaxPrice");
        if (tagMaxPrice_j != null && !tagMaxPrice_j.isJsonNull()) {
            result.tagMaxPrice = tagMaxPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement dailyMinPrice_j = json.get("dailyMinPrice");
        if (dailyMinPrice_j != null && !dailyMinPrice_j.isJsonNull()) {
            result.dailyMinPrice = dailyMinPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement dailyMaxPrice_j = json.get("dailyMaxPrice");
        if (dailyMaxPrice_j != null && !dailyMaxPrice_j.isJsonNull()) {
            result.dailyMaxPrice = dailyMaxPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement dailyMinCostPrice_j = json.get("dailyMinCostPrice");
        if (dailyMinCostPrice_j != null && !dailyMinCostPrice_j.isJsonNull()) {
            result.dailyMinCostPrice = dailyMinCostPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement dailyMaxCostPrice_j = json.get("dailyMaxCostPrice");
        if (dailyMaxCostPrice_j != null && !dailyMaxCostPrice_j.isJsonNull()) {
            result.dailyMaxCostPrice = dailyMaxCostPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement dailyGrossProfit_j = json.get("dailyGrossProfit");
        if (dailyGrossProfit_j != null && !dailyGrossProfit_j.isJsonNull()) {
            result.dailyGrossProfit = dailyGrossProfit_j.getAsString();
        }
        com.google.gson.JsonElement discountMinPrice_j = json.get("discountMinPrice");
        if (discountMinPrice_j != null && !discountMinPrice_j.isJsonNull()) {
            result.discountMinPrice = discountMinPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement discountMaxPrice_j = json.get("discountMaxPrice");
        if (discountMaxPrice_j != null && !discountMaxPrice_j.isJsonNull()) {
            result.discountMaxPrice = discountMaxPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement discountMinCostPrice_j = json.get("discountMinCostPrice");
        if (discountMinCostPrice_j != null && !discountMinCostPrice_j.isJsonNull()) {
            result.discountMinCostPrice = discountMinCostPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement discountMaxCostPrice_j = json.get("discountMaxCostPrice");
        if (discountMaxCostPrice_j != null && !discountMaxCostPrice_j.isJsonNull()) {
            result.discountMaxCostPrice = discountMaxCostPrice_j.getAsDouble();
        }
        com.google.gson.JsonElement discountGrossProfit_j = json.get("discountGrossProfit");
        if (discountGrossProfit_j != null && !discountGrossProfit_j.isJsonNull()) {
            result.discountGrossProfit = discountGrossProfit_j.getAsString();
        }
        com.google.gson.JsonElement hasStock_j = json.get("hasStock");
        if (hasStock_j != null && !hasStock_j.isJsonNull()) {
            result.hasStock = hasStock_j.getAsInt();
        }
        com.google.gson.JsonElement stockNumber_j = json.get("stockNumber");
        if (stockNumber_j != null && !stockNumber_j.isJsonNull()) {
            result.stockNumber = stockNumber_j.getAsInt();
        }
        com.google.gson.JsonElement replenishmentCycle_j = json.get("replenishmentCycle");
        if (replenishmentCycle_j != null && !replenishmentCycle_j.isJsonNull()) {
            result.replenishmentCycle = replenishmentCycle_j.getAsInt();
        }
        com.google.gson.JsonElement replenishmentNumber_j = json.get("replenishmentNumber");
        if (replenishmentNumber_j != null && !replenishmentNumber_j.isJsonNull()) {
            result.replenishmentNumber = replenishmentNumber_j.getAsInt();
        }
        com.google.gson.JsonElement supportSevenDays_j = json.get("supportSevenDays");
        if (supportSevenDays_j != null && !supportSevenDays_j.isJsonNull()) {
            result.supportSevenDays = supportSevenDays_j.getAsInt();
        }
        com.google.gson.JsonElement deliveryTimeLength_j = json.get("deliveryTimeLength");
        if (deliveryTimeLength_j != null && !deliveryTimeLength_j.isJsonNull()) {
            result.deliveryTimeLength = deliveryTimeLength_j.getAsInt();
        }
        com.google.gson.JsonElement serviceTelephone_j = json.get("serviceTelephone");
        if (serviceTelephone_j != null && !serviceTelephone_j.isJsonNull()) {
            result.serviceTelephone = serviceTelephone_j.getAsString();
        }
        com.google.gson.JsonElement saleChannel_j = json.get("saleChannel");
        if (saleChannel_j != null && !saleChannel_j.isJsonNull()) {
            result.saleChannel = saleChannel_j.getAsString();
        }
        com.google.gson.JsonElement mainCompetitors_j = json.get("mainCompetitors");
        if (mainCompetitors_j != null && !mainCompetitors_j.isJsonNull()) {
            result.mainCompetitors = mainCompetitors_j.getAsString();
        }
        com.google.gson.JsonElement remark_j = json.get("remark");
        if (remark_j != null && !remark_j.isJsonNull()) {
            result.remark = remark_j.getAsString();
        }
        com.google.gson.JsonElement hasSelled_j = json.get("hasSelled");
        if (hasSelled_j != null && !hasSelled_j.isJsonNull()) {
            result.hasSelled = hasSelled_j.getAsInt();
        }
        com.google.gson.JsonElement isAloneEnjoy_j = json.get("isAloneEnjoy");
        if (isAloneEnjoy_j != null && !isAloneEnjoy_j.isJsonNull()) {
            result.isAloneEnjoy = isAloneEnjoy_j.getAsInt();
        }
        com.google.gson.JsonElement productTag_j = json.get("productTag");
        if (productTag_j != null && !productTag_j.isJsonNull()) {
            result.productTag = productTag_j.getAsString();
        }
        com.google.gson.JsonElement productCredential_j = json.get("productCredential");
        if (productCredential_j != null && !productCredential_j.isJsonNull()) {
            result.productCredential = productCredential_j.getAsString();
        }
        com.google.gson.JsonElement updateTime_j = json.get("updateTime");
        if (updateTime_j != null && !updateTime_j.isJsonNull()) {
            result.updateTime = updateTime_j.getAsLong();
        }
        com.google.gson.JsonElement updateName_j = json.get("updateName");
        if (updateName_j != null && !updateName_j.isJsonNull()) {
            result.updateName = updateName_j.getAsString();
        }
        // A present array replaces the null default with a new list sized to the array, so an
        // empty JSON array yields an empty, non-null list.
        com.google.gson.JsonElement thumbnailList_j = json.get("thumbnailList");
        if (thumbnailList_j != null && !thumbnailList_j.isJsonNull()) {
            com.google.gson.JsonArray thumbnailList_arr = thumbnailList_j.getAsJsonArray();
            int count = thumbnailList_arr.size();
            result.thumbnailList = new ArrayList<String>(count);
            for (int i = 0; i < count; i++) {
                // Text entries are read with getAsString, and JSON null entries are kept as null
                // so that positions match the source array.
                if (thumbnailList_arr.get(i) != null && !thumbnailList_arr.get(i).isJsonNull()) {
                    result.thumbnailList.add(thumbnailList_arr.get(i).getAsString());
                } else {
                    // Each earlier iteration added exactly one element, so the list size equals i
                    // here and inserting at i appends; for ["a", null] the size is 1 before this
                    // call and the list becomes ["a", null] after it.
                    result.thumbnailList.add(i, null);
                }
            }
        }
        // Unlike the picture list, channel lists become lists of
        // Api_PRODUCTSUBMIT_ProductChannelEntity objects, each built by that class's
        // deserialize(JsonObject).
        com.google.gson.JsonElement deliveryChannelList_j = json.get("deliveryChannelList");
        if (deliveryChannelList_j != null && !deliveryChannelList_j.isJsonNull()) {
            com.google.gson.JsonArray deliveryChannelList_arr = deliveryChannelList_j.getAsJsonArray();
            int count = deliveryChannelList_arr.size();
            result.deliveryChannelList = new ArrayList<Api_PRODUCTSUBMIT_ProductChannelEntity>(count);
            for (int i = 0; i < count; i++) {
                // Each element must be a JSON object: getAsJsonObject throws IllegalStateException
                // for a JSON null, a primitive or an array element instead of returning null.
                com.google.gson.JsonObject v = deliveryChannelList_arr.get(i).getAsJsonObject();
                if (v == null || v.isJsonNull()) {
                    continue;
                }
                // For an object element, the channel deserializer returns a new entity, so each
                // object in the array adds one entry in source order.
                result.deliveryChannelList.add(Api_PRODUCTSUBMIT_ProductChannelEntity.deserialize(v));
            }
        }
        // Refund channels are read with the same rules as delivery channels, into their own
        // separate new list.
        com.google.gson.JsonElement refundChannelList_j = json.get("refundChannelList");
        if (refundChannelList_j != null && !refundChannelList_j.isJsonNull()) {
            com.google.gson.JsonArray refundChannelList_arr = refundChannelList_j.getAsJsonArray();
            int count = refundChannelList_arr.size();
            result.refundChannelList = new ArrayList<Api_PRODUCTSUBMIT_ProductChannelEntity>(count);
            for (int i = 0; i < count; i++) {
                com.google.gson.JsonObject v = refundChannelList_arr.get(i).getAsJsonObject();
                if (v == null || v.isJsonNull()) {
                    continue;
                }
                result.refundChannelList.add(Api_PRODUCTSUBMIT_ProductChannelEntity.deserialize(v));
            }
        }
        // The returned entity is always new, and its lists are fresh ArrayLists rather than views
        // of the JSON arrays, so later changes to the JSON do not affect it.
        return result;
    }
}
