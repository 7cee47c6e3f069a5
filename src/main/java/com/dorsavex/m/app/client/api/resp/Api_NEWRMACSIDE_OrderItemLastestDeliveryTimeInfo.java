/*
 * Converts a sub-order's latest delivery time record to and from Gson JSON. deserialize(String)
 * parses text and hands it to deserialize(JsonObject). serialize writes the sub-order number only
 * when set, orderItemId always, and the Date as text in the "yyyy-MM-dd HH:mm:ss" pattern, which
 * the reader parses back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo implements JsonSerializable {
    /**
     * 子订单号
     */
    public String subOrderNo;
    /**
     * 子订单项目id
     */
    public int orderItemId;
    /**
     * 子订单最后发货时间
     */
    public Date latestDeliverTime;

    public static Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();

        if (subOrderNo != null) {
            __json.addProperty("subOrderNo", subOrderNo);
        }
        __json.addProperty("orderItemId", orderItemId);
        if (latestDeliverTime != null) {
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // threads. It formats in the JVM default time zone, and the pattern has no
            // milliseconds, so a time with 500 ms reads back with 0 ms.
            __json.addProperty("latestDeliverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(latestDeliverTime));
        }
        return __json;
    }

    public static Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo __object = new Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo();
        JsonElement __element = null;
        __element = json.get("subOrderNo");
        if (__element != null && !__element.isJsonNull()) {
            __object.subOrderNo = __element.getAsString();
        }
        __element = json.get("orderItemId");
        if (__element != null && !__element.isJsonNull()) {
            __object.orderItemId = __element.getAsInt();
        }
        __element = json.get("latestDeliverTime");
        if (__element != null && !__element.isJsonNull()) {
            // Text that does not match the pattern raises ParseException, which is printed and
            // swallowed. The date field stays null, and the instance is still returned with its
            // other fields filled.
            try {
                __object.latestDeliverTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return __object;
    }

}
