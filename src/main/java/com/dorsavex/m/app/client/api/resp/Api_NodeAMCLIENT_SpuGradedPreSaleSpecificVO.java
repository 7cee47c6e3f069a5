/*
 * Converts a graded pre-sale block between a Gson JsonObject and fields holding a minimum price
 * and two payment-window dates. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss. Each use
 * formats or parses with a new SimpleDateFormat in the JVM default time zone. The string
 * deserialize parses text and delegates to the object deserialize.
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

public class Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO implements JsonSerializable {
    public int minGradedPrice;
    public Date finalPaymentStartTime;
    public Date finalPaymentEndTime;

    /**
     *  反序列化方法
     *  @param str json字符串
     */
    public static Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(str).getAsJsonObject();

        return deserialize(obj);
    }

    /**
     * 序列化方法
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // minGradedPrice is always written, even as 0, since an int has no absent state.
        obj.addProperty("minGradedPrice", this.minGradedPrice);
        if (this.finalPaymentStartTime != null) {
            // The pattern has no milliseconds or zone. A time with 500 ms is written without them
            // and comes back 500 ms earlier, and a reader in another default time zone shifts it
            // by the zone difference.
            obj.addProperty("finalPaymentStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.finalPaymentStartTime));
        }
        if (this.finalPaymentEndTime != null) {
            obj.addProperty("finalPaymentEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.finalPaymentEndTime));
        }

        return obj;
    }

    /**
     *  反序列化方法
     *  @param obj json对象
     */
    public static Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO data = new Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO();

        JsonElement minGradedPrice = obj.get("minGradedPrice");
        if (minGradedPrice != null && !minGradedPrice.isJsonNull()) {
            data.minGradedPrice = minGradedPrice.getAsInt();
        }

        JsonElement finalPaymentStartTime = obj.get("finalPaymentStartTime");
        if (finalPaymentStartTime != null && !finalPaymentStartTime.isJsonNull()) {
            // A date string that fails to parse is caught and printed, which leaves the field null
            // while the remaining keys are still read. SimpleDateFormat is lenient by default, so
            // out-of-range parts such as month 13 roll over instead of failing.
            try {
                data.finalPaymentStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(finalPaymentStartTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement finalPaymentEndTime = obj.get("finalPaymentEndTime");
        if (finalPaymentEndTime != null && !finalPaymentEndTime.isJsonNull()) {
            try {
                data.finalPaymentEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(finalPaymentEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return data;
    }
}
