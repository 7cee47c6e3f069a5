/*
 * Maps a shop coupon record (amounts, texts, time fields, flags and a list of mark strings) to and
 * from a Gson JsonObject. The String overload parses the text and delegates to the JsonObject
 * overload, which builds a fresh instance key by key. serialize emits the same keys. The two
 * receive times are held as Date and go through a "yyyy-MM-dd HH:mm:ss" pattern in both
 * directions, while the two use times stay as plain strings. Primitive fields are always written,
 * and nullable ones only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeSHOPCOUPON_CouponBaseInfo implements JsonSerializable {

    public int id;
    public String couponName;
    /**
     * fullAmount and offAmount are doubles kept apart from fullAmountInt and offAmountInt. No code
     * here derives one pair from the other, so each pair must be set on its own.
     */
    public double fullAmount;
    public double offAmount;
    public String description;
    public String additionalDescription;
    /**
     * The receive times carry no zone in their text form, so formatting and parsing both use the
     * JVM default time zone. The same text can therefore mean different instants on machines with
     * different zones.
     */
    public Date receiveStartTime;
    public Date receiveEndTime;
    /**
     * Unlike the receive times, use times are copied as raw strings, with no date parsing or
     * checking of their format.
     */
    public String useStartTime;
    public String useEndTime;
    public String code;
    public String userTimeDesc;
    public String amountDesc;
    public String fullOffDesc;
    public boolean runOut;
    public boolean userCountLimit;
    public int fullAmountInt;
    public int offAmountInt;
    public String couponMark;
    /**
     * May hold null entries. serialize and deserialize both keep them at their positions instead
     * of dropping them.
     */
    public List<String> couponMarkList;
    public String couponSourceType;
    public String referentialMode;
    public String fullOffLabel;
    public String availableProductUrl;
    public boolean isAllProductAvailableInScope;
    public String spm34;


    /**
     * Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject throw.
     */
    public static Api_NodeSHOPCOUPON_CouponBaseInfo deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // id, both amounts, both flags, both int amounts and isAllProductAvailableInScope are
        // primitives, so they are written even when unset, as 0, 0.0 or false.
        ret.addProperty("id", id);
        if (null != couponName) {
            ret.addProperty("couponName", couponName);
        }
        ret.addProperty("fullAmount", fullAmount);
        ret.addProperty("offAmount", offAmount);
        if (null != description) {
            ret.addProperty("description", description);
        }
        if (null != additionalDescription) {
            ret.addProperty("additionalDescription", additionalDescription);
        }
        if (null != receiveStartTime) {
            // Each call builds its own SimpleDateFormat, so no formatter state is shared between
            // calls or threads. Note the pattern uses HH, the 24-hour clock.
            ret.addProperty("receiveStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(receiveStartTime));
        }
        if (null != receiveEndTime) {
            ret.addProperty("receiveEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(receiveEndTime));
        }
        if (null != useStartTime) {
            ret.addProperty("useStartTime", useStartTime);
        }
        if (null != useEndTime) {
            ret.addProperty("useEndTime", useEndTime);
        }
        if (null != code) {
            ret.addProperty("code", code);
        }
        if (null != userTimeDesc) {
            ret.addProperty("userTimeDesc", userTimeDesc);
        }
        if (null != amountDesc) {
            ret.addProperty("amountDesc", amountDesc);
        }
        if (null != fullOffDesc) {
            ret.addProperty("fullOffDesc", fullOffDesc);
        }
        ret.addProperty("runOut", runOut);
        ret.addProperty("userCountLimit", userCountLimit);
        ret.addProperty("fullAmountInt", fullAmountInt);
        ret.addProperty("offAmountInt", offAmountInt);
        if (null != couponMark) {
            ret.addProperty("couponMark", couponMark);
        }
        if (null != couponMarkList) {
            JsonArray couponMarkListTmpArray = new JsonArray();
            for (String couponMarkListTmpItem : couponMarkList) {
                // A null item becomes JsonNull, so a list of "a", null is written as ["a",null]
                // and keeps its length and order.
                couponMarkListTmpArray.add(null == couponMarkListTmpItem ? JsonNull.INSTANCE : new JsonPrimitive(couponMarkListTmpItem));
            }
            ret.add("couponMarkList", couponMarkListTmpArray);
        }
        if (null != couponSourceType) {
            ret.addProperty("couponSourceType", couponSourceType);
        }
        if (null != referentialMode) {
            ret.addProperty("referentialMode", referentialMode);
        }
        if (null != fullOffLabel) {
            ret.addProperty("fullOffLabel", fullOffLabel);
        }
        if (null != availableProductUrl) {
            ret.addProperty("availableProductUrl", availableProductUrl);
        }
        ret.addProperty("isAllProductAvailableInScope", isAllProductAvailableInScope);
        if (null != spm34) {
            ret.addProperty("spm34", spm34);
        }
        return ret;
    }

    public static Api_NodeSHOPCOUPON_CouponBaseInfo deserialize(JsonObject json) {
        // A null, JSON-null or empty object gives null, so "{}" never produces a coupon with id 0.
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSHOPCOUPON_CouponBaseInfo ret = new Api_NodeSHOPCOUPON_CouponBaseInfo();
        JsonElement id = json.get("id");
        if (null != id && !id.isJsonNull()) {
            ret.id = id.getAsInt();
        }
        JsonElement couponName = json.get("couponName");
        if (null != couponName && !couponName.isJsonNull()) {
            ret.couponName = couponName.getAsString();
        }
        JsonElement fullAmount = json.get("fullAmount");
        if (null != fullAmount && !fullAmount.isJsonNull()) {
            ret.fullAmount = fullAmount.getAsDouble();
        }
        JsonElement offAmount = json.get("offAmount");
        if (null != offAmount && !offAmount.isJsonNull()) {
            ret.offAmount = offAmount.getAsDouble();
        }
        JsonElement description = json.get("description");
        if (null != description && !description.isJsonNull()) {
            ret.description = description.getAsString();
        }
        JsonElement additionalDescription = json.get("additionalDescription");
        if (null != additionalDescription && !additionalDescription.isJsonNull()) {
            ret.additionalDescription = additionalDescription.getAsString();
        }
        JsonElement receiveStartTime = json.get("receiveStartTime");
        if (null != receiveStartTime && !receiveStartTime.isJsonNull()) {
            // A malformed time string raises ParseException. It is caught and printed, the field
            // stays null, and the remaining keys are still read.
            try {
                ret.receiveStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(receiveStartTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement receiveEndTime = json.get("receiveEndTime");
        if (null != receiveEndTime && !receiveEndTime.isJsonNull()) {
            // Same handling as receiveStartTime: a bad value leaves receiveEndTime null without
            // stopping the rest of the read.
            try {
                ret.receiveEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(receiveEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement useStartTime = json.get("useStartTime");
        if (null != useStartTime && !useStartTime.isJsonNull()) {
            ret.useStartTime = useStartTime.getAsString();
        }
        JsonElement useEndTime = json.get("useEndTime");
        if (null != useEndTime && !useEndTime.isJsonNull()) {
            ret.useEndTime = useEndTime.getAsString();
        }
        JsonElement code = json.get("code");
        if (null != code && !code.isJsonNull()) {
            ret.code = code.getAsString();
        }
        JsonElement userTimeDesc = json.get("userTimeDesc");
        if (null != userTimeDesc && !userTimeDesc.isJsonNull()) {
            ret.userTimeDesc = userTimeDesc.getAsString();
        }
        JsonElement amountDesc = json.get("amountDesc");
        if (null != amountDesc && !amountDesc.isJsonNull()) {
            ret.amountDesc = amountDesc.getAsString();
        }
        JsonElement fullOffDesc = json.get("fullOffDesc");
        if (null != fullOffDesc && !fullOffDesc.isJsonNull()) {
            ret.fullOffDesc = fullOffDesc.getAsString();
        }
        JsonElement runOut = json.get("runOut");
        if (null != runOut && !runOut.isJsonNull()) {
            ret.runOut = runOut.getAsBoolean();
        }
        JsonElement userCountLimit = json.get("userCountLimit");
        if (null != userCountLimit && !userCountLimit.isJsonNull()) {
            ret.userCountLimit = userCountLimit.getAsBoolean();
        }
        JsonElement fullAmountInt = json.get("fullAmountInt");
        if (null != fullAmountInt && !fullAmountInt.isJsonNull()) {
            ret.fullAmountInt = fullAmountInt.getAsInt();
        }
        JsonElement offAmountInt = json.get("offAmountInt");
        if (null != offAmountInt && !offAmountInt.isJsonNull()) {
            ret.offAmountInt = offAmountInt.getAsInt();
        }
        JsonElement couponMark = json.get("couponMark");
        if (null != couponMark && !couponMark.isJsonNull()) {
            ret.couponMark = couponMark.getAsString();
        }
        JsonElement couponMarkList = json.get("couponMarkList");
        if (null != couponMarkList && !couponMarkList.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array, and that aborts
            // the whole deserialize.
            final JsonArray value = couponMarkList.getAsJsonArray();
            int size = value.size();
            // The list is presized to the JSON array length, because every element, null or not,
            // adds exactly one entry.
            ret.couponMarkList = new ArrayList<>(size);
            for(int idx = 0; idx < size; idx++) {
                JsonElement item = value.get(idx);
                // Each iteration appends exactly one element, so the list size equals idx when a
                // null is met and add(idx, null) appends. For example, ["a", null, "b"] reads as
                // three entries with null at index 1.
                if (!item.isJsonNull()) {
                    // getAsString also accepts non-string primitives, so a numeric mark 5 is
                    // stored as "5".
                    ret.couponMarkList.add(value.get(idx).getAsString());
                } else  {
                    ret.couponMarkList.add(idx, null);
                }
            }
        }
        JsonElement couponSourceType = json.get("couponSourceType");
        if (null != couponSourceType && !couponSourceType.isJsonNull()) {
            ret.couponSourceType = couponSourceType.getAsString();
        }
        JsonElement referentialMode = json.get("referentialMode");
        if (null != referentialMode && !referentialMode.isJsonNull()) {
            ret.referentialMode = referentialMode.getAsString();
        }
        JsonElement fullOffLabel = json.get("fullOffLabel");
        if (null != fullOffLabel && !fullOffLabel.isJsonNull()) {
            ret.fullOffLabel = fullOffLabel.getAsString();
        }
        JsonElement availableProductUrl = json.get("availableProductUrl");
        if (null != availableProductUrl && !availableProductUrl.isJsonNull()) {
            ret.availableProductUrl = availableProductUrl.getAsString();
        }
        JsonElement isAllProductAvailableInScope = json.get("isAllProductAvailableInScope");
        // An absent or JSON-null key leaves the flag false, so a missing value reads the same as
        // an explicit false.
        if (null != isAllProductAvailableInScope && !isAllProductAvailableInScope.isJsonNull()) {
            ret.isAllProductAvailableInScope = isAllProductAvailableInScope.getAsBoolean();
        }
        JsonElement spm34 = json.get("spm34");
        if (null != spm34 && !spm34.isJsonNull()) {
            ret.spm34 = spm34.getAsString();
        }
        return ret;
    }

}
