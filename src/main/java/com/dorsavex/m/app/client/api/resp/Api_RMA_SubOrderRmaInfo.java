/*
 * Carries the return and refund state of one sub-order and converts it to and from a Gson
 * JsonObject. Text goes through deserialize(String), which parses it and hands the object to
 * deserialize(JsonObject). That method reads each key separately and passes nested array entries
 * to Api_RMA_Rma and Api_RMA_NonSupportRmaTypeAndReason. serialize goes the other way and calls
 * serialize on each nested entry. Both directions use the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Primitive fields default to 0 when the JSON lacks them, so after deserialize an absent key and
 * an explicit zero look the same.
 */
public class Api_RMA_SubOrderRmaInfo implements JsonSerializable {
    /**
     * @see java.lang.Integer
     */
    public int remainQty;
    /**
     * @see java.lang.Double
     */
    public double remainRefundAmount;
    /**
     * @see java.lang.Double
     */
    public double thirdPartPayAmount;
    /**
     * @see java.lang.Integer
     */
    public int remainPointAmount;
    /**
     * @see java.lang.Double
     */
    public double processRefundAmount;
    /**
     * @see java.lang.Integer
     */
    public int orderedQty;
    /**
     * @see java.lang.Integer
     */
    public int subOrderId;
    /**
     * @see com.dorsavex.m.app.client.api.resp.Api_RMA_Rma
     */
    public List<Api_RMA_Rma> rmaInfos;
    /**
     * @see java.lang.String
     */
    public List<String> supportRmaTypes;
    /**
     * @see com.dorsavex.m.app.client.api.resp.Api_RMA_NonSupportRmaTypeAndReason
     */
    public List<Api_RMA_NonSupportRmaTypeAndReason> nonSupportRmaTypes;

    /**
     * Returns null for a null or empty string. Otherwise the text must parse to a JSON object
     * root: malformed text makes the parser throw JsonSyntaxException, and an array or primitive
     * root makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_RMA_SubOrderRmaInfo deserialize(String data) {
        if (null != data && data.length() != 0) {
            return deserialize(new JsonParser().parse(data).getAsJsonObject());
        } else {
            return null;
        }
    }

    /**
     * Builds a fresh JsonObject on each call. Every numeric field is written even if it was never
     * set, so an empty instance still yields keys such as "remainQty":0 and "orderedQty":0. The
     * three lists are written only when they are non-null.
     */
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        json.addProperty("subOrderId", subOrderId);

        // Null entries are dropped, so a list of [rma, null, rma] serializes to a two-element
        // array.
        if (null != rmaInfos) {
            JsonArray experienceRmaInfosArray = new JsonArray();
            for (Api_RMA_Rma entry : rmaInfos) {
                if (null != entry) {
                    experienceRmaInfosArray.add(entry.serialize());
                }
            }
            json.add("rmaInfos", experienceRmaInfosArray);
        }

        // Each type string is wrapped as a JSON string primitive, and the array keeps the list's
        // order.
        if (null != supportRmaTypes) {
            JsonArray experienceSupportRmaTypesArray = new JsonArray();
            for (String entry : supportRmaTypes) {
                experienceSupportRmaTypesArray.add(new JsonPrimitive(entry));
            }
            json.add("supportRmaTypes", experienceSupportRmaTypesArray);
        }

        // Null entries are skipped here as well, so the array can be shorter than the list.
        if (null != nonSupportRmaTypes) {
            JsonArray experienceNonSupportRmaTypesArray = new JsonArray();
            for (Api_RMA_NonSupportRmaTypeAndReason entry : nonSupportRmaTypes) {
                if (null != entry) {
                    experienceNonSupportRmaTypesArray.add(entry.serialize());
                }
            }
            json.add("nonSupportRmaTypes", experienceNonSupportRmaTypesArray);
        }

        json.addProperty("remainQty", remainQty);

        json.addProperty("remainRefundAmount", remainRefundAmount);

        json.addProperty("thirdPartPayAmount", thirdPartPayAmount);

        json.addProperty("remainPointAmount", remainPointAmount);

        json.addProperty("processRefundAmount", processRefundAmount);

        json.addProperty("orderedQty", orderedQty);
        return json;
    }

    /**
     * Returns null for a null or JSON-null argument; any other object, even an empty one, yields
     * an instance. Each key is read only when it is present and not JSON null. Missing keys
     * therefore leave int and double fields at 0 and list fields at null, while an empty array
     * yields an empty list rather than null.
     */
    public static Api_RMA_SubOrderRmaInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_RMA_SubOrderRmaInfo object = new Api_RMA_SubOrderRmaInfo();
        JsonElement experienceSubOrderId_value = json.get("subOrderId");
        if (null != experienceSubOrderId_value && !experienceSubOrderId_value.isJsonNull()) {
            object.subOrderId = experienceSubOrderId_value.getAsInt();
        }

        JsonElement experienceRmaInfos_value = json.get("rmaInfos");
        if (null != experienceRmaInfos_value && !experienceRmaInfos_value.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if the key holds an object or a
            // primitive instead of an array.
            JsonArray experienceRmaInfos_value_array = experienceRmaInfos_value.getAsJsonArray();
            int length = experienceRmaInfos_value_array.size();
            // The list is presized to the array length, and each element goes to
            // Api_RMA_Rma.deserialize in array order.
            object.rmaInfos = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject experienceRmaInfos_value_array_i = experienceRmaInfos_value_array.get(i).getAsJsonObject();
                if (null == experienceRmaInfos_value_array_i || experienceRmaInfos_value_array_i.isJsonNull()) {
                    continue;
                }
                object.rmaInfos.add(Api_RMA_Rma.deserialize(experienceRmaInfos_value_array_i));
            }
        }

        JsonElement experienceSupportRmaTypes_value = json.get("supportRmaTypes");
        if (null != experienceSupportRmaTypes_value && !experienceSupportRmaTypes_value.isJsonNull()) {
            JsonArray experienceSupportRmaTypes_value_array = experienceSupportRmaTypes_value.getAsJsonArray();
            int length = experienceSupportRmaTypes_value_array.size();
            // Elements are converted with getAsString, so a numeric element such as 3 becomes the
            // string "3".
            object.supportRmaTypes = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                if (experienceSupportRmaTypes_value_array.get(i) != null){
                    object.supportRmaTypes.add(experienceSupportRmaTypes_value_array.get(i).getAsString());
                } else {
                    object.supportRmaTypes.add(i, null);
                }
            }
        }

        JsonElement experienceNonSupportRmaTypes_value = json.get("nonSupportRmaTypes");
        if (null != experienceNonSupportRmaTypes_value && !experienceNonSupportRmaTypes_value.isJsonNull()) {
            JsonArray experienceNonSupportRmaTypes_value_array = experienceNonSupportRmaTypes_value.getAsJsonArray();
            int length = experienceNonSupportRmaTypes_value_array.size();
            // Entries are converted through Api_RMA_NonSupportRmaTypeAndReason.deserialize and
            // keep their array order.
            object.nonSupportRmaTypes = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject experienceNonSupportRmaTypes_value_array_i = experienceNonSupportRmaTypes_value_array.get(i).getAsJsonObject();
                if (null == experienceNonSupportRmaTypes_value_array_i || experienceNonSupportRmaTypes_value_array_i.isJsonNull()) {
                    continue;
                }
                object.nonSupportRmaTypes.add(Api_RMA_NonSupportRmaTypeAndReason.deserialize(experienceNonSupportRmaTypes_value_array_i));
            }
        }

        // Quantities and remainPointAmount are read as ints, and the money amounts are read as
        // doubles.
        JsonElement experienceRemainQty_value = json.get("remainQty");
        if (null != experienceRemainQty_value && !experienceRemainQty_value.isJsonNull()) {
            object.remainQty = experienceRemainQty_value.getAsInt();
        }

        JsonElement experienceRemainRefundAmount_value = json.get("remainRefundAmount");
        if (null != experienceRemainRefundAmount_value && !experienceRemainRefundAmount_value.isJsonNull()) {
            object.remainRefundAmount = experienceRemainRefundAmount_value.getAsDouble();
        }

        JsonElement experienceThirdPartPayAmount_value = json.get("thirdPartPayAmount");
        if (null != experienceThirdPartPayAmount_value && !experienceThirdPartPayAmount_value.isJsonNull()) {
            object.thirdPartPayAmount = experienceThirdPartPayAmount_value.getAsDouble();
        }

        JsonElement experienceRemainPointAmount_value = json.get("remainPointAmount");
        if (null != experienceRemainPointAmount_value && !experienceRemainPointAmount_value.isJsonNull()) {
            object.remainPointAmount = experienceRemainPointAmount_value.getAsInt();
        }

        JsonElement experienceProcessRefundAmount_value = json.get("processRefundAmount");
        if (null != experienceProcessRefundAmount_value && !experienceProcessRefundAmount_value.isJsonNull()) {
            object.processRefundAmount = experienceProcessRefundAmount_value.getAsDouble();
        }

        JsonElement experienceOrderedQty_value = json.get("orderedQty");
        if (null != experienceOrderedQty_value && !experienceOrderedQty_value.isJsonNull()) {
            object.orderedQty = experienceOrderedQty_value.getAsInt();
        }

        return object;
    }
}
