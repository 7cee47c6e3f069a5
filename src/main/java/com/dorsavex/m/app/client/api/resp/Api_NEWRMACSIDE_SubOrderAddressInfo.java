/*
 * Converts a delivery address record for an order to and from a Gson JSON tree. Every field is a
 * flat string or int, so each direction is a single pass over the fields in the same key order.
 * gender and customerAddressId are always written; each string field is written only when it is
 * non-null. On read, a missing or JSON-null key leaves the field at null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWRMACSIDE_SubOrderAddressInfo implements JsonSerializable {
    /**
     * Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject throw
     * before any field is read.
     */
    public static Api_NEWRMACSIDE_SubOrderAddressInfo deserialize(String json) {
        if (json==null||json.length()==0){
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        // Builds a new tree on each call; the key "deatilAddress" is spelled the same way here and
        // in deserialize, so a round trip keeps it.
        JsonObject object = new JsonObject();

        if ( orderId != null )
            object.addProperty("orderId", orderId);
        if ( subOrderNo != null )
            object.addProperty("subOrderNo", subOrderNo);
        if ( name != null )
            object.addProperty("name", name);
        // Written even when 0, the default an instance has when the key was never read.
        object.addProperty("gender", gender);
        if ( telephoneNum != null )
            object.addProperty("telephoneNum", telephoneNum);
        if ( regionId != null )
            object.addProperty("regionId", regionId);
        if ( realRegionCode != null )
            object.addProperty("realRegionCode", realRegionCode);
        if ( regionText != null )
            object.addProperty("regionText", regionText);
        if ( cityId != null )
            object.addProperty("cityId", cityId);
        if ( cityText != null )
            object.addProperty("cityText", cityText);
        if ( district != null )
            object.addProperty("district", district);
        if ( districtText != null )
            object.addProperty("districtText", districtText);
        if ( street != null )
            object.addProperty("street", street);
        // Always written; an address read from JSON without this key serializes it back as 0.
        object.addProperty("customerAddressId", customerAddressId);
        if ( deatilAddress != null )
            object.addProperty("deatilAddress", deatilAddress);

        return object;
    }

    public static Api_NEWRMACSIDE_SubOrderAddressInfo deserialize(JsonObject json) {
        // A null or empty object returns null, so callers must null-check even when the input was
        // valid JSON such as {}.
        if (json==null ||json.isJsonNull() || json.size()==0) {
            return null;
        }
        Api_NEWRMACSIDE_SubOrderAddressInfo instance = new Api_NEWRMACSIDE_SubOrderAddressInfo();
        JsonElement element;
        element = json.get("orderId");
        // getAsString also accepts JSON numbers and booleans and returns their text, so an orderId
        // sent as 123 is stored as "123".
        if ( element != null && !element.isJsonNull() )
            instance.orderId = element.getAsString();
        element = json.get("subOrderNo");
        if ( element != null && !element.isJsonNull() )
            instance.subOrderNo = element.getAsString();
        element = json.get("name");
        if ( element != null && !element.isJsonNull() )
            instance.name = element.getAsString();
        element = json.get("gender");
        // A numeric string such as "1" is parsed to 1; a non-numeric string throws
        // NumberFormatException and stops the whole deserialize.
        if ( element != null && !element.isJsonNull() )
            instance.gender = element.getAsInt();
        element = json.get("telephoneNum");
        if ( element != null && !element.isJsonNull() )
            instance.telephoneNum = element.getAsString();
        element = json.get("regionId");
        if ( element != null && !element.isJsonNull() )
            instance.regionId = element.getAsString();
        element = json.get("realRegionCode");
        if ( element != null && !element.isJsonNull() )
            instance.realRegionCode = element.getAsString();
        element = json.get("regionText");
        if ( element != null && !element.isJsonNull() )
            instance.regionText = element.getAsString();
        element = json.get("cityId");
        if ( element != null && !element.isJsonNull() )
            instance.cityId = element.getAsString();
        element = json.get("cityText");
        if ( element != null && !element.isJsonNull() )
            instance.cityText = element.getAsString();
        element = json.get("district");
        if ( element != null && !element.isJsonNull() )
            instance.district = element.getAsString();
        element = json.get("districtText");
        if ( element != null && !element.isJsonNull() )
            instance.districtText = element.getAsString();
        element = json.get("street");
        if ( element != null && !element.isJsonNull() )
            instance.street = element.getAsString();
        element = json.get("customerAddressId");
        if ( element != null && !element.isJsonNull() )
            instance.customerAddressId = element.getAsInt();
        element = json.get("deatilAddress");
        if ( element != null && !element.isJsonNull() )
            instance.deatilAddress = element.getAsString();
        return instance;
    }

    /**
     * The identifier fields are strings, so any numeric identifier is kept as the text it arrived
     * as and is written back as a JSON string, not a number.
     */
    public String orderId;

    public String subOrderNo;

    public String name;

    /**
     * Primitive, so 0 is used both for an explicit 0 and for a missing key.
     */
    public int gender;

    public String telephoneNum;

    public String regionId;

    public String realRegionCode;

    public String regionText;

    public String cityId;

    public String cityText;

    public String district;

    public String districtText;

    public String street;

    /**
     * Primitive int; values outside the int range do not fit here.
     */
    public int customerAddressId;

    public String deatilAddress;
}
