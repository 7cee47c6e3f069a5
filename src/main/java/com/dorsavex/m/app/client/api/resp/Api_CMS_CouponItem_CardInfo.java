/*
 * Describes one coupon card and maps it to and from a Gson JsonObject whose keys match the field
 * names. It covers the card's name and texts, amounts, claim window, marks, store and supplier
 * links, and claim progress. serialize adds every primitive field each time, but the strings, the
 * mark list and the store id array only when they are non-null. The two deserialize methods either
 * parse text or walk an object key by key. Api_CMS_CouponItem embeds this object under
 * cardInfoResponse.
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

public class Api_CMS_CouponItem_CardInfo implements JsonSerializable {
    /**
     * <h>卡券名称</h>
     */
    public String cardName;

    /**
     * <h>卡券id</h>
     */
    public int cardId;

    /**
     * <h>卡券类型</h>
     */
    public String cardType;

    /**
     * <h>卡券状态</h>
     */
    public String cardStatus;

    /**
     * <h>优惠券来源</h>
     */
    public String couponSourceType;

    /**
     * <h>卡券优惠方式</h>
     */
    public String referentialMode;

    /**
     * <h>领取时间描述</h>
     */
    public String timeDesc;

    /**
     * <h>卡券时间</h>
     */
    public String useTimeRemindDesc;

    /**
     * <h>卡券面值</h>
     */
    public String amountDesc;

    /**
     * <h>卡券描述</h>
     */
    public String description;

    /**
     * <h>卡券补充描述</h>
     */
    public String additionalDescription;

    /**
     * <h>卡券备注</h>
     */
    public String cardRemark;

    /**
     * <h>底部角标标签</h>
     */
    public String cardMark;

    /**
     * <h>多角标</h>
     */
    public List<String> cardMarkList;

    /**
     * <h>卡券领取时间start</h>
     */
    public long cardReceiveStartTime;

    /**
     * <h>卡券领取时间end</h>
     */
    public long cardReceiveEndTime;

    /**
     * <h>卡券面额</h>
     */
    public int cardAmount;

    /**
     * <h>卡券门槛</h>
     */
    public int cardThreshold;

    /**
     * <h>卡券平台类型（分销商城，供应商等）</h>
     */
    public String platFromDesc;

    /**
     * <h>卡券码</h>
     */
    public String cardCode;

    /**
     * <h>详情跳转地址</h>
     */
    public String url;

    /**
     * <h>适用商品地址</h>
     */
    public String availableProductUrl;

    /**
     * <h>仓库ID</h>
     */
    public int[] availableStoreIds;

    /**
     * <h>适用仓库地址</h>
     */
    public String availableStoreUrl;

    /**
     * <h>供应商ID</h>
     */
    public int supplierId;

    /**
     * <h>供应商名称</h>
     */
    public String supplierName;

    /**
     * <h>店铺id（供应商）</h>
     */
    public int shopId;

    /**
     * <h>店铺Name（供应商）</h>
     */
    public String shopName;

    /**
     * <h>优惠券数量领取进度</h>
     */
    public double receiveProgress;

    /**
     * Null or zero-length text returns null; any other text must parse to a JSON object, or
     * getAsJsonObject throws IllegalStateException.
     */
    public static Api_CMS_CouponItem_CardInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // Numeric fields are written even when they are zero, so after a round trip a missing key
        // and a 0 look the same. A default instance still serializes to an object holding cardId,
        // both times, the amount, the threshold, supplierId, shopId and receiveProgress.
        JsonObject json = new JsonObject();
        if (cardName != null) {
            json.addProperty("cardName", cardName);
        }
        json.addProperty("cardId", cardId);
        if (cardType != null) {
            json.addProperty("cardType", cardType);
        }
        if (cardStatus != null) {
            json.addProperty("cardStatus", cardStatus);
        }
        if (couponSourceType != null) {
            json.addProperty("couponSourceType", couponSourceType);
        }
        if (referentialMode != null) {
            json.addProperty("referentialMode", referentialMode);
        }
        if (timeDesc != null) {
            json.addProperty("timeDesc", timeDesc);
        }
        if (useTimeRemindDesc != null) {
            json.addProperty("useTimeRemindDesc", useTimeRemindDesc);
        }
        if (amountDesc != null) {
            json.addProperty("amountDesc", amountDesc);
        }
        if (description != null) {
            json.addProperty("description", description);
        }
        if (additionalDescription != null) {
            json.addProperty("additionalDescription", additionalDescription);
        }
        if (cardRemark != null) {
            json.addProperty("cardRemark", cardRemark);
        }
        if (cardMark != null) {
            json.addProperty("cardMark", cardMark);
        }
        if (cardMarkList != null) {
            JsonArray array = new JsonArray();
            for (String item : cardMarkList) {
                // Null marks are kept as JSON null, so positions in the output array line up with
                // the list.
                array.add(item != null ? new JsonPrimitive(item) : JsonNull.INSTANCE);
            }
            json.add("cardMarkList", array);
        }
        json.addProperty("cardReceiveStartTime", cardReceiveStartTime);
        json.addProperty("cardReceiveEndTime", cardReceiveEndTime);
        json.addProperty("cardAmount", cardAmount);
        json.addProperty("cardThreshold", cardThreshold);
        if (platFromDesc != null) {
            json.addProperty("platFromDesc", platFromDesc);
        }
        if (cardCode != null) {
            json.addProperty("cardCode", cardCode);
        }
        if (url != null) {
            json.addProperty("url", url);
        }
        if (availableProductUrl != null) {
            json.addProperty("availableProductUrl", availableProductUrl);
        }
        if (availableStoreIds != null) {
            JsonArray array = new JsonArray();
            // Each id becomes a numeric primitive; an empty array still produces the key with the
            // value [].
            for (int item : availableStoreIds) {
                array.add(new JsonPrimitive(item));
            }
            json.add("availableStoreIds", array);
        }
        if (availableStoreUrl != null) {
            json.addProperty("availableStoreUrl", availableStoreUrl);
        }
        json.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            json.addProperty("supplierName", supplierName);
        }
        json.addProperty("shopId", shopId);
        if (shopName != null) {
            json.addProperty("shopName", shopName);
        }
        // receiveProgress is written as a double, so a stored 0 appears in the output as 0.0.
        json.addProperty("receiveProgress", receiveProgress);
        return json;
    }

    public static Api_CMS_CouponItem_CardInfo deserialize(JsonObject json) {
        // Returns null for null input or {}, so a card needs at least one key to come back as an
        // instance. In any other object, absent or JSON-null keys leave strings null and numbers
        // 0.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CMS_CouponItem_CardInfo out = new Api_CMS_CouponItem_CardInfo();
        JsonElement cardNameEl = json.get("cardName");
        if (cardNameEl != null && !cardNameEl.isJsonNull()) {
            out.cardName = cardNameEl.getAsString();
        }
        JsonElement cardIdEl = json.get("cardId");
        if (cardIdEl != null && !cardIdEl.isJsonNull()) {
            // getAsInt truncates a decimal number, so 12.9 becomes 12. It parses string text such
            // as "12" with Integer.parseInt, which throws NumberFormatException for text like
            // "12.9" or "abc".
            out.cardId = cardIdEl.getAsInt();
        }
        JsonElement cardTypeEl = json.get("cardType");
        if (cardTypeEl != null && !cardTypeEl.isJsonNull()) {
            out.cardType = cardTypeEl.getAsString();
        }
        JsonElement cardStatusEl = json.get("cardStatus");
        if (cardStatusEl != null && !cardStatusEl.isJsonNull()) {
            out.cardStatus = cardStatusEl.getAsString();
        }
        JsonElement couponSourceTypeEl = json.get("couponSourceType");
        if (couponSourceTypeEl != null && !couponSourceTypeEl.isJsonNull()) {
            out.couponSourceType = couponSourceTypeEl.getAsString();
        }
        JsonElement referentialModeEl = json.get("referentialMode");
        if (referentialModeEl != null && !referentialModeEl.isJsonNull()) {
            out.referentialMode = referentialModeEl.getAsString();
        }
        JsonElement timeDescEl = json.get("timeDesc");
        if (timeDescEl != null && !timeDescEl.isJsonNull()) {
            out.timeDesc = timeDescEl.getAsString();
        }
        JsonElement useTimeRemindDescEl = json.get("useTimeRemindDesc");
        if (useTimeRemindDescEl != null && !useTimeRemindDescEl.isJsonNull()) {
            out.useTimeRemindDesc = useTimeRemindDescEl.getAsString();
        }
        JsonElement amountDescEl = json.get("amountDesc");
        if (amountDescEl != null && !amountDescEl.isJsonNull()) {
            out.amountDesc = amountDescEl.getAsString();
        }
        JsonElement descriptionEl = json.get("description");
        if (descriptionEl != null && !descriptionEl.isJsonNull()) {
            out.description = descriptionEl.getAsString();
        }
        JsonElement additionalDescriptionEl = json.get("additionalDescription");
        if (additionalDescriptionEl != null && !additionalDescriptionEl.isJsonNull()) {
            out.additionalDescription = additionalDescriptionEl.getAsString();
        }
        JsonElement cardRemarkEl = json.get("cardRemark");
        if (cardRemarkEl != null && !cardRemarkEl.isJsonNull()) {
            out.cardRemark = cardRemarkEl.getAsString();
        }
        JsonElement cardMarkEl = json.get("cardMark");
        if (cardMarkEl != null && !cardMarkEl.isJsonNull()) {
            out.cardMark = cardMarkEl.getAsString();
        }
        JsonElement cardMarkListEl = json.get("cardMarkList");
        if (cardMarkListEl != null && !cardMarkListEl.isJsonNull()) {
            // A value here that is not an array makes getAsJsonArray throw IllegalStateException.
            JsonArray array = cardMarkListEl.getAsJsonArray();
            final int size = array.size();
            out.cardMarkList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    if (!array.get(i).isJsonNull()) {
                    out.cardMarkList.add(array.get(i).getAsString());
                    } else {
                        // The list holds exactly i entries at this point, so this insert is an
                        // append, and each index still matches the source array.
                        out.cardMarkList.add(i, null);
                    }
            }
        }
        JsonElement cardReceiveStartTimeEl = json.get("cardReceiveStartTime");
        if (cardReceiveStartTimeEl != null && !cardReceiveStartTimeEl.isJsonNull()) {
            // getAsLong reads the full 64-bit value, so times beyond the int range are kept
            // intact.
            out.cardReceiveStartTime = cardReceiveStartTimeEl.getAsLong();
        }
        JsonElement cardReceiveEndTimeEl = json.get("cardReceiveEndTime");
        if (cardReceiveEndTimeEl != null && !cardReceiveEndTimeEl.isJsonNull()) {
            out.cardReceiveEndTime = cardReceiveEndTimeEl.getAsLong();
        }
        JsonElement cardAmountEl = json.get("cardAmount");
        if (cardAmountEl != null && !cardAmountEl.isJsonNull()) {
            // The same conversion as cardId applies: decimals are truncated, and numeric text is
            // parsed with Integer.parseInt.
            out.cardAmount = cardAmountEl.getAsInt();
        }
        JsonElement cardThresholdEl = json.get("cardThreshold");
        if (cardThresholdEl != null && !cardThresholdEl.isJsonNull()) {
            out.cardThreshold = cardThresholdEl.getAsInt();
        }
        JsonElement platFromDescEl = json.get("platFromDesc");
        if (platFromDescEl != null && !platFromDescEl.isJsonNull()) {
            out.platFromDesc = platFromDescEl.getAsString();
        }
        JsonElement cardCodeEl = json.get("cardCode");
        if (cardCodeEl != null && !cardCodeEl.isJsonNull()) {
            out.cardCode = cardCodeEl.getAsString();
        }
        JsonElement urlEl = json.get("url");
        if (urlEl != null && !urlEl.isJsonNull()) {
            out.url = urlEl.getAsString();
        }
        JsonElement availableProductUrlEl = json.get("availableProductUrl");
        if (availableProductUrlEl != null && !availableProductUrlEl.isJsonNull()) {
            out.availableProductUrl = availableProductUrlEl.getAsString();
        }
        JsonElement availableStoreIdsEl = json.get("availableStoreIds");
        if (availableStoreIdsEl != null && !availableStoreIdsEl.isJsonNull()) {
            JsonArray array = availableStoreIdsEl.getAsJsonArray();
            final int size = array.size();
                // The array always has the source length. Every element is read with getAsInt and
                // has no null branch, so each entry must be a number or numeric text.
                out.availableStoreIds = new int[size];
                for (int i = 0; i < size; i++) {
                    out.availableStoreIds[i] = array.get(i).getAsInt();
                }
        }
        JsonElement availableStoreUrlEl = json.get("availableStoreUrl");
        if (availableStoreUrlEl != null && !availableStoreUrlEl.isJsonNull()) {
            out.availableStoreUrl = availableStoreUrlEl.getAsString();
        }
        JsonElement supplierIdEl = json.get("supplierId");
        if (supplierIdEl != null && !supplierIdEl.isJsonNull()) {
            out.supplierId = supplierIdEl.getAsInt();
        }
        JsonElement supplierNameEl = json.get("supplierName");
        if (supplierNameEl != null && !supplierNameEl.isJsonNull()) {
            out.supplierName = supplierNameEl.getAsString();
        }
        JsonElement shopIdEl = json.get("shopId");
        if (shopIdEl != null && !shopIdEl.isJsonNull()) {
            out.shopId = shopIdEl.getAsInt();
        }
        JsonElement shopNameEl = json.get("shopName");
        if (shopNameEl != null && !shopNameEl.isJsonNull()) {
            out.shopName = shopNameEl.getAsString();
        }
        JsonElement receiveProgressEl = json.get("receiveProgress");
        if (receiveProgressEl != null && !receiveProgressEl.isJsonNull()) {
            // getAsDouble reads integers and decimals alike, so both 1 and 1.0 give 1.0.
            out.receiveProgress = receiveProgressEl.getAsDouble();
        }
        return out;
    }
}
