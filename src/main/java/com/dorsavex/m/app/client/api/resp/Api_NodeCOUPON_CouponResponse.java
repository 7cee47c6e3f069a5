/*
 * Converts a coupon offer between a Gson JsonObject and public fields, including two Date fields
 * carried as text and a list of label strings. serialize omits null strings, dates and the list,
 * but always writes the int and boolean fields. On both sides dates go through a fresh
 * SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so a round
 * trip drops milliseconds. The string deserialize parses and forwards to the JsonObject
 * deserialize, which returns null for a null or empty object and otherwise fills each present,
 * non-null key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;
import java.util.List;

/**
 * Null reference fields mean absent keys, while the primitive fields cannot express absence.
 */
public class Api_NodeCOUPON_CouponResponse implements JsonSerializable {
    public String amountDesc;

    public String amountDescFormat;

    public String timeDesc;

    public int value;

    public String title;

    public String description;

    public String code;

    /**
     * Dates carry only whole seconds on the wire; a Date at 12:30:45.678 is written with seconds
     * 45 and reads back as 12:30:45.000.
     */
    public Date receiveStartTime;

    public Date receiveEndTime;

    /**
     * value and fullAmount are ints; an absent key leaves 0 and serialize writes 0 back, so
     * absence and zero look the same.
     */
    public int fullAmount;

    public boolean hasCondition;

    public boolean userCountLimit;

    public boolean couponLimit;

    public boolean received;

    public String disableReason;

    public List<String> labelList;

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        if (this.amountDesc != null) {
            ret.addProperty("amountDesc", this.amountDesc);
        }

        if (this.amountDescFormat != null) {
            ret.addProperty("amountDescFormat", this.amountDescFormat);
        }

        if (this.timeDesc != null) {
            ret.addProperty("timeDesc", this.timeDesc);
        }

        ret.addProperty("value", this.value);

        if (this.title != null) {
            ret.addProperty("title", this.title);
        }

        if (this.description != null) {
            ret.addProperty("description", this.description);
        }

        if (this.code != null) {
            ret.addProperty("code", this.code);
        }

        if (this.receiveStartTime != null) {
            // A new formatter is built per call, so no SimpleDateFormat instance, a class that is
            // not thread-safe, is shared between threads; the default time zone means writer and
            // reader in different zones shift the instant.
            ret.addProperty("receiveStartTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).format(this.receiveStartTime));
        }

        if (this.receiveEndTime != null) {
            ret.addProperty("receiveEndTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).format(this.receiveEndTime));
        }

        ret.addProperty("fullAmount", this.fullAmount);

        ret.addProperty("hasCondition", this.hasCondition);

        ret.addProperty("userCountLimit", this.userCountLimit);

        ret.addProperty("couponLimit", this.couponLimit);

        ret.addProperty("received", this.received);

        if (this.disableReason != null) {
            ret.addProperty("disableReason", this.disableReason);
        }

        if (this.labelList != null) {
            JsonArray labelListJsonArray = new JsonArray();
            // Null items stay in place as JSON null, so size and order survive; ["a", null] is
            // written as ["a",null].
            for (String labelListItem : this.labelList) {
                labelListJsonArray.add(labelListItem == null ? JsonNull.INSTANCE : new JsonPrimitive(labelListItem));
            }
            ret.add("labelList", labelListJsonArray);
        }

        return ret;
    }

    public static Api_NodeCOUPON_CouponResponse deserialize(String json) {
        // Null or empty text yields null; malformed text or a non-object root throws from Gson.
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeCOUPON_CouponResponse deserialize(JsonObject jsonObject) {
        // An empty object {} also yields null, so a reply with no keys cannot be told apart from
        // no reply.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCOUPON_CouponResponse ret = new Api_NodeCOUPON_CouponResponse();

        JsonElement amountDescElement = jsonObject.get("amountDesc");
        if (amountDescElement != null && !amountDescElement.isJsonNull()) {
            ret.amountDesc = amountDescElement.getAsString();

        }

        JsonElement amountDescFormatElement = jsonObject.get("amountDescFormat");
        if (amountDescFormatElement != null && !amountDescFormatElement.isJsonNull()) {
            ret.amountDescFormat = amountDescFormatElement.getAsString();

        }

        JsonElement timeDescElement = jsonObject.get("timeDesc");
        if (timeDescElement != null && !timeDescElement.isJsonNull()) {
            ret.timeDesc = timeDescElement.getAsString();

        }

        JsonElement valueElement = jsonObject.get("value");
        if (valueElement != null && !valueElement.isJsonNull()) {
            // A value that is not numeric makes getAsInt throw, which aborts the whole
            // deserialize.
            ret.value = valueElement.getAsInt();

        }

        JsonElement titleElement = jsonObject.get("title");
        if (titleElement != null && !titleElement.isJsonNull()) {
            ret.title = titleElement.getAsString();

        }

        JsonElement descriptionElement = jsonObject.get("description");
        if (descriptionElement != null && !descriptionElement.isJsonNull()) {
            ret.description = descriptionElement.getAsString();

        }

        JsonElement codeElement = jsonObject.get("code");
        if (codeElement != null && !codeElement.isJsonNull()) {
            ret.code = codeElement.getAsString();

        }

        JsonElement receiveStartTimeElement = jsonObject.get("receiveStartTime");
        if (receiveStartTimeElement != null && !receiveStartTimeElement.isJsonNull()) {
            // Text that does not match the pattern throws ParseException, which is printed and
            // leaves the field null while the remaining keys are still read.
            try {
                ret.receiveStartTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).parse(receiveStartTimeElement.getAsString());
            } catch (java.text.ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement receiveEndTimeElement = jsonObject.get("receiveEndTime");
        if (receiveEndTimeElement != null && !receiveEndTimeElement.isJsonNull()) {
            try {
                ret.receiveEndTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).parse(receiveEndTimeElement.getAsString());
            } catch (java.text.ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement fullAmountElement = jsonObject.get("fullAmount");
        if (fullAmountElement != null && !fullAmountElement.isJsonNull()) {
            ret.fullAmount = fullAmountElement.getAsInt();

        }

        JsonElement hasConditionElement = jsonObject.get("hasCondition");
        if (hasConditionElement != null && !hasConditionElement.isJsonNull()) {
            // Booleans follow the same absent-means-false rule, so received being false may mean
            // the key was missing.
            ret.hasCondition = hasConditionElement.getAsBoolean();

        }

        JsonElement userCountLimitElement = jsonObject.get("userCountLimit");
        if (userCountLimitElement != null && !userCountLimitElement.isJsonNull()) {
            ret.userCountLimit = userCountLimitElement.getAsBoolean();

        }

        JsonElement couponLimitElement = jsonObject.get("couponLimit");
        if (couponLimitElement != null && !couponLimitElement.isJsonNull()) {
            ret.couponLimit = couponLimitElement.getAsBoolean();

        }

        JsonElement receivedElement = jsonObject.get("received");
        if (receivedElement != null && !receivedElement.isJsonNull()) {
            ret.received = receivedElement.getAsBoolean();

        }

        JsonElement disableReasonElement = jsonObject.get("disableReason");
        if (disableReasonElement != null && !disableReasonElement.isJsonNull()) {
            ret.disableReason = disableReasonElement.getAsString();

        }

        JsonElement labelListElement = jsonObject.get("labelList");
        if (labelListElement != null && !labelListElement.isJsonNull()) {
            JsonArray labelListJsonArray = labelListElement.getAsJsonArray();
            int labelListJsonArrayLength = labelListJsonArray.size();
            // Capacity is preset to the array size; each element, null or not, adds exactly one
            // item, so positions match the JSON array.
            ret.labelList = new java.util.ArrayList<String>(labelListJsonArrayLength);
            for(int labelListJsonArrayIndex = 0; labelListJsonArrayIndex < labelListJsonArrayLength; ++labelListJsonArrayIndex) {
                if (!labelListJsonArray.get(labelListJsonArrayIndex).isJsonNull()) {
                    // A non-string element such as an object makes getAsString throw.
                    ret.labelList.add(labelListJsonArray.get(labelListJsonArrayIndex).getAsString());
                } else {
                    // Here the list size equals the index, so add(index, null) appends a null and
                    // keeps the item at its JSON position.
                    ret.labelList.add(labelListJsonArrayIndex, null);
                }
            }
        }

        return ret;
    }
}
