/*
 * Describes one flash-sale session, with its date, status text, promotion code, an optional
 * more-link, a product list, reminder flags and a start time, and converts it to and from a Gson
 * JsonObject. serialize writes the strings, the link and the list only when they are non-null, and
 * it always writes the two reminder flags and realStartTime; deserialize copies only keys that are
 * present and non-null. The link and each list element go through the serialize and JsonObject
 * deserialize of Api_NodeCMS_FlashSaleInfo_MoreLink and
 * Api_NodeCMS_FlashSaleInfo_FlashSaleProduct.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct implements JsonSerializable {
    /* 场次日期 */
    public String date;
    /* 场次描述 */
    public String description;
    /* 场次状态 */
    public String status;
    /* 促销码 */
    public String promotionCode;
    /**
     * Set by Api_NodeCMS_FlashSaleInfo_MoreLink.deserialize only when a non-null moreLink key is
     * present; otherwise it stays null and is left out on serialize.
     */
    public Api_NodeCMS_FlashSaleInfo_MoreLink moreLink;
    /* 商品列表 */
    public List<Api_NodeCMS_FlashSaleInfo_FlashSaleProduct> flashSaleProductList;

    public String _vid;

    /** vip状态 */
    public String vipStatus;

    /** vip提前说明 */
    public String vipAdvanceDesc;

    /** 非会员是否允许设置提醒 */
    public boolean noVipIsAllowSetReminders;

    /** 会员是否允许设置提醒 */
    public boolean vipIsAllowSetReminders;

    /** 场次的真实开始时间 */
    public long realStartTime;

    public Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct() {

    }

    public static Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct deserialize(String s) {
        // Null or empty text returns null; any JSON that is not an object throws.
        if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.date != null) result.addProperty("date", this.date);
        if (this.description != null) result.addProperty("description", this.description);
        if (this.status != null) result.addProperty("status", this.status);
        if (this.promotionCode != null) result.addProperty("promotionCode", this.promotionCode);
        if (this.moreLink != null) result.add("moreLink", this.moreLink.serialize());
        // A non-null list always produces a flashSaleProductList array, even an empty one, while a
        // null list leaves the key out entirely.
        if (this.flashSaleProductList != null) {
            JsonArray member_flashSaleProductList = new JsonArray();
            for (Api_NodeCMS_FlashSaleInfo_FlashSaleProduct item: this.flashSaleProductList) {
                // Null list entries are dropped, so the array can be shorter than the list; a list
                // of [p1, null, p2], for example, serializes to a two-element array.
                if (item != null) {
                    member_flashSaleProductList.add(item.serialize());
                }
            }
            result.add("flashSaleProductList", member_flashSaleProductList);
        }
        if (this._vid != null) result.addProperty("_vid", this._vid);
        if (this.vipStatus != null) result.addProperty("vipStatus", this.vipStatus);
        if (this.vipAdvanceDesc != null) result.addProperty("vipAdvanceDesc", this.vipAdvanceDesc);
        // The two reminder flags and realStartTime are primitives, so they are always written, as
        // false or 0 when never set.
        result.addProperty("noVipIsAllowSetReminders", this.noVipIsAllowSetReminders);
        result.addProperty("vipIsAllowSetReminders", this.vipIsAllowSetReminders);
        result.addProperty("realStartTime", this.realStartTime);
        return result;
    }

    public static Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct deserialize(JsonObject json) {
        // Returns null for null or empty input before any field is read.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct element = new Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct();
        JsonElement member_date = json.get("date");
        if (member_date != null && !member_date.isJsonNull()) element.date = member_date.getAsString();
        JsonElement member_description = json.get("description");
        if (member_description != null && !member_description.isJsonNull()) element.description = member_description.getAsString();
        JsonElement member_status = json.get("status");
        if (member_status != null && !member_status.isJsonNull()) element.status = member_status.getAsString();
        JsonElement member_promotionCode = json.get("promotionCode");
        if (member_promotionCode != null && !member_promotionCode.isJsonNull()) element.promotionCode = member_promotionCode.getAsString();
        JsonElement member_moreLink = json.get("moreLink");
        if (member_moreLink != null && !member_moreLink.isJsonNull()) element.moreLink = Api_NodeCMS_FlashSaleInfo_MoreLink.deserialize(member_moreLink.getAsJsonObject());
        JsonElement member_flashSaleProductList = json.get("flashSaleProductList");
        if (member_flashSaleProductList != null && !member_flashSaleProductList.isJsonNull()) {
            // getAsJsonArray throws if flashSaleProductList is present but is not an array.
            JsonArray array = member_flashSaleProductList.getAsJsonArray();
            int size = array.size();
            // The list is presized to the JSON array length, which is the most it can hold, since
            // JSON-null entries are skipped below.
            element.flashSaleProductList = new ArrayList<Api_NodeCMS_FlashSaleInfo_FlashSaleProduct>(size);
            for (int i = 0; i < size; i++) {
                // A JSON-null entry becomes null and is skipped, and an entry that is neither null
                // nor an object makes getAsJsonObject throw. For example, [{...}, null, {...}]
                // yields a list of two elements, each one whatever the product deserialize
                // returns.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    element.flashSaleProductList.add(Api_NodeCMS_FlashSaleInfo_FlashSaleProduct.deserialize(item));
                }
            }
        }
        JsonElement member__vid = json.get("_vid");
        if (member__vid != null && !member__vid.isJsonNull()) element._vid = member__vid.getAsString();

        JsonElement member_vipStatus = json.get("vipStatus");
        if (member_vipStatus != null && !member_vipStatus.isJsonNull()) element.vipStatus = member_vipStatus.getAsString();

        JsonElement member_vipAdvanceDesc = json.get("vipAdvanceDesc");
        if (member_vipAdvanceDesc != null && !member_vipAdvanceDesc.isJsonNull()) element.vipAdvanceDesc = member_vipAdvanceDesc.getAsString();

        JsonElement member_noVipIsAllowSetReminders = json.get("noVipIsAllowSetReminders");
        if (member_noVipIsAllowSetReminders != null && !member_noVipIsAllowSetReminders.isJsonNull()) element.noVipIsAllowSetReminders = member_noVipIsAllowSetReminders.getAsBoolean();

        JsonElement member_vipIsAllowSetReminders = json.get("vipIsAllowSetReminders");
        if (member_vipIsAllowSetReminders != null && !member_vipIsAllowSetReminders.isJsonNull()) element.vipIsAllowSetReminders = member_vipIsAllowSetReminders.getAsBoolean();

        JsonElement member_realStartTime = json.get("realStartTime");
        // getAsLong reads the start time as a 64-bit value; when the key is missing the field
        // stays 0.
        if (member_realStartTime != null && !member_realStartTime.isJsonNull()) element.realStartTime = member_realStartTime.getAsLong();

        return element;
    }
}
