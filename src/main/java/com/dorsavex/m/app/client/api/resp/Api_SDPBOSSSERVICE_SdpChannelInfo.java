/*
 * Holds one channel record as public fields and converts it to and from a Gson JsonObject.
 * serialize() always writes the int and boolean fields, and writes string and list fields only
 * when they are non-null. deserialize(JsonObject) reads each key back and leaves the Java default
 * (0, false or null) for any key that is absent or JSON null. deserialize(String) parses text and
 * hands the result to the JsonObject form, so the key names in serialize() and
 * deserialize(JsonObject) must stay identical. Zero values are written but nulls are omitted, so a
 * round trip keeps every field, but a reader cannot tell a missing int from 0.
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

public class Api_SDPBOSSSERVICE_SdpChannelInfo implements JsonSerializable {
    public int id;

    public String channelName;

    public String channelType;

    public String channelSource;

    /**
     * Location strings for the channel. The list may hold null entries, and both serialize and
     * deserialize keep them in place, so indexes line up across a round trip.
     */
    public List<String> channelLocation;

    public String channelDesc;

    public int distributorId;

    public String status;

    public int fansAmount;

    public int articleNum;

    public String officialAccountsType;

    public boolean hasStartOriginal;

    public boolean hasStartEcommerce;

    public int version;

    public int channelId;

    /**
     * Returns null for a null or empty string. For other input Gson parses the text: malformed
     * JSON makes the parser throw, and a top-level value that is not an object makes
     * getAsJsonObject throw, so callers get exceptions rather than null in those cases.
     */
    public static Api_SDPBOSSSERVICE_SdpChannelInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize((new JsonParser()).parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitives cannot be null, so id and the other int and boolean fields are written
        // unconditionally, and an unset id goes out as 0.
        jsonObject.addProperty("id", id);

        if (this.channelName != null) {
            jsonObject.addProperty("channelName", channelName);
        }
        if (this.channelType != null) {
            jsonObject.addProperty("channelType", channelType);
        }
        if (this.channelSource != null) {
            jsonObject.addProperty("channelSource", channelSource);
        }
        // The key is left out when the list is null, but an empty list is written as [], so the
        // reader gets back an empty list rather than null.
        if (this.channelLocation != null) {
            JsonArray channelLocationList = new JsonArray();
            for (String item : this.channelLocation) {
                // A null entry is written as JSON null, so positions stay aligned.
                channelLocationList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            jsonObject.add("channelLocation", channelLocationList);
        }

        if (this.channelDesc != null) {
            jsonObject.addProperty("channelDesc", channelDesc);
        }
        jsonObject.addProperty("distributorId", distributorId);

        if (this.status != null) {
            jsonObject.addProperty("status", status);
        }
        jsonObject.addProperty("fansAmount", fansAmount);

        jsonObject.addProperty("articleNum", articleNum);

        if (this.officialAccountsType != null) {
            jsonObject.addProperty("officialAccountsType", officialAccountsType);
        }
        jsonObject.addProperty("hasStartOriginal", hasStartOriginal);

        jsonObject.addProperty("hasStartEcommerce", hasStartEcommerce);

        jsonObject.addProperty("version", version);

        jsonObject.addProperty("channelId", channelId);

        return jsonObject;
    }

    public static Api_SDPBOSSSERVICE_SdpChannelInfo deserialize(JsonObject jsonObject) {
        // A null argument returns null. Every key below is optional, and a missing key leaves its
        // field at the default.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SDPBOSSSERVICE_SdpChannelInfo instance = new Api_SDPBOSSSERVICE_SdpChannelInfo();

        JsonElement jsonid = jsonObject.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            // If the value is a string, getAsInt parses it, so "42" is accepted and non-numeric
            // text throws NumberFormatException, which aborts the whole call. If the value is a
            // JSON number with a fraction, it is truncated, so 7.9 becomes 7.
            instance.id = jsonid.getAsInt();
        }
        JsonElement jsonchannelName = jsonObject.get("channelName");
        if (jsonchannelName != null && !jsonchannelName.isJsonNull()) {
            instance.channelName = jsonchannelName.getAsString();
        }
        JsonElement jsonchannelType = jsonObject.get("channelType");
        if (jsonchannelType != null && !jsonchannelType.isJsonNull()) {
            instance.channelType = jsonchannelType.getAsString();
        }
        JsonElement jsonchannelSource = jsonObject.get("channelSource");
        if (jsonchannelSource != null && !jsonchannelSource.isJsonNull()) {
            instance.channelSource = jsonchannelSource.getAsString();
        }
        JsonElement jsonchannelLocation = jsonObject.get("channelLocation");
        if (jsonchannelLocation != null && !jsonchannelLocation.isJsonNull()) {
            // The value must be a JSON array, because getAsJsonArray throws for anything else.
            JsonArray channelLocationEle = jsonchannelLocation.getAsJsonArray();
            int channelLocationSize = channelLocationEle.size();
            instance.channelLocation = new ArrayList<String>(channelLocationSize);
            for (int channelLocationIndex = 0; channelLocationIndex < channelLocationSize; ++channelLocationIndex) {
                // Each element is checked on its own: a JSON null becomes a null entry, and
                // anything else goes through getAsString. The index form of add in the else branch
                // still appends, because at that point the list size always equals
                // channelLocationIndex. For example, ["a", null, "b"] gives a list of size 3 with
                // null at position 1.
                if (channelLocationEle.get(channelLocationIndex) != null && !channelLocationEle.get(channelLocationIndex).isJsonNull()) {
                    instance.channelLocation.add(channelLocationEle.get(channelLocationIndex).getAsString());
                } else {
                    // 添加一个null对象，否则访问后面元素的时候会下表错误
                    instance.channelLocation.add(channelLocationIndex, null);
                }
            }
        }
        JsonElement jsonchannelDesc = jsonObject.get("channelDesc");
        if (jsonchannelDesc != null && !jsonchannelDesc.isJsonNull()) {
            instance.channelDesc = jsonchannelDesc.getAsString();
        }
        JsonElement jsondistributorId = jsonObject.get("distributorId");
        if (jsondistributorId != null && !jsondistributorId.isJsonNull()) {
            instance.distributorId = jsondistributorId.getAsInt();
        }
        JsonElement jsonstatus = jsonObject.get("status");
        if (jsonstatus != null && !jsonstatus.isJsonNull()) {
            instance.status = jsonstatus.getAsString();
        }
        JsonElement jsonfansAmount = jsonObject.get("fansAmount");
        if (jsonfansAmount != null && !jsonfansAmount.isJsonNull()) {
            instance.fansAmount = jsonfansAmount.getAsInt();
        }
        JsonElement jsonarticleNum = jsonObject.get("articleNum");
        if (jsonarticleNum != null && !jsonarticleNum.isJsonNull()) {
            instance.articleNum = jsonarticleNum.getAsInt();
        }
        JsonElement jsonofficialAccountsType = jsonObject.get("officialAccountsType");
        if (jsonofficialAccountsType != null && !jsonofficialAccountsType.isJsonNull()) {
            instance.officialAccountsType = jsonofficialAccountsType.getAsString();
        }
        JsonElement jsonhasStartOriginal = jsonObject.get("hasStartOriginal");
        if (jsonhasStartOriginal != null && !jsonhasStartOriginal.isJsonNull()) {
            // getAsBoolean returns a JSON boolean directly. For a string it uses
            // Boolean.parseBoolean, so "TRUE" gives true and any other text gives false instead of
            // failing.
            instance.hasStartOriginal = jsonhasStartOriginal.getAsBoolean();
        }
        JsonElement jsonhasStartEcommerce = jsonObject.get("hasStartEcommerce");
        if (jsonhasStartEcommerce != null && !jsonhasStartEcommerce.isJsonNull()) {
            instance.hasStartEcommerce = jsonhasStartEcommerce.getAsBoolean();
        }
        JsonElement jsonversion = jsonObject.get("version");
        if (jsonversion != null && !jsonversion.isJsonNull()) {
            instance.version = jsonversion.getAsInt();
        }
        JsonElement jsonchannelId = jsonObject.get("channelId");
        if (jsonchannelId != null && !jsonchannelId.isJsonNull()) {
            instance.channelId = jsonchannelId.getAsInt();
        }

        return instance;
    }
}
