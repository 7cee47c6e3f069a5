/*
 * Assembles a user's full profile: nested basic info and receiving addresses, three flags, channel
 * and platform text, and two lists of partner-account and device records. serialize and
 * deserialize walk the same fields in the same order and hand each nested object or list element
 * to that type's own serialize or deserialize, so a new field needs changes in both methods. The
 * three flags are always written, and every reference field is written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_FullUserInfo implements JsonSerializable {
    public Api_USER_UserInfo basicInfo;
    public boolean mobileAuth;
    public boolean idAuth;
    public boolean membership;
    public String channel;
    public String platform;
    public Api_USER_RecAddressList recAddressList;
    /**
     * Both lists stay null when their key is absent or JSON null, but become empty when the key
     * holds []; serialize keeps that difference by writing an empty array only for a non-null
     * list.
     */
    public List<Api_USER_FullUserInfo_PartnerUserInfo> partnerUserInfoList;
    public List<Api_USER_FullUserInfo_DeviceInfo> deviceInfoList;

    public static Api_USER_FullUserInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.basicInfo != null) {
            obj.add("basicInfo", this.basicInfo.serialize());
        }
        obj.addProperty("mobileAuth", this.mobileAuth);
        obj.addProperty("idAuth", this.idAuth);
        obj.addProperty("membership", this.membership);
        if (this.channel != null) {
            obj.addProperty("channel", this.channel);
        }
        if (this.platform != null) {
            obj.addProperty("platform", this.platform);
        }
        if (this.recAddressList != null) {
            obj.add("recAddressList", this.recAddressList.serialize());
        }
        // Null elements are skipped, so the written array can be shorter than the list.
        if (this.partnerUserInfoList != null) {
            JsonArray partnerUserInfoListArray = new JsonArray();
            for (Api_USER_FullUserInfo_PartnerUserInfo element : this.partnerUserInfoList) {
                if (element != null) {
                    partnerUserInfoListArray.add(element.serialize());
                }
            }
            obj.add("partnerUserInfoList", partnerUserInfoListArray);
        }
        if (this.deviceInfoList != null) {
            JsonArray deviceInfoListArray = new JsonArray();
            for (Api_USER_FullUserInfo_DeviceInfo element : this.deviceInfoList) {
                if (element != null) {
                    deviceInfoListArray.add(element.serialize());
                }
            }
            obj.add("deviceInfoList", deviceInfoListArray);
        }
        return obj;
    }

    public static Api_USER_FullUserInfo deserialize(JsonObject obj) {
        // Unlike some sibling types, this check has no size test, so {} returns an instance with
        // every field at its default rather than null.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_FullUserInfo result = new Api_USER_FullUserInfo();
        JsonElement basicInfoElement = obj.get("basicInfo");
        if (basicInfoElement != null && !basicInfoElement.isJsonNull()) {
            // When basicInfo is present and non-null it must be a JSON object; getAsJsonObject
            // throws for a string, number or array. The nested deserializer decides what an empty
            // object becomes.
            result.basicInfo = Api_USER_UserInfo.deserialize(basicInfoElement.getAsJsonObject());
        }
        JsonElement mobileAuthElement = obj.get("mobileAuth");
        // Each flag stays false when its key is missing or null, so an absent flag reads the same
        // as an explicit false.
        if (mobileAuthElement != null && !mobileAuthElement.isJsonNull()) {
            result.mobileAuth = mobileAuthElement.getAsBoolean();
        }
        JsonElement idAuthElement = obj.get("idAuth");
        if (idAuthElement != null && !idAuthElement.isJsonNull()) {
            result.idAuth = idAuthElement.getAsBoolean();
        }
        JsonElement membershipElement = obj.get("membership");
        if (membershipElement != null && !membershipElement.isJsonNull()) {
            result.membership = membershipElement.getAsBoolean();
        }
        JsonElement channelElement = obj.get("channel");
        if (channelElement != null && !channelElement.isJsonNull()) {
            result.channel = channelElement.getAsString();
        }
        JsonElement platformElement = obj.get("platform");
        if (platformElement != null && !platformElement.isJsonNull()) {
            result.platform = platformElement.getAsString();
        }
        JsonElement recAddressListElement = obj.get("recAddressList");
        if (recAddressListElement != null && !recAddressListElement.isJsonNull()) {
            result.recAddressList = Api_USER_RecAddressList.deserialize(recAddressListElement.getAsJsonObject());
        }
        JsonElement partnerUserInfoListElement = obj.get("partnerUserInfoList");
        if (partnerUserInfoListElement != null && !partnerUserInfoListElement.isJsonNull()) {
            JsonArray partnerUserInfoListArray = partnerUserInfoListElement.getAsJsonArray();
            int len = partnerUserInfoListArray.size();
            result.partnerUserInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                // Every entry must be a JSON object: getAsJsonObject throws on anything else, JSON
                // null entries included, so one bad entry aborts the whole parse.
                JsonObject element = partnerUserInfoListArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    // The partner deserializer returns null only for a null object, so each object
                    // entry adds one item; [{},{}] gives two partner records with default fields.
                    result.partnerUserInfoList.add(Api_USER_FullUserInfo_PartnerUserInfo.deserialize(element));
                }
            }
        }
        JsonElement deviceInfoListElement = obj.get("deviceInfoList");
        if (deviceInfoListElement != null && !deviceInfoListElement.isJsonNull()) {
            JsonArray deviceInfoListArray = deviceInfoListElement.getAsJsonArray();
            int len = deviceInfoListArray.size();
            result.deviceInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                // Same rules as the partner list: a JSON null or non-object entry throws, and each
                // object entry, even {}, adds one device record.
                JsonObject element = deviceInfoListArray.get(i).getAsJsonObject();
                if (element != null && !element.isJsonNull()) {
                    result.deviceInfoList.add(Api_USER_FullUserInfo_DeviceInfo.deserialize(element));
                }
            }
        }
        return result;
    }
}
