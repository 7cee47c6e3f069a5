/*
 * Converts an order record between Gson JSON trees and a plain object whose public fields hold
 * amounts, status texts, links, display flags and nested address, item, supplier and fee data. The
 * string overload of deserialize parses text and passes the resulting object to the JsonObject
 * overload. That overload fills a fresh instance key by key and leaves absent or null keys at Java
 * defaults. Nested objects and array elements are handed to the deserialize and serialize methods
 * of their own types. serialize walks the fields in the same sequence with the same key strings,
 * so its output can be read back by deserialize.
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
 * Every field is public and mutable, and nothing checks that fields agree with each other. The one
 * rule tying the class together is that each field maps to a single JSON key, spelled identically
 * in deserialize and serialize.
 */
public class Api_ORDERSEARCH_OrderListResult implements JsonSerializable {
    /**
     * Read with getAsString, so a numeric JSON value such as 12345 arrives as the text "12345". It
     * stays null when the key is absent, and serialize then leaves the key out.
     */
    public String order_id;

    /**
     * Amount fields are doubles that default to 0.0 when the key is missing or null. serialize
     * always writes them, so a missing amount is written back out as 0.0 rather than staying
     * absent.
     */
    public double paid_amount;

    public double total_amount;

    public double discount_amount;

    public String discount_desc;

    public double shipping_amount;

    public double shipping_discount_amount;

    public double final_shipping_amount;

    public String order_status_label;

    public String order_description;

    public Api_ORDERSEARCH_Address address;

    public int total_qty_ordered;

    /**
     * Held as a String, not a boolean: a JSON true is read through getAsString as "true", and
     * serialize writes it back as a JSON string.
     */
    public String is_need_pay;

    /**
     * Stays null when the key is absent or null; otherwise it holds one entry per non-null array
     * element, so [null, {...}] yields a list of size one.
     */
    public List<Api_ORDERSEARCH_OrderListItem> items;

    public String amount_desc;

    public String amount_desc_new;

    public String external_code;

    public String main_desc;

    public String pay_text;

    public String orderRmaText;

    public String orderRmaLink;

    public String createdAt;

    public String lastPayTime;

    public String orderDetailUrl;

    /**
     * Boolean flags default to false when absent and are always written by serialize. A string
     * value goes through Boolean.parseBoolean, so "TRUE" reads as true and "yes" as false.
     */
    public boolean orderDeleteButton;

    public boolean orderCancelButton;

    public String orderState;

    public String orderStatus;

    public boolean isGroup;

    public int groupStatus;

    public String groupDetailText;

    /**
     * This key and groupInvitionUrl keep their exact spelling in both methods. Changing the key
     * string in only one method would make a serialized record lose the value when it is read
     * back.
     */
    public String gropuDetailLink;

    public String groupInvitionUrl;

    public boolean friendGift;

    public String source;

    public boolean canPay;

    public String canNotPayReason;

    public String bizType;

    public String orderNumberText;

    public boolean showLogisticsButton;

    public boolean showPushDelivery;

    public boolean showBuyAgain;

    /**
     * Follows the same null and element-skipping rules as items.
     */
    public List<Api_ORDERSEARCH_SupplierOrderItem> supplierOrderItemList;

    public boolean vip;

    public String logisticUrl;

    public boolean showConfirmSkuButton;

    public String orderStatusUrl;

    /**
     * These int fields are read on their own with getAsInt. No method here derives them from
     * paid_amount, total_amount or discount_amount, so each pair holds whatever the JSON sent,
     * even if the values disagree.
     */
    public int paidAmountInt;

    public int totalAmountInt;

    public int discountAmountInt;

    public boolean showViewEvaluation;

    public boolean showEvaluationButton;

    public String viewEvaluationUrl;

    public String evaluationButtonUrl;

    public String utmSourcePlatformName;

    /**
     * Built by its own type's deserialize from a nested object; null when the key is absent or
     * null.
     */
    public Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo preSaleOrLadderGroupInfo;

    /**
     * Follows the same null and element-skipping rules as items.
     */
    public List<Api_ORDERSEARCH_CellData> extraFeeList;

    public int payCountdown;

    public String pageLink;

    public String iconUrl;

    public String shopName;

    public String shopLink;

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false); deserialize starts from this
     * state and fills only the keys it finds.
     */
    public Api_ORDERSEARCH_OrderListResult() {
    }


    /**
     * Returns null for a null or zero-length string without parsing. Malformed text makes Gson
     * throw a JsonParseException. A valid document whose top level is not an object, such as
     * [1,2], makes getAsJsonObject throw IllegalStateException. The text "{}" parses but still
     * yields null through the overload below.
     */
    public static Api_ORDERSEARCH_OrderListResult deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) {
            return null;
        }

        // A new parser is made for each call, so no parser state is shared between calls.
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonstring).getAsJsonObject());
    }

    /**
     * Returns null for a null reference or an object with no keys, so {} gives null. By contrast,
     * {"x":1}, which has no key read here, gives an instance with all defaults. A value of the
     * wrong kind, such as an object where a string is expected, throws from the Gson getter and
     * ends the whole call without a partial result.
     */
    public static Api_ORDERSEARCH_OrderListResult deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_ORDERSEARCH_OrderListResult obj = new Api_ORDERSEARCH_OrderListResult();

        // get returns a Java null for a missing key and a JsonNull for an explicit null; each
        // field block skips both and keeps the default.
        JsonElement order_id = json.get("order_id");
        if (order_id != null && !order_id.isJsonNull()) {
            obj.order_id = order_id.getAsString();
        }

        JsonElement paid_amount = json.get("paid_amount");
        if (paid_amount != null && !paid_amount.isJsonNull()) {
            // For a string primitive, getAsDouble parses the text, so "12.50" becomes 12.5, while
            // a non-numeric string throws NumberFormatException.
            obj.paid_amount = paid_amount.getAsDouble();
        }

        JsonElement total_amount = json.get("total_amount");
        if (total_amount != null && !total_amount.isJsonNull()) {
            obj.total_amount = total_amount.getAsDouble();
        }

        JsonElement discount_amount = json.get("discount_amount");
        if (discount_amount != null && !discount_amount.isJsonNull()) {
            obj.discount_amount = discount_amount.getAsDouble();
        }

        JsonElement discount_desc = json.get("discount_desc");
        if (discount_desc != null && !discount_desc.isJsonNull()) {
            obj.discount_desc = discount_desc.getAsString();
        }

        JsonElement shipping_amount = json.get("shipping_amount");
        if (shipping_amount != null && !shipping_amount.isJsonNull()) {
            obj.shipping_amount = shipping_amount.getAsDouble();
        }

        JsonElement shipping_discount_amount = json.get("shipping_discount_amount");
        if (shipping_discount_amount != null && !shipping_discount_amount.isJsonNull()) {
            obj.shipping_discount_amount = shipping_discount_amount.getAsDouble();
        }

        JsonElement final_shipping_amount = json.get("final_shipping_amount");
        if (final_shipping_amount != null && !final_shipping_amount.isJsonNull()) {
            obj.final_shipping_amount = final_shipping_amount.getAsDouble();
        }

        JsonElement order_status_label = json.get("order_status_label");
        if (order_status_label != null && !order_status_label.isJsonNull()) {
            obj.order_status_label = order_status_label.getAsString();
        }

        JsonElement order_description = json.get("order_description");
        if (order_description != null && !order_description.isJsonNull()) {
            obj.order_description = order_description.getAsString();
        }

        JsonElement address = json.get("address");
        if (address != null && !address.isJsonNull()) {
            // getAsJsonObject throws IllegalStateException if the value is a string, number or
            // array; what the nested deserialize returns for an object is decided by that type.
            obj.address = Api_ORDERSEARCH_Address.deserialize(address.getAsJsonObject());
        }

        JsonElement total_qty_ordered = json.get("total_qty_ordered");
        if (total_qty_ordered != null && !total_qty_ordered.isJsonNull()) {
            // For a string primitive, getAsInt uses Integer.parseInt, so "3" gives 3 but "3.0"
            // throws NumberFormatException.
            obj.total_qty_ordered = total_qty_ordered.getAsInt();
        }

        JsonElement is_need_pay = json.get("is_need_pay");
        if (is_need_pay != null && !is_need_pay.isJsonNull()) {
            obj.is_need_pay = is_need_pay.getAsString();
        }

        JsonElement items = json.get("items");
        if (items != null && !items.isJsonNull()) {
            // Throws IllegalStateException if the key holds anything other than an array.
            JsonArray array = items.getAsJsonArray();
            int size = array.size();
            // The array length is only the starting capacity; skipped nulls leave the list
            // shorter.
            obj.items = new ArrayList<Api_ORDERSEARCH_OrderListItem>(size);
            for (int i = 0; i < size; i ++) {
                JsonObject item = null;
                // Null elements are skipped, while any other non-object element, such as a number,
                // makes getAsJsonObject throw.
                if(!array.get(i).isJsonNull()) {
                    item = array.get(i).getAsJsonObject();
                }
                // Elements keep their order, so [{a}, null, {b}] becomes a two-entry list of a
                // then b.
                if (item != null && !item.isJsonNull())
                    obj.items.add(Api_ORDERSEARCH_OrderListItem.deserialize(item));
            }
        }

        JsonElement amount_desc = json.get("amount_desc");
        if (amount_desc != null && !amount_desc.isJsonNull()) {
            obj.amount_desc = amount_desc.getAsString();
        }

        JsonElement amount_desc_new = json.get("amount_desc_new");
        if (amount_desc_new != null && !amount_desc_new.isJsonNull()) {
            obj.amount_desc_new = amount_desc_new.getAsString();
        }

        JsonElement external_code = json.get("external_code");
        if (external_code != null && !external_code.isJsonNull()) {
            obj.external_code = external_code.getAsString();
        }

        JsonElement main_desc = json.get("main_desc");
        if (main_desc != null && !main_desc.isJsonNull()) {
            obj.main_desc = main_desc.getAsString();
        }

        JsonElement pay_text = json.get("pay_text");
        if (pay_text != null && !pay_text.isJsonNull()) {
            obj.pay_text = pay_text.getAsString();
        }

        JsonElement orderRmaText = json.get("orderRmaText");
        if (orderRmaText != null && !orderRmaText.isJsonNull()) {
            obj.orderRmaText = orderRmaText.getAsString();
        }

        JsonElement orderRmaLink = json.get("orderRmaLink");
        if (orderRmaLink != null && !orderRmaLink.isJsonNull()) {
            obj.orderRmaLink = orderRmaLink.getAsString();
        }

        JsonElement createdAt = json.get("createdAt");
        if (createdAt != null && !createdAt.isJsonNull()) {
            obj.createdAt = createdAt.getAsString();
        }

        JsonElement lastPayTime = json.get("lastPayTime");
        if (lastPayTime != null && !lastPayTime.isJsonNull()) {
            obj.lastPayTime = lastPayTime.getAsString();
        }

        JsonElement orderDetailUrl = json.get("orderDetailUrl");
        if (orderDetailUrl != null && !orderDetailUrl.isJsonNull()) {
            obj.orderDetailUrl = orderDetailUrl.getAsString();
        }

        JsonElement orderDeleteButton = json.get("orderDeleteButton");
        if (orderDeleteButton != null && !orderDeleteButton.isJsonNull()) {
            // Flags like this one are read with getAsBoolean; a missing key leaves false, which
            // serialize cannot tell apart from an explicit false.
            obj.orderDeleteButton = orderDeleteButton.getAsBoolean();
        }

        JsonElement orderCancelButton = json.get("orderCancelButton");
        if (orderCancelButton != null && !orderCancelButton.isJsonNull()) {
            obj.orderCancelButton = orderCancelButton.getAsBoolean();
        }

        JsonElement orderState = json.get("orderState");
        if (orderState != null && !orderState.isJsonNull()) {
            obj.orderState = orderState.getAsString();
        }

        JsonElement orderStatus = json.get("orderStatus");
        if (orderStatus != null && !orderStatus.isJsonNull()) {
            obj.orderStatus = orderStatus.getAsString();
        }

        JsonElement isGroup = json.get("isGroup");
        if (isGroup != null && !isGroup.isJsonNull()) {
            obj.isGroup = isGroup.getAsBoolean();
        }

        JsonElement groupStatus = json.get("groupStatus");
        if (groupStatus != null && !groupStatus.isJsonNull()) {
            // Read with getAsInt and defaulting to 0, so an absent status and a status of 0 look
            // the same afterwards.
            obj.groupStatus = groupStatus.getAsInt();
        }

        JsonElement groupDetailText = json.get("groupDetailText");
        if (groupDetailText != null && !groupDetailText.isJsonNull()) {
            obj.groupDetailText = groupDetailText.getAsString();
        }

        JsonElement gropuDetailLink = json.get("gropuDetailLink");
        if (gropuDetailLink != null && !gropuDetailLink.isJsonNull()) {
            obj.gropuDetailLink = gropuDetailLink.getAsString();
        }

        JsonElement groupInvitionUrl = json.get("groupInvitionUrl");
        if (groupInvitionUrl != null && !groupInvitionUrl.isJsonNull()) {
            obj.groupInvitionUrl = groupInvitionUrl.getAsString();
        }

        JsonElement friendGift = json.get("friendGift");
        if (friendGift != null && !friendGift.isJsonNull()) {
            obj.friendGift = friendGift.getAsBoolean();
        }

        JsonElement source = json.get("source");
        if (source != null && !source.isJsonNull()) {
            obj.source = source.getAsString();
        }

        JsonElement canPay = json.get("canPay");
        if (canPay != null && !canPay.isJsonNull()) {
            obj.canPay = canPay.getAsBoolean();
        }

        JsonElement canNotPayReason = json.get("canNotPayReason");
        if (canNotPayReason != null && !canNotPayReason.isJsonNull()) {
            obj.canNotPayReason = canNotPayReason.getAsString();
        }

        JsonElement bizType = json.get("bizType");
        if (bizType != null && !bizType.isJsonNull()) {
            obj.bizType = bizType.getAsString();
        }

        JsonElement orderNumberText = json.get("orderNumberText");
        if (orderNumberText != null && !orderNumberText.isJsonNull()) {
            obj.orderNumberText = orderNumberText.getAsString();
        }

        JsonElement showLogisticsButton = json.get("showLogisticsButton");
        if (showLogisticsButton != null && !showLogisticsButton.isJsonNull()) {
            obj.showLogisticsButton = showLogisticsButton.getAsBoolean();
        }

        JsonElement showPushDelivery = json.get("showPushDelivery");
        if (showPushDelivery != null && !showPushDelivery.isJsonNull()) {
            obj.showPushDelivery = showPushDelivery.getAsBoolean();
        }

        JsonElement showBuyAgain = json.get("showBuyAgain");
        if (showBuyAgain != null && !showBuyAgain.isJsonNull()) {
            obj.showBuyAgain = showBuyAgain.getAsBoolean();
        }

        JsonElement supplierOrderItemList = json.get("supplierOrderItemList");
        if (supplierOrderItemList != null && !supplierOrderItemList.isJsonNull()) {
            // Each list block declares its own local array inside its if block, which is why the
            // names can repeat without clashing.
            JsonArray array = supplierOrderItemList.getAsJsonArray();
            int size = array.size();
            obj.supplierOrderItemList = new ArrayList<Api_ORDERSEARCH_SupplierOrderItem>(size);
            for (int i = 0; i < size; i ++) {
                JsonObject item = null;
                // Same element rules as items: nulls dropped, non-objects throw.
                if(!array.get(i).isJsonNull()) {
                    item = array.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull())
                    obj.supplierOrderItemList.add(Api_ORDERSEARCH_SupplierOrderItem.deserialize(item));
            }
        }

        JsonElement vip = json.get("vip");
        if (vip != null && !vip.isJsonNull()) {
            obj.vip = vip.getAsBoolean();
        }

        JsonElement logisticUrl = json.get("logisticUrl");
        if (logisticUrl != null && !logisticUrl.isJsonNull()) {
            obj.logisticUrl = logisticUrl.getAsString();
        }

        JsonElement showConfirmSkuButton = json.get("showConfirmSkuButton");
        if (showConfirmSkuButton != null && !showConfirmSkuButton.isJsonNull()) {
            obj.showConfirmSkuButton = showConfirmSkuButton.getAsBoolean();
        }

        JsonElement orderStatusUrl = json.get("orderStatusUrl");
        if (orderStatusUrl != null && !orderStatusUrl.isJsonNull()) {
            obj.orderStatusUrl = orderStatusUrl.getAsString();
        }

        JsonElement paidAmountInt = json.get("paidAmountInt");
        if (paidAmountInt != null && !paidAmountInt.isJsonNull()) {
            obj.paidAmountInt = paidAmountInt.getAsInt();
        }

        JsonElement totalAmountInt = json.get("totalAmountInt");
        if (totalAmountInt != null && !totalAmountInt.isJsonNull()) {
            obj.totalAmountInt = totalAmountInt.getAsInt();
        }

        JsonElement discountAmountInt = json.get("discountAmountInt");
        if (discountAmountInt != null && !discountAmountInt.isJsonNull()) {
            obj.discountAmountInt = discountAmountInt.getAsInt();
        }

        JsonElement showViewEvaluation = json.get("showViewEvaluation");
        if (showViewEvaluation != null && !showViewEvaluation.isJsonNull()) {
            obj.showViewEvaluation = showViewEvaluation.getAsBoolean();
        }

        JsonElement showEvaluationButton = json.get("showEvaluationButton");
        if (showEvaluationButton != null && !showEvaluationButton.isJsonNull()) {
            obj.showEvaluationButton = showEvaluationButton.getAsBoolean();
        }

        JsonElement viewEvaluationUrl = json.get("viewEvaluationUrl");
        if (viewEvaluationUrl != null && !viewEvaluationUrl.isJsonNull()) {
            obj.viewEvaluationUrl = viewEvaluationUrl.getAsString();
        }

        JsonElement evaluationButtonUrl = json.get("evaluationButtonUrl");
        if (evaluationButtonUrl != null && !evaluationButtonUrl.isJsonNull()) {
            obj.evaluationButtonUrl = evaluationButtonUrl.getAsString();
        }

        JsonElement utmSourcePlatformName = json.get("utmSourcePlatformName");
        if (utmSourcePlatformName != null && !utmSourcePlatformName.isJsonNull()) {
            obj.utmSourcePlatformName = utmSourcePlatformName.getAsString();
        }

        JsonElement preSaleOrLadderGroupInfo = json.get("preSaleOrLadderGroupInfo");
        if (preSaleOrLadderGroupInfo != null && !preSaleOrLadderGroupInfo.isJsonNull()) {
            // Same handling as address: the value must be an object or the call throws.
            obj.preSaleOrLadderGroupInfo = Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo.deserialize(preSaleOrLadderGroupInfo.getAsJsonObject());
        }

        JsonElement extraFeeList = json.get("extraFeeList");
        if (extraFeeList != null && !extraFeeList.isJsonNull()) {
            // Same array rules as items and supplierOrderItemList.
            JsonArray array = extraFeeList.getAsJsonArray();
            int size = array.size();
            obj.extraFeeList = new ArrayList<Api_ORDERSEARCH_CellData>(size);
            for (int i = 0; i < size; i ++) {
                JsonObject item = null;
                if(!array.get(i).isJsonNull()) {
                    item = array.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull())
                    obj.extraFeeList.add(Api_ORDERSEARCH_CellData.deserialize(item));
            }
        }

        JsonElement payCountdown = json.get("payCountdown");
        if (payCountdown != null && !payCountdown.isJsonNull()) {
            // Defaults to 0 when the key is missing or null.
            obj.payCountdown = payCountdown.getAsInt();
        }

        JsonElement pageLink = json.get("pageLink");
        if (pageLink != null && !pageLink.isJsonNull()) {
            obj.pageLink = pageLink.getAsString();
        }

        JsonElement iconUrl = json.get("iconUrl");
        if (iconUrl != null && !iconUrl.isJsonNull()) {
            obj.iconUrl = iconUrl.getAsString();
        }

        JsonElement shopName = json.get("shopName");
        if (shopName != null && !shopName.isJsonNull()) {
            obj.shopName = shopName.getAsString();
        }

        JsonElement shopLink = json.get("shopLink");
        if (shopLink != null && !shopLink.isJsonNull()) {
            obj.shopLink = shopLink.getAsString();
        }

        // The instance is returned as filled, with no cross-field checks; for example, canPay
        // false with a null canNotPayReason is kept as is.
        return obj;
    }

    /**
     * Builds a new JsonObject on each call. String, object and list fields are written only when
     * non-null, while every primitive field is always written. Gson's JsonObject keeps insertion
     * order, so keys come out in the order of the calls below.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (order_id != null)
            json.addProperty("order_id", order_id);

        // Written even when 0.0, so a record read without this key comes back out with
        // "paid_amount": 0.0.
        json.addProperty("paid_amount", paid_amount);

        json.addProperty("total_amount", total_amount);

        json.addProperty("discount_amount", discount_amount);

        if (discount_desc != null)
            json.addProperty("discount_desc", discount_desc);

        json.addProperty("shipping_amount", shipping_amount);

        json.addProperty("shipping_discount_amount", shipping_discount_amount);

        json.addProperty("final_shipping_amount", final_shipping_amount);

        if (order_status_label != null)
            json.addProperty("order_status_label", order_status_label);

        if (order_description != null)
            json.addProperty("order_description", order_description);

        // Delegates to the nested type; the key is left out entirely when address is null.
        if (address != null)
            json.add("address", address.serialize());

        json.addProperty("total_qty_ordered", total_qty_ordered);

        if (is_need_pay != null)
            json.addProperty("is_need_pay", is_need_pay);

        // A null list leaves the key out, but an empty list is written as []. deserialize turns []
        // back into an empty list rather than null, so null and empty both survive a round trip.
        if (items != null) {
            JsonArray array = new JsonArray();

            for (Api_ORDERSEARCH_OrderListItem item : items) {
                // Null entries are dropped, so a list [x, null] becomes a one-element array.
                if (item != null)
                    array.add(item.serialize());
            }

            json.add("items", array);
        }

        if (amount_desc != null)
            json.addProperty("amount_desc", amount_desc);

        if (amount_desc_new != null)
            json.addProperty("amount_desc_new", amount_desc_new);

        if (external_code != null)
            json.addProperty("external_code", external_code);

        if (main_desc != null)
            json.addProperty("main_desc", main_desc);

        if (pay_text != null)
            json.addProperty("pay_text", pay_text);

        if (orderRmaText != null)
            json.addProperty("orderRmaText", orderRmaText);

        if (orderRmaLink != null)
            json.addProperty("orderRmaLink", orderRmaLink);

        if (createdAt != null)
            json.addProperty("createdAt", createdAt);

        if (lastPayTime != null)
            json.addProperty("lastPayTime", lastPayTime);

        if (orderDetailUrl != null)
            json.addProperty("orderDetailUrl", orderDetailUrl);

        // Both button flags are written even when false.
        json.addProperty("orderDeleteButton", orderDeleteButton);

        json.addProperty("orderCancelButton", orderCancelButton);

        if (orderState != null)
            json.addProperty("orderState", orderState);

        if (orderStatus != null)
            json.addProperty("orderStatus", orderStatus);

        json.addProperty("isGroup", isGroup);

        // Always written; 0 appears in the output whether or not the source JSON carried the key.
        json.addProperty("groupStatus", groupStatus);

        if (groupDetailText != null)
            json.addProperty("groupDetailText", groupDetailText);

        if (gropuDetailLink != null)
            json.addProperty("gropuDetailLink", gropuDetailLink);

        if (groupInvitionUrl != null)
            json.addProperty("groupInvitionUrl", groupInvitionUrl);

        json.addProperty("friendGift", friendGift);

        if (source != null)
            json.addProperty("source", source);

        json.addProperty("canPay", canPay);

        if (canNotPayReason != null)
            json.addProperty("canNotPayReason", canNotPayReason);

        if (bizType != null)
            json.addProperty("bizType", bizType);

        if (orderNumberText != null)
            json.addProperty("orderNumberText", orderNumberText);

        json.addProperty("showLogisticsButton", showLogisticsButton);

        json.addProperty("showPushDelivery", showPushDelivery);

        json.addProperty("showBuyAgain", showBuyAgain);

        // Same null-versus-empty and null-entry rules as items.
        if (supplierOrderItemList != null) {
            JsonArray array = new JsonArray();

            for (Api_ORDERSEARCH_SupplierOrderItem item : supplierOrderItemList) {
                if (item != null)
                    array.add(item.serialize());
            }

            json.add("supplierOrderItemList", array);
        }

        // Written under the key "vip" even when false.
        json.addProperty("vip", vip);

        if (logisticUrl != null)
            json.addProperty("logisticUrl", logisticUrl);

        json.addProperty("showConfirmSkuButton", showConfirmSkuButton);

        if (orderStatusUrl != null)
            json.addProperty("orderStatusUrl", orderStatusUrl);

        // These int fields are written independently of the matching double amounts, with no
        // conversion between them.
        json.addProperty("paidAmountInt", paidAmountInt);

        json.addProperty("totalAmountInt", totalAmountInt);

        json.addProperty("discountAmountInt", discountAmountInt);

        json.addProperty("showViewEvaluation", showViewEvaluation);

        json.addProperty("showEvaluationButton", showEvaluationButton);

        if (viewEvaluationUrl != null)
            json.addProperty("viewEvaluationUrl", viewEvaluationUrl);

        if (evaluationButtonUrl != null)
            json.addProperty("evaluationButtonUrl", evaluationButtonUrl);

        if (utmSourcePlatformName != null)
            json.addProperty("utmSourcePlatformName", utmSourcePlatformName);

        // Left out when null; otherwise replaced by whatever the nested serialize produces.
        if (preSaleOrLadderGroupInfo != null)
            json.add("preSaleOrLadderGroupInfo", preSaleOrLadderGroupInfo.serialize());

        // Same null-versus-empty and null-entry rules as items.
        if (extraFeeList != null) {
            JsonArray array = new JsonArray();

            for (Api_ORDERSEARCH_CellData item : extraFeeList) {
                if (item != null)
                    array.add(item.serialize());
            }

            json.add("extraFeeList", array);
        }

        // Always written, 0 included.
        json.addProperty("payCountdown", payCountdown);

        if (pageLink != null)
            json.addProperty("pageLink", pageLink);

        if (iconUrl != null)
            json.addProperty("iconUrl", iconUrl);

        if (shopName != null)
            json.addProperty("shopName", shopName);

        if (shopLink != null)
            json.addProperty("shopLink", shopLink);

        // The returned object is new on each call, so callers may change it without affecting this
        // instance's fields.
        return json;
    }
}
