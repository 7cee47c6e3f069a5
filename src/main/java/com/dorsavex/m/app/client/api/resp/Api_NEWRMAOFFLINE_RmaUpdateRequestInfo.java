/*
 * Maps a return-record update request to and from Gson JSON trees, with a string list and a nested
 * transfer object. Int fields are always written and reference fields only when non-null; on read,
 * a missing or JSON-null key leaves the Java default. The nested transferAccountInfo is converted
 * by Api_NEWRMAOFFLINE_TransferAccountInfo's own serialize and deserialize. attachmentUrl keeps
 * null entries in both directions, so the list's length and order survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NEWRMAOFFLINE_RmaUpdateRequestInfo implements JsonSerializable {
    /**
     * Null or empty text returns null without parsing. Other text must be a JSON object, or
     * getAsJsonObject throws; "{}" comes back as null from the JsonObject overload.
     */
    public static Api_NEWRMAOFFLINE_RmaUpdateRequestInfo deserialize(String json) {
        if (json==null||json.length()==0){
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        // Builds a new tree on each call and leaves this instance unchanged.
        JsonObject object = new JsonObject();

        object.addProperty("rmaId", rmaId);
        object.addProperty("version", version);
        if ( note != null )
            object.addProperty("note", note);
        if ( attachmentUrl != null )
        {
            JsonArray array = new JsonArray();
            for ( String element : attachmentUrl )
                array.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
            object.add("attachmentUrl", array);
        }
        // Amounts are ints written even when 0, so a reader cannot tell an unset amount from a
        // zero one.
        object.addProperty("yitUndertakeAmount", yitUndertakeAmount);
        object.addProperty("customerUndertakeAmount", customerUndertakeAmount);
        object.addProperty("deductAmount", deductAmount);
        if ( rmaStatus != null )
            object.addProperty("rmaStatus", rmaStatus);
        object.addProperty("returnAddressId", returnAddressId);
        object.addProperty("supplyCompensateAmount", supplyCompensateAmount);
        object.addProperty("yitiaoCompensateAmount", yitiaoCompensateAmount);
        if ( postPayTradeNo != null )
            object.addProperty("postPayTradeNo", postPayTradeNo);
        if ( shortMsg != null )
            object.addProperty("shortMsg", shortMsg);
        if ( transferAccountInfo != null )
            object.add("transferAccountInfo", transferAccountInfo.serialize());
        if ( supplierNote != null )
            object.addProperty("supplierNote", supplierNote);
        if ( department != null )
            object.addProperty("department", department);
        if ( purpose != null )
            object.addProperty("purpose", purpose);

        return object;
    }

    public static Api_NEWRMAOFFLINE_RmaUpdateRequestInfo deserialize(JsonObject json) {
        // An empty object returns null. Output from serialize always contains rmaId and version,
        // so a round trip never lands here.
        if (json==null ||json.isJsonNull() || json.size()==0) {
            return null;
        }
        Api_NEWRMAOFFLINE_RmaUpdateRequestInfo instance = new Api_NEWRMAOFFLINE_RmaUpdateRequestInfo();
        JsonElement element;
        element = json.get("rmaId");
        // A missing or JSON-null key leaves 0. A non-numeric string throws NumberFormatException
        // and stops the whole deserialize.
        if ( element != null && !element.isJsonNull() )
            instance.rmaId = element.getAsInt();
        element = json.get("version");
        if ( element != null && !element.isJsonNull() )
            instance.version = element.getAsInt();
        element = json.get("note");
        if ( element != null && !element.isJsonNull() )
            instance.note = element.getAsString();
        element = json.get("attachmentUrl");
        if ( element != null && !element.isJsonNull() )
        {
            JsonArray array = element.getAsJsonArray();
            int count = array.size();
            instance.attachmentUrl = new ArrayList<>(count);
            for ( int i = 0; i < count; ++i )
            {
                // The list holds exactly i entries at this point, so add(i, null) appends and
                // keeps the null at the same index as in the JSON array.
                if ( !array.get(i).isJsonNull() )
                    instance.attachmentUrl.add(array.get(i).getAsString());
                else
                    instance.attachmentUrl.add(i, null);
            }
        }
        element = json.get("yitUndertakeAmount");
        if ( element != null && !element.isJsonNull() )
            instance.yitUndertakeAmount = element.getAsInt();
        element = json.get("customerUndertakeAmount");
        if ( element != null && !element.isJsonNull() )
            instance.customerUndertakeAmount = element.getAsInt();
        element = json.get("deductAmount");
        if ( element != null && !element.isJsonNull() )
            instance.deductAmount = element.getAsInt();
        element = json.get("rmaStatus");
        if ( element != null && !element.isJsonNull() )
            instance.rmaStatus = element.getAsString();
        element = json.get("returnAddressId");
        if ( element != null && !element.isJsonNull() )
            instance.returnAddressId = element.getAsInt();
        element = json.get("supplyCompensateAmount");
        if ( element != null && !element.isJsonNull() )
            instance.supplyCompensateAmount = element.getAsInt();
        element = json.get("yitiaoCompensateAmount");
        if ( element != null && !element.isJsonNull() )
            instance.yitiaoCompensateAmount = element.getAsInt();
        element = json.get("postPayTradeNo");
        if ( element != null && !element.isJsonNull() )
            instance.postPayTradeNo = element.getAsString();
        element = json.get("shortMsg");
        if ( element != null && !element.isJsonNull() )
            instance.shortMsg = element.getAsString();
        element = json.get("transferAccountInfo");
        // The value must be a JSON object, or getAsJsonObject throws.
        if ( element != null && !element.isJsonNull() )
            instance.transferAccountInfo =
                    Api_NEWRMAOFFLINE_TransferAccountInfo.deserialize(element.getAsJsonObject());
        element = json.get("supplierNote");
        if ( element != null && !element.isJsonNull() )
            instance.supplierNote = element.getAsString();
        element = json.get("department");
        if ( element != null && !element.isJsonNull() )
            instance.department = element.getAsString();
        element = json.get("purpose");
        if ( element != null && !element.isJsonNull() )
            instance.purpose = element.getAsString();
        return instance;
    }

    public int rmaId;

    public int version;

    public String note;

    /**
     * Can contain null entries, and serialize writes them as JSON null.
     */
    public List<String> attachmentUrl;

    public int yitUndertakeAmount;

    public int customerUndertakeAmount;

    public int deductAmount;

    public String rmaStatus;

    public int returnAddressId;

    public int supplyCompensateAmount;

    public int yitiaoCompensateAmount;

    public String postPayTradeNo;

    public String shortMsg;

    /**
     * Null when the key was absent or JSON null.
     */
    public Api_NEWRMAOFFLINE_TransferAccountInfo transferAccountInfo;

    public String supplierNote;

    public String department;

    public String purpose;
}
