/*
 * Holds one payment trade and its refund records and converts it to and from a Gson JsonObject.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject). That method
 * fills each field and hands every refundRecords entry to Api_RMA_RefundRecord. serialize writes
 * the same keys back and calls serialize on each record. The payment time is exchanged as text in
 * the pattern yyyy-MM-dd HH:mm:ss, so both directions must keep that pattern in step.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_RMA_TradeDetail implements JsonSerializable {
    /**
     * @see java.lang.String
     */
    public String tradeNumber;
    /**
     * @see java.lang.String
     */
    public String platform;
    /**
     * Held as a Date in memory but written and read as text with second precision, so any
     * milliseconds are lost on serialize.
     */
    public Date payTime;
    /**
     * @see java.lang.String
     */
    public String account;
    /**
     * @see java.lang.Double
     */
    public double payAmount;
    /**
     * @see java.lang.Integer
     */
    public int pointAmount;
    /**
     * @see java.lang.Integer
     */
    public int refundedPointAmount;
    /**
     * @see java.lang.Double
     */
    public double refundedAmount;
    /**
     * @see com.dorsavex.m.app.client.api.resp.Api_RMA_RefundRecord
     */
    public List<Api_RMA_RefundRecord> refundRecords;

    /**
     * Null or empty text yields null. Any other text must parse to a JSON object root, or the Gson
     * calls throw.
     */
    public static Api_RMA_TradeDetail deserialize(String data) {
        if (null != data && data.length() != 0) {
            return deserialize(new JsonParser().parse(data).getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * String fields and payTime are omitted when null. The four numeric fields are always written
     * and default to 0.
     */
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        if (null != tradeNumber) {
            json.addProperty("tradeNumber", tradeNumber);
        }

        if (null != platform) {
            json.addProperty("platform", platform);
        }

        if (null != payTime) {
            // A new SimpleDateFormat is created on each call, so no formatter instance is shared;
            // SimpleDateFormat is not thread-safe. It uses a 24-hour clock and the JVM default
            // time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("payTime", formatter.format(payTime));
        }

        if (null != account) {
            json.addProperty("account", account);
        }

        json.addProperty("payAmount", payAmount);

        json.addProperty("pointAmount", pointAmount);

        json.addProperty("refundedPointAmount", refundedPointAmount);

        json.addProperty("refundedAmount", refundedAmount);

        if (null != refundRecords) {
            JsonArray experienceRefundRecordsArray = new JsonArray();
            for (Api_RMA_RefundRecord entry : refundRecords) {
                if (null != entry) {
                    experienceRefundRecordsArray.add(entry.serialize());
                }
            }
            json.add("refundRecords", experienceRefundRecordsArray);
        }
        return json;
    }

    /**
     * Returns null for a null or JSON-null argument. Absent or JSON-null keys leave the fields at
     * null or 0.
     */
    public static Api_RMA_TradeDetail deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_RMA_TradeDetail object = new Api_RMA_TradeDetail();
        JsonElement experienceTradeNumber_value = json.get("tradeNumber");
        if (null != experienceTradeNumber_value && !experienceTradeNumber_value.isJsonNull()) {
            object.tradeNumber = experienceTradeNumber_value.getAsString();
        }

        JsonElement experiencePlatform_value = json.get("platform");
        if (null != experiencePlatform_value && !experiencePlatform_value.isJsonNull()) {
            object.platform = experiencePlatform_value.getAsString();
        }

        JsonElement experiencePayTime_value = json.get("payTime");
        if (null != experiencePayTime_value && !experiencePayTime_value.isJsonNull()) {
            // An unparseable payTime string is only logged. payTime stays null and the remaining
            // keys are still read, so a bad timestamp does not fail the whole object.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                object.payTime = formatter.parse(experiencePayTime_value.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement experienceAccount_value = json.get("account");
        if (null != experienceAccount_value && !experienceAccount_value.isJsonNull()) {
            object.account = experienceAccount_value.getAsString();
        }

        JsonElement experiencePayAmount_value = json.get("payAmount");
        if (null != experiencePayAmount_value && !experiencePayAmount_value.isJsonNull()) {
            object.payAmount = experiencePayAmount_value.getAsDouble();
        }

        JsonElement experiencePointAmount_value = json.get("pointAmount");
        if (null != experiencePointAmount_value && !experiencePointAmount_value.isJsonNull()) {
            object.pointAmount = experiencePointAmount_value.getAsInt();
        }

        JsonElement experienceRefundedPointAmount_value = json.get("refundedPointAmount");
        if (null != experienceRefundedPointAmount_value && !experienceRefundedPointAmount_value.isJsonNull()) {
            object.refundedPointAmount = experienceRefundedPointAmount_value.getAsInt();
        }

        JsonElement experienceRefundedAmount_value = json.get("refundedAmount");
        if (null != experienceRefundedAmount_value && !experienceRefundedAmount_value.isJsonNull()) {
            object.refundedAmount = experienceRefundedAmount_value.getAsDouble();
        }

        JsonElement experienceRefundRecords_value = json.get("refundRecords");
        if (null != experienceRefundRecords_value && !experienceRefundRecords_value.isJsonNull()) {
            JsonArray experienceRefundRecords_value_array = experienceRefundRecords_value.getAsJsonArray();
            int length = experienceRefundRecords_value_array.size();
            object.refundRecords = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Each element is checked for JSON null before it is converted. For example,
                // [record, null, record] yields a two-element list, so the list can be shorter
                // than the array.
                JsonElement experienceRefundRecords_value_array_i = experienceRefundRecords_value_array.get(i);
                if (null == experienceRefundRecords_value_array_i || experienceRefundRecords_value_array_i.isJsonNull()) {
                    continue;
                }
                object.refundRecords.add(Api_RMA_RefundRecord.deserialize(experienceRefundRecords_value_array_i.getAsJsonObject()));
            }
        }

        return object;
    }
}
