/*
 * Holds a distributor's full record, including nested personal, company and finance objects and
 * lists of channels and contacts, and converts it to and from a Gson JsonObject. serialize()
 * writes the scalar fields, hands each nested object or list element to that type's own
 * serialize(), and leaves out any key whose reference is null. deserialize(JsonObject) mirrors it
 * key by key: it calls the nested types' deserialize(JsonObject) for objects and array elements,
 * and leaves absent keys at their defaults. The key names in the two methods must stay in step,
 * and the keys inside channel and contact entries are set by SdpChannelInfo and SdpContactInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPBOSSSERVICE_SdpDistributorDetail implements JsonSerializable {
    public int id;

    public String distributorName;

    public String distributorType;

    public double profitPercent;

    public String distributorStatus;

    /**
     * Stored and sent as its own value. Nothing in this class derives it from channelInfos or
     * checks that the two agree.
     */
    public int channelNum;

    public int operatorId;

    public String operatorName;

    public int bdId;

    public String bdName;

    public int version;

    public int weChatAccountNum;
    public Api_SDPBOSSSERVICE_PersonalInfo personalInfo;

    public Api_SDPBOSSSERVICE_CompanyInfo companyInfo;

    public List<Api_SDPBOSSSERVICE_SdpChannelInfo> channelInfos;

    public Api_SDPBOSSSERVICE_SdpFinanceInfo sdpFinanceInfo;

    public List<Api_SDPBOSSSERVICE_SdpContactInfo> contactInfos;

    /**
     * Null or empty text returns null. Other input is parsed by Gson, which throws on malformed
     * JSON or on a root that is not an object.
     */
    public static Api_SDPBOSSSERVICE_SdpDistributorDetail deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize((new JsonParser()).parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);

        if (this.distributorName != null) {
            jsonObject.addProperty("distributorName", distributorName);
        }
        if (this.distributorType != null) {
            jsonObject.addProperty("distributorType", distributorType);
        }
        // profitPercent is a double and is always written, so an unset value goes out as 0.0. It
        // is read back with getAsDouble.
        jsonObject.addProperty("profitPercent", profitPercent);

        if (this.distributorStatus != null) {
            jsonObject.addProperty("distributorStatus", distributorStatus);
        }
        jsonObject.addProperty("channelNum", channelNum);

        jsonObject.addProperty("operatorId", operatorId);

        if (this.operatorName != null) {
            jsonObject.addProperty("operatorName", operatorName);
        }
        jsonObject.addProperty("bdId", bdId);

        if (this.bdName != null) {
            jsonObject.addProperty("bdName", bdName);
        }
        jsonObject.addProperty("version", version);

        jsonObject.addProperty("weChatAccountNum", weChatAccountNum);
        // Nested objects are serialized by their own classes and added only when present, so a
        // null reference produces no key rather than a JSON null.
        if (this.personalInfo != null) {
            JsonObject jsonpersonalInfo = this.personalInfo.serialize();
            jsonObject.add("personalInfo", jsonpersonalInfo);
        }

        if (this.companyInfo != null) {
            JsonObject jsoncompanyInfo = this.companyInfo.serialize();
            jsonObject.add("companyInfo", jsoncompanyInfo);
        }

        // Null entries are skipped, so the written array can be shorter than the list and later
        // entries shift down. For example, a list [a, null, b] becomes a two-element array, and
        // reading it back gives two channels.
        if (this.channelInfos != null) {
            JsonArray channelInfosList = new JsonArray();
            for (Api_SDPBOSSSERVICE_SdpChannelInfo item : this.channelInfos) {
                if (item != null) {
                    JsonObject jsonchannelInfosItem = null;
                    jsonchannelInfosItem = item.serialize();
                    channelInfosList.add(jsonchannelInfosItem);
                }
            }

            jsonObject.add("channelInfos", channelInfosList);
        }

        if (this.sdpFinanceInfo != null) {
            JsonObject jsonsdpFinanceInfo = this.sdpFinanceInfo.serialize();
            jsonObject.add("sdpFinanceInfo", jsonsdpFinanceInfo);
        }

        // Contacts follow the same rule as channelInfos: null contacts are dropped, so list
        // positions are not kept.
        if (this.contactInfos != null) {
            JsonArray contactInfosList = new JsonArray();
            for (Api_SDPBOSSSERVICE_SdpContactInfo item : this.contactInfos) {
                if (item != null) {
                    JsonObject jsoncontactInfosItem = null;
                    jsoncontactInfosItem = item.serialize();
                    contactInfosList.add(jsoncontactInfosItem);
                }
            }

            jsonObject.add("contactInfos", contactInfosList);
        }

        return jsonObject;
    }

    /**
     * Returns null for a null argument. Scalars are read first, then nested objects, then lists.
     * If the getter for any key throws, the instance being built is discarded.
     */
    public static Api_SDPBOSSSERVICE_SdpDistributorDetail deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SDPBOSSSERVICE_SdpDistributorDetail instance = new Api_SDPBOSSSERVICE_SdpDistributorDetail();

        JsonElement jsonid = jsonObject.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            instance.id = jsonid.getAsInt();
        }
        JsonElement jsondistributorName = jsonObject.get("distributorName");
        if (jsondistributorName != null && !jsondistributorName.isJsonNull()) {
            instance.distributorName = jsondistributorName.getAsString();
        }
        JsonElement jsondistributorType = jsonObject.get("distributorType");
        if (jsondistributorType != null && !jsondistributorType.isJsonNull()) {
            instance.distributorType = jsondistributorType.getAsString();
        }
        JsonElement jsonprofitPercent = jsonObject.get("profitPercent");
        if (jsonprofitPercent != null && !jsonprofitPercent.isJsonNull()) {
            instance.profitPercent = jsonprofitPercent.getAsDouble();
        }
        JsonElement jsondistributorStatus = jsonObject.get("distributorStatus");
        if (jsondistributorStatus != null && !jsondistributorStatus.isJsonNull()) {
            instance.distributorStatus = jsondistributorStatus.getAsString();
        }
        JsonElement jsonchannelNum = jsonObject.get("channelNum");
        if (jsonchannelNum != null && !jsonchannelNum.isJsonNull()) {
            instance.channelNum = jsonchannelNum.getAsInt();
        }
        JsonElement jsonoperatorId = jsonObject.get("operatorId");
        if (jsonoperatorId != null && !jsonoperatorId.isJsonNull()) {
            instance.operatorId = jsonoperatorId.getAsInt();
        }
        JsonElement jsonoperatorName = jsonObject.get("operatorName");
        if (jsonoperatorName != null && !jsonoperatorName.isJsonNull()) {
            instance.operatorName = jsonoperatorName.getAsString();
        }
        JsonElement jsonbdId = jsonObject.get("bdId");
        if (jsonbdId != null && !jsonbdId.isJsonNull()) {
            instance.bdId = jsonbdId.getAsInt();
        }
        JsonElement jsonbdName = jsonObject.get("bdName");
        if (jsonbdName != null && !jsonbdName.isJsonNull()) {
            instance.bdName = jsonbdName.getAsString();
        }
        JsonElement jsonversion = jsonObject.get("version");
        if (jsonversion != null && !jsonversion.isJsonNull()) {
            instance.version = jsonversion.getAsInt();
        }
        JsonElement jsonweChatAccountNum = jsonObject.get("weChatAccountNum");
        if (jsonweChatAccountNum != null && !jsonweChatAccountNum.isJsonNull()) {
            instance.weChatAccountNum = jsonweChatAccountNum.getAsInt();
        }

        JsonElement jsonpersonalInfo = jsonObject.get("personalInfo");
        if (jsonpersonalInfo != null && !jsonpersonalInfo.isJsonNull()) {
            // The value must be a JSON object, or getAsJsonObject throws. The nested class's own
            // deserialize decides how its keys are read.
            instance.personalInfo = Api_SDPBOSSSERVICE_PersonalInfo.deserialize(jsonpersonalInfo.getAsJsonObject());
        }

        JsonElement jsoncompanyInfo = jsonObject.get("companyInfo");
        if (jsoncompanyInfo != null && !jsoncompanyInfo.isJsonNull()) {
            instance.companyInfo = Api_SDPBOSSSERVICE_CompanyInfo.deserialize(jsoncompanyInfo.getAsJsonObject());
        }

        JsonElement jsonchannelInfos = jsonObject.get("channelInfos");
        if (jsonchannelInfos != null && !jsonchannelInfos.isJsonNull()) {
            // The list is sized to the array and filled in order with one entry per element, so
            // list index i matches array index i.
            JsonArray channelInfosEle = jsonchannelInfos.getAsJsonArray();
            int channelInfosSize = channelInfosEle.size();
            instance.channelInfos = new ArrayList<Api_SDPBOSSSERVICE_SdpChannelInfo>(
                    channelInfosSize);
            for (int channelInfosIndex = 0; channelInfosIndex < channelInfosSize; ++channelInfosIndex) {
                Api_SDPBOSSSERVICE_SdpChannelInfo channelInfosVal = null;
                {
                    // Each element must be a JSON object. Gson's getAsJsonObject throws for any
                    // other element, including JSON null.
                    JsonObject channelInfosEleItem = channelInfosEle.get(channelInfosIndex)
                            .getAsJsonObject();
                    if (channelInfosEleItem != null && !channelInfosEleItem.isJsonNull()) {
                        channelInfosVal = Api_SDPBOSSSERVICE_SdpChannelInfo
                                .deserialize(channelInfosEleItem);
                    }
                }

                instance.channelInfos.add(channelInfosVal);
            }

        }

        JsonElement jsonsdpFinanceInfo = jsonObject.get("sdpFinanceInfo");
        if (jsonsdpFinanceInfo != null && !jsonsdpFinanceInfo.isJsonNull()) {
            // The finance object is handled like personalInfo and companyInfo: it is read only
            // when the key holds a non-null value, and it must be a JSON object.
            instance.sdpFinanceInfo = Api_SDPBOSSSERVICE_SdpFinanceInfo
                    .deserialize(jsonsdpFinanceInfo.getAsJsonObject());
        }

        JsonElement jsoncontactInfos = jsonObject.get("contactInfos");
        if (jsoncontactInfos != null && !jsoncontactInfos.isJsonNull()) {
            // Contacts are read the same way as channels: one entry per element, in order, and
            // each element must be a JSON object.
            JsonArray contactInfosEle = jsoncontactInfos.getAsJsonArray();
            int contactInfosSize = contactInfosEle.size();
            instance.contactInfos = new ArrayList<Api_SDPBOSSSERVICE_SdpContactInfo>(
                    contactInfosSize);
            for (int contactInfosIndex = 0; contactInfosIndex < contactInfosSize; ++contactInfosIndex) {
                Api_SDPBOSSSERVICE_SdpContactInfo contactInfosVal = null;
                {
                    JsonObject contactInfosEleItem = contactInfosEle.get(contactInfosIndex)
                            .getAsJsonObject();
                    if (contactInfosEleItem != null && !contactInfosEleItem.isJsonNull()) {
                        contactInfosVal = Api_SDPBOSSSERVICE_SdpContactInfo
                                .deserialize(contactInfosEleItem);
                    }
                }

                instance.contactInfos.add(contactInfosVal);
            }

        }

        return instance;
    }
}
