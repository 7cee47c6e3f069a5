/*
 * Maps a request that updates a return record to and from Gson JSON trees, with string, int,
 * string-list, nested-object and object-list fields. serialize always writes every int field and
 * writes the reference fields only when they are non-null. deserialize reads each key that is
 * present and not JSON null, and leaves the field at its Java default otherwise. The nested
 * transferAccountInfo and each itemLastestDeliveryTimeInfos entry are converted by their own
 * classes' serialize and deserialize, so changing a key in one of those classes changes the output
 * here too.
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

public class Api_NEWRMACSIDE_RmaUpdateRequestInfo implements JsonSerializable {
    /**
     * Null or zero-length text returns null without parsing. Other text must parse to a JSON
     * object, or getAsJsonObject throws; for example "[]" fails, while "{}" parses and is then
     * turned into null by the JsonObject overload because the object is empty.
     */
    public static Api_NEWRMACSIDE_RmaUpdateRequestInfo deserialize(String json) {
        if (json==null||json.length()==0){
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject object = new JsonObject();

        object.addProperty("rmaId", rmaId);
        object.addProperty("version", version);
        if ( note != null )
            object.addProperty("note", note);
        if ( attachmentUrl != null )
        {
            // Entries are added in list order, so the JSON array index matches the list index.
            JsonArray array = new JsonArray();
            for ( String element : attachmentUrl )
                array.add(new JsonPrimitive(element));
            object.add("attachmentUrl", array);
        }
        // The amount fields are primitive ints and are written even when they hold 0, so a reader
        // cannot tell an unset amount from a zero amount.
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
        if ( itemLastestDeliveryTimeInfos != null )
        {
            JsonArray array = new JsonArray();
            // Null list entries are skipped, so the array can be shorter than the list: a list of
            // [x, null, y] serializes to a two-element array.
            for ( Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo element : itemLastestDeliveryTimeInfos )
            {
                if ( element != null )
                    array.add(element.serialize());
            }
            object.add("itemLastestDeliveryTimeInfos", array);
        }

        return object;
    }

    public static Api_NEWRMACSIDE_RmaUpdateRequestInfo deserialize(JsonObject json) {
        // An empty object such as {} yields null rather than an instance with all defaults; output
        // from serialize always contains rmaId, so it never hits this case.
        if (json==null ||json.isJsonNull() || json.size()==0) {
            return null;
        }
        Api_NEWRMACSIDE_RmaUpdateRequestInfo instance = new Api_NEWRMACSIDE_RmaUpdateRequestInfo();
        JsonElement element;
        element = json.get("rmaId");
        // An absent key or a JSON null leaves the int at 0. getAsInt parses a numeric string such
        // as "12", throws NumberFormatException on a non-numeric one, and throws on an array or
        // object.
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
                // A JSON null entry stays in place as a Java null. add(i, null) appends here,
                // because the list already holds exactly i entries when it runs.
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
        // The value must be a JSON object, because getAsJsonObject throws on a primitive or an
        // array.
        if ( element != null && !element.isJsonNull() )
            instance.transferAccountInfo =
                    Api_NEWRMACSIDE_TransferAccountInfo.deserialize(element.getAsJsonObject());
        element = json.get("supplierNote");
        if ( element != null && !element.isJsonNull() )
            instance.supplierNote = element.getAsString();
        element = json.get("department");
        if ( element != null && !element.isJsonNull() )
            instance.department = element.getAsString();
        element = json.get("purpose");
        if ( element != null && !element.isJsonNull() )
            instance.purpose = element.getAsString();
        element = json.get("itemLastestDeliveryTimeInfos");
        if ( element != null && !element.isJsonNull() )
        {
            JsonArray array = element.getAsJsonArray();
            int count = array.size();
            instance.itemLastestDeliveryTimeInfos = new ArrayList<>(count);
            for ( int i = 0; i < count; ++i )
            {
                // JSON null entries are dropped, not stored as nulls, so later entries move down
                // one index; an array of [{…}, null, {…}] gives a list of two.
                JsonObject elementObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if ( elementObject != null && !elementObject.isJsonNull() )
                {
                    instance.itemLastestDeliveryTimeInfos.add(
                            Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo.deserialize(
                                    elementObject));
                }
            }
        }
        return instance;
    }

    public int rmaId;

    public int version;

    public String note;

    /**
     * After deserialize this list can contain null entries, and serialize does not filter them
     * out.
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
     * Null when the key was absent or JSON null; serialize then omits the key.
     */
    public Api_NEWRMACSIDE_TransferAccountInfo transferAccountInfo;

    public String supplierNote;

    public String department;

    public String purpose;

    /**
     * Null means the key is omitted on serialize; an empty list writes an empty array.
     */
    public List<Api_NEWRMACSIDE_OrderItemLastestDeliveryTimeInfo> itemLastestDeliveryTimeInfos;
}
