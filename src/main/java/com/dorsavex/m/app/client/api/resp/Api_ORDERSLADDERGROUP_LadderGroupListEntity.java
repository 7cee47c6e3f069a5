/*
 * Describes one ladder-group row: a nested order item, an id, status text, a countdown, an order
 * number and four boolean flags, and converts it to and from JSON. The nested orderListItem is
 * handed to Api_ORDERSLADDERGROUP_OrderListItem's serialize and deserialize; every other field
 * maps to a key of the same name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSLADDERGROUP_LadderGroupListEntity implements JsonSerializable {

    public Api_ORDERSLADDERGROUP_OrderListItem orderListItem;

    public int ladderGroupId;

    public String ladderGroupStatusDesc;

    public int countdown;

    public String orderNumber;

    public boolean deleteButton;

    public boolean invitationButton;

    public boolean orderDetailButton;

    public boolean isVip;


    /**
     * Null or empty text returns null; other text must parse as a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_ORDERSLADDERGROUP_LadderGroupListEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Only the three reference fields can be left out of the output; the int and boolean
        // fields below are always written, so an unset entity still emits ladderGroupId 0,
        // countdown 0 and all four flags as false.
        if (orderListItem != null) {
            jsonObject.add("orderListItem", orderListItem.serialize());
        }
        jsonObject.addProperty("ladderGroupId", ladderGroupId);
        if (ladderGroupStatusDesc != null) {
            jsonObject.addProperty("ladderGroupStatusDesc", ladderGroupStatusDesc);
        }
        jsonObject.addProperty("countdown", countdown);
        if (orderNumber != null) {
            jsonObject.addProperty("orderNumber", orderNumber);
        }
        jsonObject.addProperty("deleteButton", deleteButton);
        jsonObject.addProperty("invitationButton", invitationButton);
        jsonObject.addProperty("orderDetailButton", orderDetailButton);
        jsonObject.addProperty("isVip", isVip);
        return jsonObject;
    }

    public static Api_ORDERSLADDERGROUP_LadderGroupListEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERSLADDERGROUP_LadderGroupListEntity obj = new Api_ORDERSLADDERGROUP_LadderGroupListEntity();
        // A present, non-null orderListItem must be a JSON object, or getAsJsonObject throws and
        // the whole entity fails to read.
        JsonElement element = jsonObject.get("orderListItem");
        if (element != null && !element.isJsonNull()) {
            obj.orderListItem = Api_ORDERSLADDERGROUP_OrderListItem.deserialize(element.getAsJsonObject());
        }
        element = jsonObject.get("ladderGroupId");
        if (element != null && !element.isJsonNull()) {
            obj.ladderGroupId = element.getAsInt();
        }
        element = jsonObject.get("ladderGroupStatusDesc");
        if (element != null && !element.isJsonNull()) {
            obj.ladderGroupStatusDesc = element.getAsString();
        }
        // An absent countdown reads as 0, the same as an explicit 0.
        element = jsonObject.get("countdown");
        if (element != null && !element.isJsonNull()) {
            obj.countdown = element.getAsInt();
        }
        element = jsonObject.get("orderNumber");
        if (element != null && !element.isJsonNull()) {
            obj.orderNumber = element.getAsString();
        }
        // Each flag absent from the input stays false, so {"isVip":true} alone gives isVip true
        // and the three button flags false; an absent flag cannot be told apart from an explicit
        // false.
        element = jsonObject.get("deleteButton");
        if (element != null && !element.isJsonNull()) {
            obj.deleteButton = element.getAsBoolean();
        }
        element = jsonObject.get("invitationButton");
        if (element != null && !element.isJsonNull()) {
            obj.invitationButton = element.getAsBoolean();
        }
        element = jsonObject.get("orderDetailButton");
        if (element != null && !element.isJsonNull()) {
            obj.orderDetailButton = element.getAsBoolean();
        }
        element = jsonObject.get("isVip");
        if (element != null && !element.isJsonNull()) {
            obj.isVip = element.getAsBoolean();
        }
        return obj;
    }

}
