/*
 * Carries the filter, paging and sort fields of a query request and converts them to and from Gson
 * JSON trees whose keys match the field names. serialize() builds a JsonObject, skipping each null
 * reference field but always writing the int fields supplierId, offset and limit. The String
 * deserialize overload parses text and hands the resulting object to the JsonObject overload,
 * which fills a new instance key by key. The four Date fields travel as text in the pattern
 * yyyy-MM-dd HH:mm:ss. The nested result scope is converted by its own class's serialize and
 * deserialize.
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

/**
 * Public mutable fields with no constructor logic: a new instance starts with null references and
 * zero ints, which is also what deserialize leaves for any key that is absent or JSON null.
 */
@SuppressWarnings("unused")
public class Api_RMA_RmaQueryRequestInfo implements JsonSerializable {

    /**
     * Sent and read as text with second precision and no zone, so milliseconds are dropped and the
     * JVM default time zone is applied on both ends.
     */
    public Date startTime;

    public Date endTime;

    public Date createdStartTime;

    public Date createdEndTime;

    public String rmaNumber;

    public String orderNumber;

    public String applicant;

    /**
     * May hold null entries; they go out as JSON null and come back as null at the same index, so
     * list length and positions survive a round trip.
     */
    public List<String> rmaTypes;

    public List<String> rmaStatuses;

    public String userPhone;

    public String userName;

    public String productName;

    public String brandName;

    /**
     * A primitive array, so elements cannot be null; each goes out as a JSON number and must come
     * back as one, because getAsInt is applied to every element.
     */
    public int[] vendorIds;

    /**
     * Being a primitive, it cannot signal "unset": 0 is written like any other value, and a
     * missing key also yields 0.
     */
    public int supplierId;

    public String fatRmaQueryScope;

    /**
     * Paging values are always written, even when 0; a request built without setting limit sends
     * limit 0.
     */
    public int offset;

    public int limit;

    public String orderRule;

    /**
     * Null means the key is left out; otherwise it is nested as a child object produced by the
     * scope class's own serialize.
     */
    public Api_RMA_RmaQueryRequestInfo_FatRmaResultScope fatRmaResultScope;

    public String returnLogisticsCode;

    public String deliverLogisticsCode;

    public String returnBizType;

    public String returnBizId;

    /**
     * Returns null for null or empty text; otherwise Gson's parser throws on malformed text, and
     * getAsJsonObject throws if the top-level value is not an object.
     */
    public static Api_RMA_RmaQueryRequestInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject r = new JsonObject();

        if (startTime != null) {
            // A new SimpleDateFormat per field and call means no instance of that non-thread-safe
            // formatter is shared between threads or calls.
            r.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if (endTime != null) {
            r.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        if (createdStartTime != null) {
            r.addProperty("createdStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdStartTime));
        }

        if (createdEndTime != null) {
            r.addProperty("createdEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdEndTime));
        }

        if (rmaNumber != null) {
            r.addProperty("rmaNumber", rmaNumber);
        }

        if (orderNumber != null) {
            r.addProperty("orderNumber", orderNumber);
        }

        if (applicant != null) {
            r.addProperty("applicant", applicant);
        }

        // Null entries become JSON null rather than being skipped: the list "A", null gives the
        // array ["A", null].
        if (rmaTypes != null) {
            JsonArray temp = new JsonArray();
            for (String item : rmaTypes) {
                temp.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            r.add("rmaTypes", temp);
        }

        if (rmaStatuses != null) {
            JsonArray temp = new JsonArray();
            for (String item : rmaStatuses) {
                temp.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            r.add("rmaStatuses", temp);
        }

        if (userPhone != null) {
            r.addProperty("userPhone", userPhone);
        }

        if (userName != null) {
            r.addProperty("userName", userName);
        }

        if (productName != null) {
            r.addProperty("productName", productName);
        }

        if (brandName != null) {
            r.addProperty("brandName", brandName);
        }

        if (vendorIds != null) {
            JsonArray temp = new JsonArray();
            // Iterating the int[] as Integer boxes each element; vendorIds {3, 7} gives the array
            // [3, 7], and an empty array gives [].
            for (Integer item : vendorIds) {
                temp.add(new JsonPrimitive(item));
            }
            r.add("vendorIds", temp);
        }

        // Written unconditionally, unlike the reference fields above, because an int has no null
        // state.
        r.addProperty("supplierId", supplierId);

        if (fatRmaQueryScope != null) {
            r.addProperty("fatRmaQueryScope", fatRmaQueryScope);
        }

        r.addProperty("offset", offset);

        r.addProperty("limit", limit);

        if (orderRule != null) {
            r.addProperty("orderRule", orderRule);
        }

        if (fatRmaResultScope != null) {
            // The child's own serialize decides which of its keys appear.
            r.add("fatRmaResultScope", fatRmaResultScope.serialize());
        }

        if (returnLogisticsCode != null) {
            r.addProperty("returnLogisticsCode", returnLogisticsCode);
        }

        if (deliverLogisticsCode != null) {
            r.addProperty("deliverLogisticsCode", deliverLogisticsCode);
        }

        if (returnBizType != null) {
            r.addProperty("returnBizType", returnBizType);
        }

        if (returnBizId != null) {
            r.addProperty("returnBizId", returnBizId);
        }

        return r;
    }

    /**
     * Builds a fresh instance and copies each key that is present and not JSON null; anything else
     * leaves the field at its default, so unknown keys are ignored and absent keys are not an
     * error.
     */
    public static Api_RMA_RmaQueryRequestInfo deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaQueryRequestInfo r = new Api_RMA_RmaQueryRequestInfo();

        JsonElement __jehe_startTime = jobj.get("startTime");
        if (__jehe_startTime != null && !__jehe_startTime.isJsonNull()) {
            try {
                // If the text does not match the pattern, the ParseException is caught and printed
                // and the field stays null, so one bad date does not stop the remaining keys from
                // being read; afterwards it looks the same as an absent value.
                r.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__jehe_startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement __jehe_endTime = jobj.get("endTime");
        if (__jehe_endTime != null && !__jehe_endTime.isJsonNull()) {
            try {
                r.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__jehe_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement __jehe_createdStartTime = jobj.get("createdStartTime");
        if (__jehe_createdStartTime != null && !__jehe_createdStartTime.isJsonNull()) {
            try {
                r.createdStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__jehe_createdStartTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement __jehe_createdEndTime = jobj.get("createdEndTime");
        if (__jehe_createdEndTime != null && !__jehe_createdEndTime.isJsonNull()) {
            try {
                r.createdEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__jehe_createdEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement __jehe_rmaNumber = jobj.get("rmaNumber");
        if (__jehe_rmaNumber != null && !__jehe_rmaNumber.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean primitive and returns its text, so
            // a numeric value 1024 yields the string "1024".
            r.rmaNumber = __jehe_rmaNumber.getAsString();
        }

        JsonElement __jehe_orderNumber = jobj.get("orderNumber");
        if (__jehe_orderNumber != null && !__jehe_orderNumber.isJsonNull()) {
            r.orderNumber = __jehe_orderNumber.getAsString();
        }

        JsonElement __jehe_applicant = jobj.get("applicant");
        if (__jehe_applicant != null && !__jehe_applicant.isJsonNull()) {
            r.applicant = __jehe_applicant.getAsString();
        }

        JsonElement __jehe_rmaTypes = jobj.get("rmaTypes");
        if (__jehe_rmaTypes != null && !__jehe_rmaTypes.isJsonNull()) {
            JsonArray __jha_rmaTypes = __jehe_rmaTypes.getAsJsonArray();
            int __jha_count_rmaTypes = __jha_rmaTypes.size();
            // Presized to the array length; elements are appended in order, so index i of the list
            // matches index i of the array.
            r.rmaTypes = new ArrayList<String>(__jha_count_rmaTypes);
            for (int i = 0; i < __jha_count_rmaTypes; i++) {
                if (!__jha_rmaTypes.get(i).isJsonNull()) {
                    r.rmaTypes.add(__jha_rmaTypes.get(i).getAsString());
                } else {
                    // Exactly i elements were added before this step, so add(i, null) appends and
                    // keeps null at its original position: ["A", null] becomes a two-element list
                    // with null at index 1.
                    r.rmaTypes.add(i, null);
                }
            }
        }

        JsonElement __jehe_rmaStatuses = jobj.get("rmaStatuses");
        if (__jehe_rmaStatuses != null && !__jehe_rmaStatuses.isJsonNull()) {
            JsonArray __jha_rmaStatuses = __jehe_rmaStatuses.getAsJsonArray();
            int __jha_count_rmaStatuses = __jha_rmaStatuses.size();
            r.rmaStatuses = new ArrayList<String>(__jha_count_rmaStatuses);
            for (int i = 0; i < __jha_count_rmaStatuses; i++) {
                if (!__jha_rmaStatuses.get(i).isJsonNull()) {
                    r.rmaStatuses.add(__jha_rmaStatuses.get(i).getAsString());
                } else {
                    r.rmaStatuses.add(i, null);
                }
            }
        }

        JsonElement __jehe_userPhone = jobj.get("userPhone");
        if (__jehe_userPhone != null && !__jehe_userPhone.isJsonNull()) {
            r.userPhone = __jehe_userPhone.getAsString();
        }

        JsonElement __jehe_userName = jobj.get("userName");
        if (__jehe_userName != null && !__jehe_userName.isJsonNull()) {
            r.userName = __jehe_userName.getAsString();
        }

        JsonElement __jehe_productName = jobj.get("productName");
        if (__jehe_productName != null && !__jehe_productName.isJsonNull()) {
            r.productName = __jehe_productName.getAsString();
        }

        JsonElement __jehe_brandName = jobj.get("brandName");
        if (__jehe_brandName != null && !__jehe_brandName.isJsonNull()) {
            r.brandName = __jehe_brandName.getAsString();
        }

        JsonElement __jehe_vendorIds = jobj.get("vendorIds");
        if (__jehe_vendorIds != null && !__jehe_vendorIds.isJsonNull()) {
            JsonArray __jha_vendorIds = __jehe_vendorIds.getAsJsonArray();
            int __jha_count_vendorIds = __jha_vendorIds.size();
            // Sized from the JSON array, so [3, 7] gives a length-2 array; getAsInt on an element
            // that is JSON null or not numeric throws rather than skipping it.
            r.vendorIds = new int[__jha_count_vendorIds];
            for (int i = 0; i < __jha_count_vendorIds; i++) {
                r.vendorIds[i] = __jha_vendorIds.get(i).getAsInt();
            }
        }

        JsonElement __jehe_supplierId = jobj.get("supplierId");
        if (__jehe_supplierId != null && !__jehe_supplierId.isJsonNull()) {
            // A missing or null supplierId leaves 0, the same value an explicit 0 produces, so the
            // two cannot be told apart after reading.
            r.supplierId = __jehe_supplierId.getAsInt();
        }

        JsonElement __jehe_fatRmaQueryScope = jobj.get("fatRmaQueryScope");
        if (__jehe_fatRmaQueryScope != null && !__jehe_fatRmaQueryScope.isJsonNull()) {
            r.fatRmaQueryScope = __jehe_fatRmaQueryScope.getAsString();
        }

        JsonElement __jehe_offset = jobj.get("offset");
        if (__jehe_offset != null && !__jehe_offset.isJsonNull()) {
            r.offset = __jehe_offset.getAsInt();
        }

        JsonElement __jehe_limit = jobj.get("limit");
        if (__jehe_limit != null && !__jehe_limit.isJsonNull()) {
            // limit and offset follow the same rule: {"offset": 20} yields offset 20 and limit 0.
            r.limit = __jehe_limit.getAsInt();
        }

        JsonElement __jehe_orderRule = jobj.get("orderRule");
        if (__jehe_orderRule != null && !__jehe_orderRule.isJsonNull()) {
            r.orderRule = __jehe_orderRule.getAsString();
        }

        JsonElement __jehe_fatRmaResultScope = jobj.get("fatRmaResultScope");
        if (__jehe_fatRmaResultScope != null && !__jehe_fatRmaResultScope.isJsonNull()) {
            // getAsJsonObject requires the value to be a JSON object; the nested class then reads
            // its own keys.
            r.fatRmaResultScope = Api_RMA_RmaQueryRequestInfo_FatRmaResultScope.deserialize(__jehe_fatRmaResultScope.getAsJsonObject());
        }

        JsonElement __jehe_returnLogisticsCode = jobj.get("returnLogisticsCode");
        if (__jehe_returnLogisticsCode != null && !__jehe_returnLogisticsCode.isJsonNull()) {
            r.returnLogisticsCode = __jehe_returnLogisticsCode.getAsString();
        }

        JsonElement __jehe_deliverLogisticsCode = jobj.get("deliverLogisticsCode");
        if (__jehe_deliverLogisticsCode != null && !__jehe_deliverLogisticsCode.isJsonNull()) {
            r.deliverLogisticsCode = __jehe_deliverLogisticsCode.getAsString();
        }

        JsonElement __jehe_returnBizType = jobj.get("returnBizType");
        if (__jehe_returnBizType != null && !__jehe_returnBizType.isJsonNull()) {
            r.returnBizType = __jehe_returnBizType.getAsString();
        }

        JsonElement __jehe_returnBizId = jobj.get("returnBizId");
        if (__jehe_returnBizId != null && !__jehe_returnBizId.isJsonNull()) {
            r.returnBizId = __jehe_returnBizId.getAsString();
        }

        // Fields whose keys were absent keep their defaults; once jobj is non-null the result is
        // never null.
        return r;
    }
}
