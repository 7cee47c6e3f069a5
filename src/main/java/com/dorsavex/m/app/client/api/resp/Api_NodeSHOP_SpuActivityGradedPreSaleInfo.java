/*
 * Carries graded pre-sale figures, a final-payment start and end date plus minimum and maximum
 * ints, and maps them to and from Gson objects by field name. The two dates travel as text in the
 * pattern yyyy-MM-dd HH:mm:ss. A new SimpleDateFormat formats or parses them on each use, in the
 * JVM default time zone. The six ints are copied directly and always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeSHOP_SpuActivityGradedPreSaleInfo implements JsonSerializable {
    public Date finalPaymentStartTime;

    public Date finalPaymentEndTime;

    public int minLadder;

    public int maxLadder;

    /**
     * Prices and deposits are ints copied unchanged; nothing here checks that each minimum is at
     * most its maximum.
     */
    public int minSkuPrice;

    public int maxSkuPrice;

    public int minDepositAmount;

    public int maxDepositAmount;

    public static Api_NodeSHOP_SpuActivityGradedPreSaleInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSHOP_SpuActivityGradedPreSaleInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A new formatter per call means no SimpleDateFormat instance is shared, which matters
        // because that class is not thread-safe. Output has second precision, so milliseconds are
        // dropped and a round trip can return a slightly earlier Date.
        if (this.finalPaymentStartTime != null) result.addProperty("finalPaymentStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.finalPaymentStartTime));
        if (this.finalPaymentEndTime != null) result.addProperty("finalPaymentEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.finalPaymentEndTime));
        result.addProperty("minLadder", this.minLadder);
        result.addProperty("maxLadder", this.maxLadder);
        result.addProperty("minSkuPrice", this.minSkuPrice);
        result.addProperty("maxSkuPrice", this.maxSkuPrice);
        result.addProperty("minDepositAmount", this.minDepositAmount);
        result.addProperty("maxDepositAmount", this.maxDepositAmount);
        return result;
    }

    public static Api_NodeSHOP_SpuActivityGradedPreSaleInfo deserialize(JsonObject jo) {
        // An empty object returns null, the same as a null argument.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSHOP_SpuActivityGradedPreSaleInfo result = new Api_NodeSHOP_SpuActivityGradedPreSaleInfo();
        // Text that does not match the pattern raises ParseException, which is caught and printed;
        // the field then stays null and the remaining keys are still read. Parsing is lenient by
        // default, so an out-of-range part such as month 13 rolls over into January of the next
        // year instead of failing.
        if (jo.get("finalPaymentStartTime") != null && !jo.get("finalPaymentStartTime").isJsonNull()) try { result.finalPaymentStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jo.get("finalPaymentStartTime").getAsString()); } catch (ParseException ex) { ex.printStackTrace(); }
        if (jo.get("finalPaymentEndTime") != null && !jo.get("finalPaymentEndTime").isJsonNull()) try { result.finalPaymentEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jo.get("finalPaymentEndTime").getAsString()); } catch (ParseException ex) { ex.printStackTrace(); }
        if (jo.get("minLadder") != null && !jo.get("minLadder").isJsonNull()) result.minLadder = jo.get("minLadder").getAsInt();
        if (jo.get("maxLadder") != null && !jo.get("maxLadder").isJsonNull()) result.maxLadder = jo.get("maxLadder").getAsInt();
        if (jo.get("minSkuPrice") != null && !jo.get("minSkuPrice").isJsonNull()) result.minSkuPrice = jo.get("minSkuPrice").getAsInt();
        if (jo.get("maxSkuPrice") != null && !jo.get("maxSkuPrice").isJsonNull()) result.maxSkuPrice = jo.get("maxSkuPrice").getAsInt();
        if (jo.get("minDepositAmount") != null && !jo.get("minDepositAmount").isJsonNull()) result.minDepositAmount = jo.get("minDepositAmount").getAsInt();
        if (jo.get("maxDepositAmount") != null && !jo.get("maxDepositAmount").isJsonNull()) result.maxDepositAmount = jo.get("maxDepositAmount").getAsInt();
        return result;
    }
}
