/*
 * Holds the details of one user's collect-thumb entry: the user and product, pricing and discount
 * figures, remaining times, related links, the list of thumb givers, the action buttons and the
 * activity dates. serialize turns the fields into a Gson JsonObject and delegates each nested
 * object and each list element to that type's own serialize. deserialize(String) parses text and
 * passes the object to deserialize(JsonObject). That overload fills a fresh instance key by key
 * and hands nested objects and list items to their static deserialize methods. Instances share no
 * state, so the methods can be called in any order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and mutable; numbers and flags default to 0 or false when the JSON lacks
 * them, and strings, nested objects and lists default to null.
 */
public class Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse implements JsonSerializable {
    /** 用户信息 */
    public Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo userInfo;

    /** 引导文案 */
    public String guideLanguage;

    /** 用户集赞id */
    public int userCollectThumbId;

    /** 集赞活动id */
    public int collectThumbId;

    /** 活动code */
    public String cocode;

    /** 状态 */
    public String status;

    /** 状态描述文案 */
    public String statusDesc;

    /** 商品信息 */
    public Api_COLLECTTHUMB_CollectThumbProductInfo productInfo;

    /** 是否已分享 */
    public boolean hasShared;

    /** 是否发起人 */
    public boolean isInitiator;

    /** 是否点赞人 */
    public boolean isThumbGiver;

    /** 订单号 */
    public String orderNumber;

    /** 分享优惠金额 */
    public int shareDiscountAmount;

    /** 点赞人数 */
    public int thumbCount;

    /** 起始价格 */
    public int startPrice;

    /** 总可优惠金额 */
    public int totalCanDiscountAmount;

    /** 总优惠金额 */
    public int totalDiscountAmount;

    /** 优惠后价格 */
    public int priceAfterDiscount;

    /** 剩余可优惠金额 */
    public int remainingDiscountAmount;

    /** 剩余时间 */
    public long remainingTimestamp;

    /** 是否库存不足 */
    public boolean lackStock;

    /** 色号 */
    public String colorNumber;

    /** 订单详情链接 */
    public String orderDetailUrl;

    /** 下单页链接 */
    public String renderOrderUrl;

    /** 小程序集赞详情地址 */
    public String xcxCollectThumbDetailUrl;

    /** 点赞人列表 */
    public List<Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver> thumbGiverList;

    /** 无法点赞时的提示文案 */
    public String unableGiveThumbTip;

    /** 剩余支付时间 */
    public long remainingPayTimestamp;

    /** 集赞活动最低购买价格 */
    public int collectThumbLowestPurchasePrice;

    /** 按钮列表 */
    public List<Api_COLLECTTHUMB_CollectThumbButtonInfo> buttonList;

    /** 折扣数 */
    public int discountNum;

    /** 集赞活动时间 */
    public Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate collectThumbDate;

    /** VIP优惠金额 */
    public int vipDiscountAmount;

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Nested objects are serialized by their own type and added as sub-objects; a null one
        // leaves its key out entirely.
        if (userInfo != null) {
            obj.add("userInfo", userInfo.serialize());
        }
        if (guideLanguage != null) {
            obj.addProperty("guideLanguage", guideLanguage);
        }
        // Ints, longs and booleans have no null state, so they are always written; an instance
        // built from "{}" still emits userCollectThumbId 0, hasShared false and so on.
        obj.addProperty("userCollectThumbId", userCollectThumbId);
        obj.addProperty("collectThumbId", collectThumbId);
        if (cocode != null) {
            obj.addProperty("cocode", cocode);
        }
        if (status != null) {
            obj.addProperty("status", status);
        }
        if (statusDesc != null) {
            obj.addProperty("statusDesc", statusDesc);
        }
        if (productInfo != null) {
            obj.add("productInfo", productInfo.serialize());
        }
        obj.addProperty("hasShared", hasShared);
        obj.addProperty("isInitiator", isInitiator);
        obj.addProperty("isThumbGiver", isThumbGiver);
        if (orderNumber != null) {
            obj.addProperty("orderNumber", orderNumber);
        }
        obj.addProperty("shareDiscountAmount", shareDiscountAmount);
        obj.addProperty("thumbCount", thumbCount);
        // Prices and discount amounts are written exactly as stored; serialize computes nothing,
        // so priceAfterDiscount is not checked against startPrice and totalDiscountAmount.
        obj.addProperty("startPrice", startPrice);
        obj.addProperty("totalCanDiscountAmount", totalCanDiscountAmount);
        obj.addProperty("totalDiscountAmount", totalDiscountAmount);
        obj.addProperty("priceAfterDiscount", priceAfterDiscount);
        obj.addProperty("remainingDiscountAmount", remainingDiscountAmount);
        obj.addProperty("remainingTimestamp", remainingTimestamp);
        obj.addProperty("lackStock", lackStock);
        if (colorNumber != null) {
            obj.addProperty("colorNumber", colorNumber);
        }
        if (orderDetailUrl != null) {
            obj.addProperty("orderDetailUrl", orderDetailUrl);
        }
        if (renderOrderUrl != null) {
            obj.addProperty("renderOrderUrl", renderOrderUrl);
        }
        if (xcxCollectThumbDetailUrl != null) {
            obj.addProperty("xcxCollectThumbDetailUrl", xcxCollectThumbDetailUrl);
        }
        // A null list omits the key, while an empty list writes []; deserialize maps these back to
        // null and to an empty ArrayList, so the difference survives a round trip.
        if (thumbGiverList != null) {
            JsonArray arr1 = new JsonArray();
            for (int i = 0, size = thumbGiverList.size(); i < size; i++) {
                // Elements are handled through JsonSerializable, so each list element type only
                // needs to implement that interface.
                JsonSerializable ele = thumbGiverList.get(i);
                // Null entries are dropped, so the array can be shorter than the list: a list of
                // [giver, null, giver] serializes to an array of two objects.
                if (ele != null) {
                    arr1.add(ele.serialize());
                }
            }
            obj.add("thumbGiverList", arr1);
        }
        if (unableGiveThumbTip != null) {
            obj.addProperty("unableGiveThumbTip", unableGiveThumbTip);
        }
        // remainingPayTimestamp is a long like remainingTimestamp and is always written, 0
        // included.
        obj.addProperty("remainingPayTimestamp", remainingPayTimestamp);
        obj.addProperty("collectThumbLowestPurchasePrice", collectThumbLowestPurchasePrice);
        // Built the same way as thumbGiverList, with null buttons dropped.
        if (buttonList != null) {
            JsonArray arr1 = new JsonArray();
            for (int i = 0, size = buttonList.size(); i < size; i++) {
                JsonSerializable ele = buttonList.get(i);
                if (ele != null) {
                    arr1.add(ele.serialize());
                }
            }
            obj.add("buttonList", arr1);
        }
        obj.addProperty("discountNum", discountNum);
        // The date object formats its own Date fields as text; its serialize fixes the pattern.
        if (collectThumbDate != null) {
            obj.add("collectThumbDate", collectThumbDate.serialize());
        }

        obj.addProperty("vipDiscountAmount", vipDiscountAmount);
        return obj;
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse deserialize(String json) {
        // Null or zero-length text returns null; malformed text or a top level that is not an
        // object makes Gson throw instead.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            JsonParser parser = new JsonParser();
            // Delegates to the JsonObject overload, so both entry points fill fields identically.
            return deserialize(parser.parse(json).getAsJsonObject());
        }
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        } else {
            // Each key is looked up on its own, so key order in the input does not matter and
            // unknown keys are ignored.
            Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse ret = new Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse();
            JsonElement je23 = jo.get("userInfo");
            // An absent key or an explicit JSON null leaves the field at its default; a present
            // value must be an object here, or getAsJsonObject throws.
            if (je23 != null && !je23.isJsonNull()) {
                ret.userInfo = Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo.deserialize(je23.getAsJsonObject());
            }
            je23 = jo.get("guideLanguage");
            if (je23 != null && !je23.isJsonNull()) {
                ret.guideLanguage = je23.getAsString();
            }
            je23 = jo.get("userCollectThumbId");
            if (je23 != null && !je23.isJsonNull()) {
                // A value that cannot be read as an int makes getAsInt throw, and the whole call
                // fails with no partial result returned.
                ret.userCollectThumbId = je23.getAsInt();
            }
            je23 = jo.get("collectThumbId");
            if (je23 != null && !je23.isJsonNull()) {
                ret.collectThumbId = je23.getAsInt();
            }
            je23 = jo.get("cocode");
            if (je23 != null && !je23.isJsonNull()) {
                ret.cocode = je23.getAsString();
            }
            je23 = jo.get("status");
            if (je23 != null && !je23.isJsonNull()) {
                ret.status = je23.getAsString();
            }
            je23 = jo.get("statusDesc");
            if (je23 != null && !je23.isJsonNull()) {
                ret.statusDesc = je23.getAsString();
            }
            je23 = jo.get("productInfo");
            if (je23 != null && !je23.isJsonNull()) {
                // The nested product object is handed to its own type's deserialize, and whatever
                // that returns is stored as is.
                ret.productInfo = Api_COLLECTTHUMB_CollectThumbProductInfo.deserialize(je23.getAsJsonObject());
            }
            je23 = jo.get("hasShared");
            if (je23 != null && !je23.isJsonNull()) {
                // Flags are read with getAsBoolean, so an absent key leaves hasShared, isInitiator
                // and the other flags false.
                ret.hasShared = je23.getAsBoolean();
            }
            je23 = jo.get("isInitiator");
            if (je23 != null && !je23.isJsonNull()) {
                ret.isInitiator = je23.getAsBoolean();
            }
            je23 = jo.get("isThumbGiver");
            if (je23 != null && !je23.isJsonNull()) {
                ret.isThumbGiver = je23.getAsBoolean();
            }
            je23 = jo.get("orderNumber");
            if (je23 != null && !je23.isJsonNull()) {
                ret.orderNumber = je23.getAsString();
            }
            je23 = jo.get("shareDiscountAmount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.shareDiscountAmount = je23.getAsInt();
            }
            je23 = jo.get("thumbCount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.thumbCount = je23.getAsInt();
            }
            je23 = jo.get("startPrice");
            if (je23 != null && !je23.isJsonNull()) {
                ret.startPrice = je23.getAsInt();
            }
            je23 = jo.get("totalCanDiscountAmount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.totalCanDiscountAmount = je23.getAsInt();
            }
            je23 = jo.get("totalDiscountAmount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.totalDiscountAmount = je23.getAsInt();
            }
            je23 = jo.get("priceAfterDiscount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.priceAfterDiscount = je23.getAsInt();
            }
            je23 = jo.get("remainingDiscountAmount");
            if (je23 != null && !je23.isJsonNull()) {
                ret.remainingDiscountAmount = je23.getAsInt();
            }
            je23 = jo.get("remainingTimestamp");
            if (je23 != null && !je23.isJsonNull()) {
                // Read as a long, unlike the int price fields, so values beyond the int range are
                // kept.
                ret.remainingTimestamp = je23.getAsLong();
            }
            je23 = jo.get("lackStock");
            if (je23 != null && !je23.isJsonNull()) {
                ret.lackStock = je23.getAsBoolean();
            }
            je23 = jo.get("colorNumber");
            if (je23 != null && !je23.isJsonNull()) {
                ret.colorNumber = je23.getAsString();
            }
            je23 = jo.get("orderDetailUrl");
            if (je23 != null && !je23.isJsonNull()) {
                ret.orderDetailUrl = je23.getAsString();
            }
            je23 = jo.get("renderOrderUrl");
            if (je23 != null && !je23.isJsonNull()) {
                ret.renderOrderUrl = je23.getAsString();
            }
            je23 = jo.get("xcxCollectThumbDetailUrl");
            if (je23 != null && !je23.isJsonNull()) {
                ret.xcxCollectThumbDetailUrl = je23.getAsString();
            }
            je23 = jo.get("thumbGiverList");
            if (je23 != null && !je23.isJsonNull()) {
                // A present thumbGiverList must be a JSON array; the list is pre-sized to the
                // array length, so an array of 3 objects yields an ArrayList of 3 givers.
                JsonArray arr1 = je23.getAsJsonArray();
                int siz1 = arr1.size();
                ret.thumbGiverList = new ArrayList<>(siz1);
                for (int ix1 = 0; ix1 < siz1; ++ix1) {
                    JsonElement jo1 = arr1.get(ix1);
                    // Each element must itself be an object, since getAsJsonObject throws for
                    // numbers, strings, arrays or a JSON null entry.
                    JsonObject itemJson = jo1.getAsJsonObject();
                    if (itemJson != null && !itemJson.isJsonNull()) {
                        // Each giver is built by its own deserialize and appended in array order.
                        ret.thumbGiverList.add(Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver.deserialize(itemJson));
                    }
                }
            }
            je23 = jo.get("unableGiveThumbTip");
            if (je23 != null && !je23.isJsonNull()) {
                ret.unableGiveThumbTip = je23.getAsString();
            }
            je23 = jo.get("remainingPayTimestamp");
            if (je23 != null && !je23.isJsonNull()) {
                ret.remainingPayTimestamp = je23.getAsLong();
            }
            je23 = jo.get("collectThumbLowestPurchasePrice");
            if (je23 != null && !je23.isJsonNull()) {
                ret.collectThumbLowestPurchasePrice = je23.getAsInt();
            }
            je23 = jo.get("buttonList");
            if (je23 != null && !je23.isJsonNull()) {
                // Same steps as for thumbGiverList, with each item read by the button type's
                // deserialize.
                JsonArray arr1 = je23.getAsJsonArray();
                int siz1 = arr1.size();
                ret.buttonList = new ArrayList<>(siz1);
                for (int ix1 = 0; ix1 < siz1; ++ix1) {
                    JsonElement jo1 = arr1.get(ix1);
                    JsonObject itemJson = jo1.getAsJsonObject();
                    if (itemJson != null && !itemJson.isJsonNull()) {
                        ret.buttonList.add(Api_COLLECTTHUMB_CollectThumbButtonInfo.deserialize(itemJson));
                    }
                }
            }
            je23 = jo.get("discountNum");
            if (je23 != null && !je23.isJsonNull()) {
                ret.discountNum = je23.getAsInt();
            }
            je23 = jo.get("collectThumbDate");
            if (je23 != null && !je23.isJsonNull()) {
                // The date object parses its own Date strings; a string that fails to parse leaves
                // that Date null without failing this call.
                ret.collectThumbDate = Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate.deserialize(je23.getAsJsonObject());
            }

            je23 = jo.get("vipDiscountAmount");
            if (je23 != null && !je23.isJsonNull()) {
                // vipDiscountAmount is read last but, like every key, is optional: if missing it
                // stays 0.
                ret.vipDiscountAmount = je23.getAsInt();
            }
            // Once a non-null object was given, the result is a new instance, never null.
            return ret;
        }
    }
}
